/*
 * Both session calls here have empty bodies.
 */
package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics SDK, whose served versions lack this API: only the members
 * MainActivity calls. It reports nothing.
 */
public final class FlurryAgent {

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }
}
