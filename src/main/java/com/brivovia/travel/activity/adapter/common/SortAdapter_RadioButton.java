/*
 * Backs a single-choice list in which each row is a radio button, checked when isSelected maps its
 * position to true. The adapter never changes the map itself, so which row is checked depends
 * entirely on what the caller passes to setIsSelected before the list redraws. Rows are recycled
 * through a SortViewHolder kept in each view's tag.
 */
package com.brivovia.travel.activity.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.brivovia.travel.R;

import java.util.HashMap;

/**
 * 单选列表（证件类型、国籍）：第i行在isSelected中为true时选中
 */
public class SortAdapter_RadioButton extends BaseAdapter {

	private final String[] titles;
	private final LayoutInflater inflater;
	/**
	 * Until setIsSelected is called this empty map leaves every row unchecked.
	 */
	private HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

	public SortAdapter_RadioButton(Context context, String[] titles, boolean flag) {
		this.titles = titles;
		this.inflater = LayoutInflater.from(context);
	}

	public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SortViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.filter_place_popup_listview_item, null);
			holder = new SortViewHolder();
			holder.RadioButton = (RadioButton) convertView.findViewById(R.id.filter_radioButton);
			// cBox refers to the same widget as RadioButton, so code that holds the holder as a
			// plain CompoundButton changes the same button.
			holder.cBox = holder.RadioButton;
			convertView.setTag(holder);
		} else {
			holder = (SortViewHolder) convertView.getTag();
		}
		holder.RadioButton.setText(titles[position]);
		// A missing position counts as unchecked, and setting the state on every bind resets a
		// recycled row.
		holder.RadioButton.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
		return convertView;
	}

	public static class SortViewHolder {
		public RadioButton RadioButton;
		public CompoundButton cBox;
	}
}
