package com.brivovia.travel;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivovia.travel.activity.entry.MainActivity;
import com.brivovia.travel.stub.TravelServiceStub;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric, its host here: starts the travel-service stand-in, launches
 * MainActivity, prints the text that the first screen shows and writes its picture to
 * target/main-screen.png. Not part of the test suite (README, "Running the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	@SuppressWarnings("unchecked")
	public void run() throws Exception {
		TravelServiceStub stub = TestSupport.startStub();
		// Robolectric keeps a TabHost's tabs without starting their activities, so the first
		// tab's activity is started here as the tab host would.
		TabActivity main = Robolectric.setupActivity(MainActivity.class);
		Intent firstTab = Shadows.shadowOf(Shadows.shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
		Activity tab = TestSupport.start((Class<Activity>) Class.forName(firstTab.getComponent().getClassName()), firstTab);
		ShadowLooper.idleMainLooper();
		System.out.println("tab: " + firstTab.getComponent().getShortClassName());
		View screen = tab.getWindow().getDecorView();
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		print(screen);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		FileOutputStream out = new FileOutputStream("target/main-screen.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("picture: target/main-screen.png");
		stub.stop();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("screen: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
