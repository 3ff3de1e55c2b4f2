/*
 * Shows one flight's seat classes as swipeable pages, one per FlightSeat, with a row of dot
 * indicators, and returns the flight plus the index of the chosen seat. The caller supplies the
 * flight as protobuf bytes in "FLIGHTSEAT", along with "flightType", "departDate" and
 * "departCityName". initViewPager reads these extras into fields and builds the pages. onCreate
 * then uses the same fields for the header, so it must run first. A consult button opens a dialog
 * that can place a phone call.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.place.PlaceImageAdapter;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos;
import com.brivovia.travel.util.DataConversion;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * 机票价格详情页面
 */
public class CommonFlySeatActivity extends Activity {
	/**
	 * One page per seat class, built in initViewPager.
	 */
	private ViewPager viewPager;
	private TextView arriveAirport;
	private TextView departAirport;
	private TextView departTime;
	private TextView arriveCityName;
	private TextView departCityName;
	private TextView arriveTime;
	private TextView flight_number;
	private TextView flight_date;
	private TextView flightType_title;
	/**
	 * Parsed from the "FLIGHTSEAT" extra; read by the header, the seat pages and the result sent
	 * back on selection.
	 */
	private AirHotelProtos.Flight localflight;
	/**
	 * City name passed by the caller; shown as departure or arrival depending on FlightType.
	 */
	private String departCityNameS;
	private ViewGroup fly_ticket_images_group;
	/**
	 * 1 means outbound and 2 means return; -1 when the extra is absent, and any other value leaves
	 * the title and city names unset.
	 */
	private int FlightType;
	/**
	 * Digits in yyyyMMdd order, as onCreate slices them.
	 */
	private String departDate;
	/**
	 * One dot per seat; array index equals page index.
	 */
	private ImageView[] imageViews;
	private ImageButton backButton;
	private  ImageButton consult_button;
	private Context mcontext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_gofly_seat_activity);
		mcontext = this;
		ActivityMange.getInstance().addActivity(this);
		viewPager = (ViewPager) findViewById(R.id.common_gofly_seat_activity);
		fly_ticket_images_group = (ViewGroup) findViewById(R.id.fly_ticket_images_group);
		consult_button = (ImageButton) findViewById(R.id.consult_button);
		backButton = (ImageButton) findViewById(R.id.cancel_button);
		flightType_title = (TextView) findViewById(R.id.flightType_title);
		flight_date = (TextView) findViewById(R.id.flight_date);
		flight_number = (TextView) findViewById(R.id.flight_number);
		departCityName = (TextView) findViewById(R.id.departCityName);
		departTime = (TextView) findViewById(R.id.departTime);
		departAirport = (TextView) findViewById(R.id.departAirport);
		arriveCityName = (TextView) findViewById(R.id.ArriveCityName);
		arriveTime = (TextView) findViewById(R.id.ArriveDate);
		arriveAirport = (TextView) findViewById(R.id.ArriveAirport);

		// Must come before the header code because it fills localflight, FlightType, departDate
		// and departCityNameS.
		initViewPager();
		// Outbound shows the passed city as the departure and AppManager's current city as the
		// arrival; return swaps the two.
		if (FlightType == 1) {
			flightType_title.setText("去程");
			departCityName.setText(departCityNameS);
			arriveCityName.setText(AppManager.getInstance().getCurrentCityName());
		}
		if (FlightType == 2) {
			flightType_title.setText("回程");
			departCityName.setText(AppManager.getInstance().getCurrentCityName());
			arriveCityName.setText(departCityNameS);
		}
		// Inserts dashes after the fourth and sixth characters, turning yyyyMMdd into yyyy-MM-dd.
		String dateString = departDate.substring(0, 4) + "-"
				+ departDate.substring(4, 6) + "-" + departDate.substring(6);
		flight_date.setText("" + dateString);
		flight_number.setText(localflight.getFlightNumber());
		departAirport.setText("" + localflight.getDepartAirport());
		arriveAirport.setText("" + localflight.getArriveAirport());
		departTime.setText(new DataConversion().longToDateForTime(localflight
				.getDepartDate()));
		arriveTime.setText(new DataConversion().longToDateForTime(localflight
				.getArriveDate()));
		consult_button.setOnClickListener(consult_buttonOnClickListener);
		backButton.setOnClickListener(backOnClickListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}

	/**
	 * Finishes without setResult, so the caller receives RESULT_CANCELED.
	 */
	private View.OnClickListener backOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			CommonFlySeatActivity.this.finish();
		}

	};

	/**
	 * Reads the intent extras, parses the flight, then inflates one page and one dot for each
	 * seat. When the extra is missing, only the scalar fields are set and the pager has no
	 * adapter.
	 */
	private void initViewPager() {
		byte[] data = getIntent().getByteArrayExtra("FLIGHTSEAT");
		FlightType = getIntent().getIntExtra("flightType", -1);
		departDate = getIntent().getStringExtra("departDate");
		departCityNameS = getIntent().getStringExtra("departCityName");
		ArrayList<View> Viewlist = new ArrayList<View>();
		if (data != null) {
			try {
				localflight = AirHotelProtos.Flight.parseFrom(data);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
			List<AirHotelProtos.FlightSeat> localFlightSeat = localflight
					.getFlightSeatsList();
			// Sized to the seat count so dot i lines up with page i.
			imageViews = new ImageView[localFlightSeat.size()];
			for (int i = 0; i < localFlightSeat.size(); i++) {
				AirHotelProtos.FlightSeat flightseat = localFlightSeat.get(i);
				final ViewGroup flightSeatPager = (ViewGroup) LayoutInflater
						.from(mcontext).inflate(
								R.layout.common_gofly_seat_viewpager_item,
								null);
				TextView fly_seat_type = (TextView) flightSeatPager
						.findViewById(R.id.fly_seat_type);
				TextView fly_type_number = (TextView) flightSeatPager
						.findViewById(R.id.fly_type_number);
				TextView fly_ticket_total_price = (TextView) flightSeatPager
						.findViewById(R.id.fly_ticket_total_price);
				TextView fly_ticket_remaining = (TextView) flightSeatPager
						.findViewById(R.id.fly_ticket_remaining);
				TextView fly_ticket_price = (TextView) flightSeatPager
						.findViewById(R.id.fly_ticket_price);
				TextView fly_other_price = (TextView) flightSeatPager
						.findViewById(R.id.fly_other_price);
				TextView RefundNoteText = (TextView) flightSeatPager
						.findViewById(R.id.RefundNotet);
				TextView ChangeNoteText = (TextView) flightSeatPager
						.findViewById(R.id.ChangeNote);

				ImageButton sureButton = (ImageButton) flightSeatPager
						.findViewById(R.id.fly_ticket_seat_choose_button);
				// The index in the tag tells the shared click listener which seat was chosen.
				sureButton.setTag(i);
				sureButton.setOnClickListener(sureButtonOnClick);
				fly_seat_type.setText(flightseat.getName() + "");
				fly_type_number.setText(localflight.getPlaneType());
				// The ticket price and both taxes are summed before the cast, so 800.0 + 50.0 +
				// 20.5 shows as ￥870.
				fly_ticket_total_price
						.setText("￥"
								+ (int) (flightseat.getAdultTicketPrice()
										+ localflight.getAdultAirportTax() + localflight
											.getAdultFuelTax()));
				// Each tax is truncated on its own and shown as airport/fuel, for example
				// "￥50/￥20".
				fly_other_price.setText("￥"
						+ ((int) localflight.getAdultAirportTax() + "/" + "￥"
								+ (int) localflight.getAdultFuelTax()));
				fly_ticket_remaining.setText(flightseat.getRemainingCount());
				fly_ticket_price.setText("￥"
						+ (int) flightseat.getAdultTicketPrice());
				ChangeNoteText.setText("改签规则: " + flightseat.getChangeNote());
				RefundNoteText.setText("退票规则: " + flightseat.getRefundNote());
				// A 10×10 pixel dot; the left margin set below spaces the dots 5 pixels apart.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						10, 10);

				Viewlist.add(flightSeatPager);

				ImageView imageView = new ImageView(mcontext);
				params.setMargins(5, 0, 0, 0);
				imageView.setLayoutParams(params);
				imageViews[i] = imageView;
				// The first dot starts lit, matching the pager's initial page 0.
				if (i == 0) {
					imageViews[i]
							.setBackgroundResource(R.drawable.flight_point_on0av);
				} else {
					imageViews[i]
							.setBackgroundResource(R.drawable.flight_point_off0av);
				}
				fly_ticket_images_group.addView(imageView);
			}// 循环遍历
			PlaceImageAdapter placeImageAdapter = new PlaceImageAdapter(
					Viewlist);
			viewPager.setAdapter(placeImageAdapter);
			viewPager.setOnPageChangeListener(viewPagerOnPageChangeListener);
		}

	}

	private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(final int state) {
		}

		@Override
		public void onPageScrolled(final int position,
				final float positionOffset, final int positionOffsetPixels) {

			// Lights the dot at the scroll position and clears all the others; with three seats
			// and position 1, dot 1 is on and dots 0 and 2 are off.
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position]
						.setBackgroundResource(R.drawable.flight_point_on0av);
				if (position != i) {
					imageViews[i]
							.setBackgroundResource(R.drawable.flight_point_off0av);
				}
			}

		}

		@Override
		public void onPageSelected(final int arg0) {
		}
	};

	/**
	 * Sends back the whole flight plus "FLIGHTSEATNumber", the index into the flight's seat list
	 * taken from the button tag.
	 */
	private View.OnClickListener sureButtonOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int i = (Integer) view.getTag();
			Intent intent = new Intent();

			intent.putExtra("FLIGHT", localflight.toByteArray());
			intent.putExtra("FLIGHTSEATNumber", i);

			setResult(RESULT_OK, intent);
			CommonFlySeatActivity.this.finish();

		}

	};

	private View.OnClickListener backOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			CommonFlySeatActivity.this.finish();
		}

	};

	/**
	 * Shows the number in a custom dialog. The positive button fires ACTION_CALL with a tel: URI
	 * in a new task, which dials straight away and needs the CALL_PHONE permission. The negative
	 * button cancels the dialog.
	 */
	public void makePhoneCall(final String phoneNumber) {
		AlertDialog phoneCall = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = this.getLayoutInflater();
		View view = inflater.inflate(R.layout.alert_dialog, null);
		TextView messageTextView = (TextView) view.findViewById(R.id.message);
		messageTextView.setText(phoneNumber);
		phoneCall.setTitle(getString(R.string.make_phone_call));
		phoneCall.setView(view);
		phoneCall.setButton(DialogInterface.BUTTON_POSITIVE, getResources()
				.getString(R.string.call),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Intent.ACTION_CALL);
						intent.setData(Uri.parse("tel:" + phoneNumber));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				});
		phoneCall.setButton(DialogInterface.BUTTON_NEGATIVE, ""
				+ getBaseContext().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
					}
				});
		phoneCall.show();
	}

	/**
	 * Opens the call dialog with a fixed number.
	 */
	View.OnClickListener consult_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			CommonFlySeatActivity.this.makePhoneCall("4000-000-000");
		}
	};

}
