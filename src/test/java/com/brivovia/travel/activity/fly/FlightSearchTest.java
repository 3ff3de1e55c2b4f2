/*
 * Starts each screen the flight form opens for a result directly with hand-built intents, then
 * checks what it shows and what it returns: the calendar's date bundle, the city picker's
 * ordering, search and refusal of the destination city, the flight list's sorting and airline
 * filter, and the seat choice passed back through the list. A stub travel service runs for each
 * test.
 */
package com.brivovia.travel.activity.fly;

import static com.brivovia.travel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.TestSupport;
import com.brivovia.travel.activity.common.calendar.CalendarActivity;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.protos.AirHotelProtos.Flight;
import com.brivovia.travel.protos.AirHotelProtos.FlightList;
import com.brivovia.travel.protos.AppProtos.AirCity;
import com.brivovia.travel.stub.TravelServiceStub;
import com.brivovia.travel.util.PingYinUtil;
import com.brivovia.travel.util.TravelUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The screens that the flight form opens for a result: calendar, city picker, flight list, seats. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {

	private TravelServiceStub stub;

	@Before
	public void setUp() throws Exception {
		stub = TestSupport.startStub();
		// These static fields carry the months picked in earlier tests; they are reset before each
		// test so no earlier pick decides where the calendar opens.
		CalendarActivity.departMonth = -1;
		CalendarActivity.arriveMonth = -1;
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	// ---- calendar

	private static CalendarActivity calendar(int airDateType, String departDate, String arriveDate) {
		// The tests below use type 0 when picking the outgoing day and 1 for the return day; both
		// dates are yyyyMMdd strings.
		return TestSupport.start(CalendarActivity.class, new Intent().putExtra("air_date_Type", airDateType)
				.putExtra("departDate", departDate).putExtra("arriveDate", arriveDate));
	}

	private static String picked(Activity calendar) {
		// Every result carries a dateTime bundle whose hotelDivNumber must be -100; the date
		// inside comes back as yyyy/MM/ followed by an unpadded day.
		Bundle dateTime = shadowOf(calendar).getResultIntent().getBundleExtra("dateTime");
		assertEquals(-100, dateTime.getInt("hotelDivNumber"));
		return dateTime.getString("date");
	}

	@Test
	public void calendarReturnsAFutureDayInTheFormsFormat() {
		// Sets the static trip mode the calendar reads before it is started.
		CalendarActivity.AirlineTypeTag = 2;
		String tomorrow = TravelUtil.nDaysAftertoday(1);
		CalendarActivity calendar = calendar(0, tomorrow, TravelUtil.nDaysAftertoday(2));
		calendar.findViewById(R.id.btn_next_month).performClick();
		Calendar next = Calendar.getInstance();
		next.add(Calendar.MONTH, 1);
		// Day 5 of next month always exists and is always in the future, so the calendar cannot
		// refuse the tap.
		next.set(Calendar.DAY_OF_MONTH, 5);
		assertTrue(TestSupport.tapDay(calendar, new SimpleDateFormat("yyyyMMdd").format(next.getTime())));
		assertEquals(new SimpleDateFormat("yyyy/MM/").format(next.getTime()) + "5", picked(calendar));
		// The outgoing day is not before the return day, so the form is told to move that.
		assertEquals(1, CommonFlyActivity.CalendarTAG);

		// With the return day 90 days out, picking tomorrow keeps the outgoing day before it, so
		// the flag goes back to 0.
		CalendarActivity early = calendar(0, tomorrow, TravelUtil.nDaysAftertoday(90));
		assertTrue(TestSupport.tapDay(early, tomorrow));
		assertEquals(0, CommonFlyActivity.CalendarTAG);
	}

	@Test
	public void calendarRefusesDaysBeforeTodayAndBeforeTheOutgoingDay() {
		CalendarActivity.AirlineTypeTag = 2;
		CalendarActivity back = calendar(1, TravelUtil.nDaysAftertoday(5), "");
		// Tomorrow is before the outgoing day five days out, so the return calendar stays open.
		assertTrue(TestSupport.tapDay(back, TravelUtil.nDaysAftertoday(1)));
		assertFalse(back.isFinishing());
		String yesterday = TravelUtil.nDaysAftertoday(-1);
		// Yesterday may fall in the previous month and not be on screen at all; the check runs
		// only when its cell was found.
		if (TestSupport.tapDay(back, yesterday)) {
			assertFalse(back.isFinishing());
		}
		// The outgoing day itself is accepted as the return day and closes the calendar.
		assertTrue(TestSupport.tapDay(back, TravelUtil.nDaysAftertoday(5)));
		assertTrue(back.isFinishing());
	}

	// ---- city picker

	private static ListView cities(CommonChooseGoCityActivity picker) throws Exception {
		ListView list = (ListView) picker.findViewById(R.id.fly_hotel_ciry_SearchListView);
		// The city list is filled from the stub, so it is polled until the adapter has rows.
		TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
		return list;
	}

	private static String city(ListView list, int row) {
		return ((AirCity) list.getAdapter().getItem(row)).getCityName();
	}

	@Test
	public void cityPickerListsHotCitiesThenTheRestByPinyin() throws Exception {
		ListView list = cities(TestSupport.start(CommonChooseGoCityActivity.class, new Intent()));
		assertEquals(19, list.getAdapter().getCount());
		assertEquals("北京", city(list, 0));
		assertEquals("深圳", city(list, 4));
		// Rows from 5 on must be ordered by the upper-cased first letter of their pinyin; starting
		// from 'A' lets the first of them pass.
		char last = 'A';
		for (int row = 5; row < list.getAdapter().getCount(); row++) {
			char letter = PingYinUtil.converterToFirstSpell(city(list, row)).toUpperCase().charAt(0);
			assertTrue(letter >= last);
			last = letter;
		}
	}

	@Test
	public void sideBarJumpsToALetter() throws Exception {
		CommonChooseGoCityActivity picker = TestSupport.start(CommonChooseGoCityActivity.class, new Intent());
		ListView list = cities(picker);
		View bar = picker.findViewById(R.id.sideBar);
		// K is the 11th of 26 letters down the bar.
		float y = bar.getHeight() * 10.5f / 26;
		long now = SystemClock.uptimeMillis();
		// A touch at 10.5/26 of the bar's height lands in the middle of the eleventh slot, clear
		// of the slots for J and L, and a single ACTION_DOWN moves the list's selection.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
		assertEquals("昆明", city(list, list.getSelectedItemPosition()));
	}

	@Test
	public void cityPickerFindsAndReturnsACity() throws Exception {
		CommonChooseGoCityActivity picker = TestSupport.start(CommonChooseGoCityActivity.class, new Intent());
		ListView list = cities(picker);
		EditText search = (EditText) picker.findViewById(R.id.city_search);
		// Search matches city names by character and by pinyin initials, as 上 and heb show;
		// clearing the text brings back all 19 rows.
		search.setText("上");
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("上海", city(list, 0));
		search.setText("heb");
		assertEquals("哈尔滨", city(list, 0));
		search.setText("");
		assertEquals(19, list.getAdapter().getCount());

		// 三亚 is the current (destination) city.
		shadowOf(list).performItemClick(14);
		assertEquals("三亚", city(list, 14));
		assertEquals("出发城市和目的城市不能相同，请重新选择", ShadowToast.getTextOfLatestToast());
		assertFalse(picker.isFinishing());

		shadowOf(list).performItemClick(0);
		AirCity chosen = AirCity.parseFrom(shadowOf(picker).getResultIntent().getByteArrayExtra("fly_hotel_ciry_Search"));
		assertEquals("北京", chosen.getCityName());
	}

	// ---- flight list and seats

	private static CommonGoFlyActivity flightList(String monday) {
		// The flights are fetched from the stub through the mission first and handed to the list
		// screen as a FlightList in the LocalFlight extra.
		List<Flight> flights = FlyHotelMission.getInstance().GetFlight(1, 8, monday, 1);
		return TestSupport.start(CommonGoFlyActivity.class, new Intent().putExtra("departDate", monday)
				.putExtra("flightType", 1).putExtra("departCityId", 1).putExtra("destinationCityId", 8)
				.putExtra("CityName", "北京")
				.putExtra("LocalFlight", FlightList.newBuilder().addAllFlights(flights).build().toByteArray()));
	}

	/**
	 * Collects the flight numbers in adapter order, which reflects the current sort and filter.
	 */
	private static List<String> shown(CommonGoFlyActivity screen) {
		ListView list = (ListView) screen.findViewById(R.id.gofly_listview);
		List<String> numbers = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			numbers.add(((Flight) list.getAdapter().getItem(i)).getFlightNumber());
		}
		return numbers;
	}

	@Test
	public void flightListShowsTheDaySortsAndFilters() throws Exception {
		// Next Monday fixes the weekday label the screen has to show.
		String monday = TestSupport.next(Calendar.MONDAY);
		CommonGoFlyActivity screen = flightList(monday);
		assertEquals(monday.substring(0, 4) + "-" + monday.substring(4, 6) + "-" + monday.substring(6), text(screen, R.id.Fly_date));
		assertEquals("星期一", text(screen, R.id.Fly_week));
		assertEquals("北京-三亚", text(screen, R.id.Fly_city));
		assertEquals("(3)", text(screen, R.id.Fly_count));

		// A header click sorts by that field, and a second click on the same header reverses the
		// order.
		screen.findViewById(R.id.Fly_dateSortFrameLayout).performClick();
		assertEquals(List.of("CA1357", "HU7281", "MU5183"), shown(screen));
		screen.findViewById(R.id.Fly_dateSortFrameLayout).performClick();
		assertEquals(List.of("MU5183", "HU7281", "CA1357"), shown(screen));
		screen.findViewById(R.id.Fly_priceSortFrameLayout).performClick();
		assertEquals(List.of("MU5183", "CA1357", "HU7281"), shown(screen));
		screen.findViewById(R.id.Fly_priceSortFrameLayout).performClick();
		assertEquals(List.of("HU7281", "CA1357", "MU5183"), shown(screen));

		// The filter popup's ok button applies the chosen airline and updates the flight count.
		screen.findViewById(R.id.Fly_selectSortFrameLayout).performClick();
		// Rows: 全部, 中国国际航空, 东方航空, 海南航空
		TestSupport.clickPopupRow(R.id.filter_listview, 3);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.ok_button).performClick();
		assertEquals(List.of("HU7281"), shown(screen));
		assertEquals("(1)", text(screen, R.id.Fly_count));
	}

	@Test
	public void chosenSeatGoesBackThroughTheListToTheForm() throws Exception {
		CommonGoFlyActivity list = flightList(TestSupport.next(Calendar.MONDAY));
		shadowOf((ListView) list.findViewById(R.id.gofly_listview)).performItemClick(0);
		ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
		// The seat screen is opened for a result under request code 110, and its result is relayed
		// back by hand below.
		assertEquals(110, opened.requestCode);
		CommonFlySeatActivity seats = TestSupport.start(CommonFlySeatActivity.class, opened.intent);

		ViewPager pager = (ViewPager) seats.findViewById(R.id.common_gofly_seat_activity);
		// Two seat pages: economy at 0, priced at ￥1360 with taxes, and first class at 1.
		assertEquals(2, pager.getAdapter().getCount());
		View economy = pager.getChildAt(0);
		assertEquals("￥1360", ((TextView) economy.findViewById(R.id.fly_ticket_total_price)).getText().toString());
		View first = pager.getChildAt(1);
		assertEquals("头等舱", ((TextView) first.findViewById(R.id.fly_seat_type)).getText().toString());
		first.findViewById(R.id.fly_ticket_seat_choose_button).performClick();

		// receiveResult hands the seat screen's result to the list as if the seat screen had
		// finished, and the list then finishes and forwards the seat index and the flight as
		// bytes.
		shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(seats).getResultIntent());
		assertTrue(list.isFinishing());
		Intent back = shadowOf(list).getResultIntent();
		assertEquals(1, back.getIntExtra("FLIGHTSEATNumber", -1));
		assertEquals("CA1357", Flight.parseFrom(back.getByteArrayExtra("FLIGHT")).getFlightNumber());
	}
}
