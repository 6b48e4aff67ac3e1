package com.hhjz.adlib.adUtils.interceptors;

/** Stand-in for the ad SDK's ad listener (not served): how one ad ended. */
public interface ADSDKListener {
    void show();

    void skip();

    void error(int code, String msg);

    void success();
}
