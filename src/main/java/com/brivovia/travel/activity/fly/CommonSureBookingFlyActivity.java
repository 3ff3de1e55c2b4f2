/*
 * Shows a booking confirmation screen for one or two flight legs carried in a serialized
 * AirHotelOrder, where the user picks passengers and a contact, toggles insurance and invoice,
 * then submits the order and starts payment. onCreate binds the views and calls initXml and then
 * init; init parses the order, and initFlightSureBooking fills the flight panels and sets the
 * per-leg adult and child fares. createPersonViewGroup later sums those fares when passengers come
 * back through onActivityResult. The confirm button copies passengers, contact and both toggles
 * into the airHotelOrder field, and the confirm dialog runs LoadOutputOrder off the main thread.
 * On success it posts to handleMessage, which shows a notice, waits five seconds and opens payment
 * through startSdkToPay; the payment result returns to onActivityResult, and the ispay2 and isPay
 * flags close the screen once the order detail has been opened.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.activity.place.CommonPlaceDetailActivity;
import com.brivovia.travel.base.DmzActivity;
import com.brivovia.travel.db.PersonDBHelper;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos.AirHotelOrder;
import com.brivovia.travel.protos.AirHotelProtos.AirOrder;
import com.brivovia.travel.protos.AirHotelProtos.CreditCard;
import com.brivovia.travel.protos.AirHotelProtos.HotelOrder;
import com.brivovia.travel.protos.AirHotelProtos.HotelOrderRoomInfo;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.protos.PlaceListProtos.Place;
import com.brivovia.travel.util.DataConversion;
import com.brivovia.travel.util.TravelUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.umpay.creditcard.android.UmpayActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Implements Handler.Callback so that the handler created in onCreate delivers the order-placed
 * messages to handleMessage on the main thread.
 */
public class CommonSureBookingFlyActivity extends DmzActivity implements
		Handler.Callback {
	private static final String	TAG								= "CommonSureBooingFlyActivity";
	/**
	 * Running sums of the outbound and return leg fares for the chosen passengers.
	 * onActivityResult zeroes them before createPersonViewGroup adds to them, and TotalPrice is
	 * set to their sum.
	 */
	private int goAirTotalPrice,returnAirTotalPrice ;

	private TextView please_chooseFlightLoginPerson3;
//	默认预定状态不保险，不开发票
	private boolean					isInsurance							= false;
	/**
	 * Invoice flag copied into each AirOrder at submit time; the matching fee is held separately
	 * in isSendTicketPrice.
	 */
	private boolean					isSendTicket						= false;
	/**
	 * Insurance amount added to every displayed total; it is 0 whenever insurance is switched off.
	 */
	private double					isInsurancePrice					= 0;
    private double                  isSendTicketPrice                   = 0;
	/**
	 * Refreshed from airHotelOrder at the end of each confirm press; the order that is actually
	 * submitted is the airHotelOrder field.
	 */
	private AirHotelOrder.Builder	airHotelOrderBuiler					= AirHotelOrder
																				.newBuilder();
	private AirOrder.Builder	airOrderBuiler						= AirOrder
																				.newBuilder();
	private HotelOrder.Builder	hotelOrderBuiler					= HotelOrder
																				.newBuilder();
	private HashMap<Integer, HotelOrder> HotelOrderHashMap				= new HashMap<Integer, HotelOrder>();

	private HashMap<Integer, List<Person>> HotelOrderCheckInPersonHashMap = new HashMap<Integer, List<Person>>();
	/**
	 * Request code for the payment activity; onActivityResult accepts it only together with result
	 * code 88888.
	 */
	private static final int		requestCode1						= 888;
	private ViewGroup				MainViewGroup;													//主线性布局
	private ViewGroup				FlightGoawayViewgroup;											//去程
	private ViewGroup				FlightReturnTipViewgroup;										//返程
	private ViewGroup				FlightReturnTipViewgroupRe;										//返程
	private ViewGroup				FlightViewGroup;												//全程
	private ViewGroup				come_Fly_Login_Person_Re;										//返程登机人选择入口View
	private ViewGroup				go_Fly_Login_Person_Re;											//去程登机人选择入口View
	private ViewGroup				Fly_Login_Person_Re;											//登机人选择入口View
	private ViewGroup				Hotel_Contact_Person_Re;
	private ViewGroup				Hotel_Contact_Person;
	private ViewGroup				Flight_person_ViewGroup;
	private TextView				Hotel_Contact_Person_Text2;
	private TextView				User_Pay_MoneyTextView;

	private TextView				DepartDate;
	private TextView				Week;
	private TextView				AirlineName;
	private TextView				FlightNumber;
	private TextView				PlaneType;
	private TextView				FlightSeatNameCode;
	private TextView				DepartAirport;
	private TextView				ArriveAirport;
	private TextView				DepartTime;
	private TextView				ArriveTime;
	private TextView				Adult_priceTextView;
	private TextView				Child_priceTextView;
	private TextView				AdultTax;
	private TextView				ChildTax;

	private ImageButton				goback;														//返回
	private ImageButton				consult_button;												//咨询电话
	private ImageButton				sure_booking_button;											//确认预订
	private ImageButton				isbuySafety_button;
	private ImageButton				isReimbursemented_button;

	/**
	 * Created in onCreate with this activity as its callback, so every message sent through it
	 * reaches handleMessage.
	 */
	private Handler					handler								= null;
	private boolean					IsPutOrderId						= false;
	private ProgressDialog			loadingDialog;
	private static final int		DIALOG_GAMEOVER_ID					= 1;
	private static final int		DIALOG_OutputOrder_ID				= 0;
	/**
	 * TotalPrice holds the fare sum for the chosen passengers without the insurance or invoice
	 * fee; each displayed total adds those two fees on top and truncates the result to int.
	 */
	private double					TotalPrice, Adult_price;										//价格
	private Context					mContext;
	/**
	 * Request code shared by all passenger and contact selection screens; the result branch of
	 * onActivityResult reads PersonType to tell which list came back.
	 */
	private int requestCode = 110;

	/**
	 * The order being confirmed. It is parsed in init and replaced by rebuilt copies in the
	 * confirm handler, because protobuf messages cannot be changed in place.
	 */
	private AirHotelOrder airHotelOrder;
	private AirOrder.Builder		Goawayorder;
	private AirOrder.Builder		ReturnTiporder;
	private HotelOrderRoomInfo		hotelRoomInfoBuiler;
	/**
	 * Null until the passenger screen returns a non-empty list; the confirm and insurance handlers
	 * treat null as no passenger chosen.
	 */
	private List<Person>			Passenger_FlightList;
	/**
	 * Null until the contact screen returns a non-empty list; the confirm handler refuses to
	 * submit while it is null.
	 */
	private List<Person>			person_ConnectList;
	private Person					person_Connect;
	private Person					person_CheckIn;

	private CreditCard creditCard;
	private double children_price;
	private double come_children_price1;
	private double go_children_price1;
	private int FlightType;
	/**
	 * Per-passenger fares for each leg, set in initFlightSureBooking as ticket price plus airport
	 * tax and fuel tax, truncated to int; a leg the order does not contain keeps 0.
	 */
	private int go_Adult_price, go_children_price;
	private int return_Adult_price, return_children_price;
	/**
	 * Finishes directly, unlike the back key, which asks the user before leaving.
	 */
	View.OnClickListener go_backOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
	/**
	 * The clicked view's tag must be an Integer hotel index; it is passed on as HotelNumber to the
	 * selection screen.
	 */
	private View.OnClickListener Hotel_Login_PersonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int i = (Integer) v.getTag();
			Intent intent = new Intent();
			intent.setClass(mContext, CommonFlyHotelFormActivity.class);
			intent.putExtra("CurrentActivityType", "hotel_login_Person_Select");
			intent.putExtra("HotelNumber", i);
			startActivityForResult(intent, requestCode);
		}
	};
	/**
	 * Opens the passenger picker and records FlightType 1; the chosen list arrives in
	 * onActivityResult under requestCode.
	 */
	private View.OnClickListener go_Fly_Login_PersonOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(mContext, CommonFlyHotelFormActivity.class);
			intent.putExtra("CurrentActivityType", "Airline_login_person_Select");
			startActivityForResult(intent, requestCode);
			FlightType=1;
		}
	};
	/**
	 * Same picker as the outbound entry, but it records FlightType 2.
	 */
	private View.OnClickListener come_Fly_Login_PersonOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(mContext, CommonFlyHotelFormActivity.class);
			intent.putExtra("CurrentActivityType", "Airline_login_person_Select");
			startActivityForResult(intent, requestCode);
			FlightType=2;
		}
	};
	/**
	 * The passenger entry that onCreate wires to Fly_Login_Person_Re; it opens the same picker
	 * without changing FlightType.
	 */
	private View.OnClickListener Fly_Login_PersonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(mContext, CommonFlyHotelFormActivity.class);
			intent.putExtra("CurrentActivityType", "Airline_login_person_Select");
			startActivityForResult(intent, requestCode);
		}
	};
	/**
	 * Opens the contact picker; onActivityResult receives the result with PersonType 3.
	 */
	private View.OnClickListener Hotel_Contact_Person_ReOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(mContext, CommonFlyHotelFormActivity.class);
			intent.putExtra("CurrentActivityType", "contact_person_Select");
			startActivityForResult(intent, requestCode);
		}
	};

	private int RoomConut = 0;
	/**
	 * Validates the selections, copies passengers, toggles and contact into airHotelOrder, and
	 * only then asks for confirmation; the booking itself runs in LoadOutputOrder.
	 */
	private View.OnClickListener sure_booking_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// isBookingOrder works here as a "cannot submit" flag. It is reset at the start of
			// each press, staying set once the order was placed, and set by the first missing
			// selection. Only that first problem shows a toast, and the confirmation dialog is
			// shown only if it stays false.
			isBookingOrder = isOrderPlaced;

			    /**开始预定，判断是否有机票*/
			    if(airHotelOrder.getAirOrdersCount() > 0)
			    {
			    	/**判断是否往返*/
			    	if(airHotelOrder.getAirOrdersCount() > 1)
			    	{
			    		/**判断是否都不为空*/
			    		if(airHotelOrder.getAirOrders(0) != null && airHotelOrder.getAirOrders(1) != null)
			    		{
			    			// For a round trip the same passenger list is put on both legs.
			    			if(Passenger_FlightList == null)
							{
								if(!isBookingOrder)
								{
									Toast.makeText(mContext, "还没有选择登机人",Toast.LENGTH_LONG).show();
								}
								isBookingOrder = true;
							}
							else
			    			{
								/**清除登机人信息*/
								AirOrder  GoairOrder    = airHotelOrder.getAirOrders(0).toBuilder().clearFlight().build();
								// Only this result is kept. It starts again from the stored leg,
								// so the flight stays in the order and only the passenger list is
								// emptied before the loop refills it.
								GoairOrder 						= airHotelOrder.getAirOrders(0).toBuilder().clearPassenger().build();
								AirOrder  returnairOrder= airHotelOrder.getAirOrders(1).toBuilder().clearFlight().build();
								returnairOrder 					= airHotelOrder.getAirOrders(1).toBuilder().clearPassenger().build();
				    		
								/**添加登机人**/
								for(int h = 0;h < Passenger_FlightList.size();h++)
								{
									// Inserting at index h into a list that starts empty keeps the
									// chosen order; three passengers end up at indexes 0, 1 and 2
									// on both legs.
									GoairOrder 		= GoairOrder.toBuilder().addPassenger(h,Passenger_FlightList.get(h)).build();
					    			returnairOrder 	= returnairOrder.toBuilder().addPassenger(h,Passenger_FlightList.get(h)).build();
								}
				    		
								/**添加是否发票、是否保险*/
								GoairOrder = GoairOrder.toBuilder().setSendTicket(isSendTicket).build().toBuilder().setInsurance(isInsurance).build();
								// Both legs get the same invoice and insurance flags that the two
								// toggle buttons currently show.
								returnairOrder = returnairOrder.toBuilder().setSendTicket(isSendTicket).build().toBuilder().setInsurance(isInsurance).build();
							
								// Replacing by index keeps the outbound leg at position 0 and the
								// return leg at position 1.
								airHotelOrder = airHotelOrder.toBuilder().setAirOrders(0,GoairOrder).build();
								airHotelOrder = airHotelOrder.toBuilder().setAirOrders(1, returnairOrder).build();
			    			}
			    		}
					}
			    	else
			    	{
			    		/**添加飞行信息**/
			    		if(airHotelOrder.getAirOrders(0) != null)
			    		{
			    			// With a single leg, flight type 1 is treated as outbound and any
			    			// other value as the return leg; only the toast text differs, and both
			    			// paths put the passengers on order 0.
			    			if(airHotelOrder.getAirOrders(0).getFlightType() == 1)
			    			{
        			    		if(Passenger_FlightList == null)
								{
									if(!isBookingOrder)
									{
										Toast.makeText(mContext, "还没有选择去程登机人",Toast.LENGTH_LONG).show();
									}
									isBookingOrder = true;
								}
								else
			    				{
									/**清除登机人信息*/
									AirOrder  GoairOrder    = airHotelOrder.getAirOrders(0).toBuilder().clearFlight().build();
									GoairOrder 						= airHotelOrder.getAirOrders(0).toBuilder().clearPassenger().build();
					    		
									/**添加登机人**/
									for(int h = 0;h < Passenger_FlightList.size();h++)
									{
										GoairOrder 		= GoairOrder.toBuilder().addPassenger(Passenger_FlightList.get(h)).build();
									}
				    		
									/**添加是否发票、是否保险*/
									GoairOrder = GoairOrder.toBuilder().setSendTicket(isSendTicket).build().toBuilder().setInsurance(isInsurance).build();
								
									airHotelOrder = airHotelOrder.toBuilder().setAirOrders(0, GoairOrder).build();
				    			    }
			    			}
			    			else
			    			{
	        			    	if(Passenger_FlightList == null)
								{
									if(!isBookingOrder)
									{
										Toast.makeText(mContext, "还没有选择回程登机人",Toast.LENGTH_LONG).show();
									}
									isBookingOrder = true;
								}
								else
			    				{
									/**清除登机人信息*/
									AirOrder  GoairOrder    = airHotelOrder.getAirOrders(0).toBuilder().clearFlight().build();
									GoairOrder 						= airHotelOrder.getAirOrders(0).toBuilder().clearPassenger().build();
					    		
									/**添加登机人**/
									for(int h = 0;h < Passenger_FlightList.size();h++)
									{
										GoairOrder 		= GoairOrder.toBuilder().addPassenger(h,Passenger_FlightList.get(h)).build();
									}
				    		
									/**添加是否发票、是否保险*/
									GoairOrder = GoairOrder.toBuilder().setSendTicket(isSendTicket).build().toBuilder().setInsurance(isInsurance).build();
								
									airHotelOrder = airHotelOrder.toBuilder().setAirOrders(0, GoairOrder).build();
			    				}
			    			}
			    		}
			    	}
			    }
			    
			     /*联系人*/
			    	if(person_ConnectList == null)
			    	{
			    		if(!isBookingOrder)
						{
							Toast.makeText(mContext, "还没有选择联系人",Toast.LENGTH_LONG).show();
						}
			    		isBookingOrder = true;
			    	}
			    	else
			    	{
			    		// Each pass overwrites the contact, so the order ends up holding the last
			    		// person in the list; with one chosen contact that is simply that person.
			    		for(int h = 0;h < person_ConnectList.size();h ++)
			    		{
			    			person_Connect = person_ConnectList.get(h);
			    			airHotelOrder	= airHotelOrder.toBuilder().setContactPerson(person_Connect).build();
			    		}
			    	}
				// Keeps the builder field in step with the order just assembled; the result of
				// build() is discarded.
				airHotelOrderBuiler = airHotelOrder.toBuilder();
				airHotelOrderBuiler.build();
				
			if(!isBookingOrder){
					// Members also attach the login ID and token from TravelApplication before
					// confirming, and non-members confirm the order as it is. Any other ismember
					// value stops here with a toast and shows no dialog.
					if(ismember.equals("member")||ismember=="member"){
						String	Token;
						String	LoginID;
						Token=TravelApplication.getInstance().getToken();
						LoginID=TravelApplication.getInstance().getLoginID();
						airHotelOrder = airHotelOrder.toBuilder().setLoginId(LoginID).build();
						airHotelOrder = airHotelOrder.toBuilder().setToken(Token).build();
						// Pressing 是 runs okbuttonDialogInterface and therefore LoadOutputOrder; 否
						// only closes the dialog.
						new AlertDialog.Builder(mContext).setTitle("确认").setMessage("是否确认预订？").setPositiveButton("是", okbuttonDialogInterface).setNegativeButton("否", null).show();
					}
					else if(ismember.equals("nomember")||ismember=="nomember")
					{
						new AlertDialog.Builder(mContext).setTitle("确认").setMessage("是否确认预订？").setPositiveButton("是", okbuttonDialogInterface).setNegativeButton("否", null).show();
					}
					else
					{
						Toast.makeText(mContext, "出错，请重新启动软件",Toast.LENGTH_LONG).show();
					}
			}
		}
	};

	DialogInterface.OnClickListener okbuttonDialogInterface = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			LoadOutputOrder();
		}
	};
	/**
	 * Set in onPause once ispay2 is true; onResume then finishes the screen, so returning here
	 * after the payment result closes it.
	 */
	private boolean	isPay			= false;
	/**
	 * Read from the intent in init; the confirm handler accepts only member or nomember.
	 */
	private String ismember = "";
	/**
	 * Per-press cannot-submit flag used by the confirm handler; each press seeds it from
	 * isOrderPlaced.
	 */
	private boolean		isBookingOrder	= false;
	/**
	 * Set once LoadOutputOrder succeeds. Because every confirm press starts from this value, no
	 * second order is sent afterwards.
	 */
	private boolean		isOrderPlaced	= false;

	/**
	 * 买保险
	 */
	private View.OnClickListener isbuySafety_OnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Insurance costs 40 per passenger on a round trip and 20 per passenger on a single
			// leg. Example: three passengers on a round trip cost 120. A later passenger
			// selection recomputes the amount for the passengers picked.
			if (!isbuySafety_button.isSelected()) {
				isbuySafety_button.setSelected(true);
				isInsurance = true;
				
				/*往返每人40，单程每人20*/
				if(airHotelOrder.getAirOrdersCount() > 1)
				{
					if(Passenger_FlightList != null)
					{
						isInsurancePrice = Passenger_FlightList.size() * 40;
					}
					else
					{
						Toast.makeText(mContext, "还没有选择登机人，请先选择登机人", Toast.LENGTH_LONG).show();
						// Without passengers the toggle is undone; isInsurancePrice is still 0
						// here, so the total below shows no insurance amount.
						isbuySafety_button.setSelected(false);
						isInsurance = false;
					}
				}
				else
				{
					if(Passenger_FlightList != null)
					{
						isInsurancePrice = Passenger_FlightList.size() * 20;
					}
					else
					{
						Toast.makeText(mContext, "还没有选择登机人，请先选择登机人", Toast.LENGTH_LONG).show();
						isbuySafety_button.setSelected(false);
						isInsurance = false;
					}
				}
				// Example: a fare sum of 3750 with 120 insurance and a 20 invoice fee shows ￥3890.
				User_Pay_MoneyTextView.setText("￥"+(int)(TotalPrice + isSendTicketPrice+isInsurancePrice));
			} else if (isbuySafety_button.isSelected()) {
				isbuySafety_button.setSelected(false);
				isInsurance = false;
				isInsurancePrice = 0;
				User_Pay_MoneyTextView.setText("￥"+(int)(TotalPrice + isSendTicketPrice+isInsurancePrice));
			}
		}
	};

	/**
	 * 要发票
	 */
	private View.OnClickListener isReimbursemented_OnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Switching on records the flag and the fee, switching off clears both, and the total
			// is redisplayed in either case.
			if (!isReimbursemented_button.isSelected()) {
				isReimbursemented_button.setSelected(true);
				isSendTicket = true;
				
                // Both branches charge 20, so the invoice fee is 20 for one leg and for two.
                if(airHotelOrder.getAirOrdersCount() > 1)
                {
                    isSendTicketPrice = 20;
                }
                else
                {
                    isSendTicketPrice = 20;
                }
				User_Pay_MoneyTextView.setText("￥"+(int)(TotalPrice + isSendTicketPrice+isInsurancePrice));
			} else if (isReimbursemented_button.isSelected()) {
				isReimbursemented_button.setSelected(false);
				isSendTicket = false;
				isSendTicketPrice = 0;
				User_Pay_MoneyTextView.setText("￥"+(int)(TotalPrice + isSendTicketPrice+isInsurancePrice));
			}
		}
	};

	private View.OnClickListener hotelDetailOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag must be a HotelOrder. Its hotel Place is passed serialized as PLACE_DETAIL,
			// and the detail screen class is chosen from the hotel's category ID.
			HotelOrder hotelOrder = (HotelOrder) v.getTag();
			Intent intent = new Intent();
			intent.putExtra("PLACE_DETAIL", hotelOrder.getHotel().toByteArray());
			Class detailPlaceClass = CommonPlaceDetailActivity.getClassByPlaceType(hotelOrder.getHotel().getCategoryId());
			intent.setClass(mContext, detailPlaceClass);
			mContext.startActivity(intent);
		}
	};

	/**
	 * Goes through the confirmation dialog in makePhoneCall rather than dialling straight away.
	 */
	View.OnClickListener consult_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			makePhoneCall("4000-000-000");
		}
	};

	/**
	 * Points at the reschedule button of the panel most recently passed to initFilight.
	 */
	private ImageButton		reschedule;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fly_booking_sure);
		Log.d(TAG, "onCreate");
		mContext = this;
		ActivityMange.getInstance().addActivity(this);
		handler = new Handler(this);

		MainViewGroup = (ViewGroup) findViewById(R.id.mainviewgroup);
		come_Fly_Login_Person_Re = (ViewGroup) findViewById(R.id.come_Fly_Login_Person_Re);

		Hotel_Contact_Person_Re = (ViewGroup) findViewById(R.id.Hotel_Contact_Person_Re);
		Fly_Login_Person_Re = (ViewGroup) findViewById(R.id.Fly_Login_Person_Re);
		Hotel_Contact_Person = (ViewGroup) findViewById(R.id.Hotel_Contact_Person_LinearLayout);
		Flight_person_ViewGroup = (ViewGroup) findViewById(R.id.Flight_person_ViewGroup);
		Hotel_Contact_Person_Text2 = (TextView) findViewById(R.id.Hotel_Contact_Person_Text2);
		User_Pay_MoneyTextView = (TextView) findViewById(R.id.user_pay_money);
		
		please_chooseFlightLoginPerson3 = (TextView) findViewById(R.id.please_chooseFlightLoginPerson3);

		goback = (ImageButton) findViewById(R.id.cancel_button);
		consult_button = (ImageButton) findViewById(R.id.consult_button_new);
		sure_booking_button = (ImageButton) findViewById(R.id.sure_booking_button);
		isbuySafety_button = (ImageButton) findViewById(R.id.isbuySafety_button);
		isReimbursemented_button = (ImageButton) findViewById(R.id.isReimbursemented_button);
		isbuySafety_button.setOnClickListener(isbuySafety_OnClick);
		isReimbursemented_button.setOnClickListener(isReimbursemented_OnClick);

		sure_booking_button.setOnClickListener(sure_booking_buttonOnClickListener);

		Hotel_Contact_Person_Re.setOnClickListener(Hotel_Contact_Person_ReOnClickListener);

		consult_button.setOnClickListener(consult_buttonOnClickListener);

		Fly_Login_Person_Re.setOnClickListener(Fly_Login_PersonOnClickListener);
		goback.setOnClickListener(go_backOnClickListener);
		initXml();
		init();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		loadingDialog = new ProgressDialog(mContext);
		switch (id) {
		case DIALOG_OutputOrder_ID:
			OnKeyListener keyListener = new OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					// The dialog is not cancelable, so back is handled here. The first back press
					// dismisses the spinner while the booking task keeps running, and key repeats
					// are passed on.
					if (keyCode == KeyEvent.KEYCODE_BACK
							&& event.getRepeatCount() == 0) {
						loadingDialog.dismiss();
						return true;
					}
					return false;
				}
			};
			loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			loadingDialog.setMessage(getResources().getString(
					R.string.outputorder2));
			loadingDialog.setIndeterminate(false);
			loadingDialog.setCancelable(false);
			loadingDialog.setOnKeyListener(keyListener);
			break;
		}
		return loadingDialog;
	}

	/**
	 * Runs the booking off the main thread; onPreExecute shows the spinner, and onPostExecute or
	 * onCancelled removes it.
	 */
	public void LoadOutputOrder() {

		AsyncTask<String, Void, Boolean> task = new AsyncTask<String, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(String... arg0) {

				// The same call is made for members and non-members; member orders differ only by
				// the login ID and token set in the confirm handler.
				boolean result = FlyHotelMission.getInstance().nomemberAirHotelBookingOrder(airHotelOrder);

				if (result) {
					IsPutOrderId = true;

					// A serial number is requested with the pay ID of the new order. onPostExecute
					// later reads getSerialNumber() again to get the trade number it passes on to
					// payment.
					if (FlyHotelMission.getInstance().getSerialNumber(
							FlyHotelMission.getInstance().getOrderPayId() + "")) {
						FlyHotelMission.getInstance().getSerialNumber();
					}

					// Stored Person rows are removed only after a successful booking, still on the
					// background thread.
					deletePerson();
				}

				return result;
			}

			@Override
			protected void onCancelled() {
				dismissDialog(DIALOG_OutputOrder_ID);
				super.onCancelled();
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// Any exception from dismissing is swallowed, so the result below is still
				// handled.
				try {
					dismissDialog(DIALOG_OutputOrder_ID);
				} catch (Exception e) {

				}

				if (result) {
					// After a successful order the booking is done: a later press of the button
					// places no second order.
					isOrderPlaced = true;
			        // The message's what stays 0, so handleMessage takes its first branch: the
			        // notice first, then payment five seconds later. A null trade number makes
			        // handleMessage do nothing.
			        String tn = FlyHotelMission.getInstance().getSerialNumber();
			        Message msg = handler.obtainMessage();
			        msg.obj = tn;
			        handler.sendMessage(msg);
				} else {
					Toast.makeText(mContext, "稍后重试", Toast.LENGTH_LONG).show();
				}
				super.onPostExecute(result);
			}

			@Override
			protected void onPreExecute() {
				showDialog(DIALOG_OutputOrder_ID);
				super.onPreExecute();
			}

		};
		executeTask(task, new String[0]);
	}

	/**
	 * Configures and shows loadingDialog directly. It needs loadingDialog to exist already, and
	 * only onCreateDialog assigns it.
	 */
	public void showRoundProcessDialog() {
		OnKeyListener keyListener = new OnKeyListener() {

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
		loadingDialog.setMessage(getResources()
				.getString(R.string.outputorder2));
		loadingDialog.setIndeterminate(false);
		loadingDialog.setCancelable(false);
		loadingDialog.setOnKeyListener(keyListener);
		loadingDialog.show();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");

		if (requestCode == requestCode1 && resultCode == 88888 && data != null
				&& data.getStringExtra("resultMessage") != null) {
			String resultCodeString = data.getStringExtra("resultCode");
			String resultMessage = data.getStringExtra("resultMessage");

			String msg = "";
			// Codes 0000 and 1002 show the returned message and 1001 shows a cancel notice. Any
			// other code still opens the dialog, with an empty message.
			if (resultCodeString != null) {
				if (resultCodeString.equalsIgnoreCase("0000")) {
					msg = resultMessage;
				} else if (resultCodeString.equalsIgnoreCase("1001")) {
					msg = "已取消支付";
				} else if (resultCodeString.equalsIgnoreCase("1002")) {
					msg = resultMessage;
				}
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("支付结果通知");
				
				builder.setMessage(msg);
				builder.setInverseBackgroundForced(true); 
				builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Marks payment as handled; the next onPause turns this into isPay, and
						// onResume then finishes this screen.
						ispay2 = true;
						Intent intent = new Intent();
						intent.setClass(mContext, Common_Fly_Hotel_Order_List_Detail.class);
						intent.putExtra("orderId", FlyHotelMission.getInstance().getOrderPayId()+"");
						mContext.startActivity(intent);
					}
				});
				builder.create().show();
			}
		} else if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			try {
				Bundle bundle = data.getExtras();
				// PersonType is -1 when absent, 0 is ignored, 1 is the passenger list and 3 the
				// contact list. An empty or missing chooseList changes nothing, and any exception
				// in this branch is swallowed.
				int personType = data.getIntExtra("PersonType", -1);
				
				if (personType != 0) {
					List<Person> localpersonList = (List<Person>) bundle.getSerializable("chooseList");
					
					if (localpersonList != null && localpersonList.size() > 0) {

						if (personType == 1) {
							// The sums restart at zero because createPersonViewGroup only adds to
							// them; otherwise choosing passengers again would still count the
							// earlier list.
							TotalPrice = 0;
							goAirTotalPrice = 0;
							returnAirTotalPrice = 0;
							Flight_person_ViewGroup.removeAllViews();
							Passenger_FlightList = localpersonList;
							// Keeps an already selected insurance in step with the new passenger
							// count; two passengers on one leg give 40.
							if (isInsurance) isInsurancePrice = localpersonList.size() * (airHotelOrder.getAirOrdersCount() > 1 ? 40 : 20);
//							飞机往返
							if(airHotelOrder.getAirOrdersCount() > 1)
							{
								// Flight type 3 makes createPersonViewGroup add each passenger's
								// fare to both legs.
								createPersonViewGroup(Flight_person_ViewGroup,localpersonList, mContext, personType,3);
							}

//							飞机单程
							if(airHotelOrder.getAirOrdersCount() == 1)
							{
								createPersonViewGroup(Flight_person_ViewGroup,localpersonList, mContext, personType,airHotelOrder.getAirOrders(0).getFlightType());
							}
						   
							please_chooseFlightLoginPerson3.setVisibility(View.GONE);
							
							// Example: two adults at 800/700 and one child at 400/350 give 2000 +
							// 1750 = 3750.
							TotalPrice = goAirTotalPrice+returnAirTotalPrice;
							User_Pay_MoneyTextView.setText("￥"+(int)(TotalPrice + isInsurancePrice+isSendTicketPrice));
						}
						
						if(personType == 3)
						{
							Hotel_Contact_Person.removeAllViews();
							person_ConnectList = localpersonList;
							createPersonViewGroup(Hotel_Contact_Person, localpersonList, mContext, personType,0);
							Hotel_Contact_Person_Text2.setVisibility(View.GONE);
						}
					}
				}

			} catch (Exception e) {

			}
		}
	}

	/**
	 * Adds one row per person to viewgroup. For passengers (personType 1) it adds each fare to
	 * goAirTotalPrice and/or returnAirTotalPrice, so the caller must zero those sums first;
	 * flightType 1 charges the outbound fare, 2 the return fare, and any other value both.
	 * Contacts (personType 3) get name and phone rows and no pricing.
	 */
	private void createPersonViewGroup(ViewGroup viewgroup,
			List<Person> personlist, Context mContext, int personType, int flightType) {
		Person person = null;
		for (int i = 0; i < personlist.size(); i++) {
			person = personlist.get(i);

			LinearLayout ll = new LinearLayout(mContext);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			
			android.widget.LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			android.widget.LinearLayout.LayoutParams TextViewLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			TextViewLayoutParams.setMargins(0, 0, 0, 0);
			
			ll.setLayoutParams(lls);
			

			if (personType == 1) {
				TextView name = new TextView(mContext);
				name.setTextColor(getResources().getColor(R.color.air_order_blue));
				
				name.setText(person.getName() + ",");
				name.setTextSize(12);
				ll.addView(name);
				
				TextView cardNumber = new TextView(mContext);
				cardNumber.setText(person.getCardNumber());
				cardNumber.setLayoutParams(TextViewLayoutParams);
				cardNumber.setTextSize(12);
				cardNumber.setTextColor(getResources().getColor(R.color.air_order_blue));
				ll.addView(cardNumber);
				
//				type2 儿童，其余按成人计价
				if(person.getAgeType().getNumber() == 2)
				{
					// The first child and later children are charged alike: age type 2 takes the
					// child fare, and every other age type takes the adult fare.
					if(i == 0)
					{
						if(flightType == 1)
						{
							goAirTotalPrice += (go_children_price);
						}
						else if(flightType == 2)
						{
							returnAirTotalPrice += (return_children_price);
						}
						else
						{
							goAirTotalPrice += (go_children_price);
							returnAirTotalPrice += (return_children_price);
						}
					}
					else
					{
						if(flightType == 1)
						{
							goAirTotalPrice += (go_children_price);
						}
						else if(flightType == 2)
						{
							returnAirTotalPrice += (return_children_price);
						}
						else
						{
							goAirTotalPrice += (go_children_price);
							returnAirTotalPrice += (return_children_price);
						}
					}
				}
				else
				{
					if(flightType == 1)
					{
						goAirTotalPrice += go_Adult_price;
					}
					else if(flightType == 2)
					{
						returnAirTotalPrice += return_Adult_price;
					}
					else
					{
						goAirTotalPrice += go_Adult_price;
						returnAirTotalPrice += return_Adult_price;
					}
				}
			}
			
			if(personType ==3)
			{

				TextView name = new TextView(mContext);
				name.setText(person.getName() + ",");
				name.setTextSize(12);
				name.setTextColor(getResources().getColor(R.color.air_order_blue));
				ll.addView(name);
				
				TextView phone = new TextView(mContext);
				phone.setText(person.getPhone());
				phone.setLayoutParams(TextViewLayoutParams);
				phone.setTextSize(12);
				phone.setTextColor(getResources().getColor(R.color.air_order_blue));
				ll.addView(phone);
			}
			viewgroup.addView(ll);
		}
		// The group is made visible even when the list added no rows.
		viewgroup.setVisibility(View.VISIBLE);
	}

	/**
	 * The extras must hold a parsable airHotelOrder, because the count checks below dereference
	 * the field; ismember is read from the same bundle.
	 */
	public void init() {
		Bundle bundle ;
		bundle = getIntent().getExtras();
		byte[]airHotelOrderdata = bundle.getByteArray("airHotelOrder");
		ismember=bundle.getString("ismember");
		if (airHotelOrderdata != null) {
			try {
				airHotelOrder = AirHotelOrder.parseFrom(airHotelOrderdata);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}

		/** 若既有机票，又有酒店*/
		if(airHotelOrder.getHotelOrdersCount() > 0 && airHotelOrder.getAirOrdersCount() > 0)
		{
			
			int TopMargins, LeftMargins, RightMargins;
			TopMargins = TravelUtil.dip2px(mContext, 50);
			LeftMargins = RightMargins = TravelUtil.dip2px(mContext, 10);
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,TopMargins);
			ll.setMargins(LeftMargins, 0, RightMargins, 0);
			
			// Flights are shown the same way with or without hotels; only the flight-only branch
			// writes an initial total.
			initFlightSureBooking();
			sure_booking_button.setImageDrawable(getResources().getDrawable(R.drawable.reserve_btn50av1));
			
		} 
		else if (airHotelOrder.getAirOrdersCount() > 0 && airHotelOrder.getHotelOrdersCount() <= 0)
		{
			initFlightSureBooking();
			
			// No passengers have been chosen yet, so both sums are still 0 and this shows ￥0.
			User_Pay_MoneyTextView.setText("￥"+(goAirTotalPrice + returnAirTotalPrice));
			
			sure_booking_button.setImageDrawable(getResources().getDrawable(R.drawable.reserve_btn50av1));
		} 
		else if(airHotelOrder.getHotelOrdersCount() > 0 && airHotelOrder.getAirOrdersCount() <= 0)
		{
			// Hotel-only orders get a different button image and no flight panels.
			sure_booking_button.setImageDrawable(getResources().getDrawable(R.drawable.reserve_btn50av2));
		}
	}
	
	/**
	 * Must run before initFlightSureBooking, which shows and fills these panels.
	 */
	public void initXml(){
		FlightViewGroup = (ViewGroup)findViewById(R.id.fly_sure_booking_linear);
		FlightGoawayViewgroup = (ViewGroup)findViewById(R.id.fly_sure_booking_go);
		FlightReturnTipViewgroup = (ViewGroup)findViewById(R.id.fly_sure_booking_come);
		FlightReturnTipViewgroupRe = (ViewGroup)findViewById(R.id.fly_sure_booking_come_Rela);
	}
	
	/**
	 * Rebinds the shared TextView fields to the views inside the given panel and fills them from
	 * airOrder; after a round trip the fields point at the return panel.
	 */
	public void initFilight(final ViewGroup Filighview ,final AirOrder airOrder){
		DepartDate = (TextView)Filighview.findViewById(R.id.sure_booking_DateTiemTextView);
		Week =(TextView)Filighview.findViewById(R.id.sure_booking_WeekTextView);
		AirlineName = (TextView)Filighview.findViewById(R.id.go_airplaneCompanyName);
		FlightNumber = (TextView)Filighview.findViewById(R.id.go_airplaneCompanyName2);
		PlaneType = (TextView)Filighview.findViewById(R.id.go_airplaneNumber2);
		FlightSeatNameCode = (TextView)Filighview.findViewById(R.id.go_airplaneType);
		DepartAirport = (TextView)Filighview.findViewById(R.id.go_AirportName);
		ArriveAirport = (TextView)Filighview.findViewById(R.id.arriveairport);
		DepartTime = (TextView)Filighview.findViewById(R.id.go_time);
		ArriveTime = (TextView)Filighview.findViewById(R.id.come_time);
		Adult_priceTextView = (TextView)Filighview.findViewById(R.id.person_price_TextView);
		Child_priceTextView =(TextView)Filighview.findViewById(R.id.children_price_TextView);
		AdultTax = (TextView)Filighview.findViewById(R.id.AdultTax_TextView);
		ChildTax = (TextView)Filighview.findViewById(R.id.childrenTax_TextView);
		
		reschedule = (ImageButton)Filighview.findViewById(R.id.reschedule);
		
		// The click handler reads the order back from the tag, so each panel's button reschedules
		// its own leg.
		reschedule.setTag(airOrder);
		
		String date = new DataConversion().longToDateForyearmonday(airOrder.getFlightDate());
		
		DepartDate.setTextColor(getResources().getColor(R.color.place_name_color));
		DepartDate.setText(date);
		// getWeekOfDate is given the same date with the hyphens removed.
		date = date.replaceAll("-", "");
		Week.setText(new DataConversion().getWeekOfDate(date));
		
		AirlineName.setText(AppManager.getInstance().getAirlinesById(airOrder.getFlight().getAirlineId()) + "");
		FlightNumber.setText(airOrder.getFlightNumber());
		PlaneType.setText(airOrder.getFlight().getPlaneType());
		FlightSeatNameCode.setText(airOrder.getFlightSeat().getName() + "");
		DepartAirport.setText(airOrder.getFlight().getDepartAirport());
		ArriveAirport.setText(airOrder.getFlight().getArriveAirport());
		DepartTime.setText(new DataConversion().longToDateForTime(airOrder.getFlight().getDepartDate()));
		for (int jj = 0; jj < airOrder.getFlight().getFlightSeatsCount();jj++) {
			if (airOrder.getFlight().getFlightSeatsList().get(jj).getCode().equals("Y")) {
				 airOrder.getFlight().getFlightSeatsList().get(jj).getChildTicketPrice();
			}
		}
//		价格含机建燃油，取整显示
		Adult_priceTextView.setText("￥"+(int)(airOrder.getFlightSeat().getAdultTicketPrice() + airOrder.getFlight().getAdultAirportTax() + airOrder.getFlight().getAdultFuelTax()));
		// Like the adult price above, the child price includes both taxes and is truncated; 650.5
		// + 50 + 20 shows ￥720.
		Child_priceTextView.setText("￥"+(int)(airOrder.getFlightSeat().getChildTicketPrice() + airOrder.getFlight().getChildAirportTax() + airOrder.getFlight().getChildFuelTax()));
		ArriveTime.setText(new DataConversion().longToDateForTime(airOrder.getFlight().getArriveDate()));
		AdultTax.setText("机建/燃油：￥"+ (int)airOrder.getFlight().getAdultAirportTax() + "/" + "￥"+(int)airOrder.getFlight().getAdultFuelTax());
		ChildTax.setText("机建/燃油：￥"+(int)airOrder.getFlight().getChildAirportTax() + "/" + "￥"+(int)airOrder.getFlight().getChildFuelTax());
		// Sends the serialized leg from the tag to CommonRescheduleActivity.
		reschedule.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					AirOrder airOrder = (AirOrder)v.getTag();
					Intent intent = new Intent();
					intent.putExtra("airOrder", airOrder.toByteArray());
					intent.setClass(mContext, CommonRescheduleActivity.class);
					mContext.startActivity(intent);
			}
		});
	}
	
	/**
	 * Adds one row per ordered room. Name, bed, breakfast and price come from the hotel room with
	 * the same room ID, and the count comes from the order; with no matching room the row's text
	 * views stay empty, and with several matches the last one wins.
	 */
	public void initHotelRoomInfo(ViewGroup HotelOrderRoomInfo_LinearLayout,	List<HotelOrderRoomInfo> hotelOrderRoomInfoList	, Place hotel) {
		HotelOrderRoomInfo hotelOrderRoomInfo;
		for (int i = 0; i < hotelOrderRoomInfoList.size(); i++) {
			hotelOrderRoomInfo = hotelOrderRoomInfoList.get(i);
			
			TextView RoomName = new TextView(mContext);
			RoomName.setTextSize(11);
			TextView beg = new TextView(mContext);
			beg.setTextSize(11);
			TextView breakfast = new TextView(mContext);
			breakfast.setTextSize(11);
			TextView count = new TextView(mContext);
			count.setTextSize(11);
			TextView price = new TextView(mContext);
			price.setTextColor(getResources().getColor(R.color.booking_price));
			price.setTextSize(11);
			LinearLayout linearlayout = new LinearLayout(mContext);
			linearlayout.setOrientation(LinearLayout.HORIZONTAL);
			android.widget.LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			linearlayout.setLayoutParams(layoutparams);

			android.widget.LinearLayout.LayoutParams TextViewParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			TextViewParams.setMargins(5, 0, 0, 0);
			RoomName.setLayoutParams(TextViewParams);
			beg.setLayoutParams(TextViewParams);
			breakfast.setLayoutParams(TextViewParams);
			count.setLayoutParams(TextViewParams);
			price.setLayoutParams(TextViewParams);

			for (int k = 0; k < hotel.getRoomsList().size(); k++) {
				if (hotelOrderRoomInfo.getRoomId() == hotel.getRooms(k)
						.getRoomId()) {
					RoomName.setText(hotel.getRooms(k).getName());
					beg.setText(hotel.getRooms(k).getBed());
					breakfast.setText(hotel.getRooms(k).getBreakfast());
					count.setText(hotelOrderRoomInfo.getCount() + "间");
					price.setText("￥" + hotel.getRooms(k).getPrice());
				}
			}

			linearlayout.addView(RoomName);
			linearlayout.addView(beg);
			linearlayout.addView(breakfast);
			linearlayout.addView(count);
			linearlayout.addView(price);
			HotelOrderRoomInfo_LinearLayout.addView(linearlayout);
		}
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
		finish();
		System.gc();
		Log.d(TAG, "onDestroy");
	}

	/**
	 * ACTION_CALL dials at once without showing the dialer and needs the CALL_PHONE permission, so
	 * this dialog is the user's only chance to cancel.
	 */
	public void makePhoneCall(final String phoneNumber) {
		AlertDialog phoneCall = new AlertDialog.Builder(this).create();
		View view = this.getLayoutInflater().inflate(R.layout.alert_dialog, null);
		TextView messageTextView = (TextView) view.findViewById(R.id.message);
		messageTextView.setText(phoneNumber);
		phoneCall.setTitle(this.getString(R.string.make_phone_call));
		phoneCall.setView(view);
		phoneCall.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.call), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:" + phoneNumber));
				 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				startActivity(intent);
			}
		});

		phoneCall.setButton(AlertDialog.BUTTON_NEGATIVE, ""
				+ getBaseContext().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		phoneCall.show();
	}


	@Override
	public void finish() {
		super.finish();
		Log.d(TAG, "finish");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Turns the payment-done mark from the result dialog into isPay when this screen is left
		// for the order detail.
		if(ispay2){
			isPay = true;
		}
		Log.d(TAG, "onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back after payment closes this screen instead of showing the stale order again.
		if (isPay) {
			finish();
		}
		Log.d(TAG, "onResume");
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	/**
	 * Must run after initXml. With two orders, order 0 fills the outbound panel and order 1 the
	 * return panel, and both legs' fares are set. With one order, its flight type picks the panel
	 * and only that leg's fares are set, so the other leg's stay at 0.
	 */
	public void initFlightSureBooking()
	{
		FlightViewGroup.setVisibility(View.VISIBLE);
		//查看是否为往返
		if(airHotelOrder.getAirOrdersCount() > 1)
		{
			if(airHotelOrder.getAirOrders(0) != null)
			{
				FlightGoawayViewgroup.setVisibility(View.VISIBLE);
				initFilight(FlightGoawayViewgroup,airHotelOrder.getAirOrders(0));
			}
			if(airHotelOrder.getAirOrders(1) != null)
			{
				FlightReturnTipViewgroup.setVisibility(View.VISIBLE);
				FlightReturnTipViewgroupRe.setBackgroundDrawable(getResources().getDrawable(R.drawable.reserve_set10av1));
				initFilight(FlightReturnTipViewgroup,airHotelOrder.getAirOrders(1));
			}
			
			// Example: a ticket of 780.6 plus taxes of 50 and 20 gives 850.6, stored as 850.
			go_Adult_price =(int) (airHotelOrder.getAirOrders(0).getFlightSeat().getAdultTicketPrice() + 
					  airHotelOrder.getAirOrders(0).getFlight().getAdultAirportTax() + 
					  airHotelOrder.getAirOrders(0).getFlight().getAdultFuelTax());
			for (int jj = 0; jj < airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsCount();jj++) {
				if (airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getCode().equals("Y")) {
					airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getChildTicketPrice();
				}
			}
			go_children_price  =(int) (airHotelOrder.getAirOrders(0).getFlightSeat().getChildTicketPrice() + 
					  airHotelOrder.getAirOrders(0).getFlight().getChildAirportTax() + 
					  airHotelOrder.getAirOrders(0).getFlight().getChildFuelTax());
			
			return_Adult_price =(int) (airHotelOrder.getAirOrders(1).getFlightSeat().getAdultTicketPrice() + 
					  airHotelOrder.getAirOrders(1).getFlight().getAdultAirportTax() + 
					  airHotelOrder.getAirOrders(1).getFlight().getAdultFuelTax());
			for (int jb = 0; jb < airHotelOrder.getAirOrders(1).getFlight().getFlightSeatsCount();jb++) {
				if (airHotelOrder.getAirOrders(1).getFlight().getFlightSeatsList().get(jb).getCode().equals("Y")) {
					airHotelOrder.getAirOrders(1).getFlight().getFlightSeatsList().get(jb).getChildTicketPrice();
				}
			}
			return_children_price   =(int) (airHotelOrder.getAirOrders(1).getFlightSeat().getChildTicketPrice() + 
					  airHotelOrder.getAirOrders(1).getFlight().getChildAirportTax() + 
					  airHotelOrder.getAirOrders(1).getFlight().getChildFuelTax());
		}
		else if(airHotelOrder.getAirOrdersCount() > 0)
		{
			if(airHotelOrder.getAirOrders(0) != null)
			{
//				判断是去程还是返程
				if(airHotelOrder.getAirOrders(0).getFlightType() == 1)
				{
					FlightGoawayViewgroup.setVisibility(View.VISIBLE);
					FlightReturnTipViewgroup.setVisibility(View.GONE);
					initFilight(FlightGoawayViewgroup,airHotelOrder.getAirOrders(0));
					go_Adult_price = (int) (airHotelOrder.getAirOrders(0).getFlightSeat().getAdultTicketPrice() + 
											airHotelOrder.getAirOrders(0).getFlight().getAdultAirportTax() + 
											airHotelOrder.getAirOrders(0).getFlight().getAdultFuelTax());
					for (int jj = 0; jj < airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsCount();jj++) {
						if (airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getCode().equals("Y")) {
							airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getChildTicketPrice();
						}
					}
					go_children_price = (int) (airHotelOrder.getAirOrders(0).getFlightSeat().getChildTicketPrice() + 
											   airHotelOrder.getAirOrders(0).getFlight().getChildAirportTax() + 
											   airHotelOrder.getAirOrders(0).getFlight().getChildFuelTax());			}
				else
				{
					// Any flight type other than 1 shows the leg in the return panel with its own
					// background and prices it as the return leg.
					FlightGoawayViewgroup.setVisibility(View.GONE);
					FlightReturnTipViewgroup.setVisibility(View.VISIBLE);
					FlightReturnTipViewgroupRe.setBackgroundDrawable(getResources().getDrawable(R.drawable.flight_e101av));
					initFilight(FlightReturnTipViewgroup,airHotelOrder.getAirOrders(0));
					
					return_Adult_price =(int) (airHotelOrder.getAirOrders(0).getFlightSeat().getAdultTicketPrice() + 
							                   airHotelOrder.getAirOrders(0).getFlight().getAdultAirportTax() + 
							                   airHotelOrder.getAirOrders(0).getFlight().getAdultFuelTax());
					for (int jj = 0; jj < airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsCount();jj++) {
						if (airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getCode().equals("Y")) {
							airHotelOrder.getAirOrders(0).getFlight().getFlightSeatsList().get(jj).getChildTicketPrice();
						}
					}
					return_children_price = (int) (airHotelOrder.getAirOrders(0).getFlightSeat().getChildTicketPrice() + 
							   					   airHotelOrder.getAirOrders(0).getFlight().getChildAirportTax() + 
							   					   airHotelOrder.getAirOrders(0).getFlight().getChildFuelTax());
				}
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Deletes the rows of the Person table matched by the Token and LoginID where clause, using
	 * the shared PersonDBHelper. It returns false only if the delete throws, and it is called from
	 * the booking task's background thread.
	 */
	public boolean deletePerson() {
		boolean result = false;
		result = true;
		PersonDBHelper dbHelper = PersonDBHelper.getHelper(mContext);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			db.delete("Person", "Token=? and LoginID=?", new String[] {
					"",
					"" });
		} catch (Exception e) {
			result = false;
		}
		return result;
	}
	
	// 处理支付
		public void startSdkToPay(String tradNo, int payType) {
			System.out.println("-----" + tradNo);
			Intent intent = new Intent();
			intent.putExtra("tradNo", tradNo);
			intent.putExtra("payType", payType);
			intent.setClass(mContext, UmpayActivity.class);
			startActivityForResult(intent, requestCode1);
		}
		
		// 读取到订单后的处理
		@Override
		public boolean handleMessage(Message msg) {
			String tn = (String) msg.obj;
			int what = msg.what;
			if (tn != null) {
				if (what != 1) {
					if (alertPopupWindow2 == null) {
						alertWindow();
						CommonFlyActivity.OrderFlag = true;
					} else {
						alertPopupWindow2.showAtLocation(MainViewGroup,Gravity.CENTER, 0, 350);
					}
					Message msgs = handler.obtainMessage();
					msgs.what = 1;
					msgs.obj = tn;
					
					handler.sendMessageDelayed(msgs, 1000 * 5);
				} else {
					if (alertPopupWindow2 != null) {
						alertPopupWindow2.dismiss();
					}
					startSdkToPay(tn,PayType);
				}
			}
			return false;
		}
		
		/**
		 * Set when the user leaves the payment result dialog; onPause reads it.
		 */
		private boolean ispay2 =false;
		
		/**
		 * Pay type passed to the payment activity by handleMessage.
		 */
		private int PayType = 9;
	    private PopupWindow alertPopupWindow2 = null;
		private View alertDialogView;
		/**
		 * 付款提示界面
		 */
		private void alertWindow() {
			alertDialogView = getLayoutInflater().inflate(R.layout.alert_dialog_3,null);
			alertPopupWindow2 = new PopupWindow(alertDialogView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			ColorDrawable background = new ColorDrawable(getResources().getColor(R.color.half_transparent));
			alertPopupWindow2.setBackgroundDrawable(background);
			alertPopupWindow2.setFocusable(true);
			alertPopupWindow2.setOutsideTouchable(true);
			alertPopupWindow2.update();
			TextView alertTitleTextView = (TextView) alertDialogView.findViewById(R.id.alert_dialog_title);
			
			TextView titleTextView = (TextView)alertDialogView.findViewById(R.id.title);
			TextView contentTextView = (TextView)alertDialogView.findViewById(R.id.content);
			alertTitleTextView.setText("提示");
			titleTextView.setText("");
			contentTextView.setWidth(TravelUtil.dip2px(mContext, 250));
			contentTextView.setText("订单提交成功，请在30分钟内完成支付,正跳转支付页面");
			alertPopupWindow2.showAtLocation(MainViewGroup,Gravity.CENTER, 0, 350);
			}
		@Override
		public boolean dispatchKeyEvent(KeyEvent event) {
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& event.getRepeatCount() == 0) {
					String Token;
					Token = TravelApplication.getInstance().getToken();
					AlertDialog leaveAlertDialog = new AlertDialog.Builder(mContext)
							.create();
					if (Token != null && !Token.equals("")) {
						leaveAlertDialog
								.setMessage(getBaseContext().getString(R.string.member_leave_surebooking_alert_dilaogo));
					} else {
						leaveAlertDialog
								.setMessage(getBaseContext().getString(R.string.no_member_leave_surebooking_alert_dilaogo));
					}

					leaveAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getBaseContext()
							.getString(R.string.leave),
							new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
						});

					leaveAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ""
							+ getBaseContext().getString(R.string.cancel),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							});

					leaveAlertDialog.show();
				}
			return true;
			}else{
				return super.dispatchKeyEvent(event);
			}
		}
}
