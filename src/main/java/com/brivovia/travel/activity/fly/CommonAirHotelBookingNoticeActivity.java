/*
 * Shows the booking notice page packaged in the app's assets inside a WebView, with a cancel
 * button that closes the screen. The activity registers with ActivityMange on create and pops the
 * top entry on destroy.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;

/**
 * 预订须知（随应用附带的页面）
 */
public class CommonAirHotelBookingNoticeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.airhotelbookingnotice);
		ActivityMange.getInstance().addActivity(this);
		((WebView) findViewById(R.id.booking_notice_webview)).loadUrl("file:///android_asset/booking_notice.html");
		findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}
}
