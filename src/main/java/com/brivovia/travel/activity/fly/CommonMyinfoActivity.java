/*
 * Shows the personal-info menu and turns a tap on one of its rows into a launch of
 * CommonFlyHotelFormActivity. The "CurrentActivityType" extra tells that screen which list to
 * manage. Each row's view tag, set in onCreate, is the key the shared click listener reads to
 * choose the extra value, so a tag and its branch in the listener must change together.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;

public class CommonMyinfoActivity extends Activity{

	private ViewGroup pwdupdate_Relative,card_Manager_Relative,International_Airlines_login_person_Manager_Relative
						,Country_Airline_login_person_Manager_Relative,hotel_login_Manager_Relative,
						contact_person_Maneger_Relative;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_myinfo);
		ActivityMange.getInstance().addActivity(this);
		pwdupdate_Relative = (ViewGroup)findViewById(R.id.pwdupdate_Relative);
		card_Manager_Relative = (ViewGroup)findViewById(R.id.card_Manager_Relative);
		International_Airlines_login_person_Manager_Relative = (ViewGroup)findViewById(R.id.International_Airlines_login_person_Manager_Relative);
		Country_Airline_login_person_Manager_Relative = (ViewGroup)findViewById(R.id.Country_Airline_login_person_Manager_Relative);
		hotel_login_Manager_Relative = (ViewGroup)findViewById(R.id.hotel_login_Manager_Relative);
		contact_person_Maneger_Relative = (ViewGroup)findViewById(R.id.contact_person_Maneger_Relative);
		// The password row gets an empty tag and no click listener, so tapping it starts nothing
		// from this screen.
		pwdupdate_Relative.setTag("");
		card_Manager_Relative.setTag("card");
		International_Airlines_login_person_Manager_Relative.setTag("International_Airlines");
		Country_Airline_login_person_Manager_Relative.setTag("Country_Airline");
		hotel_login_Manager_Relative.setTag("hotel_login");
		contact_person_Maneger_Relative.setTag("contact_person");
		// All five clickable rows share one listener, which tells them apart only by their tags.
		card_Manager_Relative.setOnClickListener(onclicklistener);
		International_Airlines_login_person_Manager_Relative.setOnClickListener(onclicklistener);
		Country_Airline_login_person_Manager_Relative.setOnClickListener(onclicklistener);
		hotel_login_Manager_Relative.setOnClickListener(onclicklistener);
		contact_person_Maneger_Relative.setOnClickListener(onclicklistener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Maps each tag to one fixed extra value. For example, the "hotel_login" row sends
	 * "hotel_login_Person_Manager". A tag with no branch would still start the form screen, but
	 * without the extra.
	 */
	private View.OnClickListener onclicklistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String VIEWTAG = (String)v.getTag();
			Intent intent = new Intent();
			if(!VIEWTAG.equals("")||VIEWTAG!=null){
				if(VIEWTAG.equals("card")){
					intent.putExtra("CurrentActivityType", "CardManager");
				}else if(VIEWTAG.equals("International_Airlines")){
					intent.putExtra("CurrentActivityType", "International_Airlines_login_person");
				}else if(VIEWTAG.equals("Country_Airline")){
					intent.putExtra("CurrentActivityType", "Country_Airline_login_person_Manager");
				}else if(VIEWTAG.equals("hotel_login")){
					intent.putExtra("CurrentActivityType", "hotel_login_Person_Manager");
				}else if(VIEWTAG.equals("contact_person")){
					intent.putExtra("CurrentActivityType", "contact_person_Maneger");
				}
				// Every branch opens the same activity class, and only the extra decides what it
				// displays.
				intent.setClass(CommonMyinfoActivity.this, CommonFlyHotelFormActivity.class);
				CommonMyinfoActivity.this.startActivity(intent);
			}
		}
	};
}
