package com.hhjz.pdlib;

/** Stand-in for the ad SDK's privacy dialog builder (not served): only its dialog themes. */
public class AppStartPrivacyBuilder {
    public enum DialogTheme { WhiteBgAndBlueBt }
}
