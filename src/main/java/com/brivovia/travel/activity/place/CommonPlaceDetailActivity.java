package com.brivovia.travel.activity.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.protos.PlaceListProtos;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 地点详情：显示传入的地点（"PLACE_DETAIL"），并打开它的点评
 */
public class CommonPlaceDetailActivity extends Activity {

	private byte[] placeData;

	// 各类地点都用这一详情页面
	public static Class getClassByPlaceType(int categoryId) {
		return CommonPlaceDetailActivity.class;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_place_detail);
		ActivityMange.getInstance().addActivity(this);
		placeData = getIntent().getByteArrayExtra("PLACE_DETAIL");
		try {
			PlaceListProtos.Place place = PlaceListProtos.Place.parseFrom(placeData);
			((TextView) findViewById(R.id.place_detail_title)).setText(place.getName());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		findViewById(R.id.Feedback_Data_ImageButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CommonPlaceDetailActivity.this, CommonPlaceFeedBackActivity.class);
				intent.putExtra("PLACE_DETAIL", placeData);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}
}
