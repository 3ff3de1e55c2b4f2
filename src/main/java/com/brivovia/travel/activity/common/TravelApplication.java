/*
 * Application object that stores itself in a static field, reads the device's ANDROID_ID and sets
 * up the shared ImageLoader with its default configuration in onCreate. It also holds the login id
 * and token, the most recent location fix and a static per-place count map for the activities to
 * share.
 */
package com.brivovia.travel.activity.common;

import android.app.Application;
import android.provider.Settings;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用程序：登录状态、最近一次定位，以及各页面共用的数据
 */
public class TravelApplication extends Application {

	private static TravelApplication instance;

	public String deviceId;

	// 每个地点的"有用"数，按地点id保存
	public static Map<Integer, Integer> FeedbackPlacePraiseCount = new HashMap<Integer, Integer>();

	// 未登录时为""
	private String token = "";
	private String loginID = "";

	/**
	 * Null until the first fix arrives; LocationMager stores maps with the keys "latitude" and
	 * "longitude".
	 */
	private HashMap<String, Double> location;

	/**
	 * Returns null until onCreate has run.
	 */
	public static TravelApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// ImageLoader must be initialised before any displayImage call, such as the one in
		// FilterAdapter; Application.onCreate runs before any activity is created.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public String getToken() {
		return token;
	}

	public String getLoginID() {
		return loginID;
	}

	/**
	 * Sets the id and token together so they always come from the same login; LoginActivity calls
	 * this once the server returns a token.
	 */
	public void setLogin(String loginID, String token) {
		this.loginID = loginID;
		this.token = token;
	}

	public HashMap<String, Double> getLocation() {
		return location;
	}

	public void setLocation(HashMap<String, Double> location) {
		this.location = location;
	}
}
