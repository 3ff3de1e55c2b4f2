/*
 * Binds a list of Flight messages into list rows showing price, discount, departure and arrival
 * times, airports, airline name and logo, flight number and plane type. getView reuses rows
 * through a GoFlyListViewCache kept in the row tag, copies the cached views into adapter fields,
 * then fills them from the flight at that position. The currency symbol is read once, at
 * construction, from AppManager for the current city. Logos load through the shared ImageLoader
 * singleton, whose memory cache recycleBitmap clears.
 */
package com.brivovia.travel.activity.adapter.fly;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.viewcache.GoFlyListViewCache;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos.Flight;
import com.brivovia.travel.util.DataConversion;
import com.brivovia.travel.util.TravelUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 单程、往返、去程的列表
 */
public class GoFlyListAdapter extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	/**
	 * Shared with the caller: setLocalFlight stores the given list and addFlightList appends into
	 * it, so the list must be non-null and mutable. Neither method calls notifyDataSetChanged, so
	 * rows redraw only when the caller asks.
	 */
	private List<Flight> localFlightList;
	private Context mcontext;

	public List<Flight> getLocalFlight() {
		return localFlightList;
	}

	public void setLocalFlight(List<Flight> localFlightList) {
		this.localFlightList = localFlightList;
	}

	public void addFlightList(List<Flight> list) {
		this.localFlightList.addAll(list);
	}

	/**
	 * These fields point at the views of the most recently bound row; getView overwrites them on
	 * every call, so they keep no per-row state.
	 */
	private TextView gofly_airportName;
	private TextView gofly__goto_airportName;
	private TextView gofly_airportCompany;
	private TextView gofly_airportNumber;
	private TextView gofly_airportNumber2;
	private TextView gofly_airType;
	private TextView gofly_airType2;
	private TextView gofly_timeTextView;
	private TextView gofly_goto_timeTextView;
	private TextView gofly_priceTextView;
	private TextView gofly_price_disconTextView;
	private ImageLoader imageLoader;
	private ImageView alineImageView;

	public GoFlyListAdapter(Context context, List<Flight> localFlight) {
		mcontext = context;
		localFlightList = localFlight;
		mLayoutInflater = LayoutInflater.from(mcontext);
		// Fixed at construction, so a later change of current city leaves the symbol as it was; a
		// city missing from the map gives null.
		this.symbol = AppManager.getInstance().getSymbolMap()
				.get(AppManager.getInstance().getCurrentCityId());
		imageLoader = ImageLoader.getInstance();
	}

	private String symbol;

	@Override
	public int getCount() {
		return localFlightList.size();
	}

	@Override
	public Object getItem(int position) {
		return localFlightList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Flight localFlight = localFlightList.get(position);
		double singlePrice = localFlight.getPrice();
		for (int j = 0; j < localFlight.getFlightSeatsCount(); j++) {
			if (localFlight.getFlightSeats(j).getCode().equals("Y")) {
				localFlight.getFlightSeats(j).getAdultTicketPrice();
			}
		}
		GoFlyListViewCache goFlyListViewCache = null;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.common_gofly_list_item, null);
			goFlyListViewCache = new GoFlyListViewCache(convertView);
			convertView.setTag(goFlyListViewCache);

		} else {
			goFlyListViewCache = (GoFlyListViewCache) convertView.getTag();
		}

		gofly_priceTextView = goFlyListViewCache.getGofly_price();
		gofly_priceTextView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		gofly_price_disconTextView = goFlyListViewCache
				.getGofly_price_discon();

		gofly_timeTextView = goFlyListViewCache.getGofly_time();
		gofly_timeTextView.setTypeface(Typeface.DEFAULT_BOLD);
		gofly_goto_timeTextView = goFlyListViewCache.getGofly_goto_time();
		gofly_goto_timeTextView.setTypeface(Typeface.DEFAULT_BOLD);
		gofly_airportName = goFlyListViewCache.getGofly_airport();
		gofly__goto_airportName = goFlyListViewCache.getGofly__goto_airport();
		gofly_airportCompany = goFlyListViewCache.getGofly_airportCompany();
		gofly_airportNumber = goFlyListViewCache.getGofly_airportNumber();
		gofly_airportNumber2 = goFlyListViewCache.getGofly_airportNumber();
		gofly_airType = goFlyListViewCache.getGofly_airType();
		gofly_airType2 = goFlyListViewCache.getGofly_airType();
		alineImageView = goFlyListViewCache.getFly_ImageView();

		// The cast truncates toward zero, so a price of 1299.8 shows as 1299 before TravelUtil
		// formats it with the symbol.
		int gofly_priceInt = (int) singlePrice;
		String gofly_price_discon = "";
		gofly_price_discon = localFlight.getDiscount();
		// Strips both parentheses, so a discount of (x) shows as x.
		gofly_price_discon = gofly_price_discon.replace("(", "");
		gofly_price_discon = gofly_price_discon.replace(")", "");
		int gofly_time = localFlight.getDepartDate();
		int gofly_goto_time = localFlight.getArriveDate();
		String gofly_timeS = new DataConversion().longToDateForTime(gofly_time);
		String gofly_goto_timeS = new DataConversion()
				.longToDateForTime(gofly_goto_time);
		String gofly_airport = localFlight.getDepartAirport();
		String gofly_airport2 = localFlight.getArriveAirport();
		String gofly_airportNumber1 = localFlight.getFlightNumber();
		String fly_airType = localFlight.getPlaneType();
		String
				fly_ImageUrl = AppManager.getInstance().getAirlinesUrlById(
						localFlight.getAirlineId());
		// The image loads asynchronously into the reused ImageView, so a recycled row shows this
		// flight's logo once loading finishes.
		imageLoader.displayImage(fly_ImageUrl, alineImageView);
		gofly_priceTextView.setText(""
				+ TravelUtil.getPriceStr(gofly_priceInt + "", symbol));

		gofly_price_disconTextView.setText(gofly_price_discon + "");
		gofly_timeTextView.setText(gofly_timeS + "");
		gofly_goto_timeTextView.setText(gofly_goto_timeS + "");
		gofly_airportName.setText(gofly_airport + "");// 出发地
		gofly__goto_airportName.setText(gofly_airport2 + "");// 目的地
		gofly_airportCompany.setText(AppManager.getInstance().getAirlinesById(
				localFlight.getAirlineId()));

		gofly_airportNumber.setText(gofly_airportNumber1 + "");
		gofly_airType.setText(fly_airType + "");

		return convertView;
	}

	/**
	 * Clears the memory cache of the ImageLoader singleton, which affects every user of that
	 * singleton, not only this adapter.
	 */
	public void recycleBitmap() {
		imageLoader.clearMemoryCache();
	}

}
