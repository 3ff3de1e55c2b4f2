package com.umpay.creditcard.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Umpay credit-card payment SDK's activity, which cannot be had here. It takes
 * the extras the app sends ("tradNo", "payType") and at once finishes with the SDK's result code
 * 88888 and the extras "resultCode" and "resultMessage". It answers "not paid" (1002); only a
 * test's own call to answerPaidForTests makes it answer paid (0000).
 */
public class UmpayActivity extends Activity {

	public static final int RESULT_CODE = 88888;

	private static boolean answerPaid = false;

	/** For tests only: makes the next payments answer paid (true) or not paid (false). */
	public static void answerPaidForTests(boolean paid) {
		answerPaid = paid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent result = new Intent();
		if (answerPaid) {
			result.putExtra("resultCode", "0000");
			result.putExtra("resultMessage", "支付成功，交易号 " + getIntent().getStringExtra("tradNo"));
		} else {
			result.putExtra("resultCode", "1002");
			result.putExtra("resultMessage", "支付未完成：此处没有支付服务");
		}
		setResult(RESULT_CODE, result);
		finish();
	}
}
