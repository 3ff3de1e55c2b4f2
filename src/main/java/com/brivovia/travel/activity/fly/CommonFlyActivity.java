/*
 * Lets the user put together a flight booking made of an outgoing flight, a return flight or both.
 * The user picks a trip mode, a departure city (found from the device location or chosen in a
 * picker), dates from a calendar and flights from a search result list. Every child screen is
 * started with the same request code, and onActivityResult sorts the replies by their extras,
 * turning each chosen flight into an AirOrder builder. The booking buttons then put those builders
 * into an AirHotelOrder and pass it, serialized, to the confirmation screen. onResume decides
 * whether the form can be used: for the supported cities it attaches the real click listeners, and
 * otherwise it shows a phone-booking popup through the Handler callback and points every control
 * at that popup. Static flags shared with CalendarActivity and with other screens (OrderFlag,
 * CalendarTAG, AirlineTypeTag, departMonth, arriveMonth) carry state between these screens.
 */
package com.brivovia.travel.activity.fly;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.common.MenuActivity;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.activity.common.calendar.CalendarActivity;
import com.brivovia.travel.activity.common.location.LocationMager;
import com.brivovia.travel.activity.more.LoginActivity;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.model.common.UserManager;
import com.brivovia.travel.protos.AirHotelProtos;
import com.brivovia.travel.protos.AppProtos;
import com.brivovia.travel.protos.PlaceListProtos;
import com.brivovia.travel.util.DataConversion;
import com.brivovia.travel.util.TravelUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class CommonFlyActivity extends MenuActivity implements Handler.Callback{
	private static final String TAG = "CommonFlyActivity";
	private Context mContext;
	private ViewGroup fly_main_viewgroup;
	private ViewGroup fly_main_bodyViewGroup;
	private  ViewGroup go_city_RelativeLayout;
	private  ViewGroup go_date_RelativeLayout;
	private  ViewGroup come_date_RelativeLayout;
	private  ViewGroup fly_go_air_RelativeLayout;
	private  ViewGroup fly_come_air_RelativeLayout;
	private  ViewGroup serviceTelephoneViewGroup;
	private  ViewGroup airHotelBookingNoticeViewGroup;
	private  ImageButton fly_ticket_depart_button;
	private  ImageButton fly_ticket_departarrive_button;
	private  ImageButton fly_ticket_arrive_button;
	private	TextView fly_ticket_depart_textview; 
	private	TextView fly_ticket_departarrive_textview; 
	private	TextView fly_ticket_arrive_textview;
	
	private ImageButton VIP_sure_booking;
	private ImageButton NOVIP_sure_booking;
	private	TextView go_city_TextView;                                        
	private TextView go_date_Textview;
	private TextView come_date_TextView;
	private TextView hotel_logIn_date_textview;
	private TextView hotel_logOut_date_textview;
	private TextView hotel_choose_Textview;
	private ViewGroup hotel_go_setting_RelativeLayout;
	/**
	 * Holds the per-hotel section views. initBooking casts each entry to a ViewGroup and clears
	 * the date text, date tags and hotel choice text inside it.
	 */
	private ArrayList<View> hotelDivViewList=new ArrayList<View>();
	/**
	 * Every startActivityForResult call here uses this one code. onActivityResult therefore tells
	 * the city, date and flight replies apart by which extras are present, not by the code.
	 */
	private int requestCode=110;
	
	/**
	 * Raw date string as the calendar returned it, before it is normalised into yyyyMMdd.
	 */
	private String departTime="";
	/**
	 * Outgoing date as yyyyMMdd, or empty when none is chosen. Because the width is fixed, plain
	 * string comparison orders these dates correctly.
	 */
	private String GoawayTime="";
	/**
	 * Return date as yyyyMMdd, or empty. It is cleared when a chosen return date would not come
	 * after GoawayTime.
	 */
	private String ReturntripTime="";
	
	//记录是出发日期还是到达日期的标志
	private int air_date_Type=-1;//0为出发，1为到达
	/**
	 * The -100 start values mark the city ids as not yet set. The flight row listeners fill them
	 * in before each search.
	 */
	private int departCityId=-100;
	private int destinationCityId=-100;
	private String departCityName;
	private String departDate="";
	/**
	 * 1 for the outgoing leg and 2 for the return leg. The flight row click sets it before a
	 * search, and onActivityResult reads it to decide which order builder gets the flight that
	 * comes back.
	 */
	private int flightType;
	
	//添加飞机票反馈选中的对象
	private AirHotelProtos.Flight flight;
	private AirHotelProtos.FlightSeat flightSeat;
	private PlaceListProtos.Place hotel;
	
	/**
	 * Destination city id used as the arrival city of every order built here. It follows the app's
	 * current city in onCreate and in onResume.
	 */
	private int CityId=-100;
	/**
	 * Stays null until a flight is picked for the leg. It is set back to null whenever that leg's
	 * date changes or the booking is reset, so a builder always matches the date on screen.
	 */
	private AirHotelProtos.AirOrder.Builder Goawayorder=null;
	private AirHotelProtos.AirOrder.Builder ReturnTiporder=null;
	/**
	 * Hotel date and order state keyed by an int index. Only initBooking touches these maps here,
	 * clearing all three together.
	 */
	private HashMap<Integer, String> hotelOrderCheckInDateTimeHaspMap=new HashMap<Integer, String>();
	private HashMap<Integer, String> hotelOrderCheckOutDateTimeHaspMap=new HashMap<Integer, String>();
	private HashMap<Integer,AirHotelProtos.HotelOrder.Builder> hotelOrderHashMap=new HashMap<Integer,AirHotelProtos.HotelOrder.Builder>();
	private AirHotelProtos.AirHotelOrder.Builder airHotelOrder;
	
	private TextView fly_go_notice;
	private TextView fly_go_air_Name;
	private TextView fly_go_air_Name1;
	private TextView fly_go_air_Time;
	private TextView fly_go_air_port_Name;
	private TextView fly_arrive_air_Time;
	private TextView fly_air_port_seat;
	private TextView fly_arrive_port_Name;
	private ViewGroup fly_go_RelativeLayout;
	
	private TextView fly_Return_notice;
	private TextView fly_Return_air_Name;
	private TextView fly_Return_air_Name1;
	private TextView fly_Return_air_Time;
	private TextView fly_Return_air_port_Name;
	private TextView fly_Return_arrive_air_Time;
	private TextView fly_Return_air_port_seat;
	private TextView fly_Return_arrive_port_Name;
	private ViewGroup fly_Return_RelativeLayout;
	private  View alertDialogView;
	/**
	 * 0 while the departure city still has to be looked up from the location. It becomes 1 once a
	 * lookup finishes, the user picks a city, or the GPS prompt is cancelled.
	 */
	private int locationTag=0;
	/**
	 * Set by initDataTime so the default dates are applied once per activity instance and not on
	 * every resume.
	 */
	private int initdatatimeTag=0;
	/**
	 * Becomes 1 after the first flight date comes back from the calendar. initBooking only resets
	 * anything once this is 1, and nothing here sets it back to 0.
	 */
	private int initdatatimeTag2=0;
	/**
	 * Departure city. A null value means none is chosen, and the flight rows refuse to search
	 * until it is set.
	 */
	private AppProtos.AirCity airCity;
	/**
	 * Static so another screen can ask for a reset. The next onResume that passes the city check
	 * clears the chosen flights and then sets it back to false.
	 */
	public static boolean OrderFlag=false;
	/**
	 * Static. When it is 1, choosing an outgoing date also moves the return date to the day after
	 * and drops any chosen return flight.
	 */
	public static int CalendarTAG=0;
	/**
	 * Kept in a field so the loading popup's cancel button and back key can cancel the search that
	 * is running.
	 */
	AsyncTask<String, Void, List<AirHotelProtos.Flight>>loadFlightDatatask;

	private LocationMager locationMager;
	/**
	 * Location map taken from the application or from locationHandler, and read by the background
	 * lookup in LoadNearByAirCity2.
	 */
	private HashMap<String, Double> location;
	private boolean isRunning;

	Timer timer;
	/**
	 * Sets up the layout and binds the views, then selects outgoing-only mode by default. The real
	 * click listeners are not attached here; onResume attaches them once the city passes its
	 * check. The handler has to exist before the first onResume or onPause, because both send
	 * messages through it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.common_fly);
		mContext=this;
		ActivityMange.getInstance().addActivity(this);
		initXml();
		handler = new Handler(this);
		fly_ticket_depart_button.setSelected(true);
		go_date_RelativeLayout.setVisibility(View.VISIBLE);
		come_date_RelativeLayout.setVisibility(View.GONE);
		fly_go_air_RelativeLayout.setVisibility(View.VISIBLE);
		fly_come_air_RelativeLayout.setVisibility(View.GONE);
		fly_ticket_depart_textview.setTextColor(getResources().getColor(R.color.white));
		fly_ticket_departarrive_textview.setTextColor(getResources().getColor(R.color.black));
		fly_ticket_arrive_textview.setTextColor(getResources().getColor(R.color.black));

		// Copying the current city into destinationCityId now keeps the change-of-city branch in
		// onResume from firing on the first resume.
		int cityId = AppManager.getInstance().getCurrentCityId();
		destinationCityId = cityId;
		CityId = cityId;
		locationMager=new LocationMager(this);
	}
	
	/**
	 * Builds a hotel-only order from fixed dates, hotel id, room id and person details, with
	 * CityId as the arrival city and the session token and login id attached. It submits the order
	 * through nomemberAirHotelBookingOrder and only logs the boolean result.
	 */
	public void hoteloderTest() {
		String Token=TravelApplication.getInstance().getToken();
		String LoginID=TravelApplication.getInstance().getLoginID();
		AirHotelProtos.HotelOrder.Builder hotelOrder=AirHotelProtos.HotelOrder.newBuilder();
			try {
				// If either date fails to parse, the stack trace is printed and the order is built
				// without that date.
				hotelOrder.setCheckInDate(new DataConversion().StringTolongForDate("20130623"));
				hotelOrder.setCheckOutDate(new DataConversion().StringTolongForDate("20130625"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			hotelOrder.setHotelId(203);
			AirHotelProtos.Person.Builder person_CheckIn=AirHotelProtos.Person.newBuilder();
			person_CheckIn.setName("李四");
			person_CheckIn.setNameEnglish("li/alex");
			hotelOrder.addCheckInPersons(0, person_CheckIn.build());
			AirHotelProtos.HotelOrderRoomInfo.Builder hotelOrderRoomInfo=AirHotelProtos.HotelOrderRoomInfo.newBuilder();
			hotelOrderRoomInfo.setCount(1);
			hotelOrderRoomInfo.setRoomId(189690);
			hotelOrder=hotelOrder.addRoomInfos(hotelOrderRoomInfo.build());
			
			AirHotelProtos.AirHotelOrder.Builder airHotelOrder=AirHotelProtos.AirHotelOrder.newBuilder();
			airHotelOrder.setDepartCityId(11);
			airHotelOrder.setArriveCityId(CityId);
			airHotelOrder.setToken(Token);
			airHotelOrder.setLoginId(LoginID);
			AirHotelProtos.Person.Builder person_Contect=AirHotelProtos.Person.newBuilder();
			person_Contect.setName("李四");
			person_Contect.setPhone("13000000000");
			airHotelOrder.addHotelOrders(0, hotelOrder.build());
			airHotelOrder.setContactPerson(person_Contect);
			airHotelOrder.setOrderType(AirHotelProtos.OrderType.HOTEL);
			
			
			boolean result=FlyHotelMission.getInstance().nomemberAirHotelBookingOrder(airHotelOrder.build());
			if(result) {
				Log.d("CommonFlyActivity", "结果="+result);
			}else {
				Log.d("CommonFlyActivity", "结果="+result);
			}
	}

	/**
	 * The city chooser, the calendar and the flight list all reply here. The city bytes, the
	 * "dateTime" bundle and the flight bytes with a seat index are each checked in turn, so one
	 * reply can update more than one part. An exception anywhere stops the remaining steps and is
	 * caught without any message.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		try {

			if (requestCode == this.requestCode && resultCode == RESULT_OK) {
				byte[] cityArrayByte = data.getByteArrayExtra("fly_hotel_ciry_Search");
				if(cityArrayByte!=null){
					
					// A new departure city makes the dates and flights chosen before it stale, so
					// initBooking clears them. This runs before the city is compared, so even a
					// rejected city resets the booking once a date has been picked.
					initBooking();
					AppProtos.AirCity localairCity=AppProtos.AirCity.parseFrom(cityArrayByte);
					// A city equal to the current destination is refused with a toast, and the
					// previous airCity stays in place.
					if(!localairCity.getCityName().equals(AppManager.getInstance().getCurrentCityName())) {
						airCity=localairCity;
						go_city_TextView.setText(""+airCity.getCityName());
						// The user's choice ends the lookup by location, so no resume replaces it.
						locationTag=1;
					}else{
						Toast.makeText(mContext, "出发城市和目的城市不能相同，请重新选择", Toast.LENGTH_SHORT).show();
					}
					
				}
				Bundle b = data.getBundleExtra("dateTime");
				if(b != null) {
					departTime=b.getString("date");
					int hotelDivNumber=b.getInt("hotelDivNumber");
					// The slashes are dropped and only the day is padded. For a value shaped
					// yyyy/06/5, mm is "06", dd "5" becomes "05" and the result is yyyy0605. The
					// month must already have two digits, or the substrings split in the wrong
					// place.
					String TempTime=departTime.replace("/","");
					String year=TempTime.substring(0, 4);
					String mm=TempTime.substring(4, 6);
					String dd=TempTime.substring(6);
					if (dd.length()==1) {
						dd="0"+dd;
					}
					TempTime=year+mm+dd;
					// The value -100 marks a flight date. Any other hotelDivNumber skips the date
					// handling below.
					if(hotelDivNumber==-100){
						
						// Records that the user has now picked a date, which lets later
						// initBooking calls reset the booking.
						initdatatimeTag2=1;
						if (air_date_Type==0){
							// A flight chosen for an earlier date no longer fits, so a changed
							// outgoing date hides the flight card, shows the prompt again and
							// drops the builder. Picking the same date again keeps the flight.
							if (!TempTime.equals(GoawayTime)) {
								GoawayTime=TempTime;
								if(fly_go_RelativeLayout.getVisibility()==View.VISIBLE) {
									fly_go_RelativeLayout.setVisibility(View.GONE);
								}
								if(fly_go_notice.getVisibility()==View.GONE) {
									fly_go_notice.setVisibility(View.VISIBLE);
								}
								Goawayorder=null;
							
							}
							String go_date=GoawayTime;
							// The weekday is worked out from the normalised yyyyMMdd string,
							// before the display label replaces go_date.
							String WEEK=new DataConversion().getWeekOfDate(go_date);
							
							
								go_date=mm+"月"+dd+"日";
								
								go_date_Textview.setText(go_date+" "+WEEK);
								// When the return date is moved to the day after the new outgoing
								// date, the return flight chosen for the old date is dropped as
								// well.
								if (CalendarTAG==1) {
									ReturntripTime=TravelUtil.nDaysAfterOneDateString(GoawayTime, 1);
									if(fly_Return_RelativeLayout.getVisibility()==View.VISIBLE) {
										fly_Return_RelativeLayout.setVisibility(View.GONE);

									}
									if(fly_Return_notice.getVisibility()==View.GONE) {
										fly_Return_notice.setVisibility(View.VISIBLE);

									}
									ReturnTiporder=null;
									// Both strings are yyyyMMdd, so a string comparison with a
									// result above zero means the return date comes later. If it
									// does not, the toast is shown and ReturntripTime is emptied,
									// while the label keeps its old text.
									if ((ReturntripTime.compareTo(GoawayTime)>0)&&(ReturntripTime.compareTo(GoawayTime)!=0)) {
										String come_date=ReturntripTime;
										String WEEK1=new DataConversion().getWeekOfDate(come_date);
										String mm2=come_date.substring(4, 6);
										String dd2=come_date.substring(6);
										come_date=mm2+"月"+dd2+"日";
										come_date_TextView.setText(come_date+" "+WEEK1);
										//arriveMonth
										// Converts the two-digit month to a zero-based month
										// index. For example, "07" gives 6 and "11" gives 10.
										CalendarActivity.arriveMonth=Integer.parseInt(mm2)-1;
									}else{
										Toast.makeText(mContext, "回程时间不能早于去程时间，请重新选择", Toast.LENGTH_SHORT).show();
										ReturntripTime="";
									}
								}
								// Stores the outgoing month zero-based, so "06" becomes 5, in the
								// same way as arriveMonth above.
								CalendarActivity.departMonth=Integer.parseInt(mm)-1;
							}else if(air_date_Type==1){
								
								if (!TempTime.equals(ReturntripTime)) {
									ReturntripTime=TempTime;
									if(fly_Return_RelativeLayout.getVisibility()==View.VISIBLE) {
										fly_Return_RelativeLayout.setVisibility(View.GONE);
									}
									if(fly_Return_notice.getVisibility()==View.GONE) {
										fly_Return_notice.setVisibility(View.VISIBLE);
									}
									ReturnTiporder=null;
								}
								String come_date=ReturntripTime;
								String WEEK=new DataConversion().getWeekOfDate(come_date);
								
								
								
									come_date=mm+"月"+dd+"日";
		
									come_date_TextView.setText(come_date+" "+WEEK);
								
								}
							}
							
					}
					// Flight-list reply. The serialized flight comes with an index into its seat
					// list, and -1, the default when the extra is missing, means no flight was
					// chosen. An index outside the seat list throws and ends up in the outer
					// catch.
					byte[] flightData = data.getByteArrayExtra("FLIGHT");
					int flightSeatNumber = data.getIntExtra("FLIGHTSEATNumber", -1);
					if(flightData!=null&&flightSeatNumber!=-1){
						 flight = AirHotelProtos.Flight.parseFrom(flightData);
						 flightSeat=flight.getFlightSeats(flightSeatNumber);
						// flightType was set by the row the user clicked before the search, which
						// routes the flight to the outgoing or the return builder.
						if(flightType==1) {
							 Goawayorder=AirHotelProtos.AirOrder.newBuilder();
							Goawayorder.setFlight(flight);
							Goawayorder.setFlightType(1);
							// The flight date is parsed from the current outgoing date string. An
							// empty or malformed string throws here, after the new builder has
							// already been assigned.
							Goawayorder.setFlightDate(new DataConversion().StringTolongForDate(GoawayTime));
							Goawayorder.setFlightSeatCode(flightSeat.getCode());
							Goawayorder.setFlightSeat(flightSeat);
							Goawayorder.setFlightNumber(flight.getFlightNumber());
							if(fly_go_RelativeLayout.getVisibility()==View.GONE) {
								fly_go_RelativeLayout.setVisibility(View.VISIBLE);
							}
							/*
							 * fly_go_air_Name TextView
							 * fly_go_air_Name1 TextView
							 * fly_go_air_Time TextView
							 * fly_go_air_port_Name TextView
							 * fly_arrive_air_Time TextView
							 * fly_air_port_seat TextView
							 * fly_arrive_port_Name TextView
							 * */
								fly_go_air_Name.setText(AppManager.getInstance().getAirlinesById(flight.getAirlineId()));
								String FlightNumber=flight.getFlightNumber();
								fly_go_air_Name1.setText(FlightNumber);
								String time=new DataConversion().longToDateForTime(flight.getDepartDate());
								fly_go_air_Time.setText(time);
								fly_go_air_port_Name.setText(flight.getDepartAirport());
								String time2=new DataConversion().longToDateForTime(flight.getArriveDate());
								fly_arrive_air_Time.setText(time2);
								fly_air_port_seat.setText(flightSeat.getName());
								fly_arrive_port_Name.setText(flight.getArriveAirport());
								if(fly_go_notice.getVisibility()==View.VISIBLE) {
									fly_go_notice.setVisibility(View.GONE);
								}
								
						}else if(flightType==2) {
							// The return leg mirrors the outgoing one, taking its date from
							// ReturntripTime and filling the return card.
							ReturnTiporder=AirHotelProtos.AirOrder.newBuilder();
							ReturnTiporder.setFlight(flight);
							ReturnTiporder.setFlightType(2);
							ReturnTiporder.setFlightDate(new DataConversion().StringTolongForDate(ReturntripTime));
							ReturnTiporder.setFlightSeatCode(flightSeat.getCode());
							ReturnTiporder.setFlightSeat(flightSeat);
							ReturnTiporder.setFlightNumber(flight.getFlightNumber());
							if(fly_Return_RelativeLayout.getVisibility()==View.GONE) {
								fly_Return_RelativeLayout.setVisibility(View.VISIBLE);
							}
							/*
							 * fly_Return_air_Name TextView
							 * fly_Return_air_Name1 TextView
							 * fly_Return_air_Time TextView
							 * fly_Return_air_port_Name TextView
							 * fly_Return_arrive_air_Time TextView
							 * fly_Return_air_port_seat TextView
							 * fly_Return_arrive_port_Name TextView
							 * */
								fly_Return_air_Name.setText(AppManager.getInstance().getAirlinesById(flight.getAirlineId()));
								fly_Return_air_Name1.setText(flight.getFlightNumber());
								String time=new DataConversion().longToDateForTime(flight.getDepartDate());
								fly_Return_air_Time.setText(time);
								fly_Return_air_port_Name.setText(flight.getDepartAirport());
								String time2=new DataConversion().longToDateForTime(flight.getArriveDate());
								fly_Return_arrive_air_Time.setText(time2);
								fly_Return_air_port_seat.setText(flightSeat.getName());
								fly_Return_arrive_port_Name.setText(flight.getArriveAirport());
								if(fly_Return_notice.getVisibility()==View.VISIBLE) {
									fly_Return_notice.setVisibility(View.GONE);
								}
						}
						
					}
				}
		}catch(Exception e){
			
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Called after the framework teardown, so ActivityMange sees this activity only once it
		// has been destroyed.
		ActivityMange.getInstance().finishActivity();
	}
	
	/**
	 * Empties both flight builders, both dates, the hotel maps and every related label, and shows
	 * both flight prompts again. Until a flight date has come back from the calendar it does
	 * nothing. Because it does not reset initdatatimeTag, the default dates from initDataTime are
	 * not applied again, and the date fields stay blank until the user picks new ones.
	 */
	public void initBooking() {
		if(initdatatimeTag2==1){
			Goawayorder=null;
			ReturnTiporder=null;
			ReturntripTime="";
			GoawayTime="";
			go_date_Textview.setText("");
			come_date_TextView.setText("");
			hotel_logIn_date_textview.setText("");
			hotel_logOut_date_textview.setText("");
			hotel_choose_Textview.setText("");
			hotelOrderHashMap.clear();
			hotelOrderCheckInDateTimeHaspMap.clear();
			hotelOrderCheckOutDateTimeHaspMap.clear();
			if(hotelDivViewList.size()>0){
				ViewGroup hotelDivViewgroup;
				for(int kk=0;kk<hotelDivViewList.size();kk++){
					// Each stored view must be a ViewGroup that contains the hotel date and choice
					// text views, or the cast or the later setText call fails.
					hotelDivViewgroup=(ViewGroup) hotelDivViewList.get(kk);
					TextView hotel_logIn_date_Textview=(TextView) hotelDivViewgroup.findViewById
							(R.id.hotel_logIn_date_textview);
					TextView hotel_logOut_date_Textview=(TextView) hotelDivViewgroup.findViewById
							(R.id.hotel_logOut_date_textview);
					TextView hotel_choose_Textview1=(TextView) hotelDivViewgroup.findViewById(R.id.hotel_choose_Textview);
					hotel_logIn_date_Textview.setText("");
					hotel_logOut_date_Textview.setText("");
					hotel_logIn_date_Textview.setTag("");
					hotel_logOut_date_Textview.setTag("");
					hotel_choose_Textview1.setText("");
				}
				
			}
			if(fly_go_RelativeLayout.getVisibility()==View.VISIBLE) {
				fly_go_RelativeLayout.setVisibility(View.GONE);
			}
			if(fly_go_notice.getVisibility()==View.GONE) {
				fly_go_notice.setVisibility(View.VISIBLE);
			}
			if(fly_Return_RelativeLayout.getVisibility()==View.VISIBLE) {
				fly_Return_RelativeLayout.setVisibility(View.GONE);
			}
			if(fly_Return_notice.getVisibility()==View.GONE) {
				fly_Return_notice.setVisibility(View.VISIBLE);
			}
			
		}
	}
	/**
	 * 初始化界面的控件
	 */
	private void initXml() {
		// Must run after setContentView, since every lookup searches the inflated layout. The
		// outgoing card's arrival fields come from the fly_back_* ids, and the return card's
		// fields from the fly_Return_back_* ids.
		fly_main_viewgroup = (ViewGroup) findViewById(R.id.fly_main_viewgroup);
		fly_main_bodyViewGroup = (ViewGroup) findViewById(R.id.fly_main_body);
		go_city_RelativeLayout =(ViewGroup) findViewById(R.id.go_city_RelativeLayout);
		go_date_RelativeLayout=(ViewGroup) findViewById(R.id.go_date_RelativeLayout);
		come_date_RelativeLayout=(ViewGroup) findViewById(R.id.come_date_RelativeLayout);
		fly_go_air_RelativeLayout=(ViewGroup) findViewById(R.id.fly_go_air);
		fly_come_air_RelativeLayout=(ViewGroup) findViewById(R.id.fly_come_air);
		serviceTelephoneViewGroup=(ViewGroup)findViewById(R.id.serviceTelephoneViewGroup);
		airHotelBookingNoticeViewGroup=(ViewGroup)findViewById(R.id.airHotelBookingNoticeViewGroup);
		hotel_choose_Textview=(TextView) findViewById(R.id.hotel_choose_Textview);
		hotel_go_setting_RelativeLayout=(ViewGroup) findViewById(R.id.hotel_go_setting_RelativeLayout);
		fly_ticket_depart_button=(ImageButton) findViewById(R.id.fly_ticket_depart_button);
		fly_ticket_departarrive_button=(ImageButton) findViewById(R.id.fly_ticket_departarrive_button);
		fly_ticket_arrive_button=(ImageButton) findViewById(R.id.fly_ticket_arrive_button);
		fly_ticket_depart_textview=(TextView) findViewById(R.id.fly_ticket_depart_textview);
		fly_ticket_departarrive_textview=(TextView) findViewById(R.id.fly_ticket_departarrive_textview);
		fly_ticket_arrive_textview=(TextView) findViewById(R.id.fly_ticket_arrive_textview);
		VIP_sure_booking=(ImageButton) findViewById(R.id.VIP_sure_booking);
		NOVIP_sure_booking=(ImageButton) findViewById(R.id.NOVIP_sure_booking);
		go_city_TextView=(TextView) findViewById(R.id.go_city_textview);
		go_date_Textview=(TextView) findViewById(R.id.go_date_textview);
		come_date_TextView=(TextView) findViewById(R.id.come_date_textview);
		hotel_logIn_date_textview=(TextView) findViewById(R.id.hotel_logIn_date_textview);
		hotel_logOut_date_textview=(TextView) findViewById(R.id.hotel_logOut_date_textview);
		
		fly_go_RelativeLayout=(ViewGroup) findViewById(R.id.fly_go_RelativeLayout);
		fly_go_air_Name=(TextView) findViewById(R.id.fly_go_air_Name);
		fly_go_air_Name1=(TextView) findViewById(R.id.fly_go_air_Name1);
		fly_go_air_Time=(TextView) findViewById(R.id.fly_go_air_Time);
		fly_go_air_port_Name=(TextView) findViewById(R.id.fly_go_air_port_Name);
		fly_arrive_air_Time=(TextView) findViewById(R.id.fly_back_air_Time);
		fly_air_port_seat=(TextView) findViewById(R.id.fly_back_air_port_seat);
		fly_arrive_port_Name=(TextView) findViewById(R.id.fly_back_air_port_Name);
		fly_go_notice=(TextView) findViewById(R.id.fly_go_notice);
		fly_Return_RelativeLayout=(ViewGroup) findViewById(R.id.fly_Return_RelativeLayout);
		fly_Return_air_Name=(TextView) findViewById(R.id.fly_Return_air_Name2);
		fly_Return_air_Name1=(TextView) findViewById(R.id.fly_Return_air_Name3);
		fly_Return_air_Time=(TextView) findViewById(R.id.fly_Return_air_Time);
		fly_Return_air_port_Name=(TextView) findViewById(R.id.fly_Return_air_port_Name);
		fly_Return_arrive_air_Time=(TextView) findViewById(R.id.fly_Return_back_air_Time);
		fly_Return_air_port_seat=(TextView) findViewById(R.id.fly_Return_back_air_port_seat);
		fly_Return_arrive_port_Name=(TextView) findViewById(R.id.fly_Return_back_air_port_Name);
		fly_Return_notice=(TextView) findViewById(R.id.fly_Return_notice);
	}
	/**
	 * 给界面的按钮添加点击事件
	 */
	private void initButtonOnClick() {
		// Called only from onResume when the current city allows online booking.
		// ClearButtonOnClick replaces these same listeners otherwise.
		fly_ticket_depart_button.setOnClickListener(mfly_ticket_depart_buttonOnClickListener);
		fly_ticket_departarrive_button.setOnClickListener(mfly_ticket_departarrive_buttonOnClickListener);
		fly_ticket_arrive_button.setOnClickListener(mfly_ticket_arrive_buttonOnClickListener);
		go_city_RelativeLayout.setOnClickListener(mgo_city_RelativeLayoutOnClickListener);
		go_date_RelativeLayout.setOnClickListener(mgo_date_RelativeLayoutOnClickListener);
		come_date_RelativeLayout.setOnClickListener(mcome_date_RelativeLayoutOnClickListener);
		fly_go_air_RelativeLayout.setOnClickListener(mfly_go_air_RelativeLayoutOnClickListener);
		fly_come_air_RelativeLayout.setOnClickListener(mfly_come_air_RelativeLayoutOnClickListener);
		VIP_sure_booking.setOnClickListener(VIP_sure_bookingOnClickListener);
		NOVIP_sure_booking.setOnClickListener(NOVIP_sure_bookingOnClickListener);
		serviceTelephoneViewGroup.setOnClickListener(makePhoneCallOnClickListener);
		airHotelBookingNoticeViewGroup.setOnClickListener(airHotelBookingNoticeOnClickListener);
	}

	/**
	 * Points every control at the listener that shows the phone-booking popup, so the form cannot
	 * be used while the city lacks online booking. A later resume in a supported city puts the
	 * real listeners back through initButtonOnClick.
	 */
	private void ClearButtonOnClick() {
		fly_ticket_depart_button.setOnClickListener(ClearButtonOnClickListener);
		fly_ticket_departarrive_button.setOnClickListener(ClearButtonOnClickListener);
		fly_ticket_arrive_button.setOnClickListener(ClearButtonOnClickListener);
		go_city_RelativeLayout.setOnClickListener(ClearButtonOnClickListener);
		go_date_RelativeLayout.setOnClickListener(ClearButtonOnClickListener);
		come_date_RelativeLayout.setOnClickListener(ClearButtonOnClickListener);
		fly_go_air_RelativeLayout.setOnClickListener(ClearButtonOnClickListener);
		fly_come_air_RelativeLayout.setOnClickListener(ClearButtonOnClickListener);
		VIP_sure_booking.setOnClickListener(ClearButtonOnClickListener);
		NOVIP_sure_booking.setOnClickListener(ClearButtonOnClickListener);
		serviceTelephoneViewGroup.setOnClickListener(ClearButtonOnClickListener);
		airHotelBookingNoticeViewGroup.setOnClickListener(ClearButtonOnClickListener);
	}
	
	
	
	/**
	 * Runs on every return to the screen. It checks whether the current city can be booked online,
	 * refreshes the guest-booking button, reacts to a changed destination or a pending reset, and
	 * starts the location lookup and the default dates when they are still needed.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		int cityId = AppManager.getInstance().getCurrentCityId();
		String cityName = AppManager.getInstance().getCurrentCityName();
		String CurrentCountryName=AppManager.getInstance().getCurrentCountryName();
		boolean hasAirport=AppManager.getInstance().hasAirport();
		// Online booking needs a current country named "中国", a city that is none of the four
		// excluded names, and a city with an airport.
		if(CurrentCountryName.equals("中国")&&!cityName.equals("香港")&&!cityName.equals("澳门")
				&&!cityName.equals("台湾")&&!cityName.equals("台北")&&hasAirport) {
			// A popup left from an earlier unsupported city would otherwise stay over the now
			// usable form.
			if(null!=alertPopupWindow&&alertPopupWindow.isShowing()){
				alertPopupWindow.dismiss();
			}
			initButtonOnClick();
			
			String Token=TravelApplication.getInstance().getToken();
			String LoginID=TravelApplication.getInstance().getLoginID();
			// The guest booking button is shown only when the session has no token or no login id.
			// An empty string counts as missing.
			if (Token==null||LoginID==null||Token.equals("")||LoginID.equals("")) {
				NOVIP_sure_booking.setVisibility(View.VISIBLE);
			}else{
				NOVIP_sure_booking.setVisibility(View.GONE);
			}
			
			// Runs when the current city has changed since the last resume. The flights picked
			// fly to the old destination, so the booking is reset below as after an order, and the
			// departure city is cleared if it now equals the new destination.
			if (destinationCityId!=cityId) {
				destinationCityId = cityId;
				CityId = cityId;
				OrderFlag=true;
				if(airCity!=null){
					if (AppManager.getInstance().getCurrentCityName().equals(airCity.getCityName())) {
						Toast.makeText(mContext, "出发城市和目的城市不能相同，请重新选择", Toast.LENGTH_SHORT).show();
						airCity=null;
						go_city_TextView.setText("");
					}
					
				}
			}
			// OrderFlag is static and is set after an order or a new current city. While it is
			// true, the next resume drops both chosen flights and clears the flag. The explicit
			// resets here also cover the case where initBooking skipped its reset.
			if(OrderFlag) {
				initBooking();
				Goawayorder=null;
				ReturnTiporder=null;
				if(fly_go_RelativeLayout.getVisibility()==View.VISIBLE) {
					fly_go_RelativeLayout.setVisibility(View.GONE);
				}
				if(fly_go_notice.getVisibility()==View.GONE) {
					fly_go_notice.setVisibility(View.VISIBLE);
				}
				if(fly_Return_RelativeLayout.getVisibility()==View.VISIBLE) {
					fly_Return_RelativeLayout.setVisibility(View.GONE);
				}
				if(fly_Return_notice.getVisibility()==View.GONE) {
					fly_Return_notice.setVisibility(View.VISIBLE);
				}
				
				OrderFlag=false;
			}
			
			// Stays 0 until a nearby departure city is resolved, the user picks one or the GPS
			// prompt is cancelled, so the location lookup is retried on every resume until then.
			if(locationTag==0) {
				LoadNearByAirCity();
				
			}
			
			// Default dates are set only on the first resume that passes the city check, so dates
			// the user picked are not replaced by later resumes.
			if(initdatatimeTag==0){
				initDataTime();
			}
		}else{
			// Message 2 builds the popup when none exists yet; message 1 shows the existing one
			// again. Either way the message is queued and handled after onResume returns.
			if(alertPopupWindow == null){
				Message msg = handler.obtainMessage();
				msg.what = 2;
				handler.sendMessage(msg);
			}else{
				Message msg = handler.obtainMessage();
				msg.what = 1;
				handler.sendMessage(msg);
			}
			ClearButtonOnClick();
		}
		
	}

	/**
	 * Opens the city picker. Its reply comes back as the "fly_hotel_ciry_Search" extra.
	 */
	private OnClickListener mgo_city_RelativeLayoutOnClickListener=new OnClickListener() {
		
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(mContext, CommonChooseGoCityActivity.class);
			startActivityForResult(intent, requestCode);
		}
	};
	private OnClickListener mgo_date_RelativeLayoutOnClickListener=new OnClickListener() {

		
		public void onClick(View v) {
			
			// Type 0 tells the calendar, and later onActivityResult, that an outgoing date is
			// being picked. Both current dates are passed along with it.
			air_date_Type=0;
			Intent intent = new Intent();
			intent.setClass(mContext, CalendarActivity.class);
			intent.putExtra("air_date_Type", air_date_Type);
			intent.putExtra("departDate", GoawayTime);
			intent.putExtra("arriveDate", ReturntripTime);
			startActivityForResult(intent,requestCode);
		
		}
	};
	
	
	private OnClickListener mcome_date_RelativeLayoutOnClickListener=new OnClickListener() {
		
		
		public void onClick(View v) {
			
			// Type 1 marks a return-date pick for onActivityResult.
			air_date_Type=1;
			Intent intent = new Intent();
			intent.setClass(mContext, CalendarActivity.class);
			intent.putExtra("air_date_Type", air_date_Type);
			intent.putExtra("departDate", GoawayTime);
			intent.putExtra("arriveDate", ReturntripTime);
			startActivityForResult(intent,requestCode);
		
		}
	};
	
	
	/**
	 * Starts an outgoing flight search. It needs both a departure city and an outgoing date, and
	 * when both are missing only the city toast appears. The destination is read again from the
	 * current city just before loadFlightData, which reads these fields in the background.
	 */
	private OnClickListener mfly_go_air_RelativeLayoutOnClickListener=new OnClickListener() {
		
		
		public void onClick(View v) {
			flightType=1;
			departDate=GoawayTime;
			if(!GoawayTime.equals("")&&airCity!=null){
				int cityId = AppManager.getInstance().getCurrentCityId();
				destinationCityId=cityId;
				departCityId=airCity.getCityId();
				departCityName=airCity.getCityName();
				loadFlightData();
			}else{
				if(airCity==null){
					Toast.makeText(mContext, "请选择出发城市", Toast.LENGTH_LONG).show();
				}else if(GoawayTime.equals("")){
					Toast.makeText(mContext, "请选择出发时间",Toast.LENGTH_LONG).show();
				}
				
			}
			
			
			
		
		}
	};
	
	
	private OnClickListener mfly_ticket_depart_buttonOnClickListener=new OnClickListener() {
		
		
		public void onClick(View v) {
			v.setSelected(true);
			// AirlineTypeTag is static, the trip mode: 1 means outgoing only, 2 means
			// round trip, 3 means return only. The visible date and flight rows follow the same
			// mode.
			CalendarActivity.AirlineTypeTag=1;
			fly_ticket_depart_textview.setTextColor(getResources().getColor(R.color.white));
			fly_ticket_departarrive_textview.setTextColor(getResources().getColor(R.color.black));
			fly_ticket_arrive_textview.setTextColor(getResources().getColor(R.color.black));
			fly_ticket_departarrive_button.setSelected(false);
			fly_ticket_arrive_button.setSelected(false);
			go_date_RelativeLayout.setVisibility(View.VISIBLE);
			come_date_RelativeLayout.setVisibility(View.GONE);
			fly_go_air_RelativeLayout.setVisibility(View.VISIBLE);
			fly_come_air_RelativeLayout.setVisibility(View.GONE);
		}
	};
	
	/**
	 * Round trip shows both date rows and both flight rows. The return flight row then demands an
	 * outgoing flight first.
	 */
	private OnClickListener mfly_ticket_departarrive_buttonOnClickListener=new OnClickListener() {
		
	
		public void onClick(View v) {
			v.setSelected(true);
			CalendarActivity.AirlineTypeTag=2;
			fly_ticket_depart_textview.setTextColor(getResources().getColor(R.color.black));
			fly_ticket_departarrive_textview.setTextColor(getResources().getColor(R.color.white));
			fly_ticket_arrive_textview.setTextColor(getResources().getColor(R.color.black));
			fly_ticket_depart_button.setSelected(false);
			fly_ticket_arrive_button.setSelected(false);
			go_date_RelativeLayout.setVisibility(View.VISIBLE);
			come_date_RelativeLayout.setVisibility(View.VISIBLE);
			fly_go_air_RelativeLayout.setVisibility(View.VISIBLE);
			fly_come_air_RelativeLayout.setVisibility(View.VISIBLE);
		
		}
	};
	
	/**
	 * Return-only mode hides the outgoing date and flight rows, so only a return flight can be
	 * chosen.
	 */
	private OnClickListener mfly_ticket_arrive_buttonOnClickListener=new OnClickListener() {
		
		
		public void onClick(View arg0) {
			arg0.setSelected(true);
			CalendarActivity.AirlineTypeTag=3;
			fly_ticket_depart_textview.setTextColor(getResources().getColor(R.color.black));
			fly_ticket_departarrive_textview.setTextColor(getResources().getColor(R.color.black));
			fly_ticket_arrive_textview.setTextColor(getResources().getColor(R.color.white));
			fly_ticket_depart_button.setSelected(false);
			fly_ticket_departarrive_button.setSelected(false);
			go_date_RelativeLayout.setVisibility(View.GONE);
			come_date_RelativeLayout.setVisibility(View.VISIBLE);
			fly_go_air_RelativeLayout.setVisibility(View.GONE);
			fly_come_air_RelativeLayout.setVisibility(View.VISIBLE);
		
		}
	};
	
	/**
	 * Starts a return flight search. In round-trip mode an outgoing flight has to be chosen first;
	 * in return-only mode it does not. The date and city checks match those of the outgoing row.
	 */
	private OnClickListener mfly_come_air_RelativeLayoutOnClickListener=new OnClickListener() {
		
		
		public void onClick(View v) {
			flightType=2;
			departDate=ReturntripTime;
			if(!ReturntripTime.equals("")&&airCity!=null){
				if(fly_ticket_departarrive_button.isSelected()) {
					if(Goawayorder!=null) {
						int cityId = AppManager.getInstance().getCurrentCityId();
						departCityId=airCity.getCityId();
						destinationCityId=cityId;
						departCityName=airCity.getCityName();
						loadFlightData();
					}else{
						Toast.makeText(mContext, getResources().getString(R.string.order_go_info2), Toast.LENGTH_LONG).show();
					}
				}else{
					int cityId = AppManager.getInstance().getCurrentCityId();
					departCityId=airCity.getCityId();
					destinationCityId=cityId;
					departCityName=airCity.getCityName();
					loadFlightData();
					
				}
			}else{
				if(airCity==null){
					Toast.makeText(mContext, "请选择出发城市", Toast.LENGTH_LONG).show();
				}else if(ReturntripTime.equals("")){
					Toast.makeText(mContext, "请选择回程时间",Toast.LENGTH_LONG).show();
				}
			}
		}
	};
	/**
	 * Both flags act as extra conditions in the one-way branches of the two booking buttons.
	 */
	private boolean isFlightSettingUse=true;
	private boolean isHotelSettingUse=true;
	/**
	 * Guest booking. The mode is read from which trip button is selected, and only legs that have
	 * a chosen flight are added. airCity must be non-null here, since its id becomes the departure
	 * city. The confirmation screen opens only when at least one air order was added; otherwise
	 * the toast from the matching branch explains what is missing.
	 */
	private OnClickListener NOVIP_sure_bookingOnClickListener=new OnClickListener() {
		
		public void onClick(View v) {
			
			Intent intent = new Intent();
			Bundle bundel=new Bundle();
			boolean finish=true;
			if (finish) {
				airHotelOrder=AirHotelProtos.AirHotelOrder.newBuilder();
				String userId=UserManager.getInstance().getUserId(mContext);
				if (fly_ticket_departarrive_button.isSelected()) {
					if(Goawayorder!=null&&ReturnTiporder!=null){
						airHotelOrder.setDepartCityId(airCity.getCityId());
						airHotelOrder.setArriveCityId(CityId);
						if (Goawayorder!=null) {
							airHotelOrder.addAirOrders(Goawayorder.build());
						}
						if (ReturnTiporder!=null) {
							airHotelOrder.addAirOrders(ReturnTiporder.build());
						}
					}else{
						Toast.makeText(mContext,getResources().getString(R.string.order_info), Toast.LENGTH_LONG).show();
					}
					
				}else{
					if(fly_ticket_arrive_button.isSelected()){
						if(ReturnTiporder!=null&&isFlightSettingUse){
							airHotelOrder.setDepartCityId(airCity.getCityId());
							airHotelOrder.setArriveCityId(CityId);
							if (ReturnTiporder!=null) {
								airHotelOrder.addAirOrders(ReturnTiporder.build());
							}
						}else{
							Toast.makeText(mContext, getResources().getString(R.string.order_return_info), Toast.LENGTH_LONG).show();
						}
						
						
					}else if(fly_ticket_depart_button.isSelected()){
						if(Goawayorder!=null&&isFlightSettingUse){
							airHotelOrder.setDepartCityId(airCity.getCityId());
							airHotelOrder.setArriveCityId(CityId);
							if (Goawayorder!=null) {
								airHotelOrder.addAirOrders(Goawayorder.build());
							}
						}else{
							Toast.makeText(mContext,getResources().getString(R.string.order_go_info),Toast.LENGTH_LONG).show();
						}
					}
					
					
				}
				// Stays at zero when the required flights are missing, so the confirmation screen
				// is not opened and only the earlier toast is seen.
				if (airHotelOrder.getAirOrdersCount()>0) {
					airHotelOrder.setUserId(userId);
					bundel.putByteArray("airHotelOrder", airHotelOrder.build().toByteArray());
					bundel.putString("ismember", "nomember");
					intent.putExtras(bundel);
					intent.setClass(mContext, CommonSureBookingFlyActivity.class);
					mContext.startActivity(intent);
				}
			
			}
			
			
		
			}
	};
	
	
	/**
	 * Member booking. Without a token and login id it shows a toast and opens the login screen
	 * instead. Otherwise it builds the order the same way as the guest button and adds the token
	 * and login id, marking the order as "member" for the confirmation screen.
	 */
	private OnClickListener VIP_sure_bookingOnClickListener=new OnClickListener() {
		
		public void onClick(View v) {
			
			Intent intent = new Intent();
			Bundle bundel=new Bundle();
			airHotelOrder=AirHotelProtos.AirHotelOrder.newBuilder();
			boolean finish=true;
			String Token=TravelApplication.getInstance().getToken();
			String LoginID=TravelApplication.getInstance().getLoginID();
			if (finish) {
			if(Token!=null&&LoginID!=null&&!Token.equals("")&&!LoginID.equals("")){
				if(fly_ticket_departarrive_button.isSelected()){
					if (Goawayorder!=null&&ReturnTiporder!=null) {
						airHotelOrder.setDepartCityId(airCity.getCityId());
						airHotelOrder.setArriveCityId(CityId);
						if (Goawayorder!=null) {
							airHotelOrder.addAirOrders(Goawayorder.build());
						}
						if (ReturnTiporder!=null) {
							airHotelOrder.addAirOrders(ReturnTiporder.build());
						}
					}else{
						Toast.makeText(mContext,getResources().getString(R.string.order_info), Toast.LENGTH_LONG).show();
					}
				}else if(fly_ticket_arrive_button.isSelected()){
					if (ReturnTiporder!=null&&isFlightSettingUse) {
						airHotelOrder.setDepartCityId(airCity.getCityId());
						airHotelOrder.setArriveCityId(CityId);
						if (ReturnTiporder!=null) {
							airHotelOrder.addAirOrders(ReturnTiporder.build());
						}
					}else{
						Toast.makeText(mContext,getResources().getString(R.string.order_return_info),Toast.LENGTH_LONG).show();
					}
				}else if(fly_ticket_depart_button.isSelected()){
					if (Goawayorder!=null&&isFlightSettingUse) {
						airHotelOrder.setDepartCityId(airCity.getCityId());
						airHotelOrder.setArriveCityId(CityId);
						if (Goawayorder!=null) {
							airHotelOrder.addAirOrders(Goawayorder.build());
						}
					}else{
						Toast.makeText(mContext,getResources().getString(R.string.order_go_info), Toast.LENGTH_LONG).show();
					}
				}	
				if (airHotelOrder.getAirOrdersCount()>0) {
					airHotelOrder.setToken(Token);
					airHotelOrder.setLoginId(LoginID);
					bundel.putByteArray("airHotelOrder", airHotelOrder.build().toByteArray());
					bundel.putString("ismember", "member");
					intent.putExtras(bundel);
					intent.setClass(mContext, CommonSureBookingFlyActivity.class);
					mContext.startActivity(intent);
				}
			}else{
				Toast.makeText(mContext, "您还没有登录，请先登录", Toast.LENGTH_SHORT).show();
				Intent intent1 = new Intent();
				intent1.setClass(mContext,LoginActivity.class);
				mContext.startActivity(intent1);
			}
				
				}
		}
	};

	/**
	 * Queues message 2, which builds the phone-booking popup on first use and shows it again after
	 * that.
	 */
	private OnClickListener ClearButtonOnClickListener = new OnClickListener() {
		public void onClick(View v) {
			Message msg = handler.obtainMessage();
			msg.what = 2;
			handler.sendMessage(msg);
		}
	};

	/**
	 * Created in onCreate with this activity as its callback, so messages 1 to 3 end up in
	 * handleMessage.
	 */
	Handler handler = null;

	//拨号
	private OnClickListener makePhoneCallOnClickListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			makePhoneCall("4000-000-000");
		}

	};
	/**
	 * Opens the booking notice screen. It is left active even while the city gate has not been
	 * passed.
	 */
	private OnClickListener airHotelBookingNoticeOnClickListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(mContext, CommonAirHotelBookingNoticeActivity.class);
			startActivity(intent);
		}

	};
	/**
	 * Built once by alertWindow and then reused. Message 1 assumes it already exists.
	 */
	private PopupWindow alertPopupWindow = null;

	/**
	 * onPostExecute fills both lists with the same search results.
	 */
	private List<AirHotelProtos.Flight> LocalFlight=new ArrayList<AirHotelProtos.Flight>();
	private List<AirHotelProtos.Flight> SortLocalFlight=new ArrayList<AirHotelProtos.Flight>();
	
	
	/**
	 * Asks for confirmation before dialling. ACTION_CALL places the call directly instead of
	 * opening the dialer, which Android allows only when the app holds the CALL_PHONE permission.
	 */
	public void makePhoneCall(final String phoneNumber){
		AlertDialog phoneCall = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.alert_dialog, null);
		TextView messageTextView = (TextView) view.findViewById(R.id.message);
		messageTextView.setText(phoneNumber);
		phoneCall.setTitle(getString(R.string.make_phone_call));
		phoneCall.setView(view);
		phoneCall.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.call),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:"+phoneNumber));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		phoneCall.setButton(DialogInterface.BUTTON_NEGATIVE, ""
				+ getBaseContext().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		phoneCall.show();
	}
	
	/**
	 * Message 3 hides the phone-booking popup if it is showing. It is queued, so it runs after
	 * onPause returns.
	 */
	@Override
	protected void onPause(){
		super.onPause();
		Message msg = handler.obtainMessage();
		msg.what = 3;
		handler.sendMessage(msg);
		
	}
	
	protected void onStart() {
		super.onStart();
	}

	/**
	 * The popup covers the form body, with its height taken from the body's measured height plus
	 * 2. It is not focusable, so the back key still reaches the activity, but it is touchable, so
	 * its call button and close area respond. The inner call button opens the same call dialog as
	 * the service row.
	 */
	private void alertWindow(){
		alertDialogView = getLayoutInflater().inflate(R.layout.alert_dialog_4, null);
		alertPopupWindow = new PopupWindow(alertDialogView, LayoutParams.FILL_PARENT, fly_main_bodyViewGroup.getHeight()+2, false);
		ColorDrawable background = new ColorDrawable(getResources().getColor(R.color.half_transparent));
		alertPopupWindow.setBackgroundDrawable(background);
		alertPopupWindow.setFocusable(false);
		alertPopupWindow.setTouchable(true);
		alertPopupWindow.update();

		TextView alertTitleTextView = (TextView) alertDialogView.findViewById(R.id.alert_dialog_title);
		TextView contentTextView = (TextView) alertDialogView.findViewById(R.id.content);
		Button GoCallPhone = (Button) alertDialogView.findViewById(R.id.negative_button);
		ViewGroup ImageButtonViewGroup = (ViewGroup) alertDialogView.findViewById(R.id.imagebuttonViewGroup);
		alertTitleTextView.setText("提示");
		contentTextView.setWidth(TravelUtil.dip2px(mContext, 280));
		contentTextView.setTextSize(16);
		contentTextView.setText("该城市暂只支持电话预订,\n客服热线：4000-000-000");

		GoCallPhone.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				makePhoneCall("4000-000-000");
			}
		});

		ImageButtonViewGroup.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				alertPopupWindow.dismiss();
			}
		});
		alertPopupWindow.showAtLocation(fly_main_bodyViewGroup, Gravity.CENTER,0, TravelUtil.dip2px(mContext, 11));

	}

	/**
	 * Message 1 shows the existing popup again, 2 builds or shows it, and 3 hides it. Returning
	 * false lets the Handler's own handleMessage run as well, as the Handler.Callback contract
	 * provides.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		int what = msg.what;
		if(what == 1){
			alertPopupWindow.showAtLocation(fly_main_bodyViewGroup, Gravity.CENTER, 0, TravelUtil.dip2px(mContext, 11));
		}
		if(what == 2){
			if(alertPopupWindow == null){
				alertWindow();
			}else{
				alertPopupWindow.showAtLocation(fly_main_bodyViewGroup, Gravity.CENTER, 0, TravelUtil.dip2px(mContext, 11));
			}
		}
		if(what == 3){
			if(alertPopupWindow != null && alertPopupWindow.isShowing()){
				alertPopupWindow.dismiss();
			}
		}
		return false;
	}
	private View FlightLoadDialogViewGroup;
	private View FlightLoadDialogView;
	private PopupWindow FlightLoadPopupWindow=null;
	/**
	 * Searches flights in the background from the departCityId, destinationCityId, departDate and
	 * flightType fields, which the caller must set first. A loading popup covers the screen during
	 * the search. A non-empty result opens the flight list screen with the serialized FlightList
	 * and the search parameters; an empty one shows a toast.
	 */
	public void loadFlightData() {
		 loadFlightDatatask = new AsyncTask<String, Void, List<AirHotelProtos.Flight>>() {
				@Override
				protected List<AirHotelProtos.Flight> doInBackground(String... params) {
					List<AirHotelProtos.Flight> list = new ArrayList<AirHotelProtos.Flight>();
					// The results are copied into a new list before they are returned.
					list.addAll(FlyHotelMission.getInstance().GetFlight(departCityId, destinationCityId, departDate, flightType));
					
					return list;
				}
				@Override
				protected void onCancelled() {
					if(FlightLoadPopupWindow != null){
						FlightLoadPopupWindow.dismiss();
					}
					super.onCancelled();
				}
				@Override
				protected void onPostExecute(List<AirHotelProtos.Flight> result) {

					// The popup is normally still showing when results arrive. A cancelled task
					// goes to onCancelled instead of this method, which is how the cancel button
					// stops the flight list from opening.
					if(FlightLoadPopupWindow.isShowing()){
						if(result.size()>0){
							LocalFlight.clear();
							SortLocalFlight.clear();
							LocalFlight.addAll(result);
							SortLocalFlight.addAll(result);
							Intent intent = new Intent();
							intent.putExtra("departDate", departDate);
							intent.putExtra("flightType", flightType);
							intent.putExtra("departCityId", departCityId);
							intent.putExtra("destinationCityId", destinationCityId);
							intent.putExtra("CityName", departCityName);
							AirHotelProtos.FlightList.Builder flightList=AirHotelProtos.FlightList.newBuilder();
							flightList.addAllFlights(result);
							intent.putExtra("LocalFlight",flightList.build().toByteArray());
							intent.setClass(mContext, CommonGoFlyActivity.class);
							startActivityForResult(intent,requestCode);
						}else{
							Toast.makeText(mContext, "暂无航班信息", Toast.LENGTH_SHORT).show();
						}
						if(FlightLoadPopupWindow != null){
							FlightLoadPopupWindow.dismiss();
						}
					}
					super.onPostExecute(result);
				}

				@Override
				protected void onPreExecute() {
					// The first search builds the popup, which also shows it. Later searches show
					// the same popup again.
					if(FlightLoadPopupWindow == null){
						FlightLoadpopupWindow();
					}else{
						FlightLoadPopupWindow.showAtLocation(fly_main_bodyViewGroup, Gravity.CENTER, 0, 0);
					}
					super.onPreExecute();
				}
			};
			executeTask(loadFlightDatatask, new String[0]);
	}
	
	/**
	 * Builds the full-screen loading popup. It is focusable so its view can receive the back key.
	 * The cancel button and the back key both call cancel(false), which leaves the background work
	 * running but sends the task to onCancelled instead of onPostExecute.
	 */
	public void FlightLoadpopupWindow(){
		FlightLoadDialogViewGroup = getLayoutInflater().inflate(R.layout.flight_load_dialog,null);
		FlightLoadPopupWindow = new PopupWindow(FlightLoadDialogViewGroup, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, false);
		ColorDrawable background = new ColorDrawable(getResources().getColor(R.color.half_transparent));
		FlightLoadPopupWindow.setBackgroundDrawable(background);
		FlightLoadPopupWindow.setFocusable(true);
		FlightLoadPopupWindow.setTouchable(true);
		FlightLoadPopupWindow.setOutsideTouchable(true);
		FlightLoadPopupWindow.update();

		ImageButton cancel_imageButton = (ImageButton) FlightLoadDialogViewGroup.findViewById(R.id.cancel_imageButton);

		cancel_imageButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				loadFlightDatatask.cancel(false);
				FlyHotelMission.FlightTAG=1;
			}
		});
		FlightLoadDialogView = FlightLoadDialogViewGroup.findViewById(R.id.FlightLoadDialogView);
		FlightLoadDialogView.setFocusable(true);
		FlightLoadDialogView.setFocusableInTouchMode(true);
		FlightLoadDialogView.setOnKeyListener(new OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the first ACTION_DOWN of a back press counts. Returning true consumes it so
				// the activity does not also go back.
				if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					loadFlightDatatask.cancel(false);
					FlyHotelMission.FlightTAG=1;
					return true;
				}else {
					return false;
				}
			}
		});
		FlightLoadPopupWindow.showAtLocation(fly_main_bodyViewGroup, Gravity.CENTER, 0, 0);
	
	}
	
	    /**
	     * With GPS on, a cached non-empty location is used at once; otherwise a fix is requested
	     * and locationHandler carries on later. With GPS off, the default air city becomes the
	     * departure city and the settings prompt appears, and locationTag stays 0 unless that
	     * prompt is cancelled.
	     */
	    public void LoadNearByAirCity() {
	    	
	    	boolean gpsEnable=checkGPSisOpen();
			if(gpsEnable){
				location=TravelApplication.getInstance().getLocation();
				if(location!=null&&location.size()>0){
					
					LoadNearByAirCity2();
				}else{
					locationMager.getLocation(locationHandler);
				}
				
			}else{
				airCity=AppManager.getInstance().getDefaultAirCity();
				go_city_TextView.setText(airCity.getCityName());
				
				setGPSDialog();
				
			}
	    	
	    }
		/**
		 * Looks up the air city for the current location in the background. A city equal to the
		 * destination is refused and leaves no departure city. Either outcome sets locationTag to
		 * 1, so later resumes do not look it up again.
		 */
		public void LoadNearByAirCity2() {

			AsyncTask<String, Void, AppProtos.AirCity> task = new AsyncTask<String, Void, AppProtos.AirCity>(){
				
				protected AppProtos.AirCity doInBackground(String... params) {
					return AppManager.getInstance().getAirCityLocation(location);
				}
				@Override
				protected void onCancelled() {
					super.onCancelled();
				}
				@Override
				protected void onPostExecute(AppProtos.AirCity result) {
					//先判断当前城市和目的城市是否相同
					
					if(AppManager.getInstance().getCurrentCityName().equals(result.getCityName())) {
						Toast.makeText(mContext, "出发城市和目的城市不能相同，请重新选择", Toast.LENGTH_SHORT).show();
						airCity=null;
						go_city_TextView.setText("");
					}else{
						airCity=result;
						go_city_TextView.setText(result.getCityName());
					}
					
					locationTag=1;
					super.onPostExecute(result);
				}
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}
			};
			executeTask(task, new String[0]);
		}
    
		
		
		
		
		/**
		 * Requests a fresh fix when GPS is on, and otherwise shows the settings prompt.
		 */
		private void getMyLocation(){
			boolean gpsEnable=checkGPSisOpen();
			if(gpsEnable){
				locationMager.getLocation(locationHandler);
			}else{
				setGPSDialog();
			}
		}
		
		/**
		 * OK opens the system location settings and leaves locationTag at 0, so the next onResume,
		 * such as the one after coming back from settings, tries the lookup again. Cancel sets it
		 * to 1, which stops further attempts.
		 */
		private void setGPSDialog(){
			 AlertDialog alertDialog = new AlertDialog.Builder(mContext)
				.create();
				alertDialog.setMessage(getBaseContext().getString(R.string.go_to_gps_setting_tips));
				alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getBaseContext().getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
								
								Intent gpsIntent = new Intent(
										android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								startActivity(gpsIntent);
								
							}
						});
				alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, ""
						+ getBaseContext().getString(R.string.cancel),
						new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
								locationTag=1;
							}
						});
				alertDialog.show();
		}
		
		/**
		 * Only the GPS provider counts; other location providers are ignored. A toast appears each
		 * time it finds GPS off.
		 */
		private boolean checkGPSisOpen() {
			boolean gpsEnable = false;
			// 判断GPS模块是否开启
			LocationManager locationManager = (LocationManager) this
					.getSystemService(Context.LOCATION_SERVICE);
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
				gpsEnable = true;
			}else{
				Toast.makeText(this, getString(R.string.open_gps_tips3),
						Toast.LENGTH_SHORT).show();
			}
			return gpsEnable;
		}	
		/**
		 * Only message 1 with a non-null object is used: the object is taken as the location map
		 * and the city lookup starts. Any other message is ignored.
		 */
		Handler locationHandler = new Handler(){
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1:
						if (msg.obj != null) {
							location = (HashMap<String, Double>) msg.obj;
							LoadNearByAirCity2();
						}
						break;
					default:
						break;
				}
			}
		};
		
	
		/**
		 * Sets the outgoing date to tomorrow and the return date to the day after, as returned by
		 * nDaysAftertoday, and clears both chosen flights and cards. The substrings assume the
		 * yyyyMMdd form, so month "06" with day "05" gives the label "06月05日" followed by the
		 * weekday.
		 */
		private void initDataTime() {
			
			GoawayTime=TravelUtil.nDaysAftertoday(1);
			if(fly_go_RelativeLayout.getVisibility()==View.VISIBLE) {
				fly_go_RelativeLayout.setVisibility(View.GONE);
			}
			if(fly_go_notice.getVisibility()==View.GONE) {
				fly_go_notice.setVisibility(View.VISIBLE);
			}
			Goawayorder=null;
			String go_date=GoawayTime;
			String WEEK=new DataConversion().getWeekOfDate(go_date);
			String mm=go_date.substring(4, 6);
			String dd=go_date.substring(6);
			
				go_date=mm+"月"+dd+"日";
				
				go_date_Textview.setText(go_date+" "+WEEK);
				ReturntripTime=TravelUtil.nDaysAftertoday(2);
				if(fly_Return_RelativeLayout.getVisibility()==View.VISIBLE) {
					fly_Return_RelativeLayout.setVisibility(View.GONE);

				}
				if(fly_Return_notice.getVisibility()==View.GONE) {
					fly_Return_notice.setVisibility(View.VISIBLE);

				}
				ReturnTiporder=null;
				String come_date=ReturntripTime;
				String WEEK1=new DataConversion().getWeekOfDate(come_date);
				String mm2=come_date.substring(4, 6);
				String dd2=come_date.substring(6);
				come_date=mm2+"月"+dd2+"日";
				come_date_TextView.setText(come_date+" "+WEEK1);
				// Puts the calendar's trip mode back to outgoing-only, matching the button that
				// onCreate selects.
				CalendarActivity.AirlineTypeTag=1;
				initdatatimeTag=1;
			
			

		}
		
    }
