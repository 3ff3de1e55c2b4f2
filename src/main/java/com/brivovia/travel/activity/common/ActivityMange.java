/*
 * Keeps a process-wide stack of activities: the activities push themselves in onCreate and call
 * finishActivity in onDestroy to pop the top entry. getActivity searches from the top down, so it
 * returns the most recently added instance of the given class, or null when there is none.
 */
package com.brivovia.travel.activity.common;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的Activity的容器
 */
public class ActivityMange {

	private static ActivityMange instance;

	private final Stack<Activity> activityStack = new Stack<Activity>();

	/**
	 * Synchronized so that two threads making the first call at the same time still create a
	 * single instance.
	 */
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
		// Pops the top entry whichever activity calls, and the empty check stops pop from throwing
		// EmptyStackException on an empty stack.
		if (!activityStack.isEmpty()) {
			activityStack.pop();
		}
	}

	// 最后加入的该类Activity
	public Activity getActivity(Class<?> cls) {
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			if (activityStack.get(i).getClass().equals(cls)) {
				return activityStack.get(i);
			}
		}
		return null;
	}
}
