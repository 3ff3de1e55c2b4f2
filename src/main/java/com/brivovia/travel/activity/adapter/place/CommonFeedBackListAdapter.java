/*
 * Lists PlaceFeedbackData items, one row each showing the author, the update time and the feedback
 * text. setLocalPlaceFeedbackDataList swaps the backing list, after which the caller has to notify
 * the adapter so the rows are rebuilt.
 */
package com.brivovia.travel.activity.adapter.place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.model.place.PlaceFeedbackData;

import java.util.List;

/**
 * 点评列表：点评人、时间、内容
 */
public class CommonFeedBackListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Must not be null: getCount calls size on it, and an empty list gives an empty view.
	 */
	private List<PlaceFeedbackData> localPlaceFeedbackDataList;

	public CommonFeedBackListAdapter(Context context, List<PlaceFeedbackData> placeFeedbackDataList) {
		this.inflater = LayoutInflater.from(context);
		this.localPlaceFeedbackDataList = placeFeedbackDataList;
	}

	public void setLocalPlaceFeedbackDataList(List<PlaceFeedbackData> placeFeedbackDataList) {
		this.localPlaceFeedbackDataList = placeFeedbackDataList;
	}

	@Override
	public int getCount() {
		return localPlaceFeedbackDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return localPlaceFeedbackDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, but with no holder each bind searches for its three text views
		// again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.common_place_feedback_list_item, null);
		}
		PlaceFeedbackData data = localPlaceFeedbackDataList.get(position);
		// The nickname is shown when it has text; for a null or empty nickname the row falls back
		// to getUserName, so an empty nickname shows the user name instead of a blank.
		String nickName = data.getUserNickName();
		((TextView) convertView.findViewById(R.id.place_feedback_username))
				.setText(nickName == null || nickName.length() == 0 ? data.getUserName() : nickName);
		((TextView) convertView.findViewById(R.id.place_feedback_date)).setText(data.getUpdateTime());
		((TextView) convertView.findViewById(R.id.place_feedback_content)).setText(data.getFeedbackContent());
		return convertView;
	}
}
