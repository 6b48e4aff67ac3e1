package lib.utils.app.agreement;

import android.content.Context;

/** Stand-in for the agreement library (not served): the user agreement and privacy policy pages ship as assets. */
public class ServiceUrlUtils {
    public static String getUserServiceUrl(Context context) {
        return "file:///android_asset/agreement/user_agreement.html";
    }

    public static String getSecretServiceUrl(Context context) {
        return "file:///android_asset/agreement/privacy_policy.html";
    }
}
