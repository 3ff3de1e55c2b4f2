/*
 * Starts the help screen with only a title extra and checks that, with no help file to show, it
 * displays the title and a not-found notice in place of the web view.
 */
package com.brivovia.travel.activity.common;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivovia.travel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActiviyTest {

	@Test
	public void showsTitleAndNoticeWhenHelpFileIsAbsent() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActiviy.class)
				.putExtra("help_title", "帮助");
		// setup() runs the activity through create, start and resume, so the views checked below
		// are in their shown state.
		HelpActiviy activity = Robolectric.buildActivity(HelpActiviy.class, intent).setup().get();
		assertEquals("帮助", ((TextView) activity.findViewById(R.id.place_title)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.data_not_found).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.help_webview).getVisibility());
	}
}
