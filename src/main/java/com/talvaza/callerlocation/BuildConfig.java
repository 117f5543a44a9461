package com.talvaza.callerlocation;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
