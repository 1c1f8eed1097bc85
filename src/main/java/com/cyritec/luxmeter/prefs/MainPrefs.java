/*
 * Declares the stored keys: eight string values, four each with back and front prefixes, plus a
 * boolean isFirstTime flag.
 */
package com.cyritec.luxmeter.prefs;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(SharedPref.Scope.UNIQUE)
public interface MainPrefs {

    String backFnumber();

    String backExposureTime();

    String backIsoSpeadRatings();

    String frontFnumber();

    String frontExposureTime();

    String frontIsoSpeadRatings();

    String frontBritnessValue();

    String backBritnessValue();

    boolean isFirstTime();

}
