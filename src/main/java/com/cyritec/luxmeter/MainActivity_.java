/*
 * Subclass of MainActivity that sets its preferences and REST client before MainActivity.onCreate
 * runs, then, once the layout is set, looks up every view field, wires the info button to showHelp
 * and calls setUp. The order in onCreate matters: init_ registers this activity with a notifier
 * that is current only while onCreate runs, and setContentView's notifyViewChanged then reaches
 * onViewChanged. countStarts hands MainActivity's version to BackgroundExecutor, so the executor
 * in use decides which thread it runs on.
 */
package com.cyritec.luxmeter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyritec.luxmeter.network.RestClientImpl_;
import com.cyritec.luxmeter.prefs.MainPrefs_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; the listener registered in init_ lands here, and setContentView
     * fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier the static current one, so registerOnViewChangedListener in init_
        // adds to it; the notifier that was current before is kept and restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so mainPrefs and client are already set when MainActivity's
        // onCreate code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the override below, so the view fields are bound and setUp has run by the
        // time onCreate returns.
        setContentView(R.layout.activity_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mainPrefs = new MainPrefs_(this);
        client = RestClientImpl_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calls onViewChanged on each registered listener, here this activity; every later
        // setContentView call binds the fields again from the new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * HasViews wants the plain signature that Activity's generic findViewById erases to.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Binds the @ViewById fields, wires @Click, then runs the @AfterViews method.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the id is not in the layout; only infoBtn is checked for null
        // before it is used.
        TotalLumTv = ((TextView) hasViews.findViewById(R.id.tv_total_lum));
        indicator = ((RelativeLayout) hasViews.findViewById(R.id.indicator_layout));
        infoBtn = ((ImageButton) hasViews.findViewById(R.id.info_btn));
        mainLayout = ((LinearLayout) hasViews.findViewById(R.id.main_layout));
        backCam = ((ImageButton) hasViews.findViewById(R.id.back_cam_photo));
        frontCam = ((ImageButton) hasViews.findViewById(R.id.front_cam_photo));
        mainBtn = ((ImageButton) hasViews.findViewById(R.id.main_btn));
        brightTv = ((TextView) hasViews.findViewById(R.id.tv_bright));
        lightValue = ((TextView) hasViews.findViewById(R.id.textView1));
        title = ((ImageView) hasViews.findViewById(R.id.title_image));
        line = ((ImageView) hasViews.findViewById(R.id.line));
        helpSh = ((TextView) hasViews.findViewById(R.id.text_short));
        helpLo = ((TextView) hasViews.findViewById(R.id.text_long));
        fNumTv = ((TextView) hasViews.findViewById(R.id.tv_fnum));
        isoTV = ((TextView) hasViews.findViewById(R.id.tv_iso));
        expTimeTv = ((TextView) hasViews.findViewById(R.id.tv_exp_time));
        ResultTv = ((TextView) hasViews.findViewById(R.id.tv_result));
        arrSh = ((ImageView) hasViews.findViewById(R.id.arrow_short_click));
        arrLo = ((ImageView) hasViews.findViewById(R.id.arrow_long_click));
        if (infoBtn!= null) {
            infoBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainActivity_.this.showHelp();
                }

            }
            );
        }
        // Called last, after all fields are bound, so setUp can use any of them.
        setUp();
    }

    @Override
    void countStarts() {
        // Wraps MainActivity's countStarts in a task with no delay; tests swap in an inline
        // executor so it finishes before setup() returns.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    MainActivity_.super.countStarts();
                } catch (Throwable e) {
                    // Catches Throwable so a failure inside the task is passed to the default
                    // uncaught-exception handler instead of ending inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
