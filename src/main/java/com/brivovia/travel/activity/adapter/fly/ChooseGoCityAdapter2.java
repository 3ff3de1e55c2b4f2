/*
 * Backs an Android list of airport cities, showing each city name under a letter header taken from
 * the first letter of the city's pinyin spelling. getView reuses recycled rows through a tag
 * holder. It shows a header on the first row and wherever the letter differs from the previous
 * row. While no search is active, rows in the leading hot-city block share one header, which reads
 * "热门" on row 0 if that city is hot. setSearchResultList swaps in non-empty results as the
 * displayed list, and getPositionForSection maps a letter code to its first row.
 */
package com.brivovia.travel.activity.adapter.fly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.protos.AppProtos.AirCity;
import com.brivovia.travel.util.PingYinUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseGoCityAdapter2 extends BaseAdapter implements SectionIndexer {
	private Context context;
	private List<AirCity> airCityDataList;
	private TextView cityNameText;
	private Map<String, Integer> downloadTask;
	private static final String TAG = "OpenCityDataAdapter";
	/**
	 * 搜索的内容
	 */
	private List<AirCity> searchResultList = new ArrayList<AirCity>();
	
	private List<AirCity> hotAirCityList;
	
	private String[] pingyinTitle;
	
	boolean isHotCity = false;

	

	/**
	 * Stores the lists as given; hotAirCityList must be non-null because getView reads its size
	 * for every row after the first.
	 */
	public ChooseGoCityAdapter2(List<AirCity> airCityList, List<AirCity> hotAirCityList,Context context) {
		this.hotAirCityList = hotAirCityList;
		this.airCityDataList = airCityList ;
		this.context = context;
		pingyinTitle = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K","L",
									"M", "N", "O", "P"," Q", "R", "S", "T", "U", "V", "W", "X","Y", "Z"};

	}

	@Override
	public int getCount() {
		return airCityDataList == null ? 0 : airCityDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return airCityDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AirCity airCity = airCityDataList.get(position);
		String cityName = airCity.getCityName();
		ViewHodle viewHodle;
		// With no recycled row, inflate one and cache its two TextViews in the holder, so later
		// reuse skips findViewById.
		if (convertView == null) {
			viewHodle = new ViewHodle();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.common_choose_go_city_list_item, null);
			viewHodle.cityNameTextView = (TextView) convertView
					.findViewById(R.id.choose_go_city_Textname);
			viewHodle.TitleTextView = (TextView) convertView
					.findViewById(R.id.item_group_title);
			
			convertView.setTag(viewHodle);
		} else {
			viewHodle = (ViewHodle) convertView.getTag();
		}
		
		// The header letter is the first character of converterToFirstSpell's result, upper-cased;
		// an empty result would make substring throw.
		String Catalog = PingYinUtil.converterToFirstSpell(cityName).substring(0, 1).toUpperCase();
		airCity.getCityId();
		TextView titleTextView = viewHodle.TitleTextView;
		if(position == 0){
			//第一个
			titleTextView.setVisibility(View.VISIBLE);
			if(airCity.getHotCity() && searchResultList.size()==0){
				titleTextView.setText("热门");
			}else{
				titleTextView.setText(Catalog);
			}
		}else if(position < hotAirCityList.size() && searchResultList.size()==0){
			// 热门城市只在第一项显示标题
			titleTextView.setVisibility(View.GONE);
		}else{
			// Text is set before visibility is decided so a recycled row never keeps another
			// letter. Example: pinyin "beijing", "baotou", "chengdu" show B, hidden, then C.
			titleTextView.setText(Catalog);		
			String lastCityName = airCityDataList.get(position -1).getCityName();
			String lastCatalog = PingYinUtil.converterToFirstSpell(lastCityName).substring(0, 1).toUpperCase();
			
			if (!Catalog.equals(lastCatalog)) {
				titleTextView.setVisibility(View.VISIBLE);
			} else {
				titleTextView.setVisibility(View.GONE);
			}
		}
		
		cityNameText = viewHodle.cityNameTextView;
		cityNameText.setText(airCity.getCityName());
		return convertView;
	}
	
	
	/**
	 * 原始数据
	 */
	public List<AirCity> getAirCityDataList() {
		return airCityDataList;
	}
	
	/**
	 * Replaces the data without redrawing; callers need notifyDataSetChanged for the list to
	 * refresh.
	 */
	public void setCityDataList(List<AirCity> airCityList){
		this.airCityDataList = airCityList;
	}

	/**
	 * 获取搜索的内容
	 */
	public List<AirCity> getSearchResultList() {
		return searchResultList;
	}

	/**
	 * An empty result keeps the current data list, but storing it still turns hot-city header
	 * handling back on in getView.
	 */
	public void setSearchResultList(List<AirCity> searchResultList) {
		this.searchResultList = searchResultList;
		if(searchResultList.size()!=0){
			//如果搜索的到结果集，则adapter的数据源变为搜索结果集
			this.airCityDataList = searchResultList;
		}
	}

	public List<AirCity> getHotAirCityList() {
		return hotAirCityList;
	}

	public void setHotAirCityList(List<AirCity> hotAirCityList) {
		this.hotAirCityList = hotAirCityList;
	}

	static class ViewHodle {
		TextView TitleTextView;
		TextView cityNameTextView;
		TextView countryNameTextView;
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan comparing each row's header letter code with section, so 'C' (67) returns
		// the first C row; -1 when none matches.
		for (int i = 0; i < airCityDataList.size(); i++) {
			if(PingYinUtil.converterToFirstSpell(airCityDataList.get(i).getCityName()).substring(0, 1).toUpperCase().charAt(0) == section){
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}
