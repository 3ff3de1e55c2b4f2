package com.synolia.demo.wheelview;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dragging the wheel moves its item and tells the listeners; a cyclic wheel wraps round. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

	private static void drag(WheelView wheel, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		for (int step = 1; step <= 10; step++) {
			float y = fromY + (toY - fromY) * step / 10;
			wheel.onTouchEvent(MotionEvent.obtain(now, now + step * 100, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		wheel.onTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	@Test
	public void draggingUpShowsLaterItems() {
		WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
		wheel.setAdapter(new NumericWheelAdapter(1, 12));
		final List<Integer> changes = new ArrayList<Integer>();
		wheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView w, int oldValue, int newValue) {
				changes.add(newValue);
			}
		});
		wheel.setCurrentItem(5);
		// Items are twice the text size high: three items up.
		drag(wheel, 300, 300 - 3 * 2 * wheel.TEXT_SIZE - 10);
		assertEquals(8, wheel.getCurrentItem());
		assertEquals(Integer.valueOf(8), changes.get(changes.size() - 1));

		drag(wheel, 100, 100 + 20 * 2 * wheel.TEXT_SIZE);
		assertEquals(0, wheel.getCurrentItem());
		wheel.setCyclic(true);
		drag(wheel, 100, 100 + 2 * wheel.TEXT_SIZE + 5);
		assertEquals("12", new NumericWheelAdapter(1, 12).getItem(wheel.getCurrentItem()));
	}
}
