/*
 * Start screen: a tab host with three tabs for flights, orders and personal information, each
 * hosting its own activity started from an Intent. The activity pushes itself onto ActivityMange
 * when created and pops the top entry when destroyed.
 */
package com.brivovia.travel.activity.entry;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.fly.CommonFlyActivity;
import com.brivovia.travel.activity.fly.CommonMyinfoActivity;
import com.brivovia.travel.activity.fly.Common_Fly_Hotel_Order_ListActivity;

/**
 * 启动页面：各功能的标签页
 */
public class MainActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ActivityMange.getInstance().addActivity(this);
		TabHost tabHost = getTabHost();
		// The tab tags identify the tabs for tag-based switching such as setCurrentTabByTag, and
		// the first tab added is the one shown at start.
		tabHost.addTab(tabHost.newTabSpec("fly").setIndicator("机票")
				.setContent(new Intent(this, CommonFlyActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("orders").setIndicator("订单")
				.setContent(new Intent(this, Common_Fly_Hotel_Order_ListActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("myinfo").setIndicator("我的")
				.setContent(new Intent(this, CommonMyinfoActivity.class)));
	}

	@Override
	protected void onDestroy() {
		// The pop happens before super.onDestroy and removes whichever entry is on top of the
		// stack.
		ActivityMange.getInstance().finishActivity();
		super.onDestroy();
	}
}
