package com.hhjz.adlib.base;

import android.app.Application;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.pdlib.AppStartPrivacyBuilder;

/**
 * Stand-in for the ad SDK's application base (the SDK is not served): the app supplies its
 * settings through these members, and onCreate hands them to {@link HHADSDK}.
 */
public abstract class BaseAdApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HHADSDK.init(this);
    }

    public abstract String getFlavor();

    public abstract boolean isDebug();

    public abstract Class getSplashActivityClass();

    public abstract String getMainActivityName();

    public abstract String getAppName();

    public abstract String getAppPackageName();

    public abstract String getAdFlavor();

    public abstract String getUmengFlavor();

    public abstract String getVersionCode();

    public abstract int getDefaultVipType();

    public abstract String getUserServiceUrl();

    public abstract String getSecretServiceUrl();

    public abstract String getVipServiceUrl();

    public abstract String getVipRuleUrl();

    public abstract AppStartPrivacyBuilder.DialogTheme getAppStartTheme();

    public abstract String getWxAppId();

    public abstract String getWxAppSecret();

    public abstract String[] getNoInterActivities();

    public abstract boolean getOneKeyLoginShowPrivacyCheckBox();
}
