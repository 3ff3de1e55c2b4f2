/*
 * Shows a flight order's rebooking page in a WebView. The order arrives as a serialized AirOrder
 * in the "airOrder" extra, and its flight seat's reschedule value is the URL that is loaded. The
 * WebViewClient times each page load, hides the progress bar when a page finishes, and sends call
 * links to the dialer. The WebChromeClient raises the app cache quota whenever it is asked.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.protos.AirHotelProtos;
import com.google.protobuf.InvalidProtocolBufferException;

public class CommonRescheduleActivity extends Activity{
	
	protected static final String TAG = "CommonRescheduleActivity";
	private AirHotelProtos.AirOrder airOrder = null;
	private WebView Reschedule_webview;
	private ProgressBar loadingBar;
	/**
	 * startTime is set in onCreate and reset by every onPageStarted, while endTime is set by
	 * onPageFinished, so the logged duration covers the latest page load.
	 */
	long startTime = 0;
	long endTime = 0;
	private ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flight_reschedule);
		ActivityMange.getInstance().addActivity(this);
		Reschedule_webview = (WebView) findViewById(R.id.Reschedule_webview);
		this.loadingBar = (ProgressBar)findViewById(R.id.loading_progress);
		backButton = (ImageButton) findViewById(R.id.cancel_button);
		backButton.setOnClickListener(this.backOnClickListener);
		byte[] data = getIntent().getByteArrayExtra("airOrder");
		// With no extra, or when parsing fails, no URL is loaded and the progress bar stays
		// visible.
		if (data != null) {
			try {
				airOrder = AirHotelProtos.AirOrder.parseFrom(data);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();	
			}
			if(airOrder!=null){
				startTime = System.currentTimeMillis();
				Log.d(TAG, "load localRoute data from http startTime = " + startTime);
				String url = airOrder.getFlightSeat().getReschedule();
				Reschedule_webview.loadUrl(url);
				Reschedule_webview.setWebViewClient(webViewClient);
				Reschedule_webview.setWebChromeClient(webChromeClient);
				// Default caching, DOM storage and JavaScript are enabled for the rebooking page,
				// and network images start blocked until onPageFinished lifts the block.
				Reschedule_webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
				Reschedule_webview.getSettings().setDomStorageEnabled(true);	
				Reschedule_webview.getSettings().setJavaScriptEnabled(true);
				Reschedule_webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
				Reschedule_webview.getSettings().setBlockNetworkImage(true); 
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	private View.OnClickListener backOnClickListener = new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
			CommonRescheduleActivity.this.finish();		
		}
	};
	    
	private WebViewClient webViewClient=new WebViewClient(){
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			endTime = System.currentTimeMillis();
			Log.d(TAG, "load localRoute data from http endTime = " + endTime);
			// The division is on whole milliseconds, so the log shows whole seconds: a 2,500 ms
			// load logs 2.
			Log.d(TAG, "load localRoute data time spent =  " + (endTime - startTime)/1000);
			loadingBar.setVisibility(View.GONE);
			// The page's text comes first; its images load once it has finished.
			view.getSettings().setBlockNetworkImage(false);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			startTime = System.currentTimeMillis();
			Log.d(TAG, "webview load page start time = " + startTime);
		}
		@Override
		public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
			return super.shouldOverrideKeyEvent(view, event);
		} 
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.d(TAG, "webview load page start time = " + url);
			// A call link offers the number in the dialer; any other link opens in the page.
			if (url.contains("MakeCall?phone")) {
				// The phone query parameter of the link is prefixed with "tel:" and handed to the
				// dialer, which only shows the number and places no call. Returning true keeps the
				// WebView from navigating to the link.
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.parse(url).getQueryParameter("phone"))));
				return true;
			}
			// Returning false lets the WebView load the link itself, inside the page.
			return false;
		}
	};
	
	private WebChromeClient webChromeClient=new WebChromeClient(){
		// 支持缓存大小本地存储
		@Override
		@Deprecated
		public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
			super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
			// Grants twice the requested space. For example, a request for 1 MB raises the quota
			// to 2 MB.
			quotaUpdater.updateQuota(spaceNeeded * 2);
		}
	};
}
