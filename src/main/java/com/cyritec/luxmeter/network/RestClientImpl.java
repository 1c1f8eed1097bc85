/*
 * Keeps one REST client per application so callers share it through getClient rather than building
 * their own.
 */
package com.cyritec.luxmeter.network;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.rest.RestService;

@EBean(scope = EBean.Scope.Singleton)
public class RestClientImpl {

    @RestService
    RestClient client;


    public RestClient getClient() {
        return client;
    }

}
