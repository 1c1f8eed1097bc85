/*
 * Lazily builds the single shared REST holder on the first getInstance_ call and fills in its
 * client.
 */
package com.cyritec.luxmeter.network;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RestClientImpl_
    extends RestClientImpl
{

    private static RestClientImpl_ instance_;
    private Context context_;

    private RestClientImpl_(Context context) {
        context_ = context;
    }

    public static RestClientImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            // Detaches the current view-change notifier while the bean is built, then restores the
            // previous one so the caller's notifier is left unchanged.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Holds the application context, not the caller's, so the long-lived singleton keeps
            // no activity alive.
            instance_ = new RestClientImpl_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        client = new RestClient_();
    }

}
