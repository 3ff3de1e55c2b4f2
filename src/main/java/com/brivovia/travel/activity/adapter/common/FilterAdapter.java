package com.brivovia.travel.activity.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.brivovia.travel.R;

import java.util.HashMap;

/**
 * 多选筛选列表：第i行在isSelected中为true时选中
 */
public class FilterAdapter extends BaseAdapter {

	private final String[] names;
	private final LayoutInflater inflater;
	private HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

	public FilterAdapter(Context context, String[] names) {
		this.names = names;
		this.inflater = LayoutInflater.from(context);
	}

	public HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.filter_place_popup_listview_item2, null);
			holder = new ViewHolder();
			holder.cBox = (CheckBox) convertView.findViewById(R.id.FilterAirlineItem);
			convertView.findViewById(R.id.filter_image).setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.cBox.setText(names[position]);
		holder.cBox.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
		return convertView;
	}

	public static class ViewHolder {
		public CheckBox cBox;
	}
}
