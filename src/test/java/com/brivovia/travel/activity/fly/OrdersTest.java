/*
 * Tests the flight-and-hotel order screens under Robolectric against a TravelServiceStub that is
 * started before each test and stopped after it. Orders are placed through the FlyHotelMission
 * singleton, as a guest or as a signed-in member. The list and detail activities are then started,
 * and their views are read once TestSupport.waitFor sees the data loaded. Payment runs
 * UmpayActivity as a child, and UmpayActivity.answerPaidForTests chooses its answer.
 * TestSupport.gatewayConfirms is called with a serial or trade number before a screen is expected
 * to show the order as paid.
 */
package com.brivovia.travel.activity.fly;

import static com.brivovia.travel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.TestSupport;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.model.common.UserManager;
import com.brivovia.travel.protos.AirHotelProtos.AirOrder;
import com.brivovia.travel.stub.TravelServiceStub;
import com.umpay.creditcard.android.UmpayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The order list, the order detail, paying and the change/refund rules, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

	private TravelServiceStub stub;
	/**
	 * A singleton, so values such as getOrderPayId and getSerialNumber() come from the last
	 * mission call and must be read right after it.
	 */
	private final FlyHotelMission mission = FlyHotelMission.getInstance();

	@Before
	public void setUp() throws Exception {
		stub = TestSupport.startStub();
	}

	@After
	public void tearDown() {
		stub.stop();
		// Sets the paid answer back to false so a paid answer from one test cannot carry into the
		// next.
		UmpayActivity.answerPaidForTests(false);
	}

	/** Places a guest order as the booking screen does, and returns its id. */
	private String guestOrder() {
		// The order carries the device's user id, which is how the list opened without a login
		// counts it in listShowsAGuestsOrdersThenAMembers.
		String userId = UserManager.getInstance().getUserId(RuntimeEnvironment.getApplication());
		assertTrue(mission.nomemberAirHotelBookingOrder(TestSupport.order().setUserId(userId).build()));
		return mission.getOrderPayId();
	}

	/**
	 * Polls until the adapter has at least one row, so this helper cannot be used to check for an
	 * empty list; populateItems then builds the row views so getChildAt returns a row.
	 */
	private static ListView orders(Common_Fly_Hotel_Order_ListActivity list) throws Exception {
		ListView view = (ListView) list.findViewById(R.id.orderlistview);
		TestSupport.waitFor(() -> view.getAdapter().getCount() > 0);
		shadowOf(view).populateItems();
		return view;
	}

	/**
	 * Expects a list already passed through orders, since getChildAt returns null until the rows
	 * are populated.
	 */
	private static String status(ListView orders, int row) {
		return ((TextView) orders.getChildAt(row).findViewById(R.id.order_Status)).getText().toString();
	}

	@Test
	public void listShowsAGuestsOrdersThenAMembers() throws Exception {
		guestOrder();
		guestOrder();
		assertEquals(2, orders(TestSupport.start(Common_Fly_Hotel_Order_ListActivity.class, new Intent()))
				.getAdapter().getCount());

		String token = TestSupport.signIn("alice");
		// Signing in and booking as a member does not bring the two guest orders into the member's
		// list, which holds only this one order.
		assertTrue(mission.memberAirHotelBookingOrder(TestSupport.order().setLoginId("alice").setToken(token).build()));
		TravelApplication.getInstance().setLogin("alice", token);
		ListView member = orders(TestSupport.start(Common_Fly_Hotel_Order_ListActivity.class, new Intent()));
		assertEquals(1, member.getAdapter().getCount());
		assertEquals(mission.getOrderPayId(),
				((TextView) member.getChildAt(0).findViewById(R.id.order_number)).getText().toString());
	}

	@Test
	public void statusFilterKeepsTheChosenStatus() throws Exception {
		guestOrder();
		String paid = guestOrder();
		// Asks the stub for a serial number for the second order; the no-argument getSerialNumber
		// then returns it for the gateway to confirm, so only that order counts as paid.
		assertTrue(mission.getSerialNumber(paid));
		TestSupport.gatewayConfirms(mission.getSerialNumber());
		Common_Fly_Hotel_Order_ListActivity list = TestSupport.start(Common_Fly_Hotel_Order_ListActivity.class, new Intent());
		assertEquals(2, orders(list).getAdapter().getCount());

		list.findViewById(R.id.select_button).performClick();
		// Rows: 全部, 待支付, 已支付
		TestSupport.clickPopupRow(R.id.filter_listview, 2);
		popupOk();
		ListView filtered = orders(list);
		assertEquals(1, filtered.getAdapter().getCount());
		assertEquals("已支付", status(filtered, 0));

		list.findViewById(R.id.select_button).performClick();
		TestSupport.clickPopupRow(R.id.filter_listview, 2);
		popupOk();
		// Tapping the already chosen row again and confirming leaves no choice, which the screen
		// reports with this toast instead of filtering.
		assertEquals("您还没有进行选择", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Reads the latest popup window, so it must run while the filter popup is still the newest
	 * one.
	 */
	private static void popupOk() {
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.ok_button).performClick();
	}

	@Test
	public void tappedOrderOpensItsDetail() throws Exception {
		String orderId = guestOrder();
		Common_Fly_Hotel_Order_ListActivity list = TestSupport.start(Common_Fly_Hotel_Order_ListActivity.class, new Intent());
		// The click only records the detail intent; the test starts the detail screen itself with
		// that intent.
		shadowOf(orders(list)).performItemClick(0);
		Intent opened = shadowOf(list).getNextStartedActivity();
		Common_Fly_Hotel_Order_List_Detail detail = TestSupport.start(Common_Fly_Hotel_Order_List_Detail.class, opened);
		TestSupport.waitFor(() -> text(detail, R.id.orderNumber).equals(orderId));
		assertEquals("待支付", text(detail, R.id.orderStatus));
		// These values come from the order that TestSupport.order() builds, as the stub returns
		// it, and the person group holds one view for each of the two passengers.
		assertEquals("CA1357", text(detail, R.id.go_airplaneCompanyName2));
		assertEquals("中国国际航空", text(detail, R.id.go_airplaneCompanyName));
		assertEquals("赵六/13800000000", text(detail, R.id.connect_person));
		assertEquals("￥2075", text(detail, R.id.user_pay_money));
		assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.Fly_Login_PersonViewGroup)).getChildCount());
	}

	@Test
	public void payingStartsTheSdkAndShowsItsAnswer() throws Exception {
		String orderId = guestOrder();
		// Built with a controller instead of TestSupport.start so that pause and resume can be
		// driven later.
		ActivityController<Common_Fly_Hotel_Order_List_Detail> controller = Robolectric.buildActivity(
				Common_Fly_Hotel_Order_List_Detail.class, new Intent(RuntimeEnvironment.getApplication(),
						Common_Fly_Hotel_Order_List_Detail.class).putExtra("orderId", orderId)).setup();
		Common_Fly_Hotel_Order_List_Detail detail = controller.get();
		TestSupport.waitFor(() -> text(detail, R.id.orderNumber).equals(orderId));

		// An answer that carries no message shows nothing.
		detail.findViewById(R.id.Sure_Pay_button).performClick();
		TestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
		int dialogs = ShadowDialog.getShownDialogs().size();
		shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
				UmpayActivity.RESULT_CODE, new Intent().putExtra("resultCode", "1001"));
		// A reply with a result code but no message opens no dialog, so the count of shown dialogs
		// stays the same.
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

		String tradNo = pay(detail);
		assertTrue(tradNo.startsWith(orderId));
		assertEquals("支付未完成：此处没有支付服务", answer());

		UmpayActivity.answerPaidForTests(true);
		tradNo = pay(detail);
		assertEquals("支付成功，交易号 " + tradNo, answer());
		TestSupport.gatewayConfirms(tradNo);
		// Back from the payment SDK, the order is read again and shows as paid.
		controller.pause().resume();
		TestSupport.waitFor(() -> text(detail, R.id.orderStatus).equals("已支付"));
		assertEquals(android.view.View.GONE, detail.findViewById(R.id.Sure_Pay_button).getVisibility());
	}

	/** Taps pay, runs the payment SDK and hands its answer back; returns the trade number. */
	private static String pay(Common_Fly_Hotel_Order_List_Detail detail) throws Exception {
		detail.findViewById(R.id.Sure_Pay_button).performClick();
		Intent started = TestSupport.child(detail, UmpayActivity.class, sdk -> { });
		// The detail always sends payType 9; the default of 0 makes a missing extra fail the
		// check.
		assertEquals(9, started.getIntExtra("payType", 0));
		return started.getStringExtra("tradNo");
	}

	/** The message of the payment-result dialog. */
	private static String answer() {
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	@Test
	public void rulesButtonOpensTheSeatsRules() throws Exception {
		String orderId = guestOrder();
		Common_Fly_Hotel_Order_List_Detail detail = TestSupport.start(Common_Fly_Hotel_Order_List_Detail.class,
				new Intent().putExtra("orderId", orderId));
		TestSupport.waitFor(() -> text(detail, R.id.orderNumber).equals(orderId));
		detail.findViewById(R.id.go_reschedule).performClick();
		Intent opened = shadowOf(detail).getNextStartedActivity();
		// The reschedule button passes the leg as the serialized AirOrder bytes under "airOrder".
		AirOrder leg = AirOrder.parseFrom(opened.getByteArrayExtra("airOrder"));
		CommonRescheduleActivity rules = TestSupport.start(CommonRescheduleActivity.class, opened);
		android.webkit.WebView page = (android.webkit.WebView) rules.findViewById(R.id.Reschedule_webview);
		assertEquals(leg.getFlightSeat().getReschedule(), shadowOf(page).getLastLoadedUrl());
		// The rules page address carries the flight and the seat code of the leg.
		assertTrue(leg.getFlightSeat().getReschedule().endsWith("flight=CA1357&code=Y"));
		// A call link in the page offers the call; any other link opens in the page.
		android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
		// A MakeCall link returns true, meaning it is handled here, and starts a dial intent with
		// the phone parameter.
		assertTrue(client.shouldOverrideUrlLoading(page, "http://api.travelservice.example/MakeCall?phone=4000000000"));
		Intent dial = shadowOf(rules).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
		assertFalse(client.shouldOverrideUrlLoading(page, "http://api.travelservice.example/service/rules.html"));
	}

	@Test
	public void hotlineButtonOffersTheCall() throws Exception {
		Common_Fly_Hotel_Order_List_Detail detail = TestSupport.start(Common_Fly_Hotel_Order_List_Detail.class,
				new Intent().putExtra("orderId", guestOrder()));
		detail.findViewById(R.id.consult_button).performClick();
		AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("4000-000-000", ((TextView) call.findViewById(R.id.message)).getText().toString());
		call.getButton(Dialog.BUTTON_POSITIVE).performClick();
		// Lets work that the button posted to the main looper run before the started activity is
		// read.
		ShadowLooper.idleMainLooper();
		Intent dial = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:4000-000-000", dial.getDataString());
	}
}
