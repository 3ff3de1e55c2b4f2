/*
 * Caches the child views of one list-row layout for a flight and hotel order list, so each child
 * is looked up by id at most once per holder as long as the lookup succeeds. The holder is built
 * around a root view. Each getter checks its field, calls findViewById on that root only when the
 * field is still null, then casts the result and keeps it for later calls. Setters let a caller
 * put in or clear a reference directly, and the next getter call uses whatever the field then
 * holds.
 */
package com.brivovia.travel.activity.adapter.viewcache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivovia.travel.R;

/**
 * Description:航班酒店
 */
public class airhotelListViewCache {

	/**
	 * Root of every lookup. It must be non-null before any getter runs with an empty field, or
	 * findViewById throws a NullPointerException.
	 */
	private View convertView; // 缓存的View

	// 图片列表
	private ViewGroup imageViewGroup;
	// 订单列表
	private ViewGroup flight_order_list;
	private ViewGroup hotel_order_list;
	//处理订单状态
	private TextView order_number;
	private TextView order_Status;
	/**
	 * Same lazy pattern as every getter below: the first call finds R.id.order_number under the
	 * root and stores it, and later calls return the stored view without searching.
	 */
	public TextView getOrder_number() {
		// If the id is absent from the root's hierarchy, findViewById returns null, nothing is
		// stored, and the search repeats on each call.
		if(this.order_number==null){
			// The cast throws ClassCastException if the view with this id is not a TextView.
			this.order_number=(TextView)this.convertView.findViewById(R.id.order_number);
		}
		return order_number;
	}

	/**
	 * Overrides the cache. Passing null makes the next getOrder_number call search the root again.
	 */
	public void setOrder_number(TextView order_number) {
		this.order_number = order_number;
	}

	/**
	 * The order_Status field is filled independently of order_number, so each getter costs one
	 * search on its own first use.
	 */
	public TextView getOrder_Status() {
		if (this.order_Status == null) {
			this.order_Status = (TextView) this.convertView.findViewById(R.id.order_Status);
		}
		return order_Status;
	}

	public void setOrder_Status(TextView order_Status) {
		this.order_Status = order_Status;
	}
	
	
	// 房型列表
	private ViewGroup RoomViewGroup;
	// a 时间
	private TextView flight_order_datetime;
	// b 确认支付的价格
	private TextView flight_total_price;
	// c 出发的航空公司1
	private TextView go_airplaneCompanyName;
	// d 出发的航空公司2
	private TextView go_airplaneCompanyName2;
	// e 出发返回的飞机的航班号
	private TextView go_airplaneNumber2;
	// f 飞机类型（大中小）
	private TextView go_airplaneType;
	// g 出发地 机场名称
	private TextView go_AirportName;
	// h 出发的时间
	private TextView go_time;
	// i 到达的时间
	private TextView come_time;
	// j 酒店名字
	private TextView hotel_order_name;
	// k 确认支付的价格
	private TextView hotel_total_price;
	// l 在哪天入住
	private TextView hotel_checkin_time;
	// m 到达地：机场名字
	private TextView come_AirportName;
	// n 哪天的星期几
	private TextView flight_order_week;

	/**
	 * 构造方法 ,传入一个View
	 * 
	 * @param convertView
	 */
	public airhotelListViewCache(View convertView) {
		// No children are looked up here. Each one is found on its first getter call.
		this.convertView = convertView;
	}

	public View getConvertView() {
		return convertView;
	}

	/**
	 * Only the root changes: fields already filled keep pointing at the previous root's views, and
	 * only fields still null are searched in the new root.
	 */
	public void setConvertView(View convertView) {
		this.convertView = convertView;
	}

	/**
	 * 获取航班订单列表
	 */
	public ViewGroup getFlight_order_list() {
		if (this.flight_order_list == null) {
			// Cast to ViewGroup, so the layout element with this id must be a ViewGroup subclass
			// or the cast throws ClassCastException.
			this.flight_order_list = (ViewGroup) this.convertView.findViewById(R.id.flight_order_list);
		}
		return flight_order_list;
	}

	public void setFlight_order_list(ViewGroup flight_order_list) {
		this.flight_order_list = flight_order_list;
	}

	/**
	 * 获取酒店订单列表
	 */
	public ViewGroup getHotel_order_list() {
		// hotel_order_list and flight_order_list are separate cached containers, each looked up
		// only when its own getter is first called.
		if (this.hotel_order_list == null) {
			this.hotel_order_list = (ViewGroup) this.convertView.findViewById(R.id.hotel_order_list);
		}
		return hotel_order_list;
	}

	public void setHotel_order_list(ViewGroup hotel_order_list) {
		this.hotel_order_list = hotel_order_list;
	}

	// 获取图片区域
	public ViewGroup getImageViewGroup() {
		if (this.imageViewGroup == null) {
			this.imageViewGroup = (ViewGroup) this.convertView.findViewById(R.id.imageViewGroup);
		}
		return this.imageViewGroup;
	}

	public void setImageViewGroup(ViewGroup imageViewGroup) {
		this.imageViewGroup = imageViewGroup;
	}

	// 获取房型列表
	public ViewGroup getRoomViewGroup() {
		if (this.RoomViewGroup == null) {
			this.RoomViewGroup = (ViewGroup) this.convertView.findViewById(R.id.RoomViewGroup);
		}
		return this.RoomViewGroup;
	}

	public void setRoomViewGroup(ViewGroup RoomViewGroup) {
		this.RoomViewGroup = RoomViewGroup;
	}

	// 获取时间
	public TextView getFlight_order_datetime() {
		if (this.flight_order_datetime == null) {
			this.flight_order_datetime = (TextView) this.convertView.findViewById(R.id.flight_order_datetime);
		}
		return this.flight_order_datetime;
	}

	public void setFlight_order_datetime(TextView flight_order_datetime) {
		this.flight_order_datetime = flight_order_datetime;
	}

	// b 确认支付的价格
	public TextView getFlight_total_price() {
		if (this.flight_total_price == null) {
			// Separate from hotel_total_price: each price has its own id and cached field, so
			// setting or filling one leaves the other untouched.
			this.flight_total_price = (TextView) this.convertView.findViewById(R.id.flight_total_price);
		}
		return this.flight_total_price;
	}

	public void setFlight_total_price(TextView flight_total_price) {
		this.flight_total_price = flight_total_price;
	}

	// c 出发的航空公司1
	public TextView getGo_airplaneCompanyName() {
		if (this.go_airplaneCompanyName == null) {
			this.go_airplaneCompanyName = (TextView) this.convertView.findViewById(R.id.go_airplaneCompanyName);
		}
		return this.go_airplaneCompanyName;
	}

	public void setGo_airplaneCompanyName(TextView go_airplaneCompanyName) {
		this.go_airplaneCompanyName = go_airplaneCompanyName;
	}

	// d 出发的航空公司2
	public TextView getGo_airplaneCompanyName2() {
		if (this.go_airplaneCompanyName2 == null) {
			this.go_airplaneCompanyName2 = (TextView) this.convertView.findViewById(R.id.go_airplaneCompanyName2);
		}
		return this.go_airplaneCompanyName2;
	}

	public void setGo_airplaneCompanyName2(TextView go_airplaneCompanyName2) {
		this.go_airplaneCompanyName2 = go_airplaneCompanyName2;
	}

	// e 出发返回的飞机的航班号
	public TextView getGo_airplaneNumber2() {
		if (this.go_airplaneNumber2 == null) {
			this.go_airplaneNumber2 = (TextView) this.convertView.findViewById(R.id.go_airplaneNumber2);
		}
		return this.go_airplaneNumber2;
	}

	public void setGo_airplaneNumber2(TextView go_airplaneNumber2) {
		this.go_airplaneNumber2 = go_airplaneNumber2;
	}

	// f 飞机类型（大中小）
	public TextView getGo_airplaneType() {
		if (this.go_airplaneType == null) {
			this.go_airplaneType = (TextView) this.convertView.findViewById(R.id.go_airplaneType);
		}
		return this.go_airplaneType;
	}

	public void setGo_airplaneType(TextView go_airplaneType) {
		this.go_airplaneType = go_airplaneType;
	}

	// g 出发地 机场名称
	public TextView getGo_AirportName() {
		if (this.go_AirportName == null) {
			this.go_AirportName = (TextView) this.convertView.findViewById(R.id.go_AirportName);
		}
		return this.go_AirportName;
	}

	public void setGo_AirportName(TextView go_AirportName) {
		this.go_AirportName = go_AirportName;
	}

	// h 出发的时间
	public TextView getGo_time() {
		if (this.go_time == null) {
			this.go_time = (TextView) this.convertView.findViewById(R.id.go_time);
		}
		return this.go_time;
	}

	public void setGo_time(TextView go_time) {
		this.go_time = go_time;
	}

	// i 到达的时间
	public TextView getCome_time() {
		if (this.come_time == null) {
			this.come_time = (TextView) this.convertView.findViewById(R.id.come_time);
		}
		return this.come_time;
	}

	public void setCome_time(TextView come_time) {
		this.come_time = come_time;
	}

	// j 酒店名字
	public TextView getHotel_order_name() {
		if (this.hotel_order_name == null) {
			this.hotel_order_name = (TextView) this.convertView.findViewById(R.id.hotel_order_name);
		}
		return this.hotel_order_name;
	}

	public void setHotel_order_name(TextView hotel_order_name) {
		this.hotel_order_name = hotel_order_name;
	}

	// k 确认支付的价格
	public TextView getHotel_total_price() {
		if (this.hotel_total_price == null) {
			this.hotel_total_price = (TextView) this.convertView.findViewById(R.id.hotel_total_price);
		}
		return this.hotel_total_price;
	}

	public void setHotel_total_price(TextView hotel_total_price) {
		this.hotel_total_price = hotel_total_price;
	}

	// l 在哪天入住
	public TextView getHotel_checkin_time() {
		if (this.hotel_checkin_time == null) {
			this.hotel_checkin_time = (TextView) this.convertView.findViewById(R.id.hotel_checkin_time);
		}
		return this.hotel_checkin_time;
	}

	public void setHotel_checkin_time(TextView hotel_checkin_time) {
		this.hotel_checkin_time = hotel_checkin_time;
	}

	// m 到达地：机场名字
	public TextView getCome_AirportName() {
		if (this.come_AirportName == null) {
			this.come_AirportName = (TextView) this.convertView.findViewById(R.id.come_AirportName);
		}
		return this.come_AirportName;
	}

	public void setCome_AirportName(TextView come_AirportName) {
		this.come_AirportName = come_AirportName;
	}

	// n 哪天的星期几
	public TextView getFlight_order_week() {
		// Like the other getters, it stores only what findViewById returned, so a null result is
		// looked up again on the next call.
		if (this.flight_order_week == null) {
			this.flight_order_week = (TextView) this.convertView.findViewById(R.id.flight_order_week);
		}
		return this.flight_order_week;
	}

	/**
	 * Setting a view here skips the lookup entirely, even if that view is not inside the root
	 * view.
	 */
	public void setFlight_order_week(TextView flight_order_week) {
		this.flight_order_week = flight_order_week;
	}
}
