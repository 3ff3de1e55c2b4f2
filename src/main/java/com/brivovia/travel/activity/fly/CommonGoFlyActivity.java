/*
 * Shows the flights for one departure date, which arrive as a serialized FlightList in the
 * launching intent. Flights can be sorted by departure time or price, filtered by airline in a
 * popup, and tapped to open a seat screen. LocalFlight keeps every parsed flight. SortLocalFlight
 * is the list that sorting and the flight count work on. The adapter shows whichever list was last
 * passed to it. onCreate must create the adapter before loadFlightData runs, because refresh
 * writes into that adapter. When the seat screen returns RESULT_OK, its data is passed back to
 * this screen's caller and this screen finishes.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.fly.FilterAirlineAdapter;
import com.brivovia.travel.activity.adapter.fly.FilterAirlineAdapter.ViewHolder;
import com.brivovia.travel.activity.adapter.fly.GoFlyListAdapter;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos.Flight;
import com.brivovia.travel.protos.AirHotelProtos.FlightList;
import com.brivovia.travel.protos.AppProtos.NameIdPair;
import com.brivovia.travel.util.TravelUtil;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CommonGoFlyActivity extends Activity{
	protected static final String TAG = "CommonGoFlyActivity";
	
	private GoFlyListAdapter goFlyListAdapter;
	private ListView goflyListView;
	/**
	 * consult_button opens the phone-call dialog; goback just finishes the activity.
	 */
	private ImageButton consult_button,goback;
	/**
	 * Top padding for the filter popup. It stays 0 if the reflective lookup in onCreate fails, and
	 * the popup then has no top inset.
	 */
	private int statusBarHeight;
	private String  departDate,departCityName;
	private TextView Fly_Date,Fly_week,Fly_City,
							Fly_Count,Flight_listview_noice;
	/**
	 * Every flight parsed from the intent. Only the airline filter reads it, so each filter starts
	 * from the full set.
	 */
	private List<Flight> LocalFlight = new ArrayList<Flight>();
	/**
	 * The list that date and price sorting reorder and whose size Fly_Count shows. The airline
	 * filter can replace it with a filtered list or with LocalFlight itself.
	 */
	private List<Flight> SortLocalFlight = new ArrayList<Flight>();
	private ViewGroup Fly_dateSortFrameLayout,Fly_priceSortFrameLayout,
									  Fly_selectSortFrameLayout;
	private ImageView Fly_dateSortTextView,Fly_priceSortTextView,
								  imgbtnFly_selectSort;
	private Context mcontext;
	private int flightType;
	private ViewGroup gofly_bottom_LinearLayout;
	private PopupWindow filterWindow;
	private FilterAirlineAdapter filterAirlineAdapter;
	/**
	 * Check state of the airline popup, keyed by row position, as returned by the filter adapter.
	 * The row click listener edits it, and the OK listener strips its unchecked entries.
	 */
	private HashMap<Integer, Boolean> IsSelectedTemp = new HashMap<Integer, Boolean>();
	/**
	 * Selection map handed to each new popup. Row 0 is seeded as checked in onCreate, so the first
	 * popup opens with "全部" (all) ticked.
	 */
	private HashMap<Integer, Boolean> AirlineSelected = new HashMap<Integer, Boolean>();
	private String SelectAirlineName;
	/**
	 * Request code for the seat screen. onActivityResult only forwards results that carry this
	 * value.
	 */
	private int requestCode = 110;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_gofly);
		mcontext = this;
		//添加到activityMange中
		ActivityMange.getInstance().addActivity(this);
		Log.d(TAG,"onCreate");
		// Reads the hidden status_bar_height dimension id by reflection on the framework's
		// internal R$dimen class, then converts it to pixels through this app's resources.
		if(statusBarHeight == 0){
			try {
				 Class<?> c = Class.forName("com.android.internal.R$dimen");
				 Object obj = c.newInstance();
				 Field field = c.getField("status_bar_height");
				 int x = Integer.parseInt(field.get(obj).toString());
				 statusBarHeight = getResources().getDimensionPixelSize(x);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		consult_button = (ImageButton) findViewById(R.id.consult_button);
		goback = (ImageButton) findViewById(R.id.return_button);
		goflyListView = (ListView) findViewById(R.id.gofly_listview);
		Fly_Date= (TextView) findViewById(R.id.Fly_date);
		Fly_week = (TextView) findViewById(R.id.Fly_week);
		Fly_City = (TextView) findViewById(R.id.Fly_city);
		Fly_Count = (TextView) findViewById(R.id.Fly_count);
		Fly_dateSortFrameLayout = (ViewGroup) findViewById(R.id.Fly_dateSortFrameLayout);
		Fly_priceSortFrameLayout = (ViewGroup) findViewById(R.id.Fly_priceSortFrameLayout);
		Fly_selectSortFrameLayout = (ViewGroup) findViewById(R.id.Fly_selectSortFrameLayout);
		Fly_dateSortTextView = (ImageView) findViewById(R.id.Fly_dateSort); 
		Fly_priceSortTextView = (ImageView) findViewById(R.id.Fly_priceSort);
		imgbtnFly_selectSort = (ImageView) findViewById(R.id.Fly_selectSort);
		Flight_listview_noice = (TextView) findViewById(R.id.flight_listview_noice);
		
		goFlyListAdapter = new GoFlyListAdapter(mcontext,LocalFlight);
		goflyListView.setAdapter(goFlyListAdapter);
		goflyListView.setOnItemClickListener(myFlyListAdapterOnItemClick);
		
		departDate = getIntent().getStringExtra("departDate");
		flightType = getIntent().getIntExtra("flightType", -1);
		departCityName = getIntent().getStringExtra("CityName");
		
		// departDate is expected as eight digits: four for the year, two for the month, then the
		// day. It is rebuilt with dashes so the "yyyy-MM-dd" format can parse it. A shorter or
		// null extra throws here.
		String dateString=departDate.substring(0, 4)+"-"+departDate.substring(4, 6)+"-"+departDate.substring(6);
		String Week="星期";
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		Calendar c=Calendar.getInstance();
		try {
			// If parsing fails, the Calendar keeps the current time, so the weekday shown is
			// today's.
			c.setTime(format.parse(dateString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Each branch appends one
		// weekday character to "星期".
		if ( c.get( Calendar.DAY_OF_WEEK ) == 1 ) {Week+="日";}
		if ( c.get( Calendar.DAY_OF_WEEK ) == 2 ) {Week+="一";}
		if ( c.get( Calendar.DAY_OF_WEEK ) == 3 ) {Week+="二";}
		if ( c.get( Calendar.DAY_OF_WEEK ) == 4 ) {Week+="三";}
		if ( c.get( Calendar.DAY_OF_WEEK ) == 5 ) {Week+="四";}
		if ( c.get( Calendar.DAY_OF_WEEK ) == 6 ) {Week+="五";}
		if ( c.get( Calendar.DAY_OF_WEEK ) == 7 ) {Week+="六";}
		Fly_Date.setText(dateString);
		Fly_week.setText(Week);
		// flightType 1 shows the route as extra city, then current city. Any other value,
		// including the default -1, puts the current city first.
		if(flightType == 1){
			Fly_City.setText(departCityName+"-"+AppManager.getInstance().getCurrentCityName());
		}else{
			Fly_City.setText(AppManager.getInstance().getCurrentCityName()+"-"+departCityName);
		}
		
		// A tag holds each sort button's next direction: 1 means ascending next, 2 means
		// descending. Date starts at 1 and price at 2, so the first price click sorts descending.
		Fly_dateSortFrameLayout.setTag(1);
		Fly_priceSortFrameLayout.setTag(2);
		
		
		Fly_dateSortFrameLayout.setOnClickListener(Fly_dateSortButtonOnClickListener);
		Fly_priceSortFrameLayout.setOnClickListener(Fly_priceSortButtonOnClickListener);
		Fly_selectSortFrameLayout.setOnClickListener(Fly_selectSortButtonOnClickListener);
		
		//进行全部的设置
		AirlineSelected.put(0, true);
		
		consult_button.setOnClickListener(consult_buttonOnClickListener);
		goback.setOnClickListener(go_backOnClickListener);
		
		loadFlightData();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results from the seat screen are handled. RESULT_OK forwards the seat data to this
		// screen's caller and closes it. Codes other than OK or cancel show a toast, and a cancel
		// does nothing.
		if(requestCode == this.requestCode){
		  if(resultCode==RESULT_OK){
			try{
				setResult(RESULT_OK, data);
				finish();
			}catch(Exception e){
				Toast.makeText(this, "ERROR", Toast.LENGTH_LONG).show();
			}
		  }else if(resultCode!=RESULT_CANCELED){
			  Toast.makeText(this, "返回取消", Toast.LENGTH_LONG).show();	
		  	}
			
		 }else{
			Toast.makeText(this, "无返回!", Toast.LENGTH_LONG).show();	
		 }
	}
	
	/**
	 * Builds the full-screen airline popup. Each row is an airline name and image, and isSelected
	 * supplies the initial ticks. The cancel and OK buttons and the row clicks go to the listeners
	 * declared further down.
	 */
	private void filterWindow(View parent ,String[] filterTitleName,String[] filterImageUrl,HashMap<Integer, Boolean> isSelected,String filterTitle){
		LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// 引入窗口配置文件
		View v = layoutInflater.inflate(R.layout.filter_place_popup, null);
		// Pushes the popup content below the status bar, using the height measured in onCreate.
		v.setPadding(0, statusBarHeight, 0, 0);
		
		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_page_bg2));
		
		ListView filterList = (ListView) v.findViewById(R.id.filter_listview);
		ImageButton cancelButton = (ImageButton) v.findViewById(R.id.cancel_button);
		Button filterButton = (Button) v.findViewById(R.id.ok_button);
		TextView titleTextView = (TextView) v.findViewById(R.id.filter_title);
		titleTextView.setText(filterTitle);
		
		cancelButton.setOnClickListener(cancelFilterOnClickListener);
		filterButton.setOnClickListener(filterOnClickListener);
		
		filterAirlineAdapter = new FilterAirlineAdapter(this,filterTitleName,filterImageUrl);
		filterAirlineAdapter.setIsSelected(isSelected);
		filterList.setAdapter(filterAirlineAdapter);
		
		
		// Gives the list a fixed height computed from its rows inside the popup layout.
		TravelUtil.setListViewHeightBasedOnChildren(filterList);
		
		filterAirlineAdapter.notifyDataSetChanged();
		filterList.setItemsCanFocus(false);
		//为ListView的子项设置多选
		filterList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		filterList.setOnItemClickListener(filterlistClickListener);
		
		
		filterWindow = new PopupWindow(v, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, true);
		
		 //记录已选项
		IsSelectedTemp = filterAirlineAdapter.getIsSelected();

		// 设置背景
		filterWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_page_bg2));
		
		filterWindow.setFocusable(true);
		filterWindow.update();

		// 显示PopupWindow
		filterWindow.showAtLocation(parent, Gravity.TOP,
				0, 0);
}
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.d(TAG,"onResume");
	}

	/**
	 * Decodes the "LocalFlight" byte extra as a FlightList. It passes that list to the adapter,
	 * then copies the flights into both LocalFlight and SortLocalFlight, so sorting one list never
	 * reorders the other. A missing extra leaves everything empty, and a parse error is only
	 * logged.
	 */
	public void loadFlightData(){
		byte[] data = getIntent().getByteArrayExtra("LocalFlight");
		if(data != null){
			try {
				FlightList flightList = FlightList.parseFrom(data);
				 refresh(flightList.getFlightsList());
				 LocalFlight.addAll(flightList.getFlightsList());
				 SortLocalFlight.addAll(flightList.getFlightsList());
				 Fly_Count.setText("("+flightList.getFlightsCount()+")");
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}
		
	}
	 @Override
	    protected void onDestroy() {
    	super.onDestroy();
    	Log.d(TAG,"onDestroy");
 	   	//清除缓存
 	   	goFlyListAdapter.recycleBitmap();
    	ActivityMange.getInstance().finishActivity();
    	finish();
    		System.gc();
    }
	
	
	
	 /**
	  * Replaces the adapter's data and redraws it. A null or empty list is ignored, so the old
	  * rows stay on screen.
	  */
	 public void refresh(List<Flight> resultFlight){
	    	if(resultFlight == null || resultFlight.size() <= 0){
	    		return;
	    	}
	    	//刷新
	    	goFlyListAdapter.setLocalFlight(resultFlight);
	    	goFlyListAdapter.notifyDataSetChanged();
	    	goFlyListAdapter.notifyDataSetInvalidated();
	  }
	 
	 
	 
	 /**
	  * Shows a confirm dialog with the number. The positive button starts ACTION_CALL with a tel:
	  * URI in a new task, and the negative button only closes the dialog.
	  */
	 public void makePhoneCall(final String phoneNumber) {
			AlertDialog phoneCall = new AlertDialog.Builder(this).create();
			View view = getLayoutInflater().inflate(R.layout.alert_dialog, null);
			TextView messageTextView = (TextView) view.findViewById(R.id.message);
			messageTextView.setText(phoneNumber);
			phoneCall.setTitle(getString(R.string.make_phone_call));
			phoneCall.setView(view);
			phoneCall.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.call),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(Intent.ACTION_CALL);
							intent.setData(Uri.parse("tel:"+phoneNumber));
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						}
					});
			phoneCall.setButton(AlertDialog.BUTTON_NEGATIVE, "" + getBaseContext().getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			
			phoneCall.show();

		}
	 
	 /**
	  * Comparator chosen by ModeType: 0 compares departure dates, 1 compares prices, any other
	  * value compares airline names. SortType 1 reverses the order for dates and prices, and 0 or
	  * any other value keeps it ascending.
	  */
	 public class ComparatorDate implements Comparator<Flight> {
		 private int SortType = -1;
		 private int ModeType = -1;
		 public ComparatorDate(int SortType,int Type){
			 this.SortType = SortType;
			 this.ModeType = Type;
		 }
	        @Override
	        public int compare(Flight flight1, Flight flight2) {
	            int flag = 1;
	            if(this.ModeType == 0){
	            // Dates are compared as strings, so ascending order matches time order only when
	            // the values have equal-width digits.
	            String departDate1 = ""+flight1.getDepartDate();
	            String departDate2  = ""+flight2.getDepartDate();
	            if(SortType == 0){
	            	 flag = departDate1.compareTo(departDate2);
	            }else if(SortType == 1){
	           	 flag = departDate2.compareTo(departDate1);
	           }else{
	           	 flag = departDate1.compareTo(departDate2);
	           }
	            }else if(this.ModeType == 1){
	            String Price1 = ""+flight1.getPrice();
	            String Price2 = ""+flight2.getPrice();
	            if(SortType == 0){
	            	 // Ascending price order compares the decimal strings by length first, then
	            	 // character by character. For example, "980" against "1200" gives -1 because
	            	 // it is shorter, so 980 comes first. "1200" against "1500" compares
	            	 // equal-length strings lexically.
	            	 if(Price1.length() >Price2.length()){
	            		 flag = 1;
	            	 }else if(Price1.length() == Price2.length()){
	            		 flag = Price1.compareTo(Price2);
	            	 }else if(Price1.length() < Price2.length()){
	            		 flag=-1;
	            	 }else{
	            	 flag = Price1.compareTo(Price2);
	            	 }
	            }else if(SortType == 1){
	            	// Descending puts the longer price first. When the first price is shorter,
	            	// none of the branches below match, so flag stays 1 and the smaller price
	            	// sorts later.
	            	if(Price1.length() >Price2.length()){
	           		 flag = -1;
	           		 }else if(Price1.length() == Price2.length()){
	           			 flag = Price2.compareTo(Price1);
	           		 }else if(Price1.length() >= Price2.length()){
	           			 flag = Price2.compareTo(Price1);
	           		 }
	            	}else{
	           	 flag = Price1.compareTo(Price2);
	           }
	            }else{
	            String AirlineName1 = ""+AppManager.getInstance().getAirlinesById(flight1.getAirlineId());
	            String AirlineName2 = ""+AppManager.getInstance().getAirlinesById(flight2.getAirlineId());
	            if(AirlineName1 == SelectAirlineName){
	            	if(AirlineName1 == AirlineName2){
	            		flag = AirlineName1.compareTo(AirlineName2);
	            	}else{
	            		flag = AirlineName1.compareTo(SelectAirlineName);
	            	}
	            }else if(AirlineName2 == SelectAirlineName){
	            	flag = AirlineName2.compareTo(SelectAirlineName);
	            }else{
	            	flag = AirlineName2.compareTo(SelectAirlineName);
	            }
	           }
	          return flag;
	        }
	    }
	 
	 /**
	  * 日期排序的方式
	  */
	 private OnClickListener Fly_dateSortButtonOnClickListener = new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
			 Fly_priceSortTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.flight_grey_bottom));
			 Fly_dateSortFrameLayout.setBackgroundColor(getResources().getColor(R.color.calendar_NoUserday_bgcolor));
			 Fly_priceSortFrameLayout.setBackgroundColor(Color.TRANSPARENT);
			 // The tag selects the direction. It is flipped only when the list is non-empty, so
			 // clicks on an empty list leave the arrow and tag as they were.
			 int TAG = Integer.parseInt(v.getTag().toString());
			 if(TAG == 1){
				 if(SortLocalFlight.size() != 0){
					 // After sorting, refresh hands SortLocalFlight to the adapter, and the list
					 // scrolls back to the top.
					 Collections.sort(SortLocalFlight,new ComparatorDate(0,0));
					 refresh(SortLocalFlight);
					 Fly_dateSortTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.flight_blue_top));
					 Fly_dateSortFrameLayout.setTag(2);
					 goflyListView.setSelection(0);
				 }
			 }else{
				 if(SortLocalFlight.size() != 0){
					 Collections.sort(SortLocalFlight,new ComparatorDate(1,0));
					 refresh(SortLocalFlight);
					 Fly_dateSortTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.flight_blue_bottom));
					 Fly_dateSortFrameLayout.setTag(1);
					 goflyListView.setSelection(0);
				 }
				 
			 }
			
		 }
	 };
	 /**
	  * 价格排序
	  */
	 private OnClickListener Fly_priceSortButtonOnClickListener = new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
			 
			 // Resets the date button's arrow and highlight so only the price sort appears active.
			 Fly_dateSortTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.flight_grey_bottom));
			 Fly_dateSortFrameLayout.setBackgroundColor(Color.TRANSPARENT);
			 Fly_priceSortFrameLayout.setBackgroundColor(getResources().getColor(R.color.calendar_NoUserday_bgcolor));
			 int TAG = Integer.parseInt(v.getTag().toString());
			 
			 if(TAG == 1){
				 if(SortLocalFlight.size() != 0){
					 // Tag 1 sorts prices ascending (SortType 0, ModeType 1) and sets the tag to
					 // 2. The else branch sorts descending and sets it back to 1.
					 Collections.sort(SortLocalFlight,new ComparatorDate(0,1));
					 refresh(SortLocalFlight);
					 Fly_priceSortTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.flight_blue_top));
					 Fly_priceSortFrameLayout.setTag(2);
					 goflyListView.setSelection(0);
				 }
			 }else{
				 if(SortLocalFlight.size() != 0){
					 Collections.sort(SortLocalFlight,new ComparatorDate(1,1));
					 refresh(SortLocalFlight);
					 Fly_priceSortTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.flight_blue_bottom));
					 Fly_priceSortFrameLayout.setTag(1);
					 goflyListView.setSelection(0);
				 }
			 }
		 }
	 };
	 
	 private List<NameIdPair> AirlineList = null;
	 private int[] AirlineId;
	 private List<Integer> AirlineIdlist = new ArrayList<Integer>();
	 private String[] AirlineName,AirlineImageUrL;
	 private OnClickListener Fly_selectSortButtonOnClickListener = new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
			 // Collects the airlines that appear in LocalFlight. The arrays get one extra leading
			 // slot for "全部" with id -1 and an empty image, so popup row n is AirlineName[n]. For
			 // example, three airlines give arrays of length 4.
			 AirlineList = AppManager.getInstance().getAirlinesList(LocalFlight);
			 if(AirlineList.size() > 0){
				 AirlineName = new String[AirlineList.size()+1];
				 AirlineId = new int[AirlineList.size()+1];
				 AirlineImageUrL = new String[AirlineList.size()+1];
				 AirlineName[0]="全部";
				 AirlineImageUrL[0] = "";
				 AirlineId[0] = -1;
				 for(int i=0;i<AirlineList.size();i++){
					 NameIdPair Airline = AirlineList.get(i);
					 AirlineName[i+1]=Airline.getName();
					 AirlineId[i+1] = Airline.getId();
					 AirlineImageUrL[i+1] = Airline.getImage();
				 }
				 if(AirlineName.length>0 && AirlineId.length > 0){
					 filterWindow(v, AirlineName,AirlineImageUrL,AirlineSelected, "航空公司");
				 }
			 }
		 
		 }
	 };
	 
	 private OnClickListener cancelFilterOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (filterWindow != null) {
					filterWindow.dismiss();
				}
			}
		};
		private OnClickListener filterOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Keeps only the checked rows, then turns their keys into positions in HashMap
				// iteration order.
				IsSelectedTemp = filterAirlineAdapter.getIsSelected();

				List<Integer> keyList = new ArrayList<Integer>();

				for (int key : IsSelectedTemp.keySet()) {
					if (!IsSelectedTemp.get(key)) {
						keyList.add(key);
					}
				}
				for (int key : keyList) {
					IsSelectedTemp.remove(key);
				}
				int[] position = new int[IsSelectedTemp.size()];
				int i = 0;
				for (int key : IsSelectedTemp.keySet()) {
					position[i] = key;
					i++;
				}
				// With one checked row: row 0 ("全部") shows LocalFlight, and from then on
				// SortLocalFlight refers to that same list, so later sorts also reorder
				// LocalFlight. Any other row shows the flights whose airline name matches that
				// row.
				if (position.length == 1) {
					SelectAirlineName = AirlineName[position[0]];
					if(position[0] == 0){
						if(SelectAirlineName.equals("全部")){
							 refresh(LocalFlight);
							 Flight_listview_noice.setVisibility(View.GONE);
							 SortLocalFlight = LocalFlight;
						}
					}else{
					List<Flight> localFlight = new ArrayList<Flight>();
					for(int j=0;j<LocalFlight.size();j++){
						Flight flight = LocalFlight.get(j);
						String localAirlineName = AppManager.getInstance().getAirlinesById(flight.getAirlineId());
						if(localAirlineName.equals(SelectAirlineName)){
							localFlight.add(flight);
						}
					}
					goFlyListAdapter.setLocalFlight(localFlight);	
					goFlyListAdapter.notifyDataSetChanged();
					// An empty match shows the notice text and leaves SortLocalFlight unchanged.
					if(localFlight.size() == 0){
						Flight_listview_noice.setVisibility(View.VISIBLE);
					}else{
						Flight_listview_noice.setVisibility(View.GONE);
					    SortLocalFlight = localFlight;
					}
					}
					if (filterWindow != null) {
						filterWindow.dismiss();
					}
					// The count is taken from SortLocalFlight after the branches above have
					// updated it.
					Fly_Count.setText("("+SortLocalFlight.size()+")");
				}else if(position.length >1){
					if(LocalFlight.size() !=0){
						List<Flight> localFlight = new ArrayList<Flight>();
						// For several checked rows, each airline's matching flights are appended
						// in turn, so the result is grouped by airline in the order of the
						// position array.
						for(int k=0;k<position.length;k++){
							SelectAirlineName = AirlineName[position[k]];
							for(int j=0;j<LocalFlight.size();j++){
								Flight flight = LocalFlight.get(j);
								String localAirlineName = AppManager.getInstance().getAirlinesById(flight.getAirlineId());
								if(localAirlineName.equals(SelectAirlineName)){
									if (localAirlineName.equals(localAirlineName)) {
										localFlight.add(flight);
									}
								}
							}
						}
						goFlyListAdapter.setLocalFlight(localFlight);
						goFlyListAdapter.notifyDataSetChanged();
						if(localFlight.size() == 0){
							Flight_listview_noice.setVisibility(View.VISIBLE);
						}else{
							Flight_listview_noice.setVisibility(View.GONE);
							SortLocalFlight = localFlight;
						}
						
					}
					if (filterWindow != null) {
						filterWindow.dismiss();
					}
					Fly_Count.setText("("+SortLocalFlight.size()+")");
					
				}else if(position.length == 0){
					Toast.makeText(mcontext, "您还没有进行选择", Toast.LENGTH_SHORT).show();
				}
					
			}
		};
		private OnItemClickListener filterlistClickListener = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 去掉已经勾上的全部
				if (position == 0) {
					IsSelectedTemp.clear();
				} else {
					if (IsSelectedTemp.containsKey(0)) {
						IsSelectedTemp.remove(0);
					}
				}
				ViewHolder vHollder = (FilterAirlineAdapter.ViewHolder) view.getTag();
				// 改变CheckBox的状态
				vHollder.cBox.toggle();
				IsSelectedTemp.put(position, vHollder.cBox.isChecked());
				filterAirlineAdapter.setIsSelected(IsSelectedTemp);
				filterAirlineAdapter.notifyDataSetChanged();
			}

		};
	 
	 /**
	  * 点击每个列表项跳转
	  */
	 private  OnItemClickListener myFlyListAdapterOnItemClick=new OnItemClickListener() {
		
		 @Override
		 public void onItemClick(AdapterView<?> parent, View view, int position,
				 long id) {
			 // Takes the flight from the adapter, so the position matches the sorted or filtered
			 // list on screen. The flight is serialized into the intent for the seat screen, which
			 // is started with requestCode so its result comes back to onActivityResult.
			 Flight localflight = (Flight) goFlyListAdapter.getItem(position);
			 Intent intent=new Intent();
			 intent.putExtra("flightType", flightType);
			 intent.putExtra("departDate", departDate);
			 intent.putExtra("departCityName", departCityName);
			 intent.putExtra("FLIGHTSEAT", localflight.toByteArray());
			 intent.setClass(mcontext, CommonFlySeatActivity.class);
			 startActivityForResult(intent,requestCode);
		 }
	  };
	  
	  View.OnClickListener go_backOnClickListener=new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CommonGoFlyActivity.this.finish();
			}
		};
		View.OnClickListener consult_buttonOnClickListener=new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				makePhoneCall("4000-000-000");
			}
		};
}
