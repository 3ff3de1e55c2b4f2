/*
 * Shows one flight-and-hotel order in detail and lets the user pay it while its status is 2.
 * onResume calls LoadOrder, which gets the order in the background from the intent bytes, from
 * FlyHotelMission by id, or from the cached airhotelorder, then hands it to init to fill the
 * header, the pay area, the flight panels and the passenger rows. Paying runs LoadSerialNumber,
 * which fetches a trade number and posts it through handler to handleMessage. handleMessage calls
 * startSdkToPay, which launches UmpayActivity for a result, and onActivityResult shows the
 * outcome. The IsPayState flag links the payment trip to the next LoadOrder, which then fetches
 * the order again.
 */
package com.brivovia.travel.activity.fly;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.base.DmzActivity;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos;
import com.brivovia.travel.util.DataConversion;
import com.brivovia.travel.util.TravelUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.umpay.creditcard.android.UmpayActivity;

public class Common_Fly_Hotel_Order_List_Detail extends DmzActivity implements
		Handler.Callback {
	/**
	 * Log tag, used only by the Log.d call in startSdkToPay.
	 */
	private String TAG = "Common_Fly_Hotel_Order_List_Detail";
	/**
	 * Passed to startActivityForResult in startSdkToPay and compared in onActivityResult, so both
	 * sides must use this same value.
	 */
	private static final int requestCode = 888;

	/**
	 * Set to this in onCreate. Anonymous listeners and tasks use it to build dialogs, views and
	 * intents.
	 */
	private Context mContext;

	LayoutInflater mInflater;

	/**
	 * The passenger, insurance and delivery section. init makes it visible only when it receives a
	 * non-null order.
	 */
	private ViewGroup LoginPerson_insurance_SendTicketViewGroup;
	private ViewGroup Top_Order_InfoViewGroup;
	/**
	 * The pay area. init shows either the unpaid amount with the pay button, or the paid amount,
	 * depending on the order status.
	 */
	private ViewGroup User_Pay_Money_ViewGroup;
	private TextView user_pay_moneyTextView;
	private TextView user_finish_pay_moneyTextView;
	private ImageButton Sure_Pay_Button;

	private ProgressBar loadingBar;
	/**
	 * These header views are looked up again in every init call, not in onCreate.
	 */
	private TextView orderNumberTextView;
	private TextView orderStatusTextView;
	private TextView departCityTextView;
	private TextView arriveCityTextView;
	private TextView departdatetimeTextView;
	private TextView connect_personTextView;

	private ViewGroup Flight_ViewGroup;

	/**
	 * Container for the passenger rows built in init. It is cleared before each refill.
	 */
	private ViewGroup Fly_Login_PersonViewGroup;
	private TextView insuranceTextView;
	private TextView SendTicketTextView;
	private TextView Flight_Total_PriceTextView;
	// 去程相关控件
	private ViewGroup Flight_Go;
	/**
	 * Its tag holds the AirOrder shown in the go panel. The click listener reads the order back
	 * from the tag.
	 */
	private ImageButton go_rescheduleImageButton;
	private TextView go_datetimeTextView;
	private TextView go_weekTextView;
	private TextView go_airplaneCompanyNameTextView;
	private TextView go_airplaneCompanyName2TextView;
	private TextView go_airplaneNumber2TextView;
	private TextView go_airplaneTypeTextView;
	private TextView go_time1TextView;
	private TextView go_time2TextView;
	private TextView go_AirportName1TextView;
	private TextView go_AirportName2TextView;
	private TextView go_person_price_TextView;
	private TextView go_children_price_TextView;
	private TextView go_AdultTax_TextView;
	private TextView go_childrenTax_TextView;

	// 返程相关控件
	private ViewGroup Flight_Come;
	/**
	 * Its tag holds the AirOrder shown in the come panel: order 0 for a single type-2 order, or
	 * order 1 when there are two orders.
	 */
	private ImageButton come_rescheduleImageButton;
	private TextView come_datetimeTextView;
	private TextView come_weekTextView;
	private TextView come_airplaneCompanyNameTextView;
	private TextView come_airplaneCompanyName2TextView;
	private TextView come_airplaneNumber2TextView;
	private TextView come_airplaneTypeTextView;
	private TextView come_time1TextView;
	private TextView come_time2TextView;
	private TextView come_AirportName1TextView;
	private TextView come_AirportName2TextView;
	private TextView come_person_price_TextView;
	private TextView come_children_price_TextView;
	private TextView come_AdultTax_TextView;
	private TextView come_childrenTax_TextView;

	// 酒店相关控件
	private ViewGroup Hotel_Order_DetailViewGroup;
	private ViewGroup Imagev_Line_ViewGroup;

	/**
	 * Cached order, null until the first LoadOrder finishes. onPostExecute overwrites it with
	 * every result, including null. LoadOrder reads it to choose between loading from the intent,
	 * fetching again, or reusing it.
	 */
	private AirHotelProtos.AirHotelOrder airhotelorder = null;

	private ImageButton backButton;

	private ImageButton consult_button;

	/**
	 * Created in onCreate with this activity as its callback, so the messages from
	 * LoadSerialNumber reach handleMessage on the main thread.
	 */
	Handler handler = null;

	/**
	 * Created once in onCreate and reused for each trade-number fetch by showRoundProcessDialog.
	 */
	private ProgressDialog loadingDialog;

	private View.OnClickListener backOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Only closes this screen. A task that is still running is not cancelled here.
			finish();
		}
	};
	private View.OnClickListener makePhoneCallOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Opens the confirm dialog with this text. Dialing happens only after the user taps
			// the call button.
			makePhoneCall("4000-000-000");
		}
	};

	/**
	 * 立刻付款
	 */
	public View.OnClickListener Sure_Pay_ButtonOnClickList = new View.OnClickListener() {
		public void onClick(View v) {
			// init attaches this listener only when the order status is 2, so by then
			// airhotelorder is already loaded for LoadSerialNumber.
			LoadSerialNumber();
		}
	};

	DialogInterface.OnClickListener okbuttonDialogInterface = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			// Runs the same trade-number fetch as the pay button, but from a dialog button.
			LoadSerialNumber();
		}
	};

	/**
	 * Set from getAirPrice in init and shown with an int cast, which truncates it. For example,
	 * 1580.6 is shown as "￥1580".
	 */
	private double Pay_Price;

	/**
	 * startSdkToPay sets it to true. The next LoadOrder reads it in doInBackground, and
	 * onPostExecute sets it back to false, so only the first resume after payment fetches the
	 * order again.
	 */
	private boolean IsPayState = false;// 表明是否跳转到支付界面
	/**
	 * Only binds views, listeners, the dialog and the handler. The order is loaded in onResume, so
	 * each return to this screen loads it again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fly_hotel_booking_detail);
		mContext = this;
		// Registers this screen with ActivityMange. onDestroy calls ActivityMange.finishActivity
		// after the superclass teardown.
		ActivityMange.getInstance().addActivity(this);
		loadingDialog = new ProgressDialog(mContext);

		loadingBar = (ProgressBar) findViewById(R.id.loading_progress);

		consult_button = (ImageButton) findViewById(R.id.consult_button);
		// The consult button opens the phone-call dialog with the fixed number held by
		// makePhoneCallOnClickListener.
		consult_button.setOnClickListener(makePhoneCallOnClickListener);

		LoginPerson_insurance_SendTicketViewGroup = (ViewGroup) findViewById(R.id.LoginPerson_insurance_SendTicketViewGroup);
		Top_Order_InfoViewGroup = (ViewGroup) findViewById(R.id.Top_Order_InfoViewGroup);

		User_Pay_Money_ViewGroup = (ViewGroup) findViewById(R.id.user_pay_money_relative);

		user_pay_moneyTextView = (TextView) findViewById(R.id.user_pay_money);
		user_finish_pay_moneyTextView = (TextView) findViewById(R.id.user_finish_pay_money);

		Sure_Pay_Button = (ImageButton) findViewById(R.id.Sure_Pay_button);

		backButton = (ImageButton) findViewById(R.id.cancel_button);
		backButton.setOnClickListener(backOnClickListener);

		// Must exist before any pay tap, because LoadSerialNumber's onPostExecute sends its
		// message through it.
		handler = new Handler(this);
	}

	/*
	 * 弹出拨打电话的Dialog
	 */
	public void makePhoneCall(final String phoneNumber) {
		// Builds a dialog whose custom view shows the number. The positive button dials it
		// directly with ACTION_CALL, and the negative button only closes the dialog.
		AlertDialog phoneCall = new AlertDialog.Builder(this).create();
		View view = this.getLayoutInflater().inflate(R.layout.alert_dialog,
				null);
		TextView messageTextView = (TextView) view.findViewById(R.id.message);
		messageTextView.setText(phoneNumber);
		phoneCall.setTitle(this.getString(R.string.make_phone_call));
		phoneCall.setView(view);
		// 拨打电话按钮
		phoneCall.setButton(AlertDialog.BUTTON_POSITIVE, this.getResources()
				.getString(R.string.call), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// 拨打电话
				Intent intent = new Intent(Intent.ACTION_CALL);
				// The URI is "tel:" followed by the string exactly as passed, dashes included.
				intent.setData(Uri.parse("tel:" + phoneNumber));
				// **需要权限 android.permission.CALL_PHONE **
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Started from the dialog callback. The NEW_TASK flag set just above makes the
				// dialer open as a separate task.
				startActivity(intent);
			}
		});
		// Cancel按钮
		phoneCall.setButton(AlertDialog.BUTTON_NEGATIVE, "" + this.getBaseContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// cancel closes the dialog without dialing.
				dialog.cancel();
			}
		});
		phoneCall.show();
	}

	@Override
	protected void onResume() {
		// Runs on the first start and after every return, including the return from UmpayActivity,
		// so the shown status can change after payment.
		super.onResume();
		LoadOrder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}

	/**
	 * Show the Round progress Dialog
	 */
	public void showRoundProcessDialog() {
		// The dialog cannot be cancelled by default, but this key listener dismisses it on the
		// first Back press (repeat count 0) and consumes that key. Dismissing it does not stop the
		// trade-number task, so that task's onPostExecute still runs afterwards.
		DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					loadingDialog.dismiss();
					return true;
				}
				return false;
			}
		};

		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.setIndeterminate(false);
		// With cancelable false, a touch outside the dialog does not close it. Only the key
		// listener above does.
		loadingDialog.setCancelable(false);
		loadingDialog.setOnKeyListener(keyListener);
		loadingDialog.show();
	}

	/** 获取订单信息 */
	private void LoadOrder() {
		// Fetches in the background and renders on the main thread. onPreExecute shows loadingBar,
		// and onPostExecute stores the result, renders it, and hides the bar again.
		AsyncTask<String, Void, AirHotelProtos.AirHotelOrder> task = new AsyncTask<String, Void, AirHotelProtos.AirHotelOrder>() {

			@Override
			protected AirHotelProtos.AirHotelOrder doInBackground(String... params) {
				AirHotelProtos.AirHotelOrder localAirhotelorder = null;
				// First load, or the previous load produced null. A serialized order in the
				// "AirHotelOrder" byte extra wins; otherwise the order is fetched by the "orderId"
				// string extra.
				if (airhotelorder == null) {
					byte[] data = getIntent().getByteArrayExtra("AirHotelOrder");
					if (data == null) {
						String orderId = getIntent().getStringExtra("orderId");
						localAirhotelorder = FlyHotelMission.getInstance().GetAirHotelOrder(orderId);
					} else {
						try {
							// If parsing fails, the stack trace is printed and the result stays
							// null. init then draws nothing, and the next resume tries this path
							// again.
							localAirhotelorder = AirHotelProtos.AirHotelOrder.parseFrom(data);
						} catch (InvalidProtocolBufferException e) {
							e.printStackTrace();
						}
					}
				} else {
					// After a payment trip the order is fetched again by its id so the new status
					// shows. Otherwise the cached order is reused with no network call.
					if (IsPayState) {
						localAirhotelorder = FlyHotelMission.getInstance().GetAirHotelOrder(airhotelorder.getOrderId() + "");
					} else {
						localAirhotelorder = airhotelorder;
					}
				}
				return localAirhotelorder;
			}

			@Override
			protected void onCancelled() {
				// Hides the bar when the task is cancelled, because onPostExecute does not run in
				// that case.
				loadingBar.setVisibility(View.GONE);
				super.onCancelled();
			}

			@Override
			protected void onPostExecute(AirHotelProtos.AirHotelOrder result) {
				// Stored before rendering so the pay button and later resumes see the same order.
				airhotelorder = result;
				init(result);
				// Cleared so the next resume reuses the cache rather than fetching again.
				IsPayState = false;
				loadingBar.setVisibility(View.GONE);
				super.onPostExecute(result);
			}

			@Override
			protected void onPreExecute() {
				loadingBar.setVisibility(View.VISIBLE);
				super.onPreExecute();
			}
		};
		// Passes an empty argument array, which doInBackground does not read.
		executeTask(task, new String[0]);
	}

	/** 初始化视图数据 */
	public void init(AirHotelProtos.AirHotelOrder airhotelorder) {
		// A null order changes nothing. Every section keeps the visibility it had before.
		if (airhotelorder != null) {
			LoginPerson_insurance_SendTicketViewGroup.setVisibility(View.VISIBLE);
			Top_Order_InfoViewGroup.setVisibility(View.VISIBLE);
			User_Pay_Money_ViewGroup.setVisibility(View.VISIBLE);
			Pay_Price = airhotelorder.getAirPrice();
			// Status 2 shows the pay button with the unpaid amount. Any other status hides the
			// button and shows the same amount in the paid text.
			if (airhotelorder.getOrderStatus() == 2) {
				Sure_Pay_Button.setVisibility(View.VISIBLE);
				Sure_Pay_Button.setOnClickListener(Sure_Pay_ButtonOnClickList);
				user_pay_moneyTextView.setText("￥" + (int) Pay_Price);
				user_pay_moneyTextView.setVisibility(View.VISIBLE);
				user_finish_pay_moneyTextView.setVisibility(View.GONE);
			} else {
				Sure_Pay_Button.setVisibility(View.GONE);
				user_pay_moneyTextView.setVisibility(View.GONE);
				user_finish_pay_moneyTextView.setVisibility(View.VISIBLE);
				user_finish_pay_moneyTextView.setText("￥" + (int) Pay_Price);
			}
			// 头部文本显示
			orderNumberTextView = (TextView) findViewById(R.id.orderNumber);
			orderStatusTextView = (TextView) findViewById(R.id.orderStatus);
			departCityTextView = (TextView) findViewById(R.id.departCity);
			arriveCityTextView = (TextView) findViewById(R.id.arriveCity);
			departdatetimeTextView = (TextView) findViewById(R.id.departdatetime);
			connect_personTextView = (TextView) findViewById(R.id.connect_person);

			// Concatenating with "" turns the number into a String, so setText receives text
			// rather than a resource id.
			orderNumberTextView.setText(airhotelorder.getOrderId() + "");
			orderStatusTextView.setText(TravelUtil.getAirOrderStatus(airhotelorder.getOrderStatus()) + "");
			// Writes the status text for this order, and for codes 1 to 4, to standard output. No
			// view is changed by this line.
			System.out.println(TravelUtil.getAirOrderStatus(airhotelorder.getOrderStatus()) + TravelUtil.getOrderStatus(1) + TravelUtil.getOrderStatus(2) + TravelUtil.getOrderStatus(3) + TravelUtil.getOrderStatus(4));

			// The departure city is looked up with getAirCityById and the arrival city with
			// getCityNameById. The two lookups are different.
			departCityTextView.setText(AppManager.getInstance().getAirCityById(airhotelorder.getDepartCityId()));
			arriveCityTextView.setText(AppManager.getInstance().getCityNameById(airhotelorder.getArriveCityId()));

			// 信息文本显示
			departdatetimeTextView.setText("");
			// Shown as "name/phone" from the contact person.
			connect_personTextView.setText(airhotelorder.getContactPerson().getName() + "/" + airhotelorder.getContactPerson().getPhone());

			// Flight sections are drawn only when the order has at least one AirOrder. Otherwise
			// the depart date keeps the empty text set just above.
			if (airhotelorder.getAirOrdersCount() > 0) {
				Flight_ViewGroup = (ViewGroup) findViewById(R.id.Flight_ViewGroup);
				Fly_Login_PersonViewGroup = (ViewGroup) findViewById(R.id.Fly_Login_PersonViewGroup);
				insuranceTextView = (TextView) findViewById(R.id.insuranceTextView);
				SendTicketTextView = (TextView) findViewById(R.id.SendTicketTextView);
				Flight_Total_PriceTextView = (TextView) findViewById(R.id.Flight_Total_Price);
				// 显示 飞机
				Flight_ViewGroup.setVisibility(View.VISIBLE);
				// 添加乘客
				Fly_Login_PersonViewGroup.removeAllViews();

				// The rows were cleared first so repeated init calls on each resume do not add
				// duplicates. One order with flight type 1 fills only the go panel, type 2 fills
				// only the come panel, and any other type fills neither. Two or more orders take
				// the separate branch below.
				if (airhotelorder.getAirOrdersCount() == 1) {
					if (airhotelorder.getAirOrders(0).getFlightType() == 1) {
						// The panels are looked up on each call. The visibility set here replaces
						// whatever the previous render left.
						Flight_Go = (ViewGroup) findViewById(R.id.Flight_Go);
						Flight_Come = (ViewGroup) findViewById(R.id.Flight_Come);
						Flight_Go.setVisibility(View.VISIBLE);
						Flight_Come.setVisibility(View.GONE);

						go_rescheduleImageButton = (ImageButton) findViewById(R.id.go_reschedule);
						// Attaching the AirOrder as a tag lets the shared click code read it back
						// without capturing a variable.
						go_rescheduleImageButton.setTag(airhotelorder.getAirOrders(0));
						go_datetimeTextView = (TextView) findViewById(R.id.go_datetime);
						go_weekTextView = (TextView) findViewById(R.id.go_weekTextView);
						go_airplaneCompanyNameTextView = (TextView) findViewById(R.id.go_airplaneCompanyName);
						go_airplaneCompanyName2TextView = (TextView) findViewById(R.id.go_airplaneCompanyName2);
						go_airplaneNumber2TextView = (TextView) findViewById(R.id.go_airplaneNumber2);
						go_airplaneTypeTextView = (TextView) findViewById(R.id.go_airplaneType);
						go_time1TextView = (TextView) findViewById(R.id.go_time1);
						// In this branch the arrival time and airport go to come_time1 and
						// come_AirportName1, which sit beside the go_ views in the same row.
						come_time1TextView = (TextView) findViewById(R.id.come_time1);
						go_AirportName1TextView = (TextView) findViewById(R.id.go_AirportName1);
						come_AirportName1TextView = (TextView) findViewById(R.id.come_AirportName1);
						go_person_price_TextView = (TextView) findViewById(R.id.go_person_price_TextView);
						go_children_price_TextView = (TextView) findViewById(R.id.go_children_price_TextView);
						go_AdultTax_TextView = (TextView) findViewById(R.id.go_AdultTax_TextView);
						go_childrenTax_TextView = (TextView) findViewById(R.id.go_childrenTax_TextView);

						// 设置改签事件
						go_rescheduleImageButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Reads the order from the tag and passes its serialized bytes as
								// the "airOrder" extra to CommonRescheduleActivity.
								AirHotelProtos.AirOrder airOrder = (AirHotelProtos.AirOrder) v.getTag();
								Intent intent = new Intent();
								intent.putExtra("airOrder", airOrder.toByteArray());
								intent.setClass(mContext, CommonRescheduleActivity.class);
								mContext.startActivity(intent);
							}
						});

						// 设置第一出发时间 或 第一航班时间
						departdatetimeTextView.setText("" + (new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(0).getFlightDate())));

						// 设置航班日期及星期
						String date = new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(0).getFlightDate());
						// The same date string goes to the header and to this panel.
						go_datetimeTextView.setText(date + "");
						// Dashes are removed so getWeekOfDate receives only the digits of the date
						// string.
						date = date.replaceAll("-", "");
						go_weekTextView.setText("" + (new DataConversion().getWeekOfDate(date)));

						// 设置航空公司
						go_airplaneCompanyNameTextView.setText("" + AppManager.getInstance().getAirlinesById(airhotelorder.getAirOrders(0).getFlight().getAirlineId()));
						// This view shows the flight number, the next one the plane type, and
						// go_airplaneTypeTextView the seat name.
						go_airplaneCompanyName2TextView.setText(airhotelorder.getAirOrders(0).getFlightNumber());
						go_airplaneNumber2TextView.setText(airhotelorder.getAirOrders(0).getFlight().getPlaneType());
						go_airplaneTypeTextView.setText(airhotelorder.getAirOrders(0).getFlightSeat().getName());
						// 设置起飞时间
						go_time1TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(0).getFlight().getDepartDate())));
						// 设置到达时间
						come_time1TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(0).getFlight().getArriveDate())));
						// 设置起飞机场
						go_AirportName1TextView.setText(airhotelorder.getAirOrders(0).getFlight().getDepartAirport());
						// 设置到达机场
						come_AirportName1TextView.setText(airhotelorder.getAirOrders(0).getFlight().getArriveAirport());
						// 设置价格 成人票价 儿童票价 成人税费 儿童税费
						go_person_price_TextView.setText("￥"
								+ (int) (airhotelorder.getAirOrders(0).getFlightSeat().getAdultTicketPrice() + airhotelorder.getAirOrders(0).getFlight().getAdultAirportTax() + airhotelorder
										.getAirOrders(0).getFlight().getAdultFuelTax()));

						// Each fare adds ticket price, airport tax and fuel tax, then truncates
						// the sum. For example, 450.5 + 50.6 + 20.7 = 521.8 is shown as "￥521".
						// The adult line above works the same way with the adult fields.
						go_children_price_TextView.setText("￥"
								+ (int) (airhotelorder.getAirOrders(0).getFlightSeat().getChildTicketPrice() + airhotelorder.getAirOrders(0).getFlight().getChildAirportTax() + airhotelorder
										.getAirOrders(0).getFlight().getChildFuelTax()));

						// Each tax is truncated on its own. For example, 50.6 and 20.7 are shown
						// as "￥50/￥20", while the total above used their exact sum.
						go_AdultTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(0).getFlight().getAdultAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(0).getFlight().getAdultFuelTax() + ")");
						go_childrenTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(0).getFlight().getChildAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(0).getFlight().getChildFuelTax() + ")");

						// Adds one horizontal row per passenger of order 0: the name, then a comma
						// and the card number, both in blue at text size 13.
						for (int i = 0; i < airhotelorder.getAirOrders(0).getPassengerCount(); i++) {
							AirHotelProtos.Person person = airhotelorder.getAirOrders(0).getPassenger(i);

							LinearLayout ll = new LinearLayout(mContext);
							ll.setOrientation(LinearLayout.HORIZONTAL);

							LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							LinearLayout.LayoutParams TextViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							TextViewLayoutParams.setMargins(0, 0, 0, 0);

							LinearLayout.LayoutParams TextViewLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							TextViewLayoutParams2.setMargins(0, 0, 0, 0);
							ll.setLayoutParams(lls);

							TextView name = new TextView(mContext);
							name.setText(person.getName());
							name.setTextSize(13);
							name.setTextColor(getResources().getColor(R.color.air_order_blue));
							name.setLayoutParams(TextViewLayoutParams);

							TextView cardNumber = new TextView(mContext);
							cardNumber.setTextSize(13);
							cardNumber.setText("," + person.getCardNumber());
							cardNumber.setTextColor(getResources().getColor(R.color.air_order_blue));
							cardNumber.setLayoutParams(TextViewLayoutParams2);

							ll.addView(name);
							ll.addView(cardNumber);

							// Each row is appended in passenger order below any rows added earlier
							// in this call.
							Fly_Login_PersonViewGroup.addView(ll);
						}

						Fly_Login_PersonViewGroup.setVisibility(View.VISIBLE);

						// Insurance shows the passenger count at a fixed price text. For example,
						// 3 passengers give "3份,  ￥20/份".
						if (airhotelorder.getAirOrders(0).getInsurance()) {
							insuranceTextView.setText(airhotelorder.getAirOrders(0).getPassengerCount() + "份,  ￥20/份");
						} else {
							insuranceTextView.setText("不需要");
						}

						// Ticket delivery is shown as "需要" or "不需要" from the order's flag.
						if (airhotelorder.getAirOrders(0).getSendTicket()) {
							SendTicketTextView.setText("需要");
						} else {
							SendTicketTextView.setText("不需要");
						}
					} else if (airhotelorder.getAirOrders(0).getFlightType() == 2) {
						// A single type-2 order is drawn in the come panel, and the go panel is
						// hidden.
						Flight_Go = (ViewGroup) findViewById(R.id.Flight_Go);
						Flight_Come = (ViewGroup) findViewById(R.id.Flight_Come);
						Flight_Go.setVisibility(View.GONE);
						Flight_Come.setVisibility(View.VISIBLE);

						// 设置时间
						departdatetimeTextView.setText("" + (new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(0).getFlightDate())));
						come_rescheduleImageButton = (ImageButton) findViewById(R.id.come_reschedule);
						come_rescheduleImageButton.setTag(airhotelorder.getAirOrders(0));
						come_datetimeTextView = (TextView) findViewById(R.id.come_datetime);
						come_weekTextView = (TextView) findViewById(R.id.come_weekTextView);
						come_airplaneCompanyNameTextView = (TextView) findViewById(R.id.come_airplaneCompanyName);
						come_airplaneCompanyName2TextView = (TextView) findViewById(R.id.come_airplaneCompanyName2);
						come_airplaneNumber2TextView = (TextView) findViewById(R.id.come_airplaneNumber2);
						come_airplaneTypeTextView = (TextView) findViewById(R.id.come_airplaneType);
						// In this branch the departure and arrival times go to go_time2 and
						// come_time2, in the come row.
						go_time2TextView = (TextView) findViewById(R.id.go_time2);
						come_time2TextView = (TextView) findViewById(R.id.come_time2);
						go_AirportName2TextView = (TextView) findViewById(R.id.go_AirportName2);
						come_AirportName2TextView = (TextView) findViewById(R.id.come_AirportName2);
						come_person_price_TextView = (TextView) findViewById(R.id.come_person_price_TextView);
						come_children_price_TextView = (TextView) findViewById(R.id.come_children_price_TextView);
						come_AdultTax_TextView = (TextView) findViewById(R.id.come_AdultTax_TextView);
						come_childrenTax_TextView = (TextView) findViewById(R.id.come_childrenTax_TextView);
						// 设置改签事件
						come_rescheduleImageButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								AirHotelProtos.AirOrder airOrder = (AirHotelProtos.AirOrder) v.getTag();
								Intent intent = new Intent();
								intent.putExtra("airOrder", airOrder.toByteArray());
								intent.setClass(mContext, CommonRescheduleActivity.class);
								mContext.startActivity(intent);
							}
						});

						// 设置显示时间
						String date = new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(0).getFlightDate());

						come_datetimeTextView.setText(date + "");
						// 计算星期
						date = date.replaceAll("-", "");
						// Dashes are removed here as well before the weekday is computed.
						come_weekTextView.setText("" + (new DataConversion().getWeekOfDate(date)));

						// 设置航班信息
						come_airplaneCompanyNameTextView.setText("" + AppManager.getInstance().getAirlinesById(airhotelorder.getAirOrders(0).getFlight().getAirlineId()));
						come_airplaneCompanyName2TextView.setText(airhotelorder.getAirOrders(0).getFlightNumber());
						come_airplaneNumber2TextView.setText(airhotelorder.getAirOrders(0).getFlight().getPlaneType());
						come_airplaneTypeTextView.setText(airhotelorder.getAirOrders(0).getFlightSeat().getName());
						go_time2TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(0).getFlight().getDepartDate())));
						come_time2TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(0).getFlight().getArriveDate())));
						go_AirportName2TextView.setText(airhotelorder.getAirOrders(0).getFlight().getDepartAirport());
						come_AirportName2TextView.setText(airhotelorder.getAirOrders(0).getFlight().getArriveAirport());

						// 设置价格
						come_person_price_TextView.setText("￥"
								+ (int) (airhotelorder.getAirOrders(0).getFlightSeat().getAdultTicketPrice() + airhotelorder.getAirOrders(0).getFlight().getAdultAirportTax() + airhotelorder
										.getAirOrders(0).getFlight().getAdultFuelTax()));
						// Same sum-then-truncate rule as the go fares. For example, 300 + 50 +
						// 20.9 = 370.9 is shown as "￥370".
						come_children_price_TextView.setText("￥"
								+ (int) (airhotelorder.getAirOrders(0).getFlightSeat().getChildTicketPrice() + airhotelorder.getAirOrders(0).getFlight().getChildAirportTax() + airhotelorder
										.getAirOrders(0).getFlight().getChildFuelTax()));

						double childFuelTax = 0;
						for (int jj = 0; jj < airhotelorder.getAirOrders(0).getFlight().getFlightSeatsCount(); jj++) {
							if (airhotelorder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getCode().equals("Y")) {
								childFuelTax = airhotelorder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getChildTicketPrice();
							}
						}

						come_children_price_TextView.setText("￥"
								+ (int) (airhotelorder.getAirOrders(0).getFlightSeat().getChildTicketPrice() + airhotelorder.getAirOrders(0).getFlight().getChildAirportTax() + airhotelorder
										.getAirOrders(0).getFlight().getChildFuelTax()));
						// The tax breakdown truncates each tax on its own, as in the go panel.
						come_childrenTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(0).getFlight().getChildAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(0).getFlight().getChildFuelTax()
								+ ")");
						come_AdultTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(0).getFlight().getAdultAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(0).getFlight().getAdultFuelTax()
								+ ")");

						// In this loop the card number's view is given fill-parent width. The
						// name's view is added without params, so addView gives it the
						// wrap-content default.
						for (int i = 0; i < airhotelorder.getAirOrders(0).getPassengerCount(); i++) {
							AirHotelProtos.Person person = airhotelorder.getAirOrders(0).getPassenger(i);

							LinearLayout ll = new LinearLayout(mContext);
							ll.setOrientation(LinearLayout.HORIZONTAL);

							LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							LinearLayout.LayoutParams TextViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							TextViewLayoutParams.setMargins(10, 0, 0, 0);

							ll.setLayoutParams(lls);

							TextView name = new TextView(mContext);
							name.setText(person.getName());
							name.setTextSize(13);
							name.setTextColor(getResources().getColor(R.color.air_order_blue));

							TextView cardNumber = new TextView(mContext);
							cardNumber.setText("," + person.getCardNumber());
							cardNumber.setTextSize(13);
							TextViewLayoutParams.setMargins(0, 0, 0, 0);
							cardNumber.setLayoutParams(TextViewLayoutParams);
							cardNumber.setTextColor(getResources().getColor(R.color.air_order_blue));

							ll.addView(name);
							ll.addView(cardNumber);

							Fly_Login_PersonViewGroup.addView(ll);
						}

						Fly_Login_PersonViewGroup.setVisibility(View.VISIBLE);

						// Insurance count is the passenger count of this single order.
						if (airhotelorder.getAirOrders(0).getInsurance()) {
							insuranceTextView.setText(airhotelorder.getAirOrders(0).getPassengerCount() + "份, ￥20/份");
						} else {
							insuranceTextView.setText("不需要");
						}

						if (airhotelorder.getAirOrders(0).getSendTicket()) {
							SendTicketTextView.setText("需要");
						} else {
							SendTicketTextView.setText("不需要");
						}
					}
				}
				// Round trip: order 0 fills the go panel and order 1 fills the come panel. Orders
				// past index 1 are not shown.
				if (airhotelorder.getAirOrdersCount() > 1) {
					// 去程相关
					Flight_Go = (ViewGroup) findViewById(R.id.Flight_Go);
					Flight_Come = (ViewGroup) findViewById(R.id.Flight_Come);
					go_rescheduleImageButton = (ImageButton) findViewById(R.id.go_reschedule);
					// Each reschedule button carries its own leg's order in its tag, so the shared
					// click code opens the right one.
					go_rescheduleImageButton.setTag(airhotelorder.getAirOrders(0));
					go_datetimeTextView = (TextView) findViewById(R.id.go_datetime);
					go_weekTextView = (TextView) findViewById(R.id.go_weekTextView);
					go_airplaneCompanyNameTextView = (TextView) findViewById(R.id.go_airplaneCompanyName);
					go_airplaneCompanyName2TextView = (TextView) findViewById(R.id.go_airplaneCompanyName2);
					go_airplaneNumber2TextView = (TextView) findViewById(R.id.go_airplaneNumber2);
					go_airplaneTypeTextView = (TextView) findViewById(R.id.go_airplaneType);
					go_time1TextView = (TextView) findViewById(R.id.go_time1);
					come_time1TextView = (TextView) findViewById(R.id.come_time1);
					go_AirportName1TextView = (TextView) findViewById(R.id.go_AirportName1);
					come_AirportName1TextView = (TextView) findViewById(R.id.come_AirportName1);
					go_person_price_TextView = (TextView) findViewById(R.id.go_person_price_TextView);
					go_children_price_TextView = (TextView) findViewById(R.id.go_children_price_TextView);
					go_AdultTax_TextView = (TextView) findViewById(R.id.go_AdultTax_TextView);
					go_childrenTax_TextView = (TextView) findViewById(R.id.go_childrenTax_TextView);
					// 返程相关
					come_rescheduleImageButton = (ImageButton) findViewById(R.id.come_reschedule);
					come_rescheduleImageButton.setTag(airhotelorder.getAirOrders(1));
					come_datetimeTextView = (TextView) findViewById(R.id.come_datetime);
					come_weekTextView = (TextView) findViewById(R.id.come_weekTextView);
					come_airplaneCompanyNameTextView = (TextView) findViewById(R.id.come_airplaneCompanyName);
					come_airplaneCompanyName2TextView = (TextView) findViewById(R.id.come_airplaneCompanyName2);
					come_airplaneNumber2TextView = (TextView) findViewById(R.id.come_airplaneNumber2);
					come_airplaneTypeTextView = (TextView) findViewById(R.id.come_airplaneType);
					go_time2TextView = (TextView) findViewById(R.id.go_time2);
					come_time2TextView = (TextView) findViewById(R.id.come_time2);
					go_AirportName2TextView = (TextView) findViewById(R.id.go_AirportName2);
					come_AirportName2TextView = (TextView) findViewById(R.id.come_AirportName2);
					come_person_price_TextView = (TextView) findViewById(R.id.come_person_price_TextView);
					come_children_price_TextView = (TextView) findViewById(R.id.come_children_price_TextView);
					come_AdultTax_TextView = (TextView) findViewById(R.id.come_AdultTax_TextView);
					come_childrenTax_TextView = (TextView) findViewById(R.id.come_childrenTax_TextView);

					// 设置值
					Flight_Go.setVisibility(View.VISIBLE);
					Flight_Come.setVisibility(View.VISIBLE);

					// 设置去程时间 或 第一航班时间
					departdatetimeTextView.setText("" + (new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(0).getFlightDate())));

					// 设置改签事件
					go_rescheduleImageButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AirHotelProtos.AirOrder airOrder = (AirHotelProtos.AirOrder) v.getTag();
							Intent intent = new Intent();
							intent.putExtra("airOrder", airOrder.toByteArray());
							intent.setClass(mContext, CommonRescheduleActivity.class);
							mContext.startActivity(intent);
						}
					});
					// The go-panel date and weekday come from order 0.
					String date = new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(0).getFlightDate());
					go_datetimeTextView.setText(date + "");
					date = date.replaceAll("-", "");
					go_weekTextView.setText("" + (new DataConversion().getWeekOfDate(date)));

					// 设置航空公司
					go_airplaneCompanyNameTextView.setText("" + AppManager.getInstance().getAirlinesById(airhotelorder.getAirOrders(0).getFlight().getAirlineId()));
					go_airplaneCompanyName2TextView.setText(airhotelorder.getAirOrders(0).getFlightNumber());
					go_airplaneNumber2TextView.setText(airhotelorder.getAirOrders(0).getFlight().getPlaneType());
					go_airplaneTypeTextView.setText(airhotelorder.getAirOrders(0).getFlightSeat().getName());
					// 设置起飞时间
					go_time1TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(0).getFlight().getDepartDate())));
					// 设置到达时间
					come_time1TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(0).getFlight().getArriveDate())));
					// 设置起飞机场
					go_AirportName1TextView.setText(airhotelorder.getAirOrders(0).getFlight().getDepartAirport());
					// 设置到达机场
					come_AirportName1TextView.setText(airhotelorder.getAirOrders(0).getFlight().getArriveAirport());
					// 设置价格 成人票价 儿童票价 成人税费 儿童税费
					go_person_price_TextView.setText("￥"
							+ (int) (airhotelorder.getAirOrders(0).getFlightSeat().getAdultTicketPrice() + airhotelorder.getAirOrders(0).getFlight().getAdultAirportTax() + airhotelorder.getAirOrders(0)
									.getFlight().getAdultFuelTax()));

					double childFuelTax = 0;
					for (int jj = 0; jj < airhotelorder.getAirOrders(0).getFlight().getFlightSeatsCount(); jj++) {
						if (airhotelorder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getCode().equals("Y")) {
							childFuelTax = airhotelorder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getChildTicketPrice();
						}
					}

					// Child fare for order 0: ticket plus both child taxes, truncated after
					// summing.
					go_children_price_TextView.setText("￥"
							+ (int) (airhotelorder.getAirOrders(0).getFlightSeat().getChildTicketPrice() + airhotelorder.getAirOrders(0).getFlight().getChildAirportTax() + airhotelorder.getAirOrders(0)
									.getFlight().getChildFuelTax()));
					go_AdultTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(0).getFlight().getAdultAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(0).getFlight().getAdultFuelTax() + ")");
					go_childrenTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(0).getFlight().getChildAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(0).getFlight().getChildFuelTax()
							+ ")");
					// Passenger rows come from order 0 only.
					for (int i = 0; i < airhotelorder.getAirOrders(0).getPassengerCount(); i++) {
						AirHotelProtos.Person person = airhotelorder.getAirOrders(0).getPassenger(i);

						LinearLayout ll = new LinearLayout(mContext);
						ll.setOrientation(LinearLayout.HORIZONTAL);

						LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						LinearLayout.LayoutParams TextViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						TextViewLayoutParams.setMargins(10, 0, 0, 0);
						ll.setLayoutParams(lls);

						TextView name = new TextView(mContext);
						name.setText(person.getName());
						name.setTextSize(13);
						name.setTextColor(getResources().getColor(R.color.air_order_blue));

						TextView cardNumber = new TextView(mContext);
						cardNumber.setText("," + person.getCardNumber());
						cardNumber.setTextSize(13);
						TextViewLayoutParams.setMargins(0, 0, 0, 0);
						cardNumber.setLayoutParams(TextViewLayoutParams);
						cardNumber.setTextColor(getResources().getColor(R.color.air_order_blue));

						ll.addView(name);
						ll.addView(cardNumber);

						Fly_Login_PersonViewGroup.addView(ll);
					}

					Fly_Login_PersonViewGroup.setVisibility(View.VISIBLE);

					if (airhotelorder.getAirOrders(0).getInsurance()) {
						// The two ints are added before any String appears, because evaluation
						// runs left to right. For example, 2 and 2 passengers give "4份, ￥20/份".
						// The insurance and delivery flags are read from order 0.
						insuranceTextView.setText(airhotelorder.getAirOrders(0).getPassengerCount() + airhotelorder.getAirOrders(1).getPassengerCount() + "份, ￥20/份");
					} else {
						insuranceTextView.setText("不需要");
					}

					if (airhotelorder.getAirOrders(0).getSendTicket()) {
						SendTicketTextView.setText("需要");
					} else {
						SendTicketTextView.setText("不需要");
					}

					// 设置改签事件
					come_rescheduleImageButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AirHotelProtos.AirOrder airOrder = (AirHotelProtos.AirOrder) v.getTag();
							Intent intent = new Intent();
							intent.putExtra("airOrder", airOrder.toByteArray());
							intent.setClass(mContext, CommonRescheduleActivity.class);
							mContext.startActivity(intent);
						}
					});

					come_datetimeTextView.setText("" + (new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(1).getFlightDate())));
					String date1 = new DataConversion().longToDateForyearmonday(airhotelorder.getAirOrders(1).getFlightDate());

					come_datetimeTextView.setText(date1 + "");
					// 计算星期
					date1 = date1.replaceAll("-", "");
					// The return leg's weekday, computed from order 1's date with dashes removed.
					come_weekTextView.setText("" + (new DataConversion().getWeekOfDate(date1)));

					// 设置航班信息
					come_airplaneCompanyNameTextView.setText("" + AppManager.getInstance().getAirlinesById(airhotelorder.getAirOrders(1).getFlight().getAirlineId()));
					come_airplaneCompanyName2TextView.setText(airhotelorder.getAirOrders(1).getFlightNumber());
					come_airplaneNumber2TextView.setText(airhotelorder.getAirOrders(1).getFlight().getPlaneType());
					come_airplaneTypeTextView.setText(airhotelorder.getAirOrders(1).getFlightSeat().getName());
					// Return-leg times and airports go to the "2" views in the come row.
					go_time2TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(1).getFlight().getDepartDate())));
					come_time2TextView.setText("" + (new DataConversion().longToDateForTime(airhotelorder.getAirOrders(1).getFlight().getArriveDate())));
					go_AirportName2TextView.setText(airhotelorder.getAirOrders(1).getFlight().getDepartAirport());
					come_AirportName2TextView.setText(airhotelorder.getAirOrders(1).getFlight().getArriveAirport());

					// 设置价格
					come_person_price_TextView.setText("￥"
							+ (int) (airhotelorder.getAirOrders(1).getFlightSeat().getAdultTicketPrice() + airhotelorder.getAirOrders(1).getFlight().getAdultAirportTax() + airhotelorder.getAirOrders(1)
									.getFlight().getAdultFuelTax()));
					// Return fares use order 1's seat and flight fields with the same
					// sum-then-truncate rule.
					come_children_price_TextView.setText("￥"
							+ (int) (airhotelorder.getAirOrders(1).getFlightSeat().getChildTicketPrice() + airhotelorder.getAirOrders(1).getFlight().getChildAirportTax() + airhotelorder.getAirOrders(1)
									.getFlight().getChildFuelTax()));

					childFuelTax = 0;
					for (int jb = 0; jb < airhotelorder.getAirOrders(0).getFlight().getFlightSeatsCount(); jb++) {
						if (airhotelorder.getAirOrders(0).getFlight().getFlightSeatsList().get(jb).getCode().equals("Y")) {
							childFuelTax = airhotelorder.getAirOrders(0).getFlight().getFlightSeatsList().get(jb).getChildTicketPrice();
						}
					}

					come_childrenTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(1).getFlight().getChildAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(1).getFlight().getChildFuelTax()
							+ ")");
					come_AdultTax_TextView.setText("(机建/燃油：￥" + (int) airhotelorder.getAirOrders(1).getFlight().getAdultAirportTax() + "/￥" + (int) airhotelorder.getAirOrders(1).getFlight().getAdultFuelTax()
							+ ")");
				}
				// The total comes from getAirPrice, the same source as the pay amount, and is set
				// whenever at least one AirOrder exists.
				Flight_Total_PriceTextView.setText("￥" + (int) airhotelorder.getAirPrice());
			}
		}

	}

	/*******
	 * 获取流水号码
	 ****/

	private int PayType = 9;

	/**
	 * Needs airhotelorder to be non-null. The pay button only exists after init has drawn a loaded
	 * order.
	 */
	private void LoadSerialNumber() {
		AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>() {
			@Override
			protected String doInBackground(String... params) {
				// Two steps: the first call, with the order id as text, reports success, and only
				// then is the trade number read with the no-argument getSerialNumber.
				boolean result = FlyHotelMission.getInstance().getSerialNumber("" + airhotelorder.getOrderId());
				// An empty string marks failure. onPostExecute tests for it.
				String tn = "";
				if (result) {
					tn = FlyHotelMission.getInstance().getSerialNumber();
					FlyHotelMission.getInstance().getOrderNumber();

				}
				return tn;
			}

			@Override
			protected void onCancelled() {
				// Closes the spinner when the task is cancelled, because onPostExecute does not
				// run then.
				loadingDialog.dismiss();
				super.onCancelled();
			}

			@Override
			protected void onPostExecute(String result) {
				// Any exception from dismiss is ignored, so the result below is still handled.
				try {
					loadingDialog.dismiss();
				} catch (Exception e) {

				}

				// A non-empty trade number is sent to handler as msg.obj, with what left at 0. An
				// empty one only shows the "稍后重试" toast.
				if (!result.equals("")) {
					Message msg = handler.obtainMessage();
					msg.obj = result;
					handler.sendMessage(msg);
				} else {
					Toast.makeText(mContext, "稍后重试", Toast.LENGTH_LONG).show();
				}
				super.onPostExecute(result);
			}

			@Override
			protected void onPreExecute() {
				// The spinner is shown before the network call and closed in onPostExecute or
				// onCancelled.
				showRoundProcessDialog();
				super.onPreExecute();
			}
		};
		executeTask(task, new String[0]);
	}

	/** 支付结果返回处理 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only requestCode 888 with resultCode 88888 is handled. Code "0000" and code "1002" show
		// the SDK's message, and "1001" shows a fixed cancel text. Any other code shows the dialog
		// with an empty message, and a null code or message shows nothing.
		if (requestCode == Common_Fly_Hotel_Order_List_Detail.requestCode) {
			if (resultCode == 88888) {
				String msg = "";
				// 支付页面返回码：resultCode==88888
				if (data.getStringExtra("resultMessage") != null) {
					String resultCodeString = data
							.getStringExtra("resultCode");
					String resultMessage = data
							.getStringExtra("resultMessage");
					if (resultCodeString != null) {
						// The SDK's result code is compared as text. The three known codes each
						// pick a message.
						if (resultCodeString.equalsIgnoreCase("0000")) {
							msg = resultMessage;
						} else if (resultCodeString.equalsIgnoreCase("1001")) {
							msg = "已取消支付";
						} else if (resultCodeString.equalsIgnoreCase("1002")) {
							msg = resultMessage;
						}
						// A fresh builder is used for each result, with one button that only
						// dismisses the dialog.
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						// 设置Title的内容
						builder.setTitle("支付结果通知");
						// 设置Content来显示一个信息
						builder.setMessage(msg);
						builder.setInverseBackgroundForced(true);
						// 设置一个NegativeButton
						builder.setNegativeButton(
								"确定",
								new android.content.DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});

						builder.create().show();
					}
				}
			}
		}
	}

	/**
	 * 启动支付SDK
	 * 
	 * @param tradNo
	 * @param payType
	 */
	public void startSdkToPay(String tradNo, int payType) {
		// Logs the trade number before launching the payment screen.
		Log.d(TAG, "tradNo" + tradNo);
		Intent intent = new Intent();
		// The trade number and pay type are passed unchanged as the "tradNo" and "payType" extras.
		intent.putExtra("tradNo", tradNo);
		intent.putExtra("payType", payType);
		intent.setClass(mContext, UmpayActivity.class);
		// On return, onResume fetches the order again so its new status shows.
		IsPayState = true;
		// The result comes back to onActivityResult with requestCode 888.
		startActivityForResult(intent, requestCode);
	}

	/***************************************************************************************************
	 * 数据处理 Handler
	 ***************************************************************************************************/

	@Override
	public boolean handleMessage(Message msg) {

		// obj is the trade number string set in LoadSerialNumber.
		String tn = (String) msg.obj;
		// Messages sent by LoadSerialNumber keep what at 0, so case 100 is never matched by them
		// and this switch changes nothing for them.
		switch (msg.what) {
		case 100:
			break;
		}
		// Payment starts only when a trade number is present, always with the fixed PayType field.
		if (tn != null) {
			startSdkToPay(tn, PayType);
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
