/*
 * Airline filter list that reuses FilterAdapter's rows with one image per name and overrides
 * newHolder so new rows are tagged with its own ViewHolder subtype, which adds no fields.
 */
package com.brivovia.travel.activity.adapter.fly;

import android.content.Context;

import com.brivovia.travel.activity.adapter.common.FilterAdapter;

/**
 * 航空公司筛选列表：名称和标志，第i行在isSelected中为true时选中
 */
public class FilterAirlineAdapter extends FilterAdapter {

	public FilterAirlineAdapter(Context context, String[] names, String[] imageUrls) {
		super(context, names, imageUrls);
	}

	@Override
	protected FilterAdapter.ViewHolder newHolder() {
		return new ViewHolder();
	}

	public static class ViewHolder extends FilterAdapter.ViewHolder {
	}
}
