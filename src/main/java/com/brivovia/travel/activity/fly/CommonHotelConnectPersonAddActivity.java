/*
 * One form serves both adding and editing a contact. When the intent's "person" extra parses as a
 * Person, the form switches to edit mode: the title changes, the name and phone are filled in and
 * the "id" extra is kept. OK checks that both fields have text and returns a Bundle holding isAdd
 * (1 for add, 2 for edit), the new Person's bytes under "Person", and the id when one was given.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.protos.AirHotelProtos.PersonAgeType;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 添加、修改联系人（姓名和电话）
 */
public class CommonHotelConnectPersonAddActivity extends Activity {

	private EditText China_Name_EditText;
	private EditText PhoneNumber_EditText;
	private Person UpdatePerson; // 修改的联系人
	/**
	 * -1 means no id; it only changes in edit mode, so an added contact is returned without an
	 * "id" entry.
	 */
	private int id = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_hotel_connect_person_add);
		ActivityMange.getInstance().addActivity(this);
		ImageButton cancel_button = (ImageButton) findViewById(R.id.cancel_button);
		China_Name_EditText = (EditText) findViewById(R.id.China_Name_EditText);
		PhoneNumber_EditText = (EditText) findViewById(R.id.PhoneNumber_EditText);
		Button ok_button = (Button) findViewById(R.id.ok_button);
		cancel_button.setOnClickListener(back_buttonOnClickListener);
		ok_button.setOnClickListener(ok_buttonOnClickListener);
		byte[] data = getIntent().getByteArrayExtra("person");
		if (data != null) {
			// If the bytes do not parse, the error is printed and UpdatePerson stays null, so the
			// screen behaves as an add form.
			try {
				UpdatePerson = Person.parseFrom(data);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}
		if (UpdatePerson != null) {
			((TextView) findViewById(R.id.local_connect_detail_title)).setText("修改联系人");
			id = getIntent().getIntExtra("id", -1);
			China_Name_EditText.setText(UpdatePerson.getName());
			PhoneNumber_EditText.setText(UpdatePerson.getPhone());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}

	private View.OnClickListener back_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	private View.OnClickListener ok_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String name = China_Name_EditText.getText().toString().trim();
			String phone = PhoneNumber_EditText.getText().toString().trim();
			if (name.equals("")) {
				Toast.makeText(CommonHotelConnectPersonAddActivity.this, "请输入姓名", Toast.LENGTH_LONG).show();
				return;
			}
			if (phone.equals("")) {
				Toast.makeText(CommonHotelConnectPersonAddActivity.this, "请输入联系电话", Toast.LENGTH_LONG).show();
				return;
			}
			// The result is built from the two fields alone, so fields of an edited Person other
			// than name and phone are not copied, and the age type is always ADULT.
			Person person = Person.newBuilder().setName(name).setPhone(phone)
					.setAgeType(PersonAgeType.ADULT).build();
			Bundle bundle = new Bundle();
			if (id != -1) {
				bundle.putInt("id", id);
			}
			// 1 when the form was opened without a parsable person (add), 2 when editing.
			bundle.putInt("isAdd", UpdatePerson == null ? 1 : 2);
			bundle.putByteArray("Person", person.toByteArray());
			Intent intent = new Intent();
			intent.putExtras(bundle);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};
}
