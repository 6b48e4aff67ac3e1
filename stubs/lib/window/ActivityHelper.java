package lib.window;

import android.app.Activity;
import android.view.WindowManager;

/** Stand-in for the window helper library (not served): lets the window resize above the keyboard. */
public class ActivityHelper {
    public static void setup(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
