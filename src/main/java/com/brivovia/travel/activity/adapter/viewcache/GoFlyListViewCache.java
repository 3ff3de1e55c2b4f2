/*
 * Wraps one flight-list row and finds each child view lazily. Each getter searches the root view
 * only on its first call and stores the result, so later calls return the stored reference without
 * another search. Getters can be called in any order, and child views that are never asked for are
 * never looked up.
 */
package com.brivovia.travel.activity.adapter.viewcache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivovia.travel.R;

/**
 * Description:航班列表的一行，子View在第一次使用时查找
 */
public class GoFlyListViewCache {

	/**
	 * All lookups search this root, which is fixed at construction, so a cache stays valid only
	 * for the view it was built with.
	 */
	private View convertView; // 缓存的View
	/**
	 * Each child field stays null until its getter runs for the first time.
	 */
	private TextView gofly_price;
	private TextView gofly_price_discon;
	private TextView gofly_time;
	private TextView gofly_goto_time;
	private TextView gofly_airport;
	private TextView gofly__goto_airport;
	private TextView gofly_airportCompany;
	private TextView gofly_airportNumber;
	private TextView gofly_airType;
	private ImageView fly_alineCompanyImageView;

	public GoFlyListViewCache(View convertView) {
		this.convertView = convertView;
	}

	public TextView getGofly_price() {
		// When the id is not in the layout, findViewById gives null, so the field stays null and
		// the search is repeated on every call.
		if (this.gofly_price == null) {
			this.gofly_price = (TextView) this.convertView.findViewById(R.id.gofly_price);
		}
		return gofly_price;
	}

	public TextView getGofly_price_discon() {
		if (this.gofly_price_discon == null) {
			this.gofly_price_discon = (TextView) this.convertView.findViewById(R.id.gofly_price_discon);
		}
		return gofly_price_discon;
	}

	public TextView getGofly_time() {
		if (this.gofly_time == null) {
			this.gofly_time = (TextView) this.convertView.findViewById(R.id.gofly_time);
		}
		return gofly_time;
	}

	public TextView getGofly_goto_time() {
		if (this.gofly_goto_time == null) {
			this.gofly_goto_time = (TextView) this.convertView.findViewById(R.id.gofly_goto_time);
		}
		return gofly_goto_time;
	}

	public TextView getGofly_airport() {
		if (this.gofly_airport == null) {
			this.gofly_airport = (TextView) this.convertView.findViewById(R.id.gofly_airport);
		}
		return gofly_airport;
	}

	public TextView getGofly__goto_airport() {
		if (this.gofly__goto_airport == null) {
			this.gofly__goto_airport = (TextView) this.convertView.findViewById(R.id.gofly__goto_airport);
		}
		return gofly__goto_airport;
	}

	public TextView getGofly_airportCompany() {
		if (this.gofly_airportCompany == null) {
			this.gofly_airportCompany = (TextView) this.convertView.findViewById(R.id.gofly_airportCompany);
		}
		return gofly_airportCompany;
	}

	public TextView getGofly_airportNumber() {
		if (this.gofly_airportNumber == null) {
			this.gofly_airportNumber = (TextView) this.convertView.findViewById(R.id.gofly_airportNumber);
		}
		return gofly_airportNumber;
	}

	public TextView getGofly_airType() {
		if (this.gofly_airType == null) {
			this.gofly_airType = (TextView) this.convertView.findViewById(R.id.gofly_airType);
		}
		return gofly_airType;
	}

	/**
	 * Returns the view stored in fly_alineCompanyImageView; the getter's name does not follow the
	 * field's.
	 */
	public ImageView getFly_ImageView() {
		if (this.fly_alineCompanyImageView == null) {
			this.fly_alineCompanyImageView = (ImageView) this.convertView.findViewById(R.id.fly_alineCompanyImageView);
		}
		return fly_alineCompanyImageView;
	}
}
