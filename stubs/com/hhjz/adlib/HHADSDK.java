package com.hhjz.adlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.base.BaseAdApp;

/**
 * Stand-in for the ad SDK (not served, and its ad, feedback and sign-in servers are not rebuilt).
 * It shows no ads and reports each one as failed; the values its server would send are read from
 * the local setting "hhadsdk_server" (none by default); feedback is kept in "hhadsdk_feedback";
 * one-key sign-in is not available.
 */
public class HHADSDK {
    public static final String SERVER_VALUES = "hhadsdk_server";
    private static BaseAdApp app;

    public static void init(BaseAdApp application) {
        app = application;
    }

    public static BaseAdApp getApp() {
        return app;
    }

    public static String getServerValueByKey(Context context, String key) {
        return context.getSharedPreferences(SERVER_VALUES, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void showAd(Context context, int position, String name, ADSDKListener listener) {
        if (listener != null) listener.error(-1, "no ad here: " + name);
    }

    public static void feedback(Context context, String text) {
        SharedPreferences feedback = context.getSharedPreferences("hhadsdk_feedback", Context.MODE_PRIVATE);
        feedback.edit().putString(String.valueOf(System.currentTimeMillis()), text).apply();
    }

    public static boolean oneKeyLogin(Context context) {
        return false;
    }
}
