package com.lannorex.ylxx.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
