package com.lorvirio.dmqh.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
