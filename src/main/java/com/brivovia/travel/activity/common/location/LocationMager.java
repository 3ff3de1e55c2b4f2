package com.brivovia.travel.activity.common.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brivovia.travel.activity.common.TravelApplication;

import java.util.HashMap;

/**
 * 定位：向系统的LocationManager要一次GPS定位，以消息1把经纬度（HashMap）发给handler，
 * 并由TravelApplication保存
 */
public class LocationMager {

	private final Context context;

	public LocationMager(Context context) {
		this.context = context;
	}

	public void getLocation(final Handler handler) {
		final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new LocationListener() {
			@Override
			public void onLocationChanged(Location fix) {
				locationManager.removeUpdates(this);
				HashMap<String, Double> location = new HashMap<String, Double>();
				location.put("latitude", fix.getLatitude());
				location.put("longitude", fix.getLongitude());
				TravelApplication.getInstance().setLocation(location);
				handler.obtainMessage(1, location).sendToTarget();
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		}, Looper.getMainLooper());
	}
}
