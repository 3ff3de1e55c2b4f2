package com.brivovia.travel.base;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * 各页面的基类
 */
public class DmzActivity extends Activity {

	protected <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task,
			Params... params) {
		task.execute(params);
	}
}
