package com.brivovia.travel.activity.common;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的Activity的容器
 */
public class ActivityMange {

	private static ActivityMange instance;

	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static synchronized ActivityMange getInstance() {
		if (instance == null) {
			instance = new ActivityMange();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.push(activity);
	}

	/**
	 * 从容器中移除最后加入的Activity
	 */
	public void finishActivity() {
		if (!activityStack.isEmpty()) {
			activityStack.pop();
		}
	}

	public Activity getActivity(Class<?> cls) {
		for (Activity activity : activityStack) {
			if (activity.getClass().equals(cls)) {
				return activity;
			}
		}
		return null;
	}
}
