/*
 * Drives MainActivity_ under Robolectric with a shadow light sensor. It checks the art chosen per
 * screen width, how readings reach lightValue on a tap and on a long press, listener removal on
 * pause, the help toggle, the back press and calculateInSampleSize. Readings are pushed in through
 * sendSensorEventToListeners and read back as lightValue's text.
 */
package com.cyritec.luxmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ShadowSensorManager sensors;
    private Sensor lightSensor;
    private ActivityController<MainActivity_> controller;
    private MainActivity_ activity;

    @Before
    public void startWithALightSensor() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(sensorManager);
        lightSensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // Added before setup(), so the activity finds the sensor and registers itself as its
        // listener.
        sensors.addSensor(lightSensor);
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        activity = controller.get();
    }

    private static int resId(Drawable drawable) {
        // The resource id the drawable was loaded from, so art is compared by resource instead of
        // by drawable instance.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private void assertArt(int title, int mainBtn, int infoBtn, int back) {
        assertEquals(title, resId(activity.title.getDrawable()));
        assertEquals(mainBtn, resId(activity.mainBtn.getDrawable()));
        assertEquals(infoBtn, resId(activity.infoBtn.getDrawable()));
        assertEquals(back, resId(activity.mainLayout.getBackground()));
        // Every art variant opens showing a reading of "0".
        assertEquals("0", activity.lightValue.getText().toString());
    }

    @Test
    public void belowWidth460OpensWithTheLowArt() {
        assertArt(R.drawable.lowback_t, R.drawable.main_btn_low, R.drawable.info_btn_low, R.drawable.back);
    }

    @Test
    @Config(qualifiers = "w600dp")
    public void belowWidth720OpensWithTheLargeArt() {
        // The qualifier widths of 600, 800 and 1200 dp are chosen to fall one into each band named
        // by these tests; the default configuration falls below 460.
        assertArt(R.drawable.mainscreenios_large_t, R.drawable.main_btn, R.drawable.info_btn, R.drawable.back);
    }

    @Test
    @Config(qualifiers = "w800dp")
    public void belowWidth1080OpensWithTheHdArt() {
        assertArt(R.drawable.hd_back_t, R.drawable.main_btn_hd, R.drawable.info_btn_hd, R.drawable.back_hd);
    }

    @Test
    @Config(qualifiers = "w1200dp")
    public void fromWidth1080OpensWithTheFullHdArt() {
        assertArt(R.drawable.full_hd_back_t, R.drawable.main_btn_fhd, R.drawable.info_btn_fhd,
                R.drawable.back_full_hd);
    }

    private void sense(Sensor sensor, float value) {
        // Delivers to every registered listener; the sensor set on the event is what the activity
        // sees.
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {value}).build());
    }

    private String reading() {
        return activity.lightValue.getText().toString();
    }

    @Test
    public void aTapShowsTheNewestLightReadingAndOtherSensorsAreIgnored() {
        // A reading that arrives is only stored; the text changes on the tap that follows.
        sense(lightSensor, 120);
        assertEquals("0", reading());
        activity.mainBtn.performClick();
        assertEquals("120", reading());

        // A proximity event reaches the same listener, and the text stays at 120 after the next
        // tap, so only light events replace the stored value.
        sense(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY), 5);
        activity.mainBtn.performClick();
        assertEquals("120", reading());
    }

    @Test
    public void theListenerIsRemovedOnPause() {
        assertTrue(sensors.hasListener(activity, lightSensor));
        controller.pause();
        assertFalse(sensors.hasListener(activity, lightSensor));
    }

    @Test
    public void aLongPressShowsEachReadingUntilTheNextTouch() {
        // A long press swaps in the hover drawable and makes each new reading show at once, as 300
        // does below.
        activity.mainBtn.performLongClick();
        assertSame(activity.mainBtnHover, activity.mainBtn.getDrawable());
        sense(lightSensor, 300);
        assertEquals("300", reading());

        long now = SystemClock.uptimeMillis();
        // A bare ACTION_DOWN at (0,0) ends the live display and restores the free drawable.
        activity.mainBtn.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertSame(activity.mainBtnFree, activity.mainBtn.getDrawable());
        // the press that stopped the live reading does not start it again
        activity.mainBtn.performLongClick();
        assertSame(activity.mainBtnFree, activity.mainBtn.getDrawable());
        sense(lightSensor, 50);
        // 50 is not shown because live display ended with that touch.
        assertEquals("300", reading());
    }

    @Test
    public void theInfoButtonShowsTheHelpAndASecondPressHidesIt() {
        // All four help views toggle together between VISIBLE and INVISIBLE.
        View[] help = {activity.helpSh, activity.helpLo, activity.arrSh, activity.arrLo};
        activity.infoBtn.performClick();
        for (View view : help) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        activity.infoBtn.performClick();
        for (View view : help) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
    }

    @Test
    public void aBackPressClosesTheActivity() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calculateInSampleSizeKeepsBothSidesAboveTheRequest() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // A 4000x3000 image with a 1000x750 request expects a factor of 2, decoding at 2000x1500
        // with both sides still above the request; an image already at the requested size expects
        // 1, no downsampling.
        assertEquals(2, MainActivity.calculateInSampleSize(options, 1000, 750));
        options.outWidth = 1000;
        options.outHeight = 750;
        assertEquals(1, MainActivity.calculateInSampleSize(options, 1000, 750));
    }
}
