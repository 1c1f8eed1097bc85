/*
 * Declares two HTTP GET endpoints under one root address; both return nothing, so each is called
 * only for its side effect on the server.
 */
package com.cyritec.luxmeter.network;

import org.androidannotations.annotations.rest.Get;
import org.androidannotations.annotations.rest.Rest;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Rest(rootUrl = "http://photoapp.example/", converters = {GsonHttpMessageConverter.class})
public interface RestClient {

    RestTemplate getRestTemplate();

    @Get("androidFirsttime.html")
    void countFirst();

    @Get("countAndroid.html")
    void countAdd();

}
