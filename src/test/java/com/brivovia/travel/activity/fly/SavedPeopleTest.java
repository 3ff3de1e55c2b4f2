/*
 * Tests the saved-people form CommonFlyHotelFormActivity, whose mode comes from the
 * "CurrentActivityType" extra, together with its add and edit screens for passengers, hotel
 * guests, contacts and cards. Offline tests keep people in the PersonDBHelper database, while
 * member tests sign in first and check the stub through FlyHotelMission.getPersonList. Most tests
 * follow the same order: a click on the add row or on a list row starts a child screen, addOrEdit
 * drives that screen through TestSupport.child, and it then polls a condition on the form. setUp
 * clears the database tables and the mission's person list because both outlive a single test.
 */
package com.brivovia.travel.activity.fly;

import static com.brivovia.travel.TestSupport.start;
import static com.brivovia.travel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.TestSupport;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.db.PersonDBHelper;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.stub.TravelServiceStub;
import com.brivovia.travel.util.DataConversion;
import com.synolia.demo.wheelview.WheelView;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My info's rows, and the saved-people form with its add screens, offline and for a member. */
@RunWith(RobolectricTestRunner.class)
public class SavedPeopleTest {

	private TravelServiceStub stub;

	@Before
	public void setUp() throws Exception {
		stub = TestSupport.startStub();
		// The helper keeps one database for the whole run, so each test starts from an empty table.
		PersonDBHelper.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("Person", null, null);
		// The Cards table is cleared too, so cardIsAddedAndStaysListed starts with no card rows.
		PersonDBHelper.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("Cards", null, null);
		// So is the member's list that FlyHotelMission keeps for the run.
		FlyHotelMission.getInstance().getFlightPersonList().clear();
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	private static CommonFlyHotelFormActivity openForm(String mode) throws Exception {
		CommonFlyHotelFormActivity form = start(CommonFlyHotelFormActivity.class,
				new Intent().putExtra("CurrentActivityType", mode));
		// The form is returned only after its loading spinner leaves View.VISIBLE (0), so lists
		// are read after loading ends.
		TestSupport.waitFor(() -> form.findViewById(R.id.loading_progress).getVisibility() != 0);
		return form;
	}

	private static ListView list(Activity form) {
		// populateItems runs on every call, so the rows match the adapter each time a polling
		// condition calls this.
		ListView list = (ListView) form.findViewById(R.id.Common_From_listview);
		shadowOf(list).populateItems();
		return list;
	}

	/**
	 * Returns a condition rather than a result, so waitFor can check it again and again until the
	 * count matches.
	 */
	private static Callable<Boolean> rows(Activity form, int count) {
		return () -> list(form).getAdapter().getCount() == count;
	}

	private static Callable<Boolean> firstName(Activity form, String name) {
		// The cast assumes the form's adapter holds Person items; it is used only on passenger
		// lists.
		return () -> ((Person) list(form).getAdapter().getItem(0)).getName().equals(name);
	}

	/**
	 * Sets the text directly, with no key events.
	 */
	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Runs the add or edit screen that the form started, and waits until the form shows its result. */
	private static <T extends Activity> void addOrEdit(CommonFlyHotelFormActivity form, Class<T> type,
			TestSupport.Steps<T> steps, Callable<Boolean> done) throws Exception {
		// TestSupport.child runs the screen with the given steps; the form only updates when that
		// screen's result comes back, hence the wait.
		TestSupport.child(form, type, steps);
		TestSupport.waitFor(done);
	}

	/**
	 * The card type is picked by its row index in the popup before the number is typed, and the
	 * helper ends by tapping OK.
	 */
	private static void passenger(CommonFlyLoginPersonAddActivity screen, String name, int cardType,
			String cardNumber) {
		type(screen, R.id.name_EditText, name);
		screen.findViewById(R.id.paperwork_Type).performClick();
		TestSupport.clickPopupRow(R.id.filter_listview, cardType);
		type(screen, R.id.paperwork_Number, cardNumber);
		screen.findViewById(R.id.ok_button).performClick();
	}

	/** Opens the date wheels from the given row and confirms the given day. */
	private static void pickDate(Activity screen, int row, int year, int month, int day) {
		screen.findViewById(row).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		((WheelView) picker.findViewById(R.id.year)).setCurrentItem(year - 1900);
		((WheelView) picker.findViewById(R.id.month)).setCurrentItem(month - 1);
		((WheelView) picker.findViewById(R.id.day)).setCurrentItem(day - 1);
		picker.findViewById(R.id.btn_datetime_sure).performClick();
	}

	/**
	 * Manage mode shows each row's delete button (button1); the positive button confirms, and the
	 * looper runs the posted delete.
	 */
	private static void deleteRow(CommonFlyHotelFormActivity form, int row) {
		form.findViewById(R.id.manager_button).performClick();
		list(form).getChildAt(row).findViewById(R.id.button1).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void eachMyInfoRowOpensTheFormInItsMode() {
		CommonMyinfoActivity myInfo = start(CommonMyinfoActivity.class, new Intent());
		// rows and modes are parallel arrays, so each My info row must sit at the same index as
		// the mode it sends.
		int[] rows = { R.id.card_Manager_Relative, R.id.International_Airlines_login_person_Manager_Relative,
				R.id.Country_Airline_login_person_Manager_Relative, R.id.hotel_login_Manager_Relative,
				R.id.contact_person_Maneger_Relative };
		String[] modes = { "CardManager", "International_Airlines_login_person",
				"Country_Airline_login_person_Manager", "hotel_login_Person_Manager", "contact_person_Maneger" };
		for (int i = 0; i < rows.length; i++) {
			myInfo.findViewById(rows[i]).performClick();
			Intent intent = shadowOf(myInfo).getNextStartedActivity();
			assertEquals(CommonFlyHotelFormActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(modes[i], intent.getStringExtra("CurrentActivityType"));
		}
	}

	@Test
	public void offlinePassengerIsAddedEditedAndDeleted() throws Exception {
		CommonFlyHotelFormActivity form = openForm("Country_Airline_login_person_Manager");
		form.findViewById(R.id.Common_From_user_Re).performClick();
		addOrEdit(form, CommonFlyLoginPersonAddActivity.class, screen -> {
			// The first ID number is refused with a toast, and the valid one from TestSupport is
			// accepted on the second OK.
			passenger(screen, "张三", 0, "110105194912310021");
			assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
			type(screen, R.id.paperwork_Number, TestSupport.VALID_ID);
			screen.findViewById(R.id.ok_button).performClick();
		}, rows(form, 1));
		// title4 of a passenger row shows the card number.
		TextView cardNumber = (TextView) list(form).getChildAt(0).findViewById(R.id.title4);
		assertEquals(TestSupport.VALID_ID, cardNumber.getText().toString());

		shadowOf(list(form)).performItemClick(0);
		addOrEdit(form, CommonFlyLoginPersonAddActivity.class, screen -> {
			assertEquals("修改登机人", text(screen, R.id.local_route_detail_title));
			type(screen, R.id.name_EditText, "张四");
			screen.findViewById(R.id.ok_button).performClick();
		}, firstName(form, "张四"));
		// The edit changes the existing person instead of adding a second one.
		assertEquals(1, list(form).getAdapter().getCount());

		deleteRow(form, 0);
		TestSupport.waitFor(() -> list(form).getAdapter().getCount() == 0);
		// The person is gone from the device, not only from the screen.
		assertEquals(0, list(openForm("Country_Airline_login_person_Manager")).getAdapter().getCount());
	}

	@Test
	public void childBirthdayIsPickedOnTheWheels() throws Exception {
		CommonFlyHotelFormActivity form = openForm("International_Airlines_login_person");
		form.findViewById(R.id.Common_From_user_Re).performClick();
		// Taken from the current year, so the picked birthday stays five years back whenever the
		// test runs.
		int birthYear = Calendar.getInstance().get(Calendar.YEAR) - 5;
		addOrEdit(form, CommonFlyLoginPersonAddActivity.class, screen -> {
			screen.findViewById(R.id.ChildrenRadioButton).performClick();
			pickDate(screen, R.id.Birthday_Date, birthYear, 2, 10);
			// The row shows the picked day as year.MM.DD, with the month and day padded to two
			// digits.
			assertEquals(birthYear + ".02.10", text(screen, R.id.Birthday_Date));
			passenger(screen, "张小三", 1, "E1234567");
		}, rows(form, 1));
		assertEquals("儿童", ((TextView) list(form).getChildAt(0).findViewById(R.id.title2)).getText().toString());
	}

	@Test
	public void numberRowAndGenderFollowWhatTheUserKeeps() throws Exception {
		CommonFlyHotelFormActivity form = openForm("Country_Airline_login_person_Manager");
		form.findViewById(R.id.Common_From_user_Re).performClick();
		addOrEdit(form, CommonFlyLoginPersonAddActivity.class, screen -> {
			screen.findViewById(R.id.ChildrenRadioButton).performClick();
			type(screen, R.id.name_EditText, "张小三");
			// Rows: 身份证, 护照, 军官证, 港澳通行证, 台胞证, 其他
			screen.findViewById(R.id.paperwork_Type).performClick();
			TestSupport.clickPopupRow(R.id.filter_listview, 5);
			screen.findViewById(R.id.ok_button).performClick();
			// A child with 其他 and no birthday is refused with a toast asking for the birth date.
			assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
			screen.findViewById(R.id.paperwork_Type).performClick();
			TestSupport.clickPopupRow(R.id.filter_listview, 0);
			assertTrue(screen.findViewById(R.id.paperwork_Number).isShown());
			// 其他 hides a child's number; an adult needs one, so the row comes back.
			screen.findViewById(R.id.paperwork_Type).performClick();
			TestSupport.clickPopupRow(R.id.filter_listview, 5);
			assertFalse(screen.findViewById(R.id.paperwork_Number).isShown());
			// Switching to adult while 其他 is chosen brings the number row back.
			screen.findViewById(R.id.AdautlRadioButton).performClick();
			assertTrue(screen.findViewById(R.id.paperwork_Number).isShown());
			// 女 tapped in the gender list, then 取消.
			screen.findViewById(R.id.Sex).performClick();
			AlertDialog gender = (AlertDialog) ShadowDialog.getLatestDialog();
			shadowOf(gender).clickOnItem(1);
			gender.getButton(Dialog.BUTTON_NEGATIVE).performClick();
			ShadowLooper.idleMainLooper();
			type(screen, R.id.name_EditText, "张三");
			type(screen, R.id.paperwork_Number, "X1234567");
			screen.findViewById(R.id.ok_button).performClick();
		}, rows(form, 1));
		Person saved = (Person) list(form).getAdapter().getItem(0);
		assertEquals("X1234567", saved.getCardNumber());
		// Cancelling the gender list keeps the earlier gender, so the saved person has number 1,
		// not the 2 that WonmenRadioButton gives in the member test.
		assertEquals(1, saved.getGender().getNumber());
	}

	@Test
	public void memberPassengerIsAddedEditedAndDeletedOnTheServer() throws Exception {
		String token = TestSupport.signIn("alice");
		// Recording the login makes the form use the stub server instead of the device database.
		TravelApplication.getInstance().setLogin("alice", token);
		CommonFlyHotelFormActivity added = openForm("Country_Airline_login_person_Manager");
		added.findViewById(R.id.Common_From_user_Re).performClick();
		// Next year keeps the certificate's validity date in the future.
		int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
		addOrEdit(added, CommonFlyLoginPersonAddActivity.class, screen -> {
			// The certificate's validity date: 1 March next year.
			pickDate(screen, R.id.paperwork_Date, nextYear, 3, 1);
			passenger(screen, "李四", 0, TestSupport.VALID_ID);
		}, rows(added, 1));
		// Passengers are read with list kind 1; the hotel-guest helper below uses 2.
		Person onServer = FlyHotelMission.getInstance().getPersonList(token, "alice", 1).get(0);
		assertEquals("李四", onServer.getName());
		// StringTolongForDate turns the yyyyMMdd string into a number, which is narrowed to int to
		// match getCardValidDate.
		int validDate = (int) new DataConversion().StringTolongForDate(nextYear + "0301");
		assertEquals(validDate, onServer.getCardValidDate());

		// A phone saved with the passenger elsewhere, then an edit of the gender here.
		assertTrue(FlyHotelMission.getInstance().ContorlPerson(token, "alice", 2, 1, onServer.toBuilder().setPhone("13900000000").build()));
		CommonFlyHotelFormActivity form = openForm("Country_Airline_login_person_Manager");
		shadowOf(list(form)).performItemClick(0);
		List<String> sentFromTheMainThread = new ArrayList<String>();
		ProxySelector direct = ProxySelector.getDefault();
		// Records the path of any request whose proxy is chosen on the main thread, so the edit
		// must send its request from another thread.
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				if (Looper.getMainLooper().isCurrentThread()) {
					sentFromTheMainThread.add(uri.getPath());
				}
				return Collections.singletonList(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
		try {
			addOrEdit(form, CommonFlyLoginPersonAddActivity.class, screen -> {
				screen.findViewById(R.id.WonmenRadioButton).performClick();
				screen.findViewById(R.id.ok_button).performClick();
			}, () -> ((Person) list(form).getAdapter().getItem(0)).getGender().getNumber() == 2);
		} finally {
			// Restored in finally so a failed edit cannot leave the recording selector in place
			// for later tests.
			ProxySelector.setDefault(direct);
		}
		assertEquals("[]", sentFromTheMainThread.toString());
		Person edited = FlyHotelMission.getInstance().getPersonList(token, "alice", 1).get(0);
		assertEquals(2, edited.getGender().getNumber());
		assertEquals("13900000000", edited.getPhone());
		// The gender edit must not lose the phone or the validity date set earlier.
		assertEquals(validDate, edited.getCardValidDate());

		deleteRow(form, 0);
		// The delete reaches the server later than the screen, so the test polls the server list.
		TestSupport.waitFor(() -> FlyHotelMission.getInstance().getPersonList(token, "alice", 1).isEmpty());
	}

	/** The hotel-guest form as My info's row opens it. */
	private static CommonFlyHotelFormActivity hotelGuestsFromMyInfo() throws Exception {
		CommonMyinfoActivity myInfo = start(CommonMyinfoActivity.class, new Intent());
		myInfo.findViewById(R.id.hotel_login_Manager_Relative).performClick();
		// Uses the mode that My info sends, rather than a hard-coded one.
		return openForm(shadowOf(myInfo).getNextStartedActivity().getStringExtra("CurrentActivityType"));
	}

	private static void hotelGuest(CommonHotelLoginPersonAddActivity screen, String name, String english) {
		type(screen, R.id.China_Name_EditText, name);
		type(screen, R.id.English_Name_EditText, english);
		screen.findViewById(R.id.ok_button).performClick();
	}

	/** The guests' English names, as the rows on screen show them. */
	private static String guestRows(Activity form) {
		// Covers only the row views currently built, joined with single spaces and trimmed.
		StringBuilder names = new StringBuilder();
		ListView list = list(form);
		for (int i = 0; i < list.getChildCount(); i++) {
			names.append(((TextView) list.getChildAt(i).findViewById(R.id.title2)).getText()).append(' ');
		}
		return names.toString().trim();
	}

	private static String guestsOnServer(String token) {
		StringBuilder names = new StringBuilder();
		// Always reads bob's list of kind 2, the hotel guests.
		for (Person person : FlyHotelMission.getInstance().getPersonList(token, "bob", 2)) {
			names.append(person.getNameEnglish()).append(' ');
		}
		return names.toString().trim();
	}

	@Test
	public void memberHotelGuestsAreAddedEditedAndDeletedOnTheServer() throws Exception {
		String token = TestSupport.signIn("bob");
		TravelApplication.getInstance().setLogin("bob", token);
		CommonFlyHotelFormActivity form = hotelGuestsFromMyInfo();
		form.findViewById(R.id.Common_From_user_Re).performClick();
		addOrEdit(form, CommonHotelLoginPersonAddActivity.class, screen -> hotelGuest(screen, "王五", "wang/wu"), rows(form, 1));
		assertEquals("wang/wu", guestsOnServer(token));
		form.findViewById(R.id.Common_From_user_Re).performClick();
		addOrEdit(form, CommonHotelLoginPersonAddActivity.class, screen -> hotelGuest(screen, "钱七", "qian/qi"), rows(form, 2));
		// The screen and the server both keep the order in which the guests were added.
		assertEquals("wang/wu qian/qi", guestRows(form));
		assertEquals("wang/wu qian/qi", guestsOnServer(token));

		shadowOf(list(form)).performItemClick(0);
		addOrEdit(form, CommonHotelLoginPersonAddActivity.class, screen -> {
			assertEquals("王五", text(screen, R.id.China_Name_EditText));
			type(screen, R.id.English_Name_EditText, "wang/wuu");
			screen.findViewById(R.id.ok_button).performClick();
		}, () -> guestRows(form).equals("wang/wuu qian/qi"));
		assertEquals("wang/wuu qian/qi", guestsOnServer(token));

		// Row 1 is qian/qi, so only wang/wuu should remain.
		deleteRow(form, 1);
		TestSupport.waitFor(() -> guestRows(form).equals("wang/wuu") && guestsOnServer(token).equals("wang/wuu"));
		// 取消, shown in manage mode, leaves it without bringing the deleted guest back.
		assertEquals(View.VISIBLE, form.findViewById(R.id.cancel_button).getVisibility());
		form.findViewById(R.id.cancel_button).performClick();
		// After 取消 the rows must still match the server, so the deleted guest does not come back.
		TestSupport.waitFor(() -> guestRows(form).equals(guestsOnServer(token)));
		assertEquals(View.GONE, list(form).getChildAt(0).findViewById(R.id.button1).getVisibility());
		assertEquals(View.GONE, form.findViewById(R.id.cancel_button).getVisibility());
	}

	@Test
	public void offlineHotelGuestRowOpensItsEditScreen() throws Exception {
		CommonFlyHotelFormActivity form = hotelGuestsFromMyInfo();
		form.findViewById(R.id.Common_From_user_Re).performClick();
		addOrEdit(form, CommonHotelLoginPersonAddActivity.class, screen -> hotelGuest(screen, "王五", "wang/wu"), rows(form, 1));
		shadowOf(list(form)).performItemClick(0);
		addOrEdit(form, CommonHotelLoginPersonAddActivity.class, screen -> {
			type(screen, R.id.English_Name_EditText, "wang/wuu");
			screen.findViewById(R.id.ok_button).performClick();
		}, () -> guestRows(form).equals("wang/wuu"));
	}

	@Test
	public void contactIsAddedAndPicked() throws Exception {
		CommonFlyHotelFormActivity form = openForm("contact_person_Select");
		// With no saved contact, the select mode opens the add screen by itself.
		addOrEdit(form, CommonHotelConnectPersonAddActivity.class, screen -> {
			type(screen, R.id.China_Name_EditText, "赵六");
			screen.findViewById(R.id.ok_button).performClick();
			// A contact with no phone is refused with this toast.
			assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
			type(screen, R.id.PhoneNumber_EditText, "13800000000");
			screen.findViewById(R.id.ok_button).performClick();
		}, rows(form, 1));
		list(form).getChildAt(0).findViewById(R.id.SelectButton).performClick();
		form.findViewById(R.id.ok_button).performClick();
		Person picked = chosen(form).get(0);
		assertEquals("13800000000", picked.getPhone());
		// The result intent carries PersonType 3 for the contact mode.
		assertEquals(3, shadowOf(form).getResultIntent().getIntExtra("PersonType", 0));
	}

	@Test
	public void hotelGuestIsAddedAndPicked() throws Exception {
		CommonFlyHotelFormActivity form = openForm("hotel_login_Person_Select");
		addOrEdit(form, CommonHotelLoginPersonAddActivity.class, screen -> hotelGuest(screen, "王五", "wang/wu"), rows(form, 1));
		assertEquals("wang/wu", ((TextView) list(form).getChildAt(0).findViewById(R.id.title2)).getText().toString());
		form.findViewById(R.id.ok_button).performClick();
		// OK with no row selected gives a toast instead of a result.
		assertEquals("请先选择登机人", ShadowToast.getTextOfLatestToast());
		list(form).getChildAt(0).findViewById(R.id.SelectButton).performClick();
		form.findViewById(R.id.ok_button).performClick();
		assertEquals("王五", chosen(form).get(0).getName());
	}

	@Test
	public void cardIsAddedAndStaysListed() throws Exception {
		CommonFlyHotelFormActivity cards = openForm("CardManager");
		cards.findViewById(R.id.Common_From_user_Re).performClick();
		addOrEdit(cards, CommonFlyHotelCardAddActivity.class, screen -> {
			type(screen, R.id.Card_UserName_EditText, "张三");
			screen.findViewById(R.id.ok_button).performClick();
			assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
			type(screen, R.id.Card_Number_EditText, "6222020200112233");
			screen.findViewById(R.id.ok_button).performClick();
		}, rows(cards, 1));
		TextView number = (TextView) list(cards).getChildAt(0).findViewById(R.id.title1);
		assertEquals("6222020200112233", number.getText().toString());
		CommonFlyHotelFormActivity reopened = openForm("CardManager");
		ListView again = list(reopened);
		assertEquals("张三", ((TextView) again.getChildAt(0).findViewById(R.id.title2)).getText().toString());
		// A card's row opens nothing, and the screen stays.
		shadowOf(again).performItemClick(0);
		assertEquals(null, shadowOf(reopened).getNextStartedActivity());
	}

	@SuppressWarnings("unchecked")
	private static List<Person> chosen(Activity form) {
		// Runs posted work so the result set on OK is present before it is read; the list comes
		// back as the serializable "chooseList" extra.
		ShadowLooper.idleMainLooper();
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		return (List<Person>) shadowOf(form).getResultIntent().getSerializableExtra("chooseList");
	}
}
