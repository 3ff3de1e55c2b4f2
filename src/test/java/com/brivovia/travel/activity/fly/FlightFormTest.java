/*
 * Drives the flight booking form under Robolectric as the main screen's first tab would start it,
 * against a stub travel service started before each test and stopped after it. Screens the form
 * opens are driven inside TestSupport.child callbacks, and the tests then read what those screens
 * passed back into the form. Static fields on CalendarActivity and CommonFlyActivity carry state
 * between screens and between tests, so setUp resets them. The tests cover trip modes, city and
 * date picks, GPS on and off, the phone-only popup, guest and member booking, the hand-off to
 * payment, and the menu and footer links.
 */
package com.brivovia.travel.activity.fly;

import static com.brivovia.travel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.TestSupport;
import com.brivovia.travel.activity.common.HelpActiviy;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.activity.common.calendar.CalendarActivity;
import com.brivovia.travel.activity.entry.MainActivity;
import com.brivovia.travel.activity.more.LoginActivity;
import com.brivovia.travel.db.PersonDBHelper;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.model.common.UserManager;
import com.brivovia.travel.protos.AirHotelProtos.AirHotelOrder;
import com.brivovia.travel.protos.AppProtos.AirCity;
import com.brivovia.travel.stub.TravelServiceStub;
import com.brivovia.travel.util.DataConversion;
import com.brivovia.travel.util.TravelUtil;
import com.umpay.creditcard.android.UmpayActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The flight form as the app starts it, booking and payment, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class FlightFormTest {

	/**
	 * Assigned in setUp and stopped in tearDown, so each test gets its own stub instance.
	 */
	private TravelServiceStub stub;

	@Before
	public void setUp() throws Exception {
		stub = TestSupport.startStub();
		// These static fields outlive a single test; resetting them keeps the trip-mode tag one
		// test changes (3 after the arrive button) and the order flag the booking tests wait on
		// from leaking into the next test.
		CalendarActivity.AirlineTypeTag = 1;
		CommonFlyActivity.OrderFlag = false;
		// Granted up front so the form's location code runs with the permission already held,
		// leaving only the GPS provider switch to vary.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	private static LocationManager locations() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	/** The first tab of MainActivity, started as the tab host would, with GPS on or off. */
	private static CommonFlyActivity form(boolean gps) {
		// Only the started activity is needed here; tests that must pause and resume the form call
		// formController directly.
		return formController(gps).get();
	}

	private static ActivityController<CommonFlyActivity> formController(boolean gps) {
		// The provider state has to be set before the main screen is built, because the form
		// reacts to it while it starts (the GPS-off toast and prompt).
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// The tab's content intent is reused so the form gets the same extras the tab host would
		// pass; setClass pins it to CommonFlyActivity in the test application context.
		Intent firstTab = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("fly")).getContentAsIntent();
		// The controller is returned after setup() so tests can pause and resume the same form
		// instance.
		return Robolectric.buildActivity(CommonFlyActivity.class,
				firstTab.setClass(RuntimeEnvironment.getApplication(), CommonFlyActivity.class)).setup();
	}

	private static String shownDate(String yyyyMMdd) {
		// Rebuilds the label the form shows for a yyyyMMdd string: characters 4 and 5 are the
		// month and the rest the day, then a space and the weekday from DataConversion, so a
		// string ending in 1115 becomes 11月15日 followed by its weekday.
		return yyyyMMdd.substring(4, 6) + "月" + yyyyMMdd.substring(6) + "日 " + new DataConversion().getWeekOfDate(yyyyMMdd);
	}

	/** Searches a leg's flights and picks the first flight's given seat. */
	private static void pickFlight(CommonFlyActivity form, int legRow, int seat) throws Exception {
		// The leg row opens that leg's flight list; its first flight is opened, and on the seat
		// screen the page at index seat has its choose button pressed.
		form.findViewById(legRow).performClick();
		TestSupport.child(form, CommonGoFlyActivity.class, list -> {
			shadowOf((ListView) list.findViewById(R.id.gofly_listview)).performItemClick(0);
			TestSupport.child(list, CommonFlySeatActivity.class, seats -> {
				android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) seats.findViewById(R.id.common_gofly_seat_activity);
				// Seat pages are reached as pager children by index; the search test shows two of
				// them, economy at 0 and first class at 1.
				pager.getChildAt(seat).findViewById(R.id.fly_ticket_seat_choose_button).performClick();
			});
		});
	}

	@Test
	public void formShowsTomorrowAndTheTripModesShowTheirRows() {
		CommonFlyActivity form = form(true);
		// The outgoing date defaults to tomorrow, and in round-trip mode the return date defaults
		// to the day after.
		assertEquals(shownDate(TravelUtil.nDaysAftertoday(1)), text(form, R.id.go_date_textview));
		assertEquals(View.GONE, form.findViewById(R.id.come_date_RelativeLayout).getVisibility());
		// Round trip reveals the return date row and the return flight row; the arrive button
		// afterwards hides the outgoing rows instead.
		form.findViewById(R.id.fly_ticket_departarrive_button).performClick();
		assertEquals(View.VISIBLE, form.findViewById(R.id.come_date_RelativeLayout).getVisibility());
		assertEquals(View.VISIBLE, form.findViewById(R.id.fly_come_air).getVisibility());
		assertEquals(shownDate(TravelUtil.nDaysAftertoday(2)), text(form, R.id.come_date_textview));
		form.findViewById(R.id.fly_ticket_arrive_button).performClick();
		assertEquals(View.GONE, form.findViewById(R.id.go_date_RelativeLayout).getVisibility());
		assertEquals(View.GONE, form.findViewById(R.id.fly_go_air).getVisibility());
		// The trip mode reaches the calendar through this static field, which the arrive button
		// sets to 3.
		assertEquals(3, CalendarActivity.AirlineTypeTag);
	}

	@Test
	public void pickedCityAndDatesComeBackIntoTheForm() throws Exception {
		CommonFlyActivity form = form(true);
		form.findViewById(R.id.fly_go_air).performClick();
		// With GPS on and no fix yet there is no departure city, so a flight row click is refused
		// with this toast.
		assertEquals("请选择出发城市", ShadowToast.getTextOfLatestToast());

		form.findViewById(R.id.go_city_RelativeLayout).performClick();
		TestSupport.child(form, CommonChooseGoCityActivity.class, picker -> {
			ListView list = (ListView) picker.findViewById(R.id.fly_hotel_ciry_SearchListView);
			// The city list is filled from the stub, so the click waits until the adapter has
			// rows.
			TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
			shadowOf(list).performItemClick(0);
		});
		assertEquals("北京", text(form, R.id.go_city_textview));

		// A one-element array lets the lambda hand the chosen date back, since a lambda may only
		// capture effectively final locals.
		String[] november = new String[1];
		form.findViewById(R.id.go_date_RelativeLayout).performClick();
		TestSupport.child(form, CalendarActivity.class, calendar -> {
			// The do-while advances at least once, so the November it stops on is never the
			// current month and its 15th is always a future day the calendar accepts.
			do {
				calendar.findViewById(R.id.btn_next_month).performClick();
			} while (!text(calendar, R.id.Top_Date).endsWith("11月"));
			// Top_Date starts with the four-digit year, so this builds yyyy1115 for the November
			// on screen.
			november[0] = text(calendar, R.id.Top_Date).substring(0, 4) + "1115";
			assertTrue(TestSupport.tapDay(calendar, november[0]));
		});
		assertEquals(shownDate(november[0]), text(form, R.id.go_date_textview));
		// The outgoing date, picked one way, passed the return date, which moves to the day after it.
		form.findViewById(R.id.fly_ticket_departarrive_button).performClick();
		assertEquals(shownDate(november[0].substring(0, 4) + "1116"), text(form, R.id.come_date_textview));
		// Both calendars open at November next time.
		assertEquals(10, CalendarActivity.departMonth);
		// Months are zero-based here, so 10 is November for both the depart and the arrive
		// calendar.
		assertEquals(10, CalendarActivity.arriveMonth);
	}

	@Test
	public void legSearchFillsTheLegWithTheChosenSeat() throws Exception {
		// With GPS off the default departure city is taken, and the settings prompt shows.
		CommonFlyActivity form = form(false);
		assertEquals("北京", text(form, R.id.go_city_textview));
		// The GPS-off prompt is an AlertDialog; its negative button dismisses it without opening
		// the settings screen, which the positive button does in
		// gpsOffPromptOpensTheLocationSettings.
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		prompt.getButton(Dialog.BUTTON_NEGATIVE).performClick();

		// Seat index 1 chooses the second seat page, read back below as 头等舱.
		pickFlight(form, R.id.fly_go_air, 1);
		assertEquals("CA1357", text(form, R.id.fly_go_air_Name1));
		assertEquals("头等舱", text(form, R.id.fly_back_air_port_seat));
		assertEquals("08:00", text(form, R.id.fly_go_air_Time));
		assertEquals(View.VISIBLE, form.findViewById(R.id.fly_go_RelativeLayout).getVisibility());
	}

	@Test
	public void pickedDepartureCityOutlivesTheGpsOffDefault() throws Exception {
		// The controller is kept so the form can be paused while the city picker is in front and
		// resumed after the pick, as on a device.
		ActivityController<CommonFlyActivity> controller = formController(false);
		CommonFlyActivity form = controller.get();
		form.findViewById(R.id.go_city_RelativeLayout).performClick();
		// Pausing first makes the picked city arrive while the form is paused; the check after
		// resume shows that resuming does not put back the GPS-off default.
		controller.pause();
		TestSupport.child(form, CommonChooseGoCityActivity.class, picker -> {
			ListView list = (ListView) picker.findViewById(R.id.fly_hotel_ciry_SearchListView);
			TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
			// The list is searched for 上海 by name, so the test does not depend on where that city
			// sorts.
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				if (((AirCity) list.getAdapter().getItem(i)).getCityName().equals("上海")) {
					shadowOf(list).performItemClick(i);
				}
			}
		});
		controller.resume();
		assertEquals("上海", text(form, R.id.go_city_textview));
	}

	@Test
	public void aNewCurrentCityDropsTheFlightsPickedForTheOldOne() throws Exception {
		ActivityController<CommonFlyActivity> controller = formController(false);
		CommonFlyActivity form = controller.get();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
		// Picks a flight first so there is a leg that the city change has to clear.
		pickFlight(form, R.id.fly_go_air, 0);
		// The departure city 北京 becomes the current city, so the form clears it.
		RuntimeEnvironment.getApplication().getSharedPreferences("AppManager", Context.MODE_PRIVATE).edit()
				.putInt("current_city_id", 1).commit();
		// Pause and resume make the form read the current city again from the AppManager
		// preferences.
		controller.pause().resume();
		assertEquals("", text(form, R.id.go_city_textview));
		assertEquals(View.GONE, form.findViewById(R.id.fly_go_RelativeLayout).getVisibility());
		// With the departure city and leg cleared, guest booking is refused with the order_go_info
		// toast and starts no screen.
		form.findViewById(R.id.NOVIP_sure_booking).performClick();
		assertEquals(form.getString(R.string.order_go_info), ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void gpsFixFillsTheNearestAirCity() throws Exception {
		CommonFlyActivity form = form(true);
		// The fix is delivered through the shadow LocationManager, and the form resolves the air
		// city nearest to it, expected here to be 上海.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.1);
		fix.setLongitude(121.3);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locations()).simulateLocation(fix);
		// The city fills in after the fix is handled, so the text is polled rather than read once.
		TestSupport.waitFor(() -> text(form, R.id.go_city_textview).equals("上海"));
		// The application keeps the last fix as well; the 0.001 delta absorbs floating-point
		// rounding.
		assertEquals(31.1, TravelApplication.getInstance().getLocation().get("latitude"), 0.001);
	}

	@Test
	public void gpsOffPromptOpensTheLocationSettings() {
		CommonFlyActivity form = form(false);
		// With GPS off the form shows this toast and also opens the prompt dialog read below.
		assertEquals(form.getString(R.string.open_gps_tips3), ShadowToast.getTextOfLatestToast());
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
		// Running the main looper lets work queued by the click finish before the started activity
		// is read.
		ShadowLooper.idleMainLooper();
		assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				shadowOf(form).getNextStartedActivity().getAction());
	}

	@Test
	public void cityWithPhoneBookingOnlyShowsThePhonePopup() {
		// Written before the form is built, so the form starts with city 20 as the current city.
		RuntimeEnvironment.getApplication().getSharedPreferences("AppManager", Context.MODE_PRIVATE).edit()
				.putInt("current_city_id", 20).commit();
		CommonFlyActivity form = form(true);
		// The looper is run so the popup queued while the form started is showing before the
		// latest popup window is fetched.
		ShadowLooper.idleMainLooper();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("该城市暂只支持电话预订,\n客服热线：4000-000-000",
				((TextView) popup.findViewById(R.id.content)).getText().toString());
		// It offers the call and the close, and no button that does nothing.
		assertEquals(View.GONE, popup.findViewById(R.id.positive_button).getVisibility());
		// Every row leads to the same popup instead of its screen.
		form.findViewById(R.id.go_city_RelativeLayout).performClick();
		// A null here means the click started no screen for a result, which is how the redirect to
		// the popup is detected.
		assertEquals(null, shadowOf(form).getNextStartedActivityForResult());
	}

	/**
	 * Inserts a person row straight into the Person table that the booking screen's pickers list;
	 * in the booking tests the type 1 rows with an ID number serve as passengers and the type 3
	 * row with only a phone ends up as the contact.
	 */
	private static void savePerson(int personType, String name, String cardNumber, String phone) {
		ContentValues values = new ContentValues();
		values.put("Token", "");
		values.put("LoginID", "");
		values.put("name", name);
		values.put("PersonAgeType", 1);
		values.put("PersonGender", 1);
		values.put("personType", personType);
		values.put("cardTypeId", 1);
		values.put("cardNumber", cardNumber);
		values.put("phone", phone);
		PersonDBHelper.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("Person", null, values);
	}

	/** Picks the first saved people in the select form that the booking screen opens. */
	private static void pick(CommonSureBookingFlyActivity booking, int row, int people) throws Exception {
		// The row opens the select form; once its list has rows, the first people rows are ticked
		// and ok returns the selection to the booking screen.
		booking.findViewById(row).performClick();
		TestSupport.child(booking, CommonFlyHotelFormActivity.class, select -> {
			ListView list = (ListView) select.findViewById(R.id.Common_From_listview);
			TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
			// populateItems lays out the list rows so getChildAt returns views for them.
			shadowOf(list).populateItems();
			for (int i = 0; i < people; i++) {
				list.getChildAt(i).findViewById(R.id.SelectButton).performClick();
			}
			select.findViewById(R.id.ok_button).performClick();
		});
	}

	@Test
	public void guestBooksARoundTripPaysAndSeesTheOrder() throws Exception {
		// The helper keeps one database for the whole run, so people saved by other tests go first.
		PersonDBHelper.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("Person", null, null);
		// Two type 1 people to serve as passengers and one type 3 person, with a phone number, as
		// the contact.
		savePerson(1, "张三", TestSupport.VALID_ID, "");
		savePerson(1, "李四", TestSupport.VALID_ID, "");
		savePerson(3, "赵六", "", "13800000000");
		CommonFlyActivity form = form(false);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
		// Round trip, so both the outgoing and the return leg get a flight.
		form.findViewById(R.id.fly_ticket_departarrive_button).performClick();
		pickFlight(form, R.id.fly_go_air, 0);
		pickFlight(form, R.id.fly_come_air, 0);

		form.findViewById(R.id.NOVIP_sure_booking).performClick();
		Intent sent = shadowOf(form).getNextStartedActivity();
		// The guest button marks the order as nomember in the extra the booking screen reads.
		assertEquals("nomember", sent.getStringExtra("ismember"));
		// The booking screen is started from the captured intent and kept, so it can be driven
		// across the many steps below.
		CommonSureBookingFlyActivity booking = TestSupport.start(CommonSureBookingFlyActivity.class, sent);
		pick(booking, R.id.Fly_Login_Person_Re, 2);
		pick(booking, R.id.Hotel_Contact_Person_Re, 1);
		// CA1357 and CA1358 in economy with taxes, two passengers: 2 * (1360 + 1280)
		assertEquals("￥5280", text(booking, R.id.user_pay_money));
		booking.findViewById(R.id.isbuySafety_button).performClick();
		// Insurance adds 80: 40 per passenger on a round trip, for two passengers.
		assertEquals("￥5360", text(booking, R.id.user_pay_money));
		// One passenger picked again: the insurance follows, 40 a passenger on a round trip.
		pick(booking, R.id.Fly_Login_Person_Re, 1);
		// With one passenger the fare is 1360 + 1280 = 2640 and the insurance 40, giving 2680, so
		// the reimbursement option accounts for the last 20 of the 2700.
		booking.findViewById(R.id.isReimbursemented_button).performClick();
		assertEquals("￥2700", text(booking, R.id.user_pay_money));

		// Confirming the dialog places the order with the stub; OrderFlag is set once it is
		// placed, which the wait polls.
		booking.findViewById(R.id.sure_booking_button).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> CommonFlyActivity.OrderFlag);
		String orderId = FlyHotelMission.getInstance().getOrderPayId();
		AirHotelOrder placed = FlyHotelMission.getInstance().GetAirHotelOrder(orderId);
		// The stored order keeps the final total, the picked contact and two air orders for the
		// one passenger's two legs.
		assertEquals(2700, placed.getAirPrice(), 0.001);
		assertEquals("赵六", placed.getContactPerson().getName());
		assertEquals(2, placed.getAirOrdersCount());

		// After five seconds the payment SDK starts with the order's serial number.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		// The SDK's trade number only has to begin with the order id, so any suffix added to it is
		// allowed.
		TestSupport.child(booking, UmpayActivity.class, sdk -> assertTrue(sdk.getIntent().getStringExtra("tradNo").startsWith(orderId)));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
		// The payment answer's negative button hands over to the order detail screen; running the
		// looper lets that start happen before it is read.
		ShadowLooper.idleMainLooper();
		Intent detail = shadowOf(booking).getNextStartedActivity();
		assertEquals(Common_Fly_Hotel_Order_List_Detail.class.getName(), detail.getComponent().getClassName());
		assertEquals(orderId, detail.getStringExtra("orderId"));
	}

	@Test
	public void placedOrderIsNotPlacedAgainAfterThePaymentAnswerIsClosed() throws Exception {
		PersonDBHelper.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("Person", null, null);
		savePerson(1, "张三", TestSupport.VALID_ID, "");
		savePerson(3, "赵六", "", "13800000000");
		// The order built by TestSupport gets this user's id, so the order list fetched for the
		// same id at the end counts it.
		String userId = UserManager.getInstance().getUserId(RuntimeEnvironment.getApplication());
		// The order as the flight form sends it for a guest.
		CommonSureBookingFlyActivity booking = TestSupport.start(CommonSureBookingFlyActivity.class, new Intent()
				.putExtra("airHotelOrder", TestSupport.order().setUserId(userId).build().toByteArray())
				.putExtra("ismember", "nomember"));
		pick(booking, R.id.Fly_Login_Person_Re, 1);
		pick(booking, R.id.Hotel_Contact_Person_Re, 1);
		booking.findViewById(R.id.sure_booking_button).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> CommonFlyActivity.OrderFlag);
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		// An empty body only checks that the payment SDK screen was reached.
		TestSupport.child(booking, UmpayActivity.class, sdk -> { });
		// The payment answer is closed with the back key, and the booking button is pressed again.
		Dialog answer = ShadowDialog.getLatestDialog();
		// cancel() closes the answer without pressing either of its buttons.
		answer.cancel();
		booking.findViewById(R.id.sure_booking_button).performClick();
		// The same dialog object still being the latest means the second press opened no new
		// dialog, and the stub holding one order for the user means nothing was placed twice.
		assertSame(answer, ShadowDialog.getLatestDialog());
		assertEquals(1, FlyHotelMission.getInstance().GetAirHotelOrderList(userId).size());
	}

	@Test
	public void memberBookingNeedsASignIn() throws Exception {
		CommonFlyActivity form = form(false);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
		pickFlight(form, R.id.fly_go_air, 0);
		// Member booking with no one signed in sends the user to the login screen instead of
		// booking.
		form.findViewById(R.id.VIP_sure_booking).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

		// setLogin stores the login id and the token from TestSupport.signIn, which the form then
		// copies into the order it sends.
		TravelApplication.getInstance().setLogin("alice", TestSupport.signIn("alice"));
		form.findViewById(R.id.VIP_sure_booking).performClick();
		Intent sent = shadowOf(form).getNextStartedActivity();
		assertEquals("member", sent.getStringExtra("ismember"));
		// The order travels as protobuf bytes in the airHotelOrder extra and is parsed back here.
		AirHotelOrder order = AirHotelOrder.parseFrom(sent.getByteArrayExtra("airHotelOrder"));
		assertEquals("alice", order.getLoginId());
		assertEquals(TravelApplication.getInstance().getToken(), order.getToken());
	}

	@Test
	public void menuHelpNoticeAndHotline() {
		CommonFlyActivity form = form(true);
		// The handler is called directly with a fake menu item, so no menu has to be inflated; the
		// item's title becomes the help screen's title extra.
		form.onOptionsItemSelected(new RoboMenuItem(R.id.menu_help).setTitle("帮助"));
		Intent help = shadowOf(form).getNextStartedActivity();
		assertEquals(HelpActiviy.class.getName(), help.getComponent().getClassName());
		assertEquals("帮助", help.getStringExtra("help_title"));

		form.findViewById(R.id.airHotelBookingNoticeViewGroup).performClick();
		Intent notice = shadowOf(form).getNextStartedActivity();
		// The notice intent is run as a real activity to check which asset its web view loads.
		CommonAirHotelBookingNoticeActivity page = TestSupport.start(CommonAirHotelBookingNoticeActivity.class, notice);
		assertEquals("file:///android_asset/booking_notice.html",
				shadowOf((android.webkit.WebView) page.findViewById(R.id.booking_notice_webview)).getLastLoadedUrl());

		form.findViewById(R.id.serviceTelephoneViewGroup).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
		// After the call is confirmed the looper is run so the dial intent has been started before
		// it is read.
		ShadowLooper.idleMainLooper();
		assertEquals("tel:4000-000-000", shadowOf(form).getNextStartedActivity().getDataString());
	}
}
