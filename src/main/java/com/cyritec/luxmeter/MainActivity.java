/*
 * Shows the light sensor reading, in lux, as a whole number on a screen whose artwork is picked
 * and scaled by display width. The sensor callback keeps the latest value in the shared field
 * `light`. The main button shows that value once on a click, or locks into live updating on a long
 * click until the next touch. onCreate gets the sensor and starts the Chartboost ad SDK, onResume
 * and onPause attach and detach the listener, and onStart and onStop open and close the analytics
 * sessions. Once views are bound, setUp lays out the screen, wires the button and reports the app
 * start to a server in the background.
 */
package com.cyritec.luxmeter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.cyritec.luxmeter.network.RestClientImpl;
import com.cyritec.luxmeter.prefs.MainPrefs_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EActivity(R.layout.activity_main)
public class MainActivity extends Activity implements SensorEventListener {
	
	String flurryKey = "YOUR_FLURRY_API_KEY";
	
	//chartboost info
	private Chartboost cb;
	String chartboostAppId = "YOUR_CHARTBOOST_APP_ID";
	String chartboostAppSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";

	boolean previewing = false;
	
	@ViewById(R.id.tv_total_lum)
	TextView TotalLumTv;
	
	@ViewById(R.id.indicator_layout)
	RelativeLayout indicator;
	@ViewById(R.id.info_btn)
	ImageButton infoBtn;
	
	@ViewById(R.id.main_layout)
	LinearLayout mainLayout;
	
	@ViewById(R.id.back_cam_photo)
	ImageButton backCam;
	
	@ViewById(R.id.front_cam_photo)
	ImageButton frontCam;
	
	@ViewById(R.id.main_btn)
	ImageButton mainBtn;
	
	@ViewById(R.id.tv_bright)
	TextView brightTv;
	@ViewById(R.id.textView1)
	TextView lightValue;
	@ViewById(R.id.title_image)
	ImageView title;
	
	@ViewById(R.id.line)
	ImageView line;
	@ViewById(R.id.text_short)
	TextView helpSh;
	@ViewById(R.id.text_long)
	TextView helpLo;
	
	@ViewById(R.id.tv_fnum)
	TextView fNumTv;
	@ViewById(R.id.tv_iso)
	TextView isoTV;
	@ViewById(R.id.tv_exp_time)
	TextView expTimeTv;
	
	@ViewById(R.id.tv_result)
	TextView ResultTv;
	
	@ViewById(R.id.arrow_short_click)
	ImageView arrSh;
	@ViewById(R.id.arrow_long_click)
	ImageView arrLo;
	
	SurfaceHolder surfaceHolder;
	
	/**
	 * Latest sensor reading with its fraction dropped, written by onSensorChanged and shown by the
	 * button's click handler or by live mode.
	 */
	int light = 0;
	
	/**
	 * True while the reading is locked in live mode; a long click sets it and the next touch-down
	 * clears it.
	 */
	boolean cycle = false;
	/**
	 * Set on the touch-down that unlocks live mode, so the long click of that same press does not
	 * lock it again.
	 */
	boolean isLong = false;
	boolean isShort = false;
	boolean isHelp = false;
	
	/**
	 * Both button images are chosen in setUp from the width bucket and swapped to show whether
	 * live mode is on.
	 */
	Drawable mainBtnHover;	
	Drawable mainBtnFree;
	
	boolean canPic = false;
	
	boolean frontCamExist;
	boolean backCamExist;
	int frontCameraId;
	int backCameraId;
	
	double res;
	
	LayoutInflater controlInflater = null;
	
	double totalLuminance;
	
	final int RESULT_SAVEIMAGE = 0;
	
	@Bean
	RestClientImpl client;
	
	@Pref
	MainPrefs_ mainPrefs;
	
	/**
	 * cb is assigned in onCreate, which the lifecycle runs before onStart; an interstitial is
	 * requested on every start.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, flurryKey);
		EasyTracker.getInstance(this).activityStart(this);
		cb.onStart(this);
		cb.startSession();
		cb.showInterstitial();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		EasyTracker.getInstance(this).activityStop(this);
		cb.onStop(this);
	}
	
	/**
	 * Runs on a worker thread, so the network calls stay off the UI thread. Only the presence of
	 * the isFirstTime preference is tested, never its value. With no network nothing is sent and
	 * the flag is not written, so the first-start report is tried again on a later start.
	 */
	@Background
	void countStarts(){
		if (isNetworkConnected()){
			if(mainPrefs.isFirstTime().exists()){
				client.getClient().countAdd();
			}else{
				client.getClient().countFirst();
				mainPrefs.edit().isFirstTime().put(true).apply();
			}
		}
	}
	
	/**
	 * Only checks that some active network is reported; that network's connected state is not
	 * read.
	 */
	private boolean isNetworkConnected() {
	    ConnectivityManager cm = 
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo ni = cm.getActiveNetworkInfo();
	    if (ni == null) {
	         //There are no active networks.
	         return false;
	    } else
	         return true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 cb.onDestroy(this);
	}
	
	/**
	 * When Chartboost consumes the back press, the activity stays open.
	 */
	@Override
	public void onBackPressed() {
		if (cb.onBackPressed())
			return;
		else
			super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getWindow().setFormat(PixelFormat.UNKNOWN);
	    cb = Chartboost.sharedChartboost(); 
	    cb.onCreate(this, chartboostAppId, chartboostAppSignature, null);

	    mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	    mLight = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
	}
	
	/**
	 * Doubles a power-of-two factor while both halved dimensions still exceed the request, so the
	 * decoded size stays at or above it. Example: 4000x3000 to 500x500 halves to 2000x1500; factor
	 * 2 gives 1000x750, factor 4 gives 500x375, and 500 is not above 500, so the result is 4.
	 */
	public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
	
	private SensorManager mSensorManager;
	private Sensor mLight;
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops sensor updates while the activity is not in front; onResume registers again.
		mSensorManager.unregisterListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mSensorManager.registerListener(this, mLight, SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	/**
	 * Runs after the annotated views are injected, so the view fields can be used here but not in
	 * onCreate.
	 */
	@AfterViews 
	void setUp(){
		Drawable backDraw;
		
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		float width = size.x;
		
		// size of the artwork the layout was designed for
		float designedWidth;
		float designedHeight;
		
		// Widths from 460 to 480 match neither branch and keep the layout's help text size.
		if (width > 480){
			helpSh.setTextSize(15);
			helpLo.setTextSize(15);
		}

		// Four width buckets: below 460, 460 to 719, 720 to 1079, and 1080 or more. Each one names
		// the pixel size of its header artwork.
		if (width < 460){
			backDraw = getResources().getDrawable(R.drawable.lowback_t);
			mainBtnFree = getResources().getDrawable(R.drawable.main_btn_low);	
			mainBtnHover = getResources().getDrawable(R.drawable.main_btn_locked_low);	
			designedWidth = 316;
			designedHeight = 274;
			line.getLayoutParams().width = (int) (0.498f * width );
			infoBtn.setImageResource(R.drawable.info_btn_low);
			mainLayout.setBackgroundResource(R.drawable.back);
		    // The reading's text size follows the scaled artwork height. Example: width 400 gives
		    // 400/316*274*0.2, about 69.4.
		    lightValue.setTextSize( width/designedWidth*designedHeight*0.2f);
		}else if (width < 720){
			backDraw = getResources().getDrawable(R.drawable.mainscreenios_large_t);
			mainBtnFree = getResources().getDrawable(R.drawable.main_btn);	
			mainBtnHover = getResources().getDrawable(R.drawable.main_btn_locked);	
			designedWidth = 640;
			designedHeight = 592;
			line.getLayoutParams().width = (int) (width/2 );
			infoBtn.setImageResource(R.drawable.info_btn);
    		mainLayout.setBackgroundResource(R.drawable.back);
		    lightValue.setTextSize( width/designedWidth*designedHeight*0.15f);
		}else if (width < 1080){
			backDraw = getResources().getDrawable(R.drawable.hd_back_t);
			mainBtnFree = getResources().getDrawable(R.drawable.main_btn_hd);	
			mainBtnHover = getResources().getDrawable(R.drawable.main_btn_locked_hd);	
			designedWidth = 720;
			designedHeight = 628;
			line.getLayoutParams().width = (int) (0.44f*width );
			infoBtn.setImageResource(R.drawable.info_btn_hd);
    		mainLayout.setBackgroundResource(R.drawable.back_hd);
		    lightValue.setTextSize( width/designedWidth*designedHeight*0.12f);
		}else{
			backDraw = getResources().getDrawable(R.drawable.full_hd_back_t);
			mainBtnFree = getResources().getDrawable(R.drawable.main_btn_fhd);	
			mainBtnHover = getResources().getDrawable(R.drawable.main_btn_locked_fhd);	
			designedWidth = 1080;
			designedHeight = 904;
			line.getLayoutParams().width = (int) (0.44f*width );
			infoBtn.setImageResource(R.drawable.info_btn_fhd);
    		mainLayout.setBackgroundResource(R.drawable.back_full_hd);
		    lightValue.setTextSize( width/designedWidth*designedHeight*0.14f);
		}
		
		mainBtn.setImageDrawable(mainBtnFree);
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/LeagueGothic-Regular.otf");
		lightValue.setTypeface(tf);
		title.setImageDrawable(backDraw);
		
		// Keeps the artwork's aspect ratio. Example: width 1080 in the last bucket gives
		// 1080/1080*904 = 904.
		title.getLayoutParams().height = (int) (width/designedWidth * designedHeight);
		
		lightValue.setIncludeFontPadding(false);
		
		lightValue.setText(Integer.toString(light));
		
		// A single reading; in live mode the value is already updating, so the click only repeats
		// it.
		mainBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (canPic)
					canPic = false;
				lightValue.setText(Integer.toString(light));
				isShort = true;
			}
		});
		
		// a touch while the reading is locked unlocks it
		mainBtn.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()){
				case MotionEvent.ACTION_DOWN:
					if(cycle){
						mainBtn.setImageDrawable(mainBtnFree);
						cycle = false;
						isLong = true;
					}else{
						isLong = false;
					}
					break;
				}
				return false;
			}
		});
		
		// a long click starts continuous updates of the reading
		mainBtn.setOnLongClickListener(new View.OnLongClickListener(){	
			@Override
			public boolean onLongClick(View v) {
				// Locks only if this press did not just unlock.
				if(!cycle && !isLong){
					mainBtn.setImageDrawable(mainBtnHover);
					cycle = true;
				}
				// Returning false means the release also fires the click handler, so a long press
				// also shows the current value once.
				return false;
			}
		});
		// Called each time views are bound, so each creation of the activity counts as one start.
		countStarts();
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		sensor.getType();
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_LIGHT){
			// Fraction is dropped, e.g. 12.9 becomes 12.
			light = (int) event.values[0];
				// Outside live mode the value is only stored, and it appears on the next click.
				if (cycle){
					lightValue.setText(Integer.toString(light));
					if (canPic)
						canPic = false;
				}
		}
	}
	
	/**
	 * Each tap flips all four help views together between visible and invisible.
	 */
	@Click(R.id.info_btn)
	void showHelp(){
		// Invisible views keep their layout space, so showing the help does not shift the screen.
		if (!isHelp){
			helpSh.setVisibility(View.VISIBLE);
			helpLo.setVisibility(View.VISIBLE);
			arrSh.setVisibility(View.VISIBLE);
			arrLo.setVisibility(View.VISIBLE);
			isHelp = true;
		}else{
			helpSh.setVisibility(View.INVISIBLE);
			helpLo.setVisibility(View.INVISIBLE);
			arrSh.setVisibility(View.INVISIBLE);
			arrLo.setVisibility(View.INVISIBLE);
			isHelp = false;
		}
	}
}
