/*
 * Form for adding a credit card. The spinners offer expiry years from this year to ten years on,
 * months 1 to 12, and the ID types from AppManager.getcards(). The OK button checks that the card
 * number and holder name are filled in, builds a CreditCard protobuf and returns its serialized
 * bytes under "CreditCard" with RESULT_OK, so the caller has to parse the bytes back into a
 * CreditCard.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos.CreditCard;
import com.brivovia.travel.protos.AppProtos.NameIdPair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加信用卡：卡号、CCV、持卡人、有效期、证件类型和号码
 */
public class CommonFlyHotelCardAddActivity extends Activity {

	private EditText Card_Number_EditText, CCV_EditText, Card_UserName_EditText, paperworkNumber_EditText;
	private Spinner Userful_yearSpinner, Userful_monthSpinner, Choose_paperwork_Type;
	/**
	 * Kept as a field so the OK handler can map the year spinner's position back to a year:
	 * position i is the current year plus i.
	 */
	private final List<Integer> years = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fly_hotel_card_add);
		ActivityMange.getInstance().addActivity(this);
		Card_Number_EditText = (EditText) findViewById(R.id.Card_Number_EditText);
		CCV_EditText = (EditText) findViewById(R.id.CCV_EditText);
		Card_UserName_EditText = (EditText) findViewById(R.id.Card_UserName_EditText);
		paperworkNumber_EditText = (EditText) findViewById(R.id.paperworkNumber_EditText);
		Userful_yearSpinner = (Spinner) findViewById(R.id.Userful_yearSpinner);
		Userful_monthSpinner = (Spinner) findViewById(R.id.Userful_monthSpinner);
		Choose_paperwork_Type = (Spinner) findViewById(R.id.Choose_paperwork_Type);

		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		// 0 to 10 inclusive gives 11 years.
		for (int i = 0; i <= 10; i++) {
			years.add(thisYear + i);
		}
		List<Integer> months = new ArrayList<Integer>();
		// Months are listed in order, so the selected position plus one is the month number:
		// position 0 is January.
		for (int i = 1; i <= 12; i++) {
			months.add(i);
		}
		List<String> cardTypes = new ArrayList<String>();
		// The names are added in getcards() order, so the spinner position indexes the same list
		// again at OK time; this only holds while getcards() keeps the same order.
		for (NameIdPair cardType : AppManager.getInstance().getcards()) {
			cardTypes.add(cardType.getName());
		}
		Userful_yearSpinner.setAdapter(new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, years));
		Userful_monthSpinner.setAdapter(new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, months));
		Choose_paperwork_Type.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cardTypes));

		findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.ok_button).setOnClickListener(okOnClickListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}

	private View.OnClickListener okOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String number = Card_Number_EditText.getText().toString().trim();
			String name = Card_UserName_EditText.getText().toString().trim();
			// Only the number and the name are required; CCV and ID number may be left empty.
			if (number.equals("")) {
				Toast.makeText(CommonFlyHotelCardAddActivity.this, "请输入卡号", Toast.LENGTH_LONG).show();
				return;
			}
			if (name.equals("")) {
				Toast.makeText(CommonFlyHotelCardAddActivity.this, "请输入持卡人姓名", Toast.LENGTH_LONG).show();
				return;
			}
			// With the year spinner at position 2 and the month spinner at 0, the card gets the
			// current year plus 2 and month 1; the ID type id comes from the getcards() entry at
			// the chosen position.
			CreditCard card = CreditCard.newBuilder().setNumber(number).setName(name)
					.setCcv(CCV_EditText.getText().toString().trim())
					.setValidDateYear(years.get(Userful_yearSpinner.getSelectedItemPosition()))
					.setValidDateMonth(Userful_monthSpinner.getSelectedItemPosition() + 1)
					.setIdCardTypeId(AppManager.getInstance().getcards().get(Choose_paperwork_Type.getSelectedItemPosition()).getId())
					.setIdCardNumber(paperworkNumber_EditText.getText().toString().trim()).build();
			Intent intent = new Intent();
			intent.putExtra("CreditCard", card.toByteArray());
			setResult(RESULT_OK, intent);
			finish();
		}
	};
}
