/*
 * Wraps the private preferences file named MainPrefs, exposing each key as a typed field for
 * reading and, through edit, a chained editor for writing. Readers and editors use the same key
 * strings over the same SharedPreferences, so a key renamed on one side only would split reads
 * from writes.
 */
package com.cyritec.luxmeter.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class MainPrefs_
    extends SharedPreferencesHelper
{

    private Context context_;

    public MainPrefs_(Context context) {
        // MODE_PRIVATE limits the file to this app, and the fixed name means every instance sees
        // the same stored data.
        super(context.getSharedPreferences("MainPrefs", Context.MODE_PRIVATE));
        context_ = context;
    }

    /**
     * Each call returns a new editor; its writes reach storage only once that editor is applied.
     */
    public MainPrefsEditor_ edit() {
        return new MainPrefsEditor_(getSharedPreferences());
    }

    /**
     * A missing key reads as an empty string, so a stored empty value looks the same as one never
     * saved.
     */
    public StringPrefField backBritnessValue() {
        return stringField("backBritnessValue", "");
    }

    public StringPrefField backExposureTime() {
        return stringField("backExposureTime", "");
    }

    public StringPrefField backFnumber() {
        return stringField("backFnumber", "");
    }

    public StringPrefField backIsoSpeadRatings() {
        return stringField("backIsoSpeadRatings", "");
    }

    public StringPrefField frontBritnessValue() {
        return stringField("frontBritnessValue", "");
    }

    public StringPrefField frontExposureTime() {
        return stringField("frontExposureTime", "");
    }

    public StringPrefField frontFnumber() {
        return stringField("frontFnumber", "");
    }

    public StringPrefField frontIsoSpeadRatings() {
        return stringField("frontIsoSpeadRatings", "");
    }

    /**
     * Defaults to false, so this reads false until something stores true.
     */
    public BooleanPrefField isFirstTime() {
        return booleanField("isFirstTime", false);
    }

    /**
     * Field setters return this editor type, so writes chain, e.g.
     * edit().frontFnumber().put(x).isFirstTime().put(true).apply().
     */
    public static final class MainPrefsEditor_
        extends EditorHelper<MainPrefsEditor_>
    {


        /**
         * Package-private, so editors come only from edit, which passes in the shared preferences.
         */
        MainPrefsEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<MainPrefsEditor_> backBritnessValue() {
            return stringField("backBritnessValue");
        }

        public StringPrefEditorField<MainPrefsEditor_> backExposureTime() {
            return stringField("backExposureTime");
        }

        public StringPrefEditorField<MainPrefsEditor_> backFnumber() {
            return stringField("backFnumber");
        }

        public StringPrefEditorField<MainPrefsEditor_> backIsoSpeadRatings() {
            return stringField("backIsoSpeadRatings");
        }

        public StringPrefEditorField<MainPrefsEditor_> frontBritnessValue() {
            return stringField("frontBritnessValue");
        }

        public StringPrefEditorField<MainPrefsEditor_> frontExposureTime() {
            return stringField("frontExposureTime");
        }

        public StringPrefEditorField<MainPrefsEditor_> frontFnumber() {
            return stringField("frontFnumber");
        }

        public StringPrefEditorField<MainPrefsEditor_> frontIsoSpeadRatings() {
            return stringField("frontIsoSpeadRatings");
        }

        /**
         * Editor fields carry no default; defaults apply only when reading.
         */
        public BooleanPrefEditorField<MainPrefsEditor_> isFirstTime() {
            return booleanField("isFirstTime");
        }

    }

}
