/*
 * Collects a hotel guest's Chinese and English names, checks them, and hands them back to the
 * calling screen as a serialized Person. When the intent carries a "person" byte array, the screen
 * edits that guest instead of adding one: the Chinese name is shown locked and the "id" extra is
 * kept for the result. The confirm handler checks the Chinese name with isChinese and the English
 * name with isEnglishNameform. It then asks isExistPerson whether the local Person table already
 * holds the same guest, and only if not does it finish with RESULT_OK.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.db.PersonDBHelper;
import com.brivovia.travel.protos.AirHotelProtos;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonHotelLoginPersonAddActivity extends Activity{
	
	private ImageButton cancel_button;
	private EditText China_Name_EditText;
	private EditText English_Name_EditText;
	private Button back_button,ok_button;
	/**
	 * Rebuilt from scratch on every confirm that passes validation, so nothing from an earlier
	 * attempt carries over.
	 */
	private com.brivovia.travel.protos.AirHotelProtos.Person.Builder person = null;
	private Context mContext;
	/**
	 * Stays -1 when adding a guest; only edit mode replaces it with the caller's "id" extra, which
	 * is passed straight back in the result.
	 */
	private int id = -1;
	private com.brivovia.travel.protos.AirHotelProtos.Person UpdatePerson; // 修改的实例
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_hotel_login_person_add);
		ActivityMange.getInstance().addActivity(this);
		cancel_button = (ImageButton)findViewById(R.id.cancel_button);
		China_Name_EditText = (EditText)findViewById(R.id.China_Name_EditText);
		English_Name_EditText = (EditText)findViewById(R.id.English_Name_EditText);
		ok_button = (Button)findViewById(R.id.ok_button);
		ok_button.setOnClickListener(ok_buttonOnClickListener);
		mContext = this;
		// A missing extra means add mode, and every field then keeps its default.
		byte data[] = getIntent().getByteArrayExtra("person");
		if (data != null) {
			try {
				UpdatePerson = com.brivovia.travel.protos.AirHotelProtos.Person.parseFrom(data);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
			id = getIntent().getIntExtra("id", -1);
			// In edit mode the Chinese name cannot be changed, so only the English name can differ
			// from the guest being edited.
			China_Name_EditText.setEnabled(false);
			China_Name_EditText.setText(""+UpdatePerson.getName());
			English_Name_EditText.setText(""+UpdatePerson.getNameEnglish());
		}

		// Closing through this button calls finish without setResult, so the caller receives
		// RESULT_CANCELED and no Person.
		cancel_button.setOnClickListener(back_buttonOnClickListener);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
	}
	
	private View.OnClickListener back_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CommonHotelLoginPersonAddActivity.this.finish();
		}
	};
	
	private  View.OnClickListener ok_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Set false once the Chinese-name check fails, so that case shows only its own toast
			// and skips the English checks and the save.
			boolean isToast = true;
			String China_Name = China_Name_EditText.getText().toString().trim();
			String English_Name = English_Name_EditText.getText().toString().trim();
			if (China_Name == null || China_Name.equals("")) {
				Toast.makeText(CommonHotelLoginPersonAddActivity.this, "请输入中文名字", Toast.LENGTH_LONG).show();
				return;
			} else {
				// For example "张三" passes, but "张三A" fails because the ASCII letter lies outside
				// every accepted Unicode block.
				boolean is = isChinese(China_Name);
				if (is == false) {
					Toast.makeText(CommonHotelLoginPersonAddActivity.this, "请输入中文", Toast.LENGTH_LONG).show();
					isToast = false;
				}
				if (isToast) {
					if (English_Name.equals("") || English_Name == null) {
						Toast.makeText(CommonHotelLoginPersonAddActivity.this, "请输入英文名字", Toast.LENGTH_LONG).show();
						return;
					} else if (isEnglishNameform(English_Name)) {
						person = com.brivovia.travel.protos.AirHotelProtos.Person.newBuilder();
						// The age type is taken from enum number 1 and is never read from the
						// form.
						com.brivovia.travel.protos.AirHotelProtos.PersonAgeType PersonAgeType = com.brivovia.travel.protos.AirHotelProtos.PersonAgeType.valueOf(1);
						person.setAgeType(PersonAgeType);
						person.setName(China_Name);
						person.setNameEnglish(English_Name);
						// The duplicate check compares the built Person against stored rows before
						// anything is returned.
						if (!isExistPerson(person.build())) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putInt("id", id);
							// The result tells the caller whether to insert or replace: 1 means a
							// new guest, 2 means an edit. The payload goes under "Person" with a
							// capital P, while the incoming extra was read as "person".
							bundle.putInt("isAdd", UpdatePerson == null ? 1 : 2);
							bundle.putByteArray("Person", person.build().toByteArray());
							intent.putExtras(bundle);
							setResult(Activity.RESULT_OK, intent);
							CommonHotelLoginPersonAddActivity.this.finish();
						} else {
							Toast.makeText(CommonHotelLoginPersonAddActivity.this, "已经添加了该入住人", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(CommonHotelLoginPersonAddActivity.this, "请输入正确的格式如alex/zhao", Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	};
	
	/**
	 * A character counts as Chinese if it falls in any of the listed blocks, so full-width
	 * letters, CJK punctuation and general punctuation such as dashes also pass, while ASCII
	 * letters, digits and spaces do not.
	 */
	public static boolean isChinese(char a) {
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(a);
		return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
				|| ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
	}
	
	/**
	 * Scans every character without stopping early and logs each per-character result; an empty
	 * string returns true.
	 */
	public boolean isChinese(String strName) {
		char[] ch = strName.toCharArray();
		boolean isChinese = true;
		for (int i = 0; i < ch.length; i++) {
			char c = ch[i];
			if (isChinese(c)) {
				System.out.println(this.isChinese(c));
			} else {
				System.out.println(this.isChinese(c));
				isChinese = false;
			}
		}
		return isChinese;
	}
	// 验证英文名字格式，如 alex/zhao
	public boolean isEnglishNameform(String EnglishName) {
		// The whole input must be word characters, one slash, then word characters. For example
		// "alex/zhao" and "alex2/zhao" match, while "alex zhao", "/zhao" and "a/b/c" do not.
		String regex = "\\w+\\/" + "\\w+";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(EnglishName);
		return m.matches();
	}
	
	/**
	 * Returns true when any Person row with personType "2" has the same Chinese and English names
	 * and belongs to the current session's Token and LoginID.
	 */
	public boolean isExistPerson(AirHotelProtos.Person person) {
		SQLiteDatabase db = PersonDBHelper.getHelper(mContext).getReadableDatabase();
		String Token = TravelApplication.getInstance().getToken();
		String LoginID = TravelApplication.getInstance().getLoginID();
		Cursor cursor = null;
		// Both Token and LoginID must be non-empty to match on the session; otherwise the lookup
		// targets rows saved with empty values for both.
		if(Token!=null&&!Token.equals("")&&LoginID!=null&&!LoginID.equals("")){
			 cursor = db.query("Person", new String[] { "_id" }, " name=?"
						+ " and nameEnglish=?" + " and personType=? "
						+ " and Token=?"
						+ " and LoginID=?",
				new String[] { person.getName() + "", person.getNameEnglish()+"",  "2",
						Token, LoginID }, null, null, null);
		}else{
			// 未登录时保存的人员，Token和LoginID为空
			cursor = db.query("Person", new String[] { "_id" }, " name=?"
					+ " and nameEnglish=?" + "and  personType=?"
					+ " and  Token=?"
					+ " and LoginID=?",
					new String[] { person.getName() + "", person.getNameEnglish()+"",  "2",
							"", "" }, null, null, null);
		}
		 
		// Any matching row counts as a duplicate; the cursor and the database are closed on both
		// outcomes.
		boolean isExist = false;
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				isExist = true;
				cursor.close();
				db.close();
			} else {
				isExist = false;
				cursor.close();
				db.close();
			}
		}
		return isExist;
	}
}
