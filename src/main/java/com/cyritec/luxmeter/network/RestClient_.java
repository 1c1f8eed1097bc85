/*
 * Implements the two counter calls as bare GET requests on one RestTemplate, discarding responses
 * and sending failures to an optional error handler or back to the caller.
 */
package com.cyritec.luxmeter.network;

import org.androidannotations.api.rest.RestErrorHandler;
import org.springframework.http.HttpMethod;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public final class RestClient_
    implements RestClient
{

    /**
     * Stays null unless assigned elsewhere; while null, both methods rethrow each
     * RestClientException unchanged.
     */
    private RestErrorHandler restErrorHandler;
    private RestTemplate restTemplate = new RestTemplate();
    private String rootUrl = "http://photoapp.example/";

    public RestClient_() {
        // The Gson converter is appended after the template's default converters rather than
        // replacing them.
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
    }

    @Override
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    @Override
    public void countFirst() {
        try {
            // A null request entity and a null response type send an empty GET and read no body;
            // the URL is the root plus the page name.
            restTemplate.exchange(rootUrl.concat("androidFirsttime.html"), HttpMethod.GET, null, null);
        } catch (RestClientException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void countAdd() {
        try {
            restTemplate.exchange(rootUrl.concat("countAndroid.html"), HttpMethod.GET, null, null);
        } catch (RestClientException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
    }

}
