/*
 * Builds the main screen and checks that each tab tag is wired to the activity its content intent
 * would start.
 */
package com.brivovia.travel.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import com.brivovia.travel.activity.fly.CommonFlyActivity;
import com.brivovia.travel.activity.fly.CommonMyinfoActivity;
import com.brivovia.travel.activity.fly.Common_Fly_Hotel_Order_ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tabsOpenTheirScreens() {
		TabHost tabs = Robolectric.setupActivity(MainActivity.class).getTabHost();
		assertEquals(CommonFlyActivity.class.getName(), screen(tabs, "fly"));
		assertEquals(CommonMyinfoActivity.class.getName(), screen(tabs, "myinfo"));
		assertEquals(Common_Fly_Hotel_Order_ListActivity.class.getName(), screen(tabs, "orders"));
	}

	/**
	 * Reads the tab spec registered under the tag through Robolectric shadows and returns the
	 * class name of its content intent's component, so the assertion compares what a tab would
	 * launch without starting it.
	 */
	private static String screen(TabHost tabs, String tag) {
		return shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent().getComponent().getClassName();
	}
}
