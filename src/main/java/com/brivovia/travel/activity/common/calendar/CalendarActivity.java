/*
 * Date-picker screen. onCreate reads which date is being picked (air_date_Type 0 for departure,
 * anything else for return) and the current departure and return dates, then builds a header with
 * month navigation, a weekday row and a 6×7 grid of day cells once. showMonth refills that grid
 * whenever shownMonth changes. Dates are compared as yyyyMMdd strings, and a tap on an allowed day
 * sets CommonFlyActivity.CalendarTAG and returns the date in a Bundle under "dateTime".
 */
package com.brivovia.travel.activity.common.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.fly.CommonFlyActivity;
import com.brivovia.travel.util.TravelUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 选择日期：今天以前的日期，以及回程时去程以前的日期不能选
 */
public class CalendarActivity extends Activity {

	// 1 单程，2 往返，3 只有回程
	public static int AirlineTypeTag = 1;
	// 打开时显示的月份（0-11），-1 为当月
	public static int departMonth = -1;
	public static int arriveMonth = -1;
	// 日期格子的颜色
	public static int Calendar_DayBgColor;
	public static int isToday_BgColor;

	private static final String[] WEEK = { "日", "一", "二", "三", "四", "五", "六" };

	/**
	 * This fixed-width year-month-day key makes string order match date order, because the year
	 * digits are compared first, then the month, then the day.
	 */
	private final SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMMdd");
	/**
	 * 42 cells are six weeks, enough for any month: a 31-day month whose 1st is a Saturday fills
	 * one cell of the first row, four full rows and two cells of the sixth.
	 */
	private final DateWidgetDayCell[] cells = new DateWidgetDayCell[42];
	private int airDateType;
	private String departDate;
	private String arriveDate;
	private String today;
	/**
	 * Always the 1st of a month at midnight, so it can be compared with firstDayOfThisMonth and
	 * moved by whole months.
	 */
	private Calendar shownMonth;
	private TextView topDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_main);
		ActivityMange.getInstance().addActivity(this);
		Calendar_DayBgColor = getResources().getColor(R.color.Calendar_DayBgColor);
		isToday_BgColor = getResources().getColor(R.color.isToday_BgColor);
		// 0 selects the departure side for the title, the starting month and the highlighted date;
		// usable applies the departure bound only when this is 1.
		airDateType = getIntent().getIntExtra("air_date_Type", 0);
		departDate = textOf(getIntent().getStringExtra("departDate"));
		arriveDate = textOf(getIntent().getStringExtra("arriveDate"));
		((TextView) findViewById(R.id.calendar_type_title)).setText(airDateType == 0
				? R.string.calendar_type_title_go : R.string.calendar_type_title_return);
		findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		today = keyFormat.format(Calendar.getInstance().getTime());
		shownMonth = firstDayOfThisMonth();
		// A month index below the current month is taken to be next year: with the current month
		// 10 and departMonth 1, the year is moved forward first and then the month set to 1. Since
		// the day is already 1, setting the month never spills into the month after.
		int month = airDateType == 0 ? departMonth : arriveMonth;
		if (month >= 0) {
			if (month < shownMonth.get(Calendar.MONTH)) {
				shownMonth.add(Calendar.YEAR, 1);
			}
			shownMonth.set(Calendar.MONTH, month);
		}

		LinearLayout container = (LinearLayout) findViewById(R.id.ScrollView_Calendar_Main_Linear);
		View header = getLayoutInflater().inflate(R.layout.calendar_hear, container, false);
		container.addView(header);
		topDate = (TextView) header.findViewById(R.id.Top_Date);
		header.findViewById(R.id.btn_pre_month).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both calendars are the 1st at midnight, so while the current month is shown they
				// are equal and the back button does nothing.
				if (shownMonth.after(firstDayOfThisMonth())) {
					shownMonth.add(Calendar.MONTH, -1);
					showMonth();
				}
			}
		});
		header.findViewById(R.id.btn_next_month).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shownMonth.add(Calendar.MONTH, 1);
				showMonth();
			}
		});

		// Each column is a seventh of the screen width, and the weekday labels use the same width
		// so they line up over the cells.
		int width = getResources().getDisplayMetrics().widthPixels / 7;
		int height = TravelUtil.dip2px(this, 48);
		LinearLayout week = new LinearLayout(this);
		for (String day : WEEK) {
			TextView name = new TextView(this);
			name.setText(day);
			name.setGravity(Gravity.CENTER);
			name.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
			week.addView(name);
		}
		container.addView(week);
		// The cells are created once here; showMonth only rebinds them.
		for (int row = 0; row < 6; row++) {
			LinearLayout line = new LinearLayout(this);
			for (int col = 0; col < 7; col++) {
				DateWidgetDayCell cell = new DateWidgetDayCell(this, width, height);
				cell.setItemClick(dayClick);
				cells[row * 7 + col] = cell;
				line.addView(cell);
			}
			container.addView(line);
		}
		showMonth();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pops the top entry of the shared stack.
		ActivityMange.getInstance().finishActivity();
	}

	private static String textOf(String text) {
		return text == null ? "" : text;
	}

	private static Calendar firstDayOfThisMonth() {
		Calendar month = Calendar.getInstance();
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.set(Calendar.HOUR_OF_DAY, 0);
		month.set(Calendar.MINUTE, 0);
		month.set(Calendar.SECOND, 0);
		month.set(Calendar.MILLISECOND, 0);
		return month;
	}

	// 今天以前不能选；选回程时，去程以前不能选
	private boolean usable(String day) {
		// departDate is compared as a string with yyyyMMdd keys, so the extra has to use that
		// format for the bound to hold; with an empty departDate only today limits the choice.
		return day.compareTo(today) >= 0
				&& (airDateType != 1 || departDate.length() == 0 || day.compareTo(departDate) >= 0);
	}

	private void showMonth() {
		topDate.setText(new SimpleDateFormat("yyyy年MM月").format(shownMonth.getTime()));
		Calendar day = (Calendar) shownMonth.clone();
		// Moves back to the Sunday that starts the first row, matching WEEK's order: DAY_OF_WEEK
		// runs from 1 for Sunday to 7 for Saturday, so a month starting on Wednesday (4) moves
		// back 3 days and one starting on Sunday stays put.
		day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
		// Only the date for the side being picked is highlighted.
		String selected = airDateType == 0 ? departDate : arriveDate;
		for (DateWidgetDayCell cell : cells) {
			String key = keyFormat.format(day.getTime());
			cell.setData(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH),
					key.equals(today), false, shownMonth.get(Calendar.MONTH), false, false, "", 0, usable(key));
			cell.setSelected(key.equals(selected));
			cell.invalidate();
			// Walking all 42 cells also fills in the leading days of the previous month and the
			// trailing days of the next.
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	private final DateWidgetDayCell.OnItemClick dayClick = new DateWidgetDayCell.OnItemClick() {
		@Override
		public void OnClick(DateWidgetDayCell cell) {
			Calendar date = cell.getDate();
			String key = keyFormat.format(date.getTime());
			// Taps on days that usable rejects are ignored, so the page stays open.
			if (!usable(key)) {
				return;
			}
			// 去程不早于回程（单程也是，以便改为往返），回程改为去程后一天
			CommonFlyActivity.CalendarTAG = airDateType == 0
					&& arriveDate.length() > 0 && key.compareTo(arriveDate) >= 0 ? 1 : 0;
			Bundle dateTime = new Bundle();
			// The month is zero-padded but the day is not, so the 5th of March gives the year
			// followed by "/03/5".
			dateTime.putString("date", new SimpleDateFormat("yyyy/MM/").format(date.getTime())
					+ date.get(Calendar.DAY_OF_MONTH));
			dateTime.putInt("hotelDivNumber", -100);
			setResult(RESULT_OK, new Intent().putExtra("dateTime", dateTime));
			finish();
		}
	};
}
