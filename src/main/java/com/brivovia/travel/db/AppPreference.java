/*
 * Stores and reads one update timestamp under a fixed key in a private SharedPreferences file
 * opened through the given Context.
 */
package com.brivovia.travel.db;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {
	
	private static final String APP_DB_NAME = "AppPreference";
	
	private static final String TITLE = "update_time";
	//保存更新时间
	public void saveUpdateTime(Context context ,long updateTime){
		SharedPreferences.Editor editor=context.getSharedPreferences(APP_DB_NAME, context.MODE_PRIVATE).edit();
		editor.putLong(TITLE,updateTime);
		// commit writes synchronously before returning; its success result is not checked.
		editor.commit();
	}
	
	
	//获取上次更新时间，没有则返回-1
	public long getLastUpdateTime(Context context){
		return context.getSharedPreferences(APP_DB_NAME, context.MODE_PRIVATE).getLong(TITLE,-1);
	}
	
}
