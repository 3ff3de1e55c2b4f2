package com.brivovia.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivovia.travel.activity.common.calendar.CalendarActivity;
import com.brivovia.travel.activity.common.calendar.DateWidgetDayCell;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.network.HttpTool;
import com.brivovia.travel.protos.AirHotelProtos.AirHotelOrder;
import com.brivovia.travel.protos.AirHotelProtos.AirOrder;
import com.brivovia.travel.protos.AirHotelProtos.Flight;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.protos.AirHotelProtos.PersonAgeType;
import com.brivovia.travel.stub.TravelServiceStub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Starts the travel-service stand-in on loopback and waits for the app's background work. */
public class TestSupport {

	public static TravelServiceStub startStub() throws Exception {
		TravelServiceStub stub = new TravelServiceStub(0, new File("stubs/server/flights.txt"));
		System.setProperty("travel.server", stub.url());
		return stub;
	}

	/** Runs the main looper until the condition holds, at most ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
	}

	/** Signs in on the stand-in as the app's LoginActivity does, and returns the token. */
	public static String signIn(String loginId) throws Exception {
		InputStream in = HttpTool.getInstance().sendGetRequest(
				"http://api.travelservice.example/service/login.aspx",
				("loginId=" + loginId + "&password=secret").getBytes("UTF-8"));
		String token = new JSONObject(new BufferedReader(new InputStreamReader(in, "UTF-8")).readLine())
				.getString("token");
		HttpTool.getInstance().disConnection();
		return token;
	}

	/** Starts an activity with the intent its caller sends, as far as onResume. */
	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		intent.setClass(RuntimeEnvironment.getApplication(), type);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps a row of the list in the most recent popup window. */
	public static void clickPopupRow(int listId, int position) {
		View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView list = (ListView) popup.findViewById(listId);
		Shadows.shadowOf(list).populateItems();
		Shadows.shadowOf(list).performItemClick(position);
		ShadowLooper.idleMainLooper();
	}

	/** The next given weekday (Calendar.MONDAY ...) after today, as "yyyyMMdd". */
	public static String next(int weekday) {
		Calendar day = Calendar.getInstance();
		do {
			day.add(Calendar.DAY_OF_MONTH, 1);
		} while (day.get(Calendar.DAY_OF_WEEK) != weekday);
		return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
	}

	/**
	 * An order as the booking screen builds it: next Monday's CA1357 from 北京 to 三亚 in economy,
	 * an adult and a child, insurance and delivery, contact 赵六.
	 */
	public static AirHotelOrder.Builder order() {
		Flight flight = FlyHotelMission.getInstance().GetFlight(1, 8, next(Calendar.MONDAY), 1).get(0);
		AirOrder airOrder = AirOrder.newBuilder().setFlight(flight).setFlightNumber(flight.getFlightNumber())
				.setFlightSeat(flight.getFlightSeats(0)).setFlightSeatCode("Y").setFlightType(1)
				.addPassenger(Person.newBuilder().setName("张三").setAgeType(PersonAgeType.ADULT).setCardNumber(VALID_ID))
				.addPassenger(Person.newBuilder().setName("张小三").setAgeType(PersonAgeType.CHILD).setCardNumber("E1234567"))
				.setInsurance(true).setSendTicket(true).build();
		return AirHotelOrder.newBuilder().setDepartCityId(1).setArriveCityId(8).addAirOrders(airOrder)
				.setContactPerson(Person.newBuilder().setName("赵六").setPhone("13800000000"));
	}

	/** A valid resident ID number. */
	public static final String VALID_ID = "11010519491231002X";

	/** What the payment gateway does once a payment went through: tells the travel service. */
	public static void gatewayConfirms(String serialNumber) throws Exception {
		HttpTool.getInstance().sendGetRequest(
				"http://api.travelservice.example/service/payNotify.aspx?tradNo=" + serialNumber).close();
		HttpTool.getInstance().disConnection();
	}

	/** Touches the day cell of the given date ("yyyyMMdd") in the month a calendar shows, if it has it. */
	public static boolean tapDay(CalendarActivity calendar, String day) {
		ViewGroup grid = (ViewGroup) calendar.findViewById(R.id.ScrollView_Calendar_Main_Linear);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		for (int row = 2; row < grid.getChildCount(); row++) {
			ViewGroup line = (ViewGroup) grid.getChildAt(row);
			for (int col = 0; col < line.getChildCount(); col++) {
				DateWidgetDayCell cell = (DateWidgetDayCell) line.getChildAt(col);
				if (format.format(cell.getDate().getTime()).equals(day)) {
					long now = SystemClock.uptimeMillis();
					cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
					cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
					return true;
				}
			}
		}
		return false;
	}

	public interface Steps<T> {
		void run(T screen) throws Exception;
	}

	/**
	 * Runs the screen that the parent started for a result, as far as the steps go, and hands its
	 * result back to the parent. Returns the intent the parent started it with.
	 */
	public static <T extends Activity> Intent child(Activity parent, Class<T> type, Steps<T> steps) throws Exception {
		waitFor(() -> Shadows.shadowOf(parent).peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult started = Shadows.shadowOf(parent).getNextStartedActivityForResult();
		Shadows.shadowOf(parent).getNextStartedActivity();
		assertEquals(type.getName(), started.intent.getComponent().getClassName());
		T screen = start(type, started.intent);
		steps.run(screen);
		ShadowLooper.idleMainLooper();
		Shadows.shadowOf(parent).receiveResult(started.intent, Shadows.shadowOf(screen).getResultCode(),
				Shadows.shadowOf(screen).getResultIntent());
		ShadowLooper.idleMainLooper();
		return started.intent;
	}
}
