/*
 * Backs a multi-choice list of names. getView builds a row or reuses a recycled one, ticks its
 * check box when isSelected maps the row's position to true, and then shows, hides or blanks the
 * row's image according to imageUrls. The selection map is shared by reference through
 * getIsSelected and setIsSelected, so a caller edits entries in it and then asks the list to
 * redraw. Subclasses choose the tag type of new rows by overriding newHolder.
 */
package com.brivovia.travel.activity.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.brivovia.travel.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

/**
 * 多选筛选列表：第i行在isSelected中为true时选中；有imageUrls时每行带标志
 */
public class FilterAdapter extends BaseAdapter {

	/**
	 * names sets the row count, and imageUrls, when not null, is read at the same positions, so it
	 * needs at least as many entries as names.
	 */
	private final String[] names;
	private final String[] imageUrls;
	private final LayoutInflater inflater;
	/**
	 * Starts empty, so every row shows unchecked until the map is filled or replaced.
	 */
	private HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

	public FilterAdapter(Context context, String[] names) {
		this(context, names, null);
	}

	protected FilterAdapter(Context context, String[] names, String[] imageUrls) {
		this.names = names;
		this.imageUrls = imageUrls;
		this.inflater = LayoutInflater.from(context);
	}

	/** The holder each new row is tagged with. */
	protected ViewHolder newHolder() {
		return new ViewHolder();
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
			// A row is only inflated when the list has no recycled view to hand over; its two
			// child views are looked up once and kept in the tag.
			convertView = inflater.inflate(R.layout.filter_place_popup_listview_item2, null);
			holder = newHolder();
			holder.cBox = (CheckBox) convertView.findViewById(R.id.FilterAirlineItem);
			holder.image = (ImageView) convertView.findViewById(R.id.filter_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.cBox.setText(names[position]);
		// Comparing with Boolean.TRUE treats a position missing from the map as unchecked instead
		// of failing on a null unboxing; setting the state on every bind also clears a check left
		// on a recycled row.
		holder.cBox.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
		// Null imageUrls removes the image and its space (GONE), while an empty entry keeps the
		// space (INVISIBLE) so that row's name lines up with the rows that have images.
		if (imageUrls == null) {
			holder.image.setVisibility(View.GONE);
		} else if (imageUrls[position].length() == 0) {
			// "全部"没有标志
			holder.image.setVisibility(View.INVISIBLE);
		} else {
			// Visibility is set back here because a recycled row may have been hidden while it
			// showed an earlier position.
			holder.image.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(imageUrls[position], holder.image);
		}
		return convertView;
	}

	public static class ViewHolder {
		public CheckBox cBox;
		public ImageView image;
	}
}
