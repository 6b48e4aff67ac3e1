/*
 * Application subclass that supplies fixed configuration to its BaseAdApp base class: flavor,
 * splash and main screens, app name, version code, privacy dialog theme and service URLs. It also
 * keeps itself in a static field so other code can reach the application object through
 * getContext.
 */
package com.dalsavex.ydjkyzs;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.pdlib.AppStartPrivacyBuilder;
import com.dalsavex.ydjkyzs.ui.HomeSplashActivity;
import com.dalsavex.ydjkyzs.ui.MainActivity;

import lib.utils.app.agreement.ServiceUrlUtils;

public class MyApplication extends BaseAdApp {
    /**
     * Set in onCreate and null before it runs. getContext returns this field as it is.
     */
    public static MyApplication instance;

    public static MyApplication getContext() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs before this check. A second call that finds instance already set
        // throws rather than replacing the stored object.
        if (instance != null)
            throw new IllegalStateException("Not a singleton");
        instance = this;
    }

    @Override
    public String getFlavor() {
        return "huawei";
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public Class getSplashActivityClass() {
        return HomeSplashActivity.class;
    }


    @Override
    public String getMainActivityName() {
        // Returns only the simple class name, without the package, for example "MainActivity".
        return MainActivity.class.getSimpleName();
    }

    @Override
    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public String getAppPackageName() {
        return getPackageName();
    }

    @Override
    public String getAdFlavor() {
        return "";
    }

    @Override
    public String getUmengFlavor() {
        return "";
    }

    @Override
    public String getVersionCode() {
        // The version code is returned as the string "3", not as an int.
        return "3";
    }

    @Override
    public int getDefaultVipType() {
        return 0;
    }

    @Override
    public String getUserServiceUrl() {
        // Passes the static instance rather than this, so it relies on onCreate having already
        // stored it. getSecretServiceUrl below does the same.
        return ServiceUrlUtils.getUserServiceUrl(instance);
    }

    @Override
    public String getSecretServiceUrl() {
        return ServiceUrlUtils.getSecretServiceUrl(instance);
    }

    @Override
    public String getVipServiceUrl() {
        return "";
    }

    @Override
    public String getVipRuleUrl() {
        return "";
    }

    @Override
    public AppStartPrivacyBuilder.DialogTheme getAppStartTheme() {
        return AppStartPrivacyBuilder.DialogTheme.WhiteBgAndBlueBt;
    }

    @Override
    public String getWxAppId() {
        return null;
    }

    @Override
    public String getWxAppSecret() {
        return null;
    }

    @Override
    public String[] getNoInterActivities() {
        return null;
    }

    @Override
    public boolean getOneKeyLoginShowPrivacyCheckBox() {
        return false;
    }


}
