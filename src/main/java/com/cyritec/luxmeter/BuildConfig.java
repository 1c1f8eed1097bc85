package com.cyritec.luxmeter;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
