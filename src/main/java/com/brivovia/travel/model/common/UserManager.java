package com.brivovia.travel.model.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 匿名用户：非会员订单和"有用"所带的用户id，安装后不变
 */
public class UserManager {

	private static final String PREFERENCE_NAME = "User";
	private static final String USER_ID = "user_id";

	private static UserManager instance;

	public static synchronized UserManager getInstance() {
		if (instance == null) {
			instance = new UserManager();
		}
		return instance;
	}

	public synchronized String getUserId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		String userId = preferences.getString(USER_ID, null);
		if (userId == null) {
			userId = UUID.randomUUID().toString();
			preferences.edit().putString(USER_ID, userId).commit();
		}
		return userId;
	}
}
