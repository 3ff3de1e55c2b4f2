/*
 * Shows the user's combined flight-and-hotel orders in a list that can be narrowed by order
 * status. loadData runs a background task that takes the orders from serialized bytes in the
 * launching intent or fetches them by token and login id (or by user id). It stores them in the
 * master list airhotelorder and hands them to refresh, which points the row adapter at them. The
 * status popup builds its choices from the loaded orders, records the picks in IsSelectedTemp and
 * swaps in a filtered list. Tapping a row serializes that order and opens the detail screen.
 */
package com.brivovia.travel.activity.fly;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.common.FilterAdapter;
import com.brivovia.travel.activity.adapter.common.FilterAdapter.ViewHolder;
import com.brivovia.travel.activity.adapter.viewcache.airhotelListViewCache;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.base.DmzActivity;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.model.common.UserManager;
import com.brivovia.travel.protos.AirHotelProtos.AirHotelOrder;
import com.brivovia.travel.protos.AirHotelProtos.AirHotelOrderList;
import com.brivovia.travel.util.DataConversion;
import com.brivovia.travel.util.TravelUtil;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 机票酒店订单列表，可按订单状态筛选
 * */

public class Common_Fly_Hotel_Order_ListActivity extends DmzActivity
{
	private final static String TAG = "Common_Fly_Hotel_Order_ListActivity";
	
	/**
	 * Keeps the latest load task so onDestroy can cancel it; each loadData call replaces it.
	 */
	AsyncTask<String, Void, List<AirHotelOrder>> AirHotelOrdertask;
	
	private Button back_button, Select_button;
	private ImageButton Cancel_button;
	private View mainViewGroup;
	private Context mContext;
	private ViewGroup flight_order_listViewGroup, hotel_order_listViewGroup, imageViewGroup, RoomViewGroup;
	private TextView order_number, order_Status;
	private TextView flight_order_datetime, flight_order_week, flight_total_price, go_airplaneCompanyName, go_airplaneCompanyName2, 
	                 go_airplaneNumber2, go_airplaneType, go_AirportName, go_time, come_time, come_AirportName;
	private TextView hotel_order_name, hotel_total_price, hotel_checkin_time;
	
	private String loginId, userId, token;
	private List<View> viewlist = new ArrayList<View>();
	/**
	 * Master copy of every loaded order. Filtering builds new lists from it and never shrinks it,
	 * and onResume treats an empty master list as "not loaded yet".
	 */
	private List<AirHotelOrder> airhotelorder = new ArrayList<AirHotelOrder>();
	/**
	 * Records each row position whose hotel block was built; getView writes position to position.
	 */
	private HashMap<Integer, Integer> hotelroomcontrolHashMap = new HashMap<Integer, Integer>();
	
	private PopupWindow LoadPopupWindow = null;
	private ProgressBar loadingBar;  //进度条
	
	/**
	 * Last filtered result: the whole master list after choosing "全部", or a non-empty
	 * single-status subset. The multi-status branch does not update it.
	 */
	private List<AirHotelOrder> SortAirHotelOrder = new ArrayList<AirHotelOrder>();
	
	private PopupWindow filterWindow;
	/**
	 * Popup choice labels: index 0 is "全部" and index i+1 is the i-th status string from
	 * AppManager, so a popup row position is also an index into this array.
	 */
	private String[] AirOrderStatusName;
	private int[] AirOrderStatusId = { 0, 1, 2, 3, 4 };
	/**
	 * Selection map given to the popup adapter each time it opens; it starts with only "全部"
	 * (position 0) checked.
	 */
	private HashMap<Integer, Boolean> OrderStatusSelected = new HashMap<Integer, Boolean>();
	/**
	 * Working selection map (popup position to checked state). It is taken from the adapter, so
	 * the item-click listener and the filter button both act on the adapter's own map.
	 */
	private HashMap<Integer, Boolean> IsSelectedTemp = new HashMap<Integer, Boolean>();
	private FilterAdapter filterAdapter = null;
	private String SelectStatusName = "";
	/**
	 * Pixel height of the status bar, used as the popup's top padding; it stays 0 if the lookup
	 * below fails.
	 */
	private int statusBarHeight;
	private ListView orderlist;
	private View Orderlistview_NoticeTextView;
	orderlistAdapter OrderlistAdapter;
	LayoutInflater mInflater;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fly_hotel_order_list);
		Log.d(TAG, "onCreate");
		mContext = this;
		ActivityMange.getInstance().addActivity(this);
		
		// Reads the system status-bar dimension id through reflection on the internal R$dimen
		// class and turns it into pixels. Any failure is caught and only printed, which leaves the
		// height at 0.
		if(statusBarHeight == 0)
        {
            try
            {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                int x = Integer.parseInt(c.getField("status_bar_height").get(obj).toString());
                statusBarHeight = getResources().getDimensionPixelSize(x);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
		
		mainViewGroup = findViewById(R.id.mainViewGroup);
		
		Select_button = (Button) findViewById(R.id.select_button);
		Cancel_button = (ImageButton) findViewById(R.id.cancel_button);
		loadingBar = (ProgressBar) findViewById(R.id.loading_progress);
		// Notice view that refresh shows when there are no orders at all.
		Orderlistview_NoticeTextView = findViewById(R.id.orderlistview_notice);

		orderlist = (ListView) findViewById(R.id.orderlistview);
		OrderlistAdapter = new orderlistAdapter(mContext);
		orderlist.setAdapter(OrderlistAdapter);
		orderlist.setOnItemClickListener(orderlistOnItemClickListener);
		
		Select_button.setOnClickListener(SelectOnClickListener);
		Cancel_button.setOnClickListener(BackOnClickListener);
		
		// Token from the launching intent. loadData reads its credentials from TravelApplication
		// instead.
		token = getIntent().getStringExtra("token");
		
		// Preselects "全部" so the first popup opens with the whole list chosen.
		OrderStatusSelected.put(0, true);
		
	}

	@Override
	public void finish()
	{
		super.finish();
		Log.d(TAG,"finish");
		System.out.println("---finish---");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Log.d(TAG, "onDestroy");
		// A load still running is dropped with the screen.
		if (AirHotelOrdertask != null) {
			AirHotelOrdertask.cancel(true);
		}
		ActivityMange.getInstance().finishActivity();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		Log.d(TAG, "onResume");
    	// Loads only while the master list is empty, so coming back from the detail screen keeps
    	// the loaded orders. A load that returned nothing is retried on every resume.
    	if(airhotelorder.size() == 0)
    	 {
        	loadData();
        }
			
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private View.OnClickListener SelectOnClickListener = new View.OnClickListener()
    {

        @Override
        public void onClick(View v)
        {
            AppManager.getInstance().getOrderstatusString(airhotelorder);
            // Status strings come from the loaded orders, so before any order loads the list is
            // empty and the toast below is shown instead of the popup.
            List<String> localOrderStatusString = AppManager.getInstance().getOrderstatusString(airhotelorder); 
            if(localOrderStatusString.size() > 0)
            {
            	// One extra slot so "全部" takes index 0. For example, two statuses "A","B" give
            	// ["全部","A","B"], and popup position 2 means "B".
            	AirOrderStatusName = new String[localOrderStatusString.size()+1];
            
            	AirOrderStatusName[0] = "全部";
                for (int i = 0; i < localOrderStatusString.size() ; i++)
                {
                   String ddd = localOrderStatusString.get(i);
                   AirOrderStatusName[i+1] = ddd;
                }
                  
				// Opens the popup with the stored selection map, so the first popup shows "全部"
				// checked.
				filterWindow(v, AirOrderStatusName, OrderStatusSelected, "航空公司");
            }
            else
                Toast.makeText(mContext, "没有订单信息，不能筛选", Toast.LENGTH_SHORT).show();
        }
    };
	
	 
	    private View.OnClickListener cancelFilterOnClickListener = new View.OnClickListener()
	    {

	            @Override
	            public void onClick(View v)
	            {
	               
	            	// Closes the popup without applying anything; the check states already toggled
	            	// stay in the adapter's map.
	            	if (filterWindow != null)
	            	{
	            		filterWindow.dismiss();
	            	}
	            }
	    };
	    
	    private View.OnClickListener BackOnClickListener = new View.OnClickListener()
	    {
	    	@Override
	    	public void onClick(View v)
	    	{
	    		finish();
	    	}
	    };
	    private View.OnClickListener filterOnClickListener = new View.OnClickListener()
	    {
            
			@Override
            public void onClick(View v)
            {
            	// The adapter's map can also hold positions that were toggled off (value false).
            	// These are stripped first so that only checked positions remain.
            	IsSelectedTemp = filterAdapter.getIsSelected();
                  
                   // Keys are gathered first and removed in a second pass, because removing from a
                   // HashMap while iterating its keySet would throw
                   // ConcurrentModificationException.
                   List<Integer> keyList = new ArrayList<Integer>();
                   Iterator iterator = IsSelectedTemp.keySet().iterator();
                   while (iterator.hasNext())
                   {
                       int key = (Integer) iterator.next();
                       if(IsSelectedTemp.get(key) ==false)
                       {
                    	   keyList.add(key);
                       }
                   }
                  
                   // This removal edits the shared map itself, so unchecked entries also drop out
                   // of the adapter's selection.
                   iterator = keyList.iterator();
                   while(iterator.hasNext())
                   {
                      int key = (Integer) iterator.next();
                      IsSelectedTemp.remove(key);
                      
                   }
                   // Copies the checked positions into an array. The order follows HashMap
                   // iteration, not the order of the clicks.
                   int[] position = new int[IsSelectedTemp.size()];
                   int i = 0;
                   iterator = IsSelectedTemp.keySet().iterator();
                   while (iterator.hasNext())
                   {
                       
                       int key = (Integer) iterator.next();
                       position[i] = key;
                       i++;
                   }
            
					//只选择了一个选项
					if (position.length == 1)
					{
						// Exactly one choice: the chosen label decides between showing the whole
						// list and filtering by one status.
						SelectStatusName = AirOrderStatusName[position[0]];
						//选择了全部
						if (position[0] == 0)
						{
							// Position 0 holds "全部", so this shows the master list itself. The
							// adapter and SortAirHotelOrder then share the same list object as
							// airhotelorder.
							if (SelectStatusName.equals("全部"))
							{
								refresh(airhotelorder); 
								SortAirHotelOrder = airhotelorder;
							}
                                  
						}
						//选择在全部之下的选项
						else
						{			
							// Keeps the orders whose status text from TravelUtil.getAirOrderStatus
							// equals the chosen label exactly. For example, label "B" keeps only
							// orders whose status maps to "B".
							List<AirHotelOrder> localAirHotelOrderList = new ArrayList<AirHotelOrder>();  
							for(int j=0; j<airhotelorder.size(); j++)
							{
								AirHotelOrder localairHotelOrder = airhotelorder.get(j); 
								if(TravelUtil.getAirOrderStatus(localairHotelOrder.getOrderStatus()).equals(SelectStatusName))
								{
									localAirHotelOrderList.add(localairHotelOrder);
								}
									
							}
							OrderlistAdapter.setLocalAirHotelOrder(localAirHotelOrderList);
							OrderlistAdapter.notifyDataSetChanged();	
							// An empty match is still shown (as an empty list) but does not
							// overwrite SortAirHotelOrder.
							if(localAirHotelOrderList.size() != 0)
							{
								SortAirHotelOrder = localAirHotelOrderList; 
							}									
						}					
						if (filterWindow != null)
	            			filterWindow.dismiss();				
					}
					//选择了多个选项
                  else if(position.length > 1)
                  {
					  // With nothing loaded, the adapter is left unchanged and the popup just
					  // closes.
					  if(airhotelorder.size() != 0)
					  {
						  List<AirHotelOrder> localAirHotelOrderList = new ArrayList<AirHotelOrder>();  
						  // Appends the matches for each checked status in turn, so the rows are
						  // grouped by status in the order of the positions array.
						  for(int k=0; k<position.length; k++)
						  {
							  SelectStatusName = AirOrderStatusName[position[k]];
						  
							  for(int j=0; j<airhotelorder.size(); j++)
							  {
								  AirHotelOrder localairHotelOrder = airhotelorder.get(j); 
								  if(TravelUtil.getAirOrderStatus(localairHotelOrder.getOrderStatus()).equals(SelectStatusName))
								  {
									  localAirHotelOrderList.add(localairHotelOrder);
								  }
						    	}
						  }
						  OrderlistAdapter.setLocalAirHotelOrder(localAirHotelOrderList);
						  OrderlistAdapter.notifyDataSetChanged();							 
					  }
					  // The popup closes after either branch with several choices.
					  if (filterWindow != null)
                		  filterWindow.dismiss();
				  }
				  else if(position.length == 0)
				  {
					  
					  // Nothing checked: only a toast is shown, and the popup stays open so the
					  // user can pick again.
					  Toast.makeText(mContext, "您还没有进行选择", Toast.LENGTH_SHORT).show();  
				  }              
            }
        };
	    
	    private OnItemClickListener filterlistClickListener = new AdapterView.OnItemClickListener()
	    {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
            	// Tapping "全部" clears every other pick. Tapping any other row drops "全部", so the
            	// two kinds of choice do not mix.
            	if (position == 0)
                {
                    IsSelectedTemp.clear();
                }
                else
                {
                    // "全部" may still be in the map from the initial selection; it is removed here
                    // so a specific status replaces it.
                    if (IsSelectedTemp.containsKey(0))
                    {
                        IsSelectedTemp.remove(0);
                    }
                }
                // The row's checkbox lives in the FilterAdapter ViewHolder stored as the view tag.
                // It is toggled by hand, and the new state is saved below.
                ViewHolder vHollder = (ViewHolder) view.getTag();
                vHollder.cBox.toggle();
                // An unchecked state is stored as false rather than removed, which is why the
                // filter button strips false entries.
                IsSelectedTemp.put(position, vHollder.cBox.isChecked());
                filterAdapter.setIsSelected(IsSelectedTemp);
                filterAdapter.notifyDataSetChanged();
            }
	    };
	    
	    //跳转到flyOrder的详情页面
	    private OnItemClickListener orderlistOnItemClickListener = new AdapterView.OnItemClickListener()
	    {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {           	
            	Intent intent = new Intent();
            	// Takes the order from the adapter's current (possibly filtered) list, so position
            	// matches the visible row. The protobuf is sent as bytes under "AirHotelOrder".
            	intent.putExtra("AirHotelOrder", ((AirHotelOrder)OrderlistAdapter.getItem(position)).toByteArray());
        		intent.setClass(mContext, Common_Fly_Hotel_Order_List_Detail.class);
        		startActivity(intent);   	
            }
	    };
	    
	    public void loadData()
		{
			AirHotelOrdertask = new AsyncTask<String, Void, List<AirHotelOrder>>()
					{
						
						@Override
						protected List<AirHotelOrder> doInBackground(String... params)
						{
							// Serialized order list passed in by the caller. When it is present it
							// takes priority and no network fetch is made.
							byte[] data = getIntent().getByteArrayExtra("AIRHOTELORDERLIST");
							List<AirHotelOrder> localairhotelorder = null;
							String Token = TravelApplication.getInstance().getToken();
							String LoginID = TravelApplication.getInstance().getLoginID();
							// Bytes that fail to parse leave the result null, which later shows
							// the empty notice if nothing was loaded before.
							if(data!=null)
							{
							try
							{
								AirHotelOrderList airHotelOrderList = AirHotelOrderList.parseFrom(data);
								
								localairhotelorder = new ArrayList<AirHotelOrder>();
								localairhotelorder.addAll(airHotelOrderList.getAirHotelOrdersList());
							}
							catch (InvalidProtocolBufferException e)
							{
								e.printStackTrace();
							}
							}
							else if(Token != null && LoginID != null && !Token.equals("") && !LoginID.equals(""))
							{
								// Used only when both the application token and login id are
								// non-null and non-empty; they are read again from
								// TravelApplication for the call.
								String loginId = TravelApplication.getInstance().getLoginID();
								String token = TravelApplication.getInstance().getToken();
								localairhotelorder = FlyHotelMission.getInstance().GetAirHotelOrderList(token, loginId);
							}
							else
							{
								// Last resort: fetch by the stored user id when no token and login
								// pair is available.
								String userId = UserManager.getInstance().getUserId(mContext);
								localairhotelorder = FlyHotelMission.getInstance().GetAirHotelOrderList(userId); 
							}
							return localairhotelorder;
						}

						@Override
						protected void onCancelled()
						{
							// A cancelled load still hides the spinner; onPostExecute does not run
							// in that case.
							loadingBar.setVisibility(View.GONE);
							super.onCancelled();
						}

						@Override
						protected void onPostExecute(List<AirHotelOrder> result)
						{
							// The master list is cleared even when the result is null, so a failed
							// load leaves no stale orders behind.
							airhotelorder.clear();
							if (result != null)
							{
								airhotelorder.addAll(result);
							}
                            // Passes result itself, not airhotelorder, so the adapter gets the
                            // task's list object while the master list holds a separate copy of
                            // its items.
                            refresh(result);
                            
                            loadingBar.setVisibility(View.GONE);
							super.onPostExecute(result);
						}

						@Override
						protected void onPreExecute()
						{
							loadingBar.setVisibility(View.VISIBLE);
							super.onPreExecute();
						}
					};							
			// Handed to DmzActivity's executeTask with no parameters; doInBackground ignores
			// params.
			executeTask(AirHotelOrdertask, new String[0]);
		}
		
	    private void filterWindow(View parent, String[] filterTitleName, HashMap<Integer, Boolean> isSelected, String filterTitle)
	    {
   
					LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
					View v = inflater.inflate(R.layout.filter_place_popup, null);
					// Top padding equal to the status-bar height keeps the full-screen popup's
					// content below the status bar.
					v.setPadding(0, statusBarHeight, 0, 0);	
					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_page_bg2));
					
					ListView filterList = (ListView) v.findViewById(R.id.filter_listview);
					ImageButton cancelButton = (ImageButton) v.findViewById(R.id.cancel_button);
					Button filterButton = (Button) v.findViewById(R.id.ok_button);
					
					TextView titleTextView = (TextView) v.findViewById(R.id.filter_title);
					titleTextView.setText(filterTitle);

					cancelButton.setOnClickListener(cancelFilterOnClickListener);
					filterButton.setOnClickListener(filterOnClickListener);
					
		            // A new adapter is built on each opening, with the labels and the caller's
		            // selection map.
		            filterAdapter = new FilterAdapter(mContext, filterTitleName);
					filterAdapter.setIsSelected(isSelected);
					filterList.setAdapter(filterAdapter);
					// Sizes the ListView to fit all of its rows.
					TravelUtil.setListViewHeightBasedOnChildren(filterList);
					filterAdapter.notifyDataSetChanged();
					filterList.setItemsCanFocus(false);
					filterList.setChoiceMode(filterList.CHOICE_MODE_MULTIPLE);  //CHOICE_MODE_MULTIPLE多选， CHOICE_MODE_SINGLE为单选
					filterList.setOnItemClickListener(filterlistClickListener);

				    // Full-screen and focusable, so touches and the back key go to the popup until
				    // it is dismissed.
				    filterWindow = new PopupWindow(v,LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT, true);
				    
					// Links the working selection map to this adapter's map, so clicks in the
					// popup and the filter button both edit it.
					IsSelectedTemp = filterAdapter.getIsSelected();

					filterWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_page_bg2));
					filterWindow.setFocusable(true);
					filterWindow.update();
					filterWindow.showAtLocation(parent, Gravity.TOP, 0, 0);

	    }
	
	public void refresh(List<AirHotelOrder> localAirHotelOrder)
	{
		// Null or empty input leaves the adapter showing its previous list. The empty notice
		// appears only if the master list is also empty.
		if (localAirHotelOrder == null || localAirHotelOrder.size() <= 0)
		{
			if(airhotelorder.size() == 0)
			{
				Orderlistview_NoticeTextView.setVisibility(View.VISIBLE);
			}
			return;
		}
		
		// The adapter keeps this reference, not a copy.
		OrderlistAdapter.setLocalAirHotelOrder(localAirHotelOrder);
		OrderlistAdapter.notifyDataSetChanged();
		Orderlistview_NoticeTextView.setVisibility(View.GONE);
	}
	 
	/**
	 * Row adapter over whichever order list was last set (the full list or a filtered one). Each
	 * row shows the first hotel order and the first flight order of an AirHotelOrder.
	 */
	private class orderlistAdapter extends BaseAdapter
	{
		
		/**
		 * Replaced as a whole by setLocalAirHotelOrder; it starts empty, so the list is blank
		 * until the first refresh.
		 */
		private List<AirHotelOrder> localAirHotelOrder = new ArrayList<AirHotelOrder>();
		private LayoutInflater mLayoutInflater;
		private Context mcontext;

		public orderlistAdapter(Context mcontext)
		{
			this.mcontext = mcontext;
			mLayoutInflater = LayoutInflater.from(mcontext);
		}

		public List<AirHotelOrder> getLocalAirHotelOrder()
		{
			return localAirHotelOrder;
		}

		/**
		 * Only swaps the reference; callers must call notifyDataSetChanged afterward to redraw.
		 */
		public void setLocalAirHotelOrder(List<AirHotelOrder> localAirHotelOrder)
		{
			this.localAirHotelOrder = localAirHotelOrder;
		}

		@Override
		public int getCount()
		{
			return localAirHotelOrder.size();
		}

		@Override
		public Object getItem(int position)
		{
			return localAirHotelOrder.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			// Ids are just positions, so they change when the list is filtered.
			return position;
		}
		 
		public View getView(int position, View convertView, ViewGroup parent)
		{
			System.out.println("position"+position);
			AirHotelOrder airHotelOrder = localAirHotelOrder.get(position);

			airhotelListViewCache AirhotelListViewCache;

			// Recycles rows: a new row gets an airhotelListViewCache in its tag, and a reused row
			// takes the cache back from the tag.
			if (convertView == null)
			{
				convertView = mLayoutInflater.inflate(R.layout.common_fly_hotel_order_list_item, null);
				AirhotelListViewCache = new airhotelListViewCache(convertView);
				convertView.setTag(AirhotelListViewCache);
			}
			else
			{
				AirhotelListViewCache = (airhotelListViewCache) convertView
						.getTag();
			}
			
			
			  
			// The sub-views are stored in the activity's fields and overwritten by every getView
			// call, so they hold only the row being bound.
			flight_order_listViewGroup = AirhotelListViewCache.getFlight_order_list();
			hotel_order_listViewGroup = AirhotelListViewCache.getHotel_order_list();
			imageViewGroup = AirhotelListViewCache.getImageViewGroup();
			RoomViewGroup  = AirhotelListViewCache.getRoomViewGroup();
			
			// -1 marks a row with no room lines; it becomes the row position once a room line is
			// added.
			RoomViewGroup.setTag(-1);
			
			order_number = AirhotelListViewCache.getOrder_number();
			order_Status = AirhotelListViewCache.getOrder_Status();
			
			flight_order_datetime = AirhotelListViewCache.getFlight_order_datetime();
			flight_order_week = AirhotelListViewCache.getFlight_order_week();
			flight_total_price = AirhotelListViewCache.getFlight_total_price();
			
			go_airplaneCompanyName = AirhotelListViewCache.getGo_airplaneCompanyName();
			go_airplaneCompanyName2 = AirhotelListViewCache.getGo_airplaneCompanyName2();
			go_airplaneNumber2 = AirhotelListViewCache.getGo_airplaneNumber2();
			go_airplaneType = AirhotelListViewCache.getGo_airplaneType();
			go_AirportName = AirhotelListViewCache.getGo_AirportName();
			go_time = AirhotelListViewCache.getGo_time();	
			come_time = AirhotelListViewCache.getCome_time();	
			hotel_order_name = AirhotelListViewCache.getHotel_order_name();
			hotel_total_price = AirhotelListViewCache.getHotel_total_price();
			hotel_checkin_time = AirhotelListViewCache.getHotel_checkin_time();
			come_AirportName = AirhotelListViewCache.getCome_AirportName();
			
				// The "" + prefix turns the numeric id and the status text into strings for
				// setText.
				order_number.setText("" + airHotelOrder.getOrderId());
				
				//订单状态
				order_Status.setText("" + TravelUtil.getAirOrderStatus(airHotelOrder.getOrderStatus()));

				// Only the first hotel order is shown, even if the order has several.
				if(airHotelOrder.getHotelOrdersCount()>0){
					hotel_order_listViewGroup.setVisibility(View.VISIBLE);
					RoomViewGroup.setVisibility(View.VISIBLE);
					hotel_order_name.setText("" + airHotelOrder.getHotelOrders(0).getHotel().getName());
					hotel_total_price.setText("￥" + airHotelOrder.getHotelPrice());
					// The dash handling below expects a year-month-day string separated by '-'.
					String checkindate = new DataConversion().longToDateForyearmonday(airHotelOrder.getHotelOrders(0).getCheckInDate());
					String checkoutdate = new DataConversion().longToDateForyearmonday(airHotelOrder.getHotelOrders(0).getCheckOutDate());
					// Replaces the first dash with 年 and the second with 月, then adds 日, giving
					// the year年month月day日 form.
					checkindate = checkindate.replaceFirst("-", "年");			
					checkindate = checkindate.replaceFirst("-", "月");
				    checkindate = checkindate + "日";
					
					// Drops the first five characters (a four-digit year and its dash), so
					// check-out shows only month月day日.
					checkoutdate = checkoutdate.substring(5);
					checkoutdate = checkoutdate.replaceFirst("-", "月");
					checkoutdate = checkoutdate + "日";
					hotel_checkin_time.setText( checkindate + "到" + checkoutdate +"");
					// A recycled row may still hold room lines from another order, so they are
					// cleared before rebuilding.
					RoomViewGroup.removeAllViews();
						for (int i = 0; i < airHotelOrder.getHotelOrders(0).getRoomInfosCount(); i++)
						{
							// Builds one horizontal line per booked room: name, breakfast/bed, and
							// the number of rooms, each 12sp with a 5px left margin.
							TextView roomnameText = new TextView(mcontext);
							roomnameText.setTextSize(12);
							TextView breakfast_beg = new TextView(mcontext);
							breakfast_beg.setTextSize(12);   
							TextView count = new TextView(mcontext);
							count.setTextSize(12);
							LinearLayout linearlayout = new LinearLayout(mcontext);
							linearlayout.setOrientation(LinearLayout.HORIZONTAL);
							LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT,
										LinearLayout.LayoutParams.WRAP_CONTENT);
								linearlayout.setLayoutParams(layoutparams);
								// 边距
								LinearLayout.LayoutParams TextViewParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
										LinearLayout.LayoutParams.WRAP_CONTENT);
								TextViewParams.setMargins(5, 0, 0, 0);
								roomnameText.setLayoutParams(TextViewParams);
								breakfast_beg.setLayoutParams(TextViewParams);
								count.setLayoutParams(TextViewParams);

							//你首先要通过循环遍历拿到房间名，这个时候要去指定酒店里面找。
							for(int j = 0;j<airHotelOrder.getHotelOrders(0).getHotel().getRoomsList().size();j++){
								// Room details come from the hotel's room list by matching roomId.
								// If no room matches, the three texts stay empty but the line is
								// still added.
								if(airHotelOrder.getHotelOrders(0).getRoomInfos(i).getRoomId() == airHotelOrder.getHotelOrders(0).getHotel().getRooms(j).getRoomId()){
									roomnameText.setText(airHotelOrder.getHotelOrders(0).getHotel().getRooms(j).getName()); //房间名字
									//这里将去早和床的大小放在一起
									breakfast_beg.setText(airHotelOrder.getHotelOrders(0).getHotel().getRooms(j).getBreakfast()+ "/" 
															+airHotelOrder.getHotelOrders(0).getHotel().getRooms(j).getBed());
									count.setText(airHotelOrder.getHotelOrders(0).getRoomInfos(i).getCount() + "间");      //房间数
								}
							}
							System.out.println("position"+position+"roomCreate");
							linearlayout.addView(roomnameText);
							linearlayout.addView(breakfast_beg);
							linearlayout.addView(count);
							RoomViewGroup.addView(linearlayout);
							// Marks the room container as filled for this row position.
							RoomViewGroup.setTag(position);
						}
						
						// Note: the key and the value are both the row position.
						hotelroomcontrolHashMap.put(position, position);  
					}else {
						hotel_order_listViewGroup.setVisibility(View.GONE);
						RoomViewGroup.setVisibility(View.GONE);   
					}
				// Only the first flight order is shown.
				if(airHotelOrder.getAirOrdersCount() > 0){
					flight_order_listViewGroup.setVisibility(View.VISIBLE);
					String dateTime = new DataConversion().longToDateForyearmonday(airHotelOrder.getAirOrders(0).getFlightDate());  //航班日期
					flight_order_datetime.setText(dateTime + "");
					// The weekday helper gets the date with its dashes removed.
					dateTime=dateTime.replaceAll("-", "");
					flight_order_week.setText(""+new DataConversion().getWeekOfDate(dateTime));
					// The cast to int truncates the fare, so a fractional price loses its
					// decimals.
					flight_total_price.setText("￥" + ((int)(airHotelOrder.getAirPrice()))); //机票的总价格
					
					// The airline id is turned into a name by AppManager.
					go_airplaneCompanyName.setText("" + AppManager.getInstance().getAirlinesById((airHotelOrder.getAirOrders(0)).getFlight().getAirlineId()));  //航空公司
					
					go_airplaneCompanyName2.setText(airHotelOrder.getAirOrders(0).getFlightNumber());  //这个是航班号
					go_airplaneNumber2.setText("" + airHotelOrder.getAirOrders(0).getFlight().getPlaneType());   //这个是机型
					go_airplaneType.setText("" + airHotelOrder.getAirOrders(0).getFlightSeat().getName());  //这个是舱位
					
					go_AirportName.setText(airHotelOrder.getAirOrders(0).getFlight().getDepartAirport());  //起飞机场
					
					go_time.setText("" + new DataConversion().longToDateForTime(airHotelOrder.getAirOrders(0).getFlight().getDepartDate()));
					come_time.setText("" + new DataConversion().longToDateForTime(airHotelOrder.getAirOrders(0).getFlight().getArriveDate()));  //到达时间
					
					come_AirportName.setText("" + airHotelOrder.getAirOrders(0).getFlight().getArriveAirport());  //到达机场
					
				}else {
					flight_order_listViewGroup.setVisibility(View.GONE); 
				}
		
				// The image group appears only when the order has both a flight and a hotel part.
				if(airHotelOrder.getAirOrdersCount() == 0  || airHotelOrder.getHotelOrdersCount()==0 )
				{
					imageViewGroup.setVisibility(View.GONE);
				}
				else {
					imageViewGroup.setVisibility(View.VISIBLE);
				}
			
			return convertView;
			
		}

	}

	/**
	 * Confirmation dialog that shows the number and starts a call only when the positive button is
	 * pressed. ACTION_CALL dials directly, which Android allows only with the CALL_PHONE
	 * permission.
	 */
	public void makePhoneCall(final String phoneNumber){
		AlertDialog phoneCall = new AlertDialog.Builder(Common_Fly_Hotel_Order_ListActivity.this).create();
		
		View view = getLayoutInflater().inflate(R.layout.alert_dialog, null);
		TextView messageTextView = (TextView) view.findViewById(R.id.message);
		messageTextView.setText(phoneNumber);
		
		phoneCall.setTitle(getString(R.string.make_phone_call));
		phoneCall.setView(view);
	
		phoneCall.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.call), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog,int which) 
			{
			    Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:" + phoneNumber));
				// NEW_TASK starts the dialer in a task of its own.
				intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		phoneCall.show();

	}
	/**
	 * Click handler that opens the call dialog for a fixed service number.
	 */
	private View.OnClickListener makePhoneCallOnClickListener = new View.OnClickListener()
    {
		
        @Override
        public void onClick(View v)
        {
        	makePhoneCall("4000-123-456");
        }
	};
}
