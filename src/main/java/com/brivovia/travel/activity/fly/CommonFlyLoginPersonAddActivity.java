/*
 * Collects one boarding passenger's details in a form, checks them, and returns them to the caller
 * as a serialized Person in the activity result. When the starting intent carries Person bytes
 * under "person", onCreate fills the form from them and the result is marked as an edit (isAdd 2,
 * with the caller's id); otherwise it is an add (isAdd 1). The fields AgeType, Gendertype and
 * CardSelectedId hold the choices made through radio groups, list dialogs and a pop-up choice
 * window, and the OK handler reads them together with the text views. Dates come from a wheel
 * picker that writes "yyyy.MM.dd" text, which OK converts to an int. Duplicates are looked up in a
 * local SQLite table when no login token is held, and in FlyHotelMission's passenger list
 * otherwise.
 */
package com.brivovia.travel.activity.fly;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.synolia.demo.wheelview.NumericWheelAdapter;
import com.synolia.demo.wheelview.OnWheelChangedListener;
import com.synolia.demo.wheelview.WheelView;
import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.common.SortAdapter_RadioButton;
import com.brivovia.travel.activity.adapter.common.SortAdapter_RadioButton.SortViewHolder;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.db.PersonDBHelper;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.protos.AirHotelProtos.PersonAgeType;
import com.brivovia.travel.protos.AirHotelProtos.PersonGender;
import com.brivovia.travel.protos.AppProtos.NameIdPair;
import com.brivovia.travel.util.CheckCardUtil;
import com.brivovia.travel.util.DataConversion;
import com.brivovia.travel.util.TravelUtil;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加登机人Activity
 */
public class CommonFlyLoginPersonAddActivity extends Activity {

	/**
	 * cancelButton belongs to the choice pop-up and is reassigned each time choiceWindow runs; the
	 * other two are the form's own buttons.
	 */
	private ImageButton ok_button, cancel_button, cancelButton;
	/**
	 * BirthdayViewGroup is shown only for children; CardNumberViewGroup is hidden for a child
	 * whose card type is "其他".
	 */
	private ViewGroup BirthdayViewGroup, CardNumberViewGroup, CardPlaceViewGroup;
	private EditText name_EditText, CardNumber_EditText;
	private TextView AgeType_TextView, Gendertype_TextView, Card_Type_TextView,
			paperwork_Date, Birthday_Date, NumberCheck,
			English_Name_notice, local_route_detail_titleTextView;
	private RadioGroup person_RadioGroup, sex_RadioGroup;
	private RadioButton AdautlRadioButton, ChildrenRadioButton, ManRadioButton,
			WonmenRadioButton;
	private ImageButton English_Name_noticeImageButton;

	private Dialog dialog;

	private Context mContext;

	/**
	 * nationalityName and nationalityId are parallel arrays, rebuilt from AppManager each time the
	 * nationality list opens; one row position indexes both.
	 */
	String[] nationalityName;
	int[] nationalityId;
	/**
	 * Id of the nationality last tapped in the choice window, read from nationalityId at the
	 * tapped row.
	 */
	private int NationalitySelectedId;
	private PopupWindow popupWindow, filterWindow;
	/**
	 * Top padding for the choice pop-up, read in onCreate; it stays 0 when the lookup fails.
	 */
	private int statusBarHeight;
	private View popupView;

	private LayoutInflater lay;

	/**
	 * Tells the shared row-click listener which list is open: 0 for nationality, 1 for card type.
	 */
	private int filterFlag;

	private List<NameIdPair> nationalitysList = null;

	/**
	 * CardTypeName and CardTypeId are parallel arrays built from CardList each time the card-type
	 * list opens.
	 */
	private List<NameIdPair> CardList = null;
	private String[] CardTypeName;
	private int[] CardTypeId;
	/**
	 * Card type id in use, set from a tapped row or, when editing, from the passed Person. Id 1
	 * turns on the 18-character identity number checks in the watcher and in the OK handler.
	 */
	private int CardSelectedId;

	/**
	 * Adapter of the choice window now shown; it is replaced on every choiceWindow call and
	 * refreshed by the row-click listener.
	 */
	private SortAdapter_RadioButton sortAdapter_RadioButton;

	private Button filterButton;

	/**
	 * Cancel closes the form without calling setResult, so the caller gets RESULT_CANCELED and no
	 * Person.
	 */
	private View.OnClickListener back_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CommonFlyLoginPersonAddActivity.this.finish();

		}
	};

	// 登机人年龄设置
	RadioGroup.OnCheckedChangeListener AdultRadioGroup = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// AgeType 0 is adult and 1 is child. The OK handler sends AgeType + 1 as
			// PersonAgeType, so an adult goes out as 1 and a child as 2. Only children get the
			// birthday row, and an adult always has the number row.
			if (checkedId == AdautlRadioButton.getId()) {
				AgeType = 0; // 成人
				AgeType_TextView.setText("成人");
				BirthdayViewGroup.setVisibility(View.GONE);
				CardNumberViewGroup.setVisibility(View.VISIBLE);
				CardNumberViewGroup
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.addcheckinperson_bg20av13));
			} else if (checkedId == ChildrenRadioButton.getId()) {
				AgeType = 1; // 儿童
				// Unlike the adult branch, this one leaves the visibility of CardNumberViewGroup
				// alone, so a row hidden earlier for "其他" stays hidden.
				BirthdayViewGroup.setVisibility(View.VISIBLE);
				CardNumberViewGroup.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.addcheckinperson_bg20av));
				AgeType_TextView.setText("儿童");
			}
		}
	};

	// 登机人性别设置
	RadioGroup.OnCheckedChangeListener SexRadioGroup = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The OK handler sends Gendertype 0 as PersonGender 1 and Gendertype 1 as PersonGender
			// 2. This group does not update Gendertype_TextView.
			if (checkedId == ManRadioButton.getId()) {
				Gendertype = 0; // 男

			} else if (checkedId == WonmenRadioButton.getId()) {
				Gendertype = 1; // 女
			}

		}
	};

	/**
	 * 添加登机人 时间设置
	 */

	private String TempSelectDate; // 选择过程 临时变量

	/**
	 * Tells the picker's confirm button which date to write: 1 for the certificate date, 2 for the
	 * birthday. While it is 0, confirm writes nothing.
	 */
	private int TagDate = 0;
	private View.OnClickListener paperwork_DateOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// This call only shows the picker. Its confirm button runs on a later click, so
			// TagDate, set just after, is already in place when a choice is confirmed.
			showDateTimePicker(v);

			TagDate = 1;

		}
	};

	private View.OnClickListener Birthday_DateOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			showDateTimePicker(v);

			TagDate = 2;
		}
	};

	/**
	 * 添加登机人OK
	 */
	private static int START_YEAR = 1900, END_YEAR = 2050;

	// 空的登机人
	private Person.Builder person = null;

	/**
	 * The passenger passed in for editing, or null when adding. When it is set, its card number
	 * and type let an unchanged identity number skip the duplicate and format checks, and its
	 * phone is carried into the result.
	 */
	private Person UpdatePerson = null;
	/**
	 * Caller's id for the edited passenger, echoed back in the result; -1 means none, and then no
	 * "id" is written to the bundle.
	 */
	private int id = -1;

	/**
	 * Sent back as "isAdd": 1 for a new passenger, 2 once onCreate has loaded one for editing.
	 */
	private int isAdd = 1;

	private View.OnClickListener OK_buttonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A fresh builder on every tap, so values from an earlier rejected attempt never carry
			// into this one.
			person = Person.newBuilder();

			// 下面是从界面控件获取数据
			String name = name_EditText.getText().toString().trim(); // 姓名
			String Birthday_DateS = Birthday_Date.getText().toString().trim();// 登机人年龄
			String Card_Type = Card_Type_TextView.getText().toString().trim();// 登机人证件类型
			// Copied once, so every check and the stored CardTypeId use the same id.
			int loaclCardSelectedId = CardSelectedId;
			String CardNumber = CardNumber_EditText.getText().toString().trim();// 登机人证件号码
			String paperwork_DateS = paperwork_Date.getText().toString().trim();// 登机人证件签发日期

			// Later checks run only while finish is still true, so usually just the first failing
			// rule shows a toast. Both name checks always run, but an empty name passes isChinese
			// because it has no characters, so only one name toast appears.
			boolean finish = true; // 检测输入有效性验证
			// Birthday stays 0 for adults, and CardValidDate stays 0 while no certificate date is
			// picked. Both are stored as they are.
			int Birthday = 0;
			int CardValidDate = 0;
			if (!paperwork_DateS.equals("")) {
				try {
					// Dots are stripped first, so a picked "yyyy.MM.dd" reaches DataConversion as
					// yyyyMMdd. A ParseException is only printed: the date stays 0 and the save
					// goes on.
					CardValidDate = (int) new DataConversion().StringTolongForDate(paperwork_DateS.replace(".", ""));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			/**
			 * 成人登机人检查
			 */
			if (AgeType == 0) {
				if (name.equals("") || name == null) {
					finish = false;
					Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_LONG).show();
				}

				// A name passes if it is all Chinese characters, or if it is word characters, one
				// slash and more word characters, e.g. ZHANG/SAN.
				if (!(isChinese(name) || isEnglishNameform(name))) {
					finish = false;
					Toast.makeText(mContext, "姓名英文格式不正确，请查看填写说明",
							Toast.LENGTH_LONG).show();
				}
				if (finish) {
					if ((Card_Type == null || Card_Type.equals(""))) {
						finish = false;
						Toast.makeText(mContext, "选择好证件类型", Toast.LENGTH_LONG)
								.show();
					}
				}

				// 判断证件号码
				if (finish) {
					if (CardNumber == null || CardNumber.equals("")) {
						finish = false;
						Toast.makeText(mContext, "请输入证件号码", Toast.LENGTH_LONG)
								.show();
					}
				}

				if (finish) {
					// Only card type id 1 gets the identity number rules below; any other type
					// accepts any non-empty number.
					if (loaclCardSelectedId == 1) {
						// This turns false only when editing a passenger whose stored type was 1
						// and whose number is unchanged. The checks are then skipped, so the
						// stored passenger is not reported as a duplicate of itself.
						boolean isExistCardNumber = true;
						if (UpdatePerson != null) {
							if (CardNumber.equals(UpdatePerson.getCardNumber())
									&& UpdatePerson.getCardTypeId() == 1) {
								isExistCardNumber = false;
							}
						}
						if (isExistCardNumber) {
							// When editing, the length is checked first and the duplicate lookup
							// runs only for 18 characters. When adding, the lookup runs first and
							// the length is checked only if the number is unused.
							if (UpdatePerson != null) {
								if (CardNumber.length() == 18) {
									if (isExistCardNumber(CardNumber)) {
										finish = false;
										Toast.makeText(mContext, "身份证已使用",
												Toast.LENGTH_LONG).show();

									}

									CheckCardUtil c = new CheckCardUtil();
									// checkCertiCode returning 0 counts as a valid number; any
									// other value rejects it.
									int result = c.checkCertiCode(CardNumber);
									if (finish && result != 0) {
										finish = false;
										Toast.makeText(mContext, "请输入正确的身份证号码",
												Toast.LENGTH_LONG).show();

									}
								} else if (CardNumber.length() < 18) {
									finish = false;
									Toast.makeText(mContext, "请输入18位数身份证号码",
											Toast.LENGTH_LONG).show();
								} else if (CardNumber.length() > 18) {
									finish = false;
									Toast.makeText(mContext, "请输入18位数身份证号码",
											Toast.LENGTH_LONG).show();
								}
							} else {
								if (isExistCardNumber(CardNumber)) {
									finish = false;
									Toast.makeText(mContext, "身份证已使用",
											Toast.LENGTH_LONG).show();
								} else {
									if (CardNumber.length() == 18) {
										CheckCardUtil c = new CheckCardUtil();
										int result = c
												.checkCertiCode(CardNumber);
										if (result != 0) {
											finish = false;
											Toast.makeText(mContext,
													"请输入正确的身份证号码",
													Toast.LENGTH_LONG).show();
										}
									} else if (CardNumber.length() < 18) {
										finish = false;
										Toast.makeText(mContext, "请输入18位数身份证号码",
												Toast.LENGTH_LONG).show();
									} else if (CardNumber.length() > 18) {
										finish = false;
										Toast.makeText(mContext, "请输入18位数身份证号码",
												Toast.LENGTH_LONG).show();
									}
								}
							}
						}
					}
				}

				if (finish) {

					// Gendertype 0 maps to PersonGender 1 and anything else maps to 2, the reverse
					// of the mapping onCreate uses when loading a passenger.
					int Gendertype_Id = 1;
					if (Gendertype == 0) {
						Gendertype_Id = 1;
					} else {
						Gendertype_Id = 2;
					}
					PersonAgeType personAgeType = PersonAgeType
							.valueOf(AgeType + 1);
					PersonGender personGender = PersonGender
							.valueOf(Gendertype_Id);

					person.setName(name);
					person.setAgeType(personAgeType);
					person.setGender(personGender);
					person.setCardTypeId(loaclCardSelectedId);
					person.setCardNumber(CardNumber);
					person.setBirthday(Birthday);
					// An edited passenger keeps the phone saved with it.
					person.setPhone(UpdatePerson == null ? "" : UpdatePerson.getPhone());
					person.setCardValidDate(CardValidDate);
					boolean isExistPerson = false;

					// The built message is compared against the stored or listed passengers, and a
					// full match blocks the save.
					isExistPerson = isExistPerson(person.build());

					if (!isExistPerson) {

						Intent intent = new Intent();
						Bundle bundle = new Bundle();

						// Result extras: "id" only when editing, then "isAdd", then the Person as
						// protobuf bytes under "Person". That key has a capital P, unlike the
						// "person" extra read in onCreate.
						if (id != -1) {
							bundle.putInt("id", id);
						}
						bundle.putInt("isAdd", isAdd);
						bundle.putByteArray("Person", person.build()
								.toByteArray());
						intent.putExtras(bundle);
						// 添加成功
						CommonFlyLoginPersonAddActivity.this.setResult(
								Activity.RESULT_OK, intent);
						CommonFlyLoginPersonAddActivity.this.finish();
					} else {
						Toast.makeText(mContext, "该登机人资料已经添加过了",
								Toast.LENGTH_LONG).show();
					}

				}

			} else {

				/**
				 * 儿童登机人检查
				 */
				if (name.equals("") || name == null) {
					finish = false;
					Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_LONG).show();
				}
				// 姓名必须是中文
				if (!isChinese(name)) {
					// The English slash form accepted for adults is refused for a child.
					finish = false;
					Toast.makeText(mContext, "请输入中文", Toast.LENGTH_LONG).show();

				}

				if (finish) {
					if ((Card_Type == null || Card_Type.equals(""))) {
						finish = false;
						Toast.makeText(mContext, "选择好证件类型", Toast.LENGTH_LONG)
								.show();
					}
				}

				// 判断证件号码
				if (finish) {
					// For card type "其他" an empty number is allowed, and the number row is
					// hidden until another type is picked.
					if ((CardNumber == null || CardNumber.equals(""))
							&& !Card_Type.equals("其他")) {
						finish = false;
						Toast.makeText(mContext, "请输入证件号码", Toast.LENGTH_LONG)
								.show();
					}
					// The row is hidden even if a later check fails, which matches what the type
					// list does when "其他" is tapped.
					if (Card_Type.equals("其他"))// 如果是其他类型则可以不用输入证件号码
					{
						CardNumberViewGroup.setVisibility(View.GONE);
					}
				}

				if (finish) {
					// Same identity number rules as the adult branch; here the duplicate toast for
					// a new passenger speaks of any card number.
					if (loaclCardSelectedId == 1) {
						boolean isExistCardNumber = true;
						if (UpdatePerson != null) {
							if (CardNumber.equals(UpdatePerson.getCardNumber())
									&& UpdatePerson.getCardTypeId() == 1) {
								isExistCardNumber = false;
							}
						}
						if (isExistCardNumber) {
							if (UpdatePerson != null) {
								if (CardNumber.length() == 18) {
									if (isExistCardNumber(CardNumber)) {
										finish = false;
										Toast.makeText(mContext, "身份证已使用",
												Toast.LENGTH_LONG).show();

									}

									CheckCardUtil c = new CheckCardUtil();
									int result = c.checkCertiCode(CardNumber);
									if (result != 0) {
										finish = false;
										Toast.makeText(mContext, "请输入正确的身份证号码",
												Toast.LENGTH_LONG).show();

									}
								} else if (CardNumber.length() < 18) {
									finish = false;
									Toast.makeText(mContext, "请输入18位数身份证号码",
											Toast.LENGTH_LONG).show();
								} else if (CardNumber.length() > 18) {
									finish = false;
									Toast.makeText(mContext, "请输入18位数身份证号码",
											Toast.LENGTH_LONG).show();
								}
							} else {
								if (isExistCardNumber(CardNumber)) {
									finish = false;
									Toast.makeText(mContext, "证件号已使用",
											Toast.LENGTH_LONG).show();
								} else {
									if (CardNumber.length() == 18) {
										CheckCardUtil c = new CheckCardUtil();
										int result = c
												.checkCertiCode(CardNumber);
										if (result != 0) {
											finish = false;
											Toast.makeText(mContext,
													"请输入正确的身份证号码",
													Toast.LENGTH_LONG).show();
										}
									} else if (CardNumber.length() < 18) {
										finish = false;
										Toast.makeText(mContext, "请输入18位数身份证号码",
												Toast.LENGTH_LONG).show();
									} else if (CardNumber.length() > 18) {
										finish = false;
										Toast.makeText(mContext, "请输入18位数身份证号码",
												Toast.LENGTH_LONG).show();
									}
								}
							}
						}
					}
				}

				// 判断出生日期
				if (finish) {
					// Unlike an adult, a child must have a birthday, and here a failed conversion
					// does block the save.
					if (Birthday_DateS == null || Birthday_DateS.equals("")) {
						finish = false;
						Toast.makeText(mContext, "请选择出生日期", Toast.LENGTH_LONG)
								.show();
					} else {
						try {
							Birthday = (int) new DataConversion()
									.StringTolongForDate(Birthday_DateS.replace(
											".", ""));
						} catch (ParseException e) {
							e.printStackTrace();
							finish = false;
							Toast.makeText(mContext, "日期转换出错不能添加",
									Toast.LENGTH_LONG).show();
						}
					}
				}

				// Worked out outside the finish test, but used only once every check has passed.
				int Gendertype_Id = 1;
				if (Gendertype == 0) {
					Gendertype_Id = 1;
				} else {
					Gendertype_Id = 2;
				}
				PersonAgeType personAgeType = PersonAgeType
						.valueOf(AgeType + 1);
				PersonGender personGender = PersonGender.valueOf(Gendertype_Id);

				if (finish) {

					person.setName(name);
					person.setAgeType(personAgeType);
					person.setGender(personGender);
					person.setCardTypeId(loaclCardSelectedId);
					person.setCardNumber(CardNumber);
					person.setBirthday(Birthday);
					// An edited passenger keeps the phone saved with it.
					person.setPhone(UpdatePerson == null ? "" : UpdatePerson.getPhone());
					person.setCardValidDate(CardValidDate);
					boolean isExistPerson = false;

					isExistPerson = isExistPerson(person.build());

					if (!isExistPerson) {

						Intent intent = new Intent();
						Bundle bundle = new Bundle();

						if (id != -1) {
							bundle.putInt("id", id);
						}
						bundle.putInt("isAdd", isAdd);
						bundle.putByteArray("Person", person.build()
								.toByteArray());
						intent.putExtras(bundle);
						// 添加成功
						CommonFlyLoginPersonAddActivity.this.setResult(
								Activity.RESULT_OK, intent);
						CommonFlyLoginPersonAddActivity.this.finish();
					} else {
						Toast.makeText(mContext, "该登机人已经添加过了",
								Toast.LENGTH_LONG).show();
					}
				}
			}
			/**
			 * 儿童检查 结束了
			 */
		}
	};

	View.OnClickListener CardNumberEditOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		}
	};

	/**
	 * Reacts to each change of the number field. With no card type chosen it wipes the text; for
	 * card type 1 it writes a live verdict into NumberCheck.
	 */
	TextWatcher CardNumberEditTextWatcher = new TextWatcher() {
		private CharSequence temp;// 临时字符
		private int selectionStart;
		private int selectionEnd;
		private boolean isEdit = true;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

			// Kept for afterTextChanged, which bases its length test on this sequence.
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

			// Warns on each change while no card type is chosen; afterTextChanged then clears the
			// text.
			if ((Card_Type_TextView.getText().toString().trim().equals(""))) {

				Toast.makeText(mContext, "请先选择证件类型", Toast.LENGTH_SHORT).show();

			}

		}

		@Override
		public void afterTextChanged(Editable s) {

			if ((Card_Type_TextView.getText().toString().trim().equals(""))) {

				// Clearing edits the field again, so the watcher runs once more on the now empty
				// text.
				s.clear();
				return;

			} else if (CardSelectedId == 1) {

				// A length of 18 gets the checksum verdict, and any other length gets the length
				// hint. For other card types NumberCheck is left as it was.
				if (temp.length() == 18) {
					CheckCardUtil c = new CheckCardUtil();
					int result = c.checkCertiCode(temp.toString());
					if (result == 0) {

						NumberCheck.setText("有效");
					} else {

						NumberCheck.setText("无效");
					}
				} else if (temp.length() < 18) {

					NumberCheck.setText("请输入18位数身份证号码");
				} else if (temp.length() > 18) {
					NumberCheck.setText("请输入18位数身份证号码");
				}
			}

		}
	};

	/** 输入不能为汉字 **/
	InputFilter[] mInputFilter = new InputFilter[] { new InputFilter() {
		@Override
		// 判断非法字符
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			// A chunk is dropped only when every character in it lies in the Chinese blocks, so a
			// chunk mixing a letter with a Han character is kept whole. An empty source also
			// counts as Chinese and gets "", which has the same effect.
			if (isChinese(source.toString())) {

				return "";
			}

			return source;
		}
	} };

	// 选择用户类型

	private int AgeType = 0;

	private View.OnClickListener AgeType_TextViewOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The list always opens with the first entry checked, whatever AgeType currently
			// holds. 取消 restores the type held before.
			final int AgeTypeBefore = AgeType;
			AlertDialog.Builder builderList = new AlertDialog.Builder(mContext)
					.setTitle("单选框")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setSingleChoiceItems(
							new String[] { "成人", "儿童" },
							0,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// The choice is stored as soon as an item is tapped. Confirm
									// brings the label and the rows in line with it.
									AgeType = which;
								}
							})
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// 用户选择要添加的登机人的 年龄类型
									 if (AgeType == 0) //成人
									 {
										 // Makes the same label and row changes as the radio group
										 // does for an adult, but the radio buttons keep their old
										 // state.
										 AgeType_TextView.setText("成人");
										 BirthdayViewGroup.setVisibility(View.GONE);
										 CardNumberViewGroup.setVisibility(View.VISIBLE);
										 CardNumberViewGroup.setBackgroundDrawable(getResources().getDrawable(R.drawable.addcheckinperson_bg20av13));

									 }
									 else
									 {
										 BirthdayViewGroup.setVisibility(View.VISIBLE);
										 CardNumberViewGroup.setBackgroundDrawable(getResources().getDrawable(R.drawable.addcheckinperson_bg20av));
										 AgeType_TextView.setText("儿童");
									 }
									dialog.dismiss();
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									AgeType = AgeTypeBefore;
									dialog.dismiss();
								}
							});

			builderList.show();
		}

	};

	private int Gendertype = 0;

	private View.OnClickListener Gendertype_TextViewOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// The list always opens with the first entry checked, whatever Gendertype currently
			// holds. 取消 restores the gender held before.
			final int GendertypeBefore = Gendertype;
			AlertDialog.Builder builderList = new AlertDialog.Builder(mContext)
					.setTitle("单选框")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setSingleChoiceItems(new String[] { "男", "女" }, 0,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Gendertype = which;
								}
							})
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Only the label is updated; the gender radio buttons keep
									// their old check.
									if (Gendertype == 0) {
										Gendertype_TextView.setText("男");
									}
									if (Gendertype == 1) {
										Gendertype_TextView.setText("女");
									}

									dialog.dismiss();
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Gendertype = GendertypeBefore;
									dialog.dismiss();
								}
							});

			builderList.show();
		}

	};
	private View.OnClickListener Country_TextViewOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// Read again from AppManager on every tap, so the arrays follow the current list; an
			// empty list opens nothing.
			nationalitysList = AppManager.getInstance().getnationalitysList();
			if (nationalitysList.size() > 0) {
				nationalityName = new String[nationalitysList.size()];
				nationalityId = new int[nationalitysList.size()];

				for (int i = 0; i < nationalitysList.size(); i++) {
					NameIdPair nationality = nationalitysList.get(i);
					nationalityName[i] = nationality.getName();
					nationalityId[i] = nationality.getId();

				}

				if (nationalityName.length > 0 && nationalityId.length > 0) {
					filterFlag = 0;
					choiceWindow(v, nationalityName, NationalitySelected, "国籍");

				}

			}
		}

	};

	/**
	 * Builds the card-type arrays and opens the list with filterFlag 1; an empty list opens
	 * nothing.
	 */
	private View.OnClickListener Card_Type_TextViewOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			System.out.print("");
			CardList = AppManager.getInstance().getcards();
			if (CardList.size() > 0) {

				CardTypeName = new String[CardList.size()];
				CardTypeId = new int[CardList.size()];

				for (int i = 0; i < CardList.size(); i++) {
					NameIdPair Card = CardList.get(i);
					CardTypeName[i] = Card.getName();
					CardTypeId[i] = Card.getId();
				}

				if (CardTypeName.length > 0 && CardTypeId.length > 0) {
					filterFlag = 1;
					// When editing, stored card id n pre-checks row n - 1, so card ids are taken
					// as list positions counted from 1.
					if (UpdatePerson != null) {
						CardSelected.put(CardSelectedId - 1, true);
					}
					choiceWindow(v, CardTypeName, CardSelected, "证件类型");

				}

			}
		}
	};

	private View.OnClickListener cancelSelectOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Closes the choice window without changing any selection.
			if (filterWindow != null)
				filterWindow.dismiss();

		}
	};

	/**
	 * Maps row position to checked state for each list. Each tap clears the map and stores one
	 * entry, so after a tap at most one row is marked.
	 */
	private HashMap<Integer, Boolean> NationalitySelected = new HashMap<Integer, Boolean>();
	private HashMap<Integer, Boolean> CardSelected = new HashMap<Integer, Boolean>();

	private AdapterView.OnItemClickListener selectedOnClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			SortViewHolder vHollder = (SortViewHolder) view.getTag();
			// The tapped row's button is toggled first, and its new state is then stored for that
			// position alone.
			vHollder.RadioButton.toggle();
			if (filterFlag == 0) {
				NationalitySelected.clear();
				NationalitySelected.put(position, vHollder.cBox.isChecked());
				sortAdapter_RadioButton.setIsSelected(NationalitySelected);
				// nationalityId is indexed by the same row position as the names shown.
				NationalitySelectedId = nationalityId[position];
			} else {
				CardSelected.clear();

				CardSelected.put(position, vHollder.RadioButton.isChecked());
				sortAdapter_RadioButton.setIsSelected(CardSelected);

				Card_Type_TextView.setText(CardTypeName[position]);

				// For a child, "其他" hides the number row because that type may be saved without a
				// number, and any other type shows it. For adults the row is left as it is.
				if (AgeType == 1) {
					if (CardTypeName[position].equals("其他")) {
						CardNumberViewGroup.setVisibility(View.GONE);
					} else {
						CardNumberViewGroup.setVisibility(View.VISIBLE);
					}
				}
				CardSelectedId = CardTypeId[position];
			}

			sortAdapter_RadioButton.notifyDataSetChanged();
			// Closing goes through the handler, so the window is dismissed by a later message,
			// after this click and the adapter refresh have finished.
			Message msg = new Message();
			msg.obj = 1;
			handler.sendMessage(msg);

		}

	};

	/**
	 * Receives messages from the row-click listener; obj 1 means close the choice window.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if ((int) msg.obj == 1) {
				if (filterWindow != null)
					filterWindow.dismiss();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fly_login_person_add);
		mContext = this;
		System.out.println("---onCreate--");
		ActivityMange.getInstance().addActivity(this);
		// Reads the status bar height through reflection on the platform's internal dimen class.
		// Any failure is printed and leaves the height at 0.
		if (statusBarHeight == 0) {
			try {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int x = Integer.parseInt(field.get(obj).toString());
				statusBarHeight = getResources().getDimensionPixelSize(x);

			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		ok_button = (ImageButton) findViewById(R.id.ok_button);
		cancel_button = (ImageButton) findViewById(R.id.cancel_button);

		BirthdayViewGroup = (ViewGroup) findViewById(R.id.birthdayviewgroup);
		CardNumberViewGroup = (ViewGroup) findViewById(R.id.CardNumberViewGroup);

		name_EditText = (EditText) findViewById(R.id.name_EditText);

		CardNumber_EditText = (EditText) findViewById(R.id.paperwork_Number);

		NumberCheck = (TextView) findViewById(R.id.Number_check);

		English_Name_notice = (TextView) findViewById(R.id.English_Name_notice);
		English_Name_noticeImageButton = (ImageButton) findViewById(R.id.English_Name_noticeImageButton);
		local_route_detail_titleTextView = (TextView) findViewById(R.id.local_route_detail_title);

		AgeType_TextView = (TextView) findViewById(R.id.Choose_Person_Type);
		Gendertype_TextView = (TextView) findViewById(R.id.Sex);

		Card_Type_TextView = (TextView) findViewById(R.id.paperwork_Type);
		paperwork_Date = (TextView) findViewById(R.id.paperwork_Date);

		Birthday_Date = (TextView) findViewById(R.id.Birthday_Date);

		person_RadioGroup = (RadioGroup) findViewById(R.id.person_RadioGroup);
		sex_RadioGroup = (RadioGroup) findViewById(R.id.sex_RadioGroup);

		AdautlRadioButton = (RadioButton) findViewById(R.id.AdautlRadioButton);
		ChildrenRadioButton = (RadioButton) findViewById(R.id.ChildrenRadioButton);
		ManRadioButton = (RadioButton) findViewById(R.id.ManRadioButton);
		WonmenRadioButton = (RadioButton) findViewById(R.id.WonmenRadioButton);

		// 1.默认选项
		AdautlRadioButton.setChecked(true);
		ManRadioButton.setChecked(true);

		// These defaults are set before the radio group listeners are attached, so those listeners
		// do not run for them.
		AgeType = 0;
		Gendertype = 0;

		AgeType_TextView.setOnClickListener(AgeType_TextViewOnClick);

		Card_Type_TextView.setOnClickListener(Card_Type_TextViewOnClick);
		Gendertype_TextView.setOnClickListener(Gendertype_TextViewOnClick);

		paperwork_Date.setOnClickListener(paperwork_DateOnClickListener);

		Birthday_Date.setOnClickListener(Birthday_DateOnClickListener);

		ok_button.setOnClickListener(OK_buttonOnClickListener);

		cancel_button.setOnClickListener(back_buttonOnClickListener);

		// 中文字符输入限制
		CardNumber_EditText.setFilters(mInputFilter);
		/** 证件号码输入监听 **/
		CardNumber_EditText.addTextChangedListener(CardNumberEditTextWatcher);

		CardNumber_EditText.setOnClickListener(CardNumberEditOnClickListener);

		// From here on, checking a radio button in code also runs these listeners, as the edit
		// path below does.
		person_RadioGroup.setOnCheckedChangeListener(AdultRadioGroup);
		sex_RadioGroup.setOnCheckedChangeListener(SexRadioGroup);

		English_Name_noticeImageButton
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						/** 取得弹出框内容 **/
						final String msg = getResources().getString(
								R.string.write_englishname_info);
						AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
						builder.setTitle("填写说明");
						builder.setMessage(msg);
						builder.setInverseBackgroundForced(true);
						builder.setNegativeButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();

					}
				});

		// Bytes that fail to parse are printed and leave UpdatePerson null, so the form opens in
		// add mode.
		byte[] data = getIntent().getByteArrayExtra("person");
		try {
			if (data != null) {
				UpdatePerson = Person.parseFrom(data);
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		// 更新登机人
		if (UpdatePerson != null) {
			local_route_detail_titleTextView.setText("修改登机人");
			id = getIntent().getIntExtra("id", -1);
			isAdd = 2;
			name_EditText.setText(UpdatePerson.getName());
			name_EditText.setSelection(UpdatePerson.getName().length());
			// The card type and its label are set before the number, so the number watcher finds a
			// label and does not clear the number loaded next.
			CardSelectedId = UpdatePerson.getCardTypeId();
			Card_Type_TextView.setText(AppManager.getInstance()
					.getcardTypeById(UpdatePerson.getCardTypeId()));
			CardNumber_EditText.setText(UpdatePerson.getCardNumber());
			// A stored date of 0 means none was picked, so the field stays empty.
			if (UpdatePerson.getCardValidDate() != 0) {
				paperwork_Date.setText(new DataConversion().longToDateForyearmonday2(UpdatePerson.getCardValidDate()));
			}
			// PersonGender number 1 loads as Gendertype 0, and any other number loads as 1.
			if (UpdatePerson.getGender().getNumber() == 1) {
				Gendertype = 0;
				ManRadioButton.setChecked(true);
			} else {
				Gendertype = 1;
				WonmenRadioButton.setChecked(true);
			}
			// PersonAgeType number 1 is an adult; any other number loads as a child with the
			// birthday row shown.
			if (UpdatePerson.getAgeType().getNumber() == 1) {
				AgeType = 0;
				AdautlRadioButton.setChecked(true);
				BirthdayViewGroup.setVisibility(View.GONE);
				CardNumberViewGroup
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.addcheckinperson_bg20av13));

			} else {
				AgeType = 1;
				ChildrenRadioButton.setChecked(true);
				BirthdayViewGroup.setVisibility(View.VISIBLE);
				CardNumberViewGroup.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.addcheckinperson_bg20av));
				Birthday_Date
						.setText(""
								+ new DataConversion()
										.longToDateForyearmonday2(UpdatePerson
												.getBirthday()));

				// A child's "其他" card hides the number row, in line with the type list and the OK
				// checks.
				if (AppManager
						.getInstance()
						.getcardTypeById(UpdatePerson.getCardTypeId())
						.equals("其他")) {
					CardNumberViewGroup.setVisibility(View.GONE);

				}
			}
		}

	}

	/**
	 * Activity生命周期
	 */

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("---onResume--");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after the platform teardown; onCreate registered this activity with ActivityMange.
		ActivityMange.getInstance().finishActivity();
		System.out.println("---onDestroy--");
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("---onPause--");
	}

	@Override
	public void finish() {
		super.finish();
		System.out.println("---finish--");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("---onRestart--");
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("---onStart--");
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("---onStop--");
	}

	/** 填写说明弹出框 **/
	public void popupwindow(View v, Context mcontext) {

		// Builds a full-screen, focusable pop-up with a half-transparent background that holds the
		// English-name notice. Its image button closes it, and it is anchored through
		// getCurrentFocus().
		View contentView = LayoutInflater.from(getApplicationContext())
				.inflate(R.layout.englishname_notice_popup, null);
		popupWindow = new PopupWindow(
				findViewById(R.id.fly_login_person_add),
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setContentView(contentView);
		ColorDrawable background = new ColorDrawable(getResources().getColor(
				R.color.half_transparent));
		popupWindow.setBackgroundDrawable(background);

		popupWindow.setFocusable(true);// 是否拥有焦点
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);// 外部是否可以点击
		popupWindow.setFocusable(true);

		ImageButton imagebutton = (ImageButton) contentView
				.findViewById(R.id.imagebutton);

		imagebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		// 居中显示
		popupWindow.showAtLocation(getCurrentFocus(), Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL, 0, 0);

	}

	/** 判断证件号码 **/
	public boolean checkCardId(String s) {

		// The weights apply to the first 17 characters read from the 17th back to the 1st.
		// checkCodes maps sum % 11 to the required 18th character.
		int[] weights = { 2, 4, 8, 5, 10, 9, 7, 3, 6, 1, 2, 4, 8, 5, 10, 9, 7 };
		char[] checkCodes = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };
		int sum = 0;
		// s needs at least 18 characters, or charAt throws. A non-digit among the first 17 is not
		// rejected; it enters the sum as its char code minus '0'.
		int[] digits = new int[18];// 前17位数字，倒序存放
		for (int i = 0; i < 17; i++) {
			digits[i] = s.charAt(16 - i) - '0';// weights从第17位起倒着对应
			sum = sum + weights[i] * digits[i];// 前17位与对应的weights相乘
		}
		sum = sum % 11;
		boolean valid;

		char c = s.charAt(17);
		// Example: a weighted sum leaving remainder 2 needs 'X' as the last character, and
		// remainder 0 needs '1'. Only an upper-case X matches.
		if (c == checkCodes[sum]) {
			System.out.println("该居民身份证是真的");
			valid = true;
		} else {
			System.out.println("该居民身份证是假的(校验码有误)");
			valid = false;
		}
		return valid;
	}

	/** 选择列表弹出窗口 国籍 证件类型 等等 **/
	private void choiceWindow(View parent, String[] sortTitleName,
			HashMap<Integer, Boolean> isSelected, String filterTitle) {

		lay = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// 把要弹出来的视图拿到这里
		popupView = lay.inflate(R.layout.filter_place_popup, null);

		// Pushes the list below the status bar, because the window fills the screen from the top.
		popupView.setPadding(0, statusBarHeight, 0, 0);

		// 设置弹出视图的背景
		popupView.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.all_page_bg2));
		ListView sortList = (ListView) popupView.findViewById(R.id.filter_listview);
		cancelButton = (ImageButton) popupView.findViewById(R.id.cancel_button);
		filterButton = (Button) popupView.findViewById(R.id.ok_button);
		// There is no confirm button: tapping a row commits the choice and closes the window.
		filterButton.setVisibility(View.GONE);
		TextView titleTextView = (TextView) popupView
				.findViewById(R.id.filter_title);
		titleTextView.setText(filterTitle);
		cancelButton.setOnClickListener(cancelSelectOnClickListener);

		// A new adapter each time, seeded with the caller's map so the previous choice shows as
		// checked.
		sortAdapter_RadioButton = new SortAdapter_RadioButton(mContext,
				sortTitleName, false);
		sortAdapter_RadioButton.setIsSelected(isSelected);
		sortList.setAdapter(sortAdapter_RadioButton);

		TravelUtil.setListViewHeightBasedOnChildren(sortList);
		sortAdapter_RadioButton.notifyDataSetChanged();
		sortList.setItemsCanFocus(false);
		// The list is in multiple choice mode, but the row-click listener keeps a single choice by
		// clearing the map on each tap.
		sortList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		sortList.setOnItemClickListener(selectedOnClickListener);

		// 申明 选择窗口
		filterWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		// Held in filterWindow so the cancel button and the handler can close it.
		filterWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.all_page_bg2));
		filterWindow.setFocusable(true);
		filterWindow.update();

		filterWindow.showAtLocation(parent, Gravity.TOP, 0, 0);

	}

	/**
	 * 时间设置
	 */
	private void showDateTimePicker(View v) {

		// Opens year, month and day wheels set to today. The confirm button checks the choice
		// against today and TagDate before writing it to a field. Wheel positions are offsets:
		// year = item + START_YEAR, month = item + 1, day = item + 1.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// Month numbers kept as strings and matched with String.valueOf to pick 31 or 30 days;
		// February falls through to the leap-year test.
		final String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
		final String[] months_little = { "4", "6", "9", "11" };

		final List<String> list_big = Arrays.asList(months_big);
		final List<String> list_little = Arrays.asList(months_little);

		// 时间选择
		dialog = new Dialog(this);
		dialog.setTitle("请选择日期与时间");
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.time_layout, null);

		final WheelView wv_year = (WheelView) view.findViewById(R.id.year);
		wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));// 设置"年"的显示数据
		wv_year.setCyclic(true);// 可循环滚动
		wv_year.setLabel("年");// 添加文字
		// Wheel index 0 is START_YEAR, so today's year sits at year - START_YEAR.
		wv_year.setCurrentItem(year - START_YEAR);// 初始化时显示的数据

		final WheelView wv_month = (WheelView) view.findViewById(R.id.month);
		wv_month.setAdapter(new NumericWheelAdapter(1, 12));
		wv_month.setCyclic(true);
		wv_month.setLabel("月");
		// Calendar months run 0 to 11, the same as the wheel index for months 1 to 12.
		wv_month.setCurrentItem(month);

		final WheelView wv_day = (WheelView) view.findViewById(R.id.day);
		wv_day.setVisibility(View.VISIBLE);
		// The day count comes from the month, and for February from the leap rule: divisible by 4
		// but not by 100, or divisible by 400. For example, a year divisible by 100 but not by 400
		// gets 28 days.
		wv_day.setCyclic(true);
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (list_big.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (list_little.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// 闰年
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				wv_day.setAdapter(new NumericWheelAdapter(1, 29));
			else
				wv_day.setAdapter(new NumericWheelAdapter(1, 28));
		}
		wv_day.setLabel("日");
		wv_day.setCurrentItem(day - 1);

		// 添加"年"监听
		OnWheelChangedListener wheelListener_year = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The year matters only for February, but the day adapter is rebuilt whatever the
				// month.
				int year_num = newValue + START_YEAR;
				// 判断大小月及是否闰年,用来确定"日"的数据
				if (list_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 31));
				} else if (list_little.contains(String.valueOf(wv_month
						.getCurrentItem() + 1))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 30));
				} else {
					if ((year_num % 4 == 0 && year_num % 100 != 0)|| year_num % 400 == 0)
						wv_day.setAdapter(new NumericWheelAdapter(1, 29));
					else
						wv_day.setAdapter(new NumericWheelAdapter(1, 28));
				}
			}
		};
		// 添加"月"监听
		OnWheelChangedListener wheelListener_month = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Wheel index 1 (month 2) falls through to the leap test on the year wheel's
				// current year.
				int month_num = newValue + 1;
				// 判断大小月及是否闰年,
				if (list_big.contains(String.valueOf(month_num))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 31));
				} else if (list_little.contains(String.valueOf(month_num))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 30));
				} else {
					if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0
							&& (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
							|| (wv_year.getCurrentItem() + START_YEAR) % 400 == 0)
						wv_day.setAdapter(new NumericWheelAdapter(1, 29));
					else
						wv_day.setAdapter(new NumericWheelAdapter(1, 28));
				}
			}
		};
		wv_year.addChangingListener(wheelListener_year);
		wv_month.addChangingListener(wheelListener_month);

		// 指定选择器字体的大小
		int textSize = 22;
		wv_day.TEXT_SIZE = textSize;
		wv_month.TEXT_SIZE = textSize;
		wv_year.TEXT_SIZE = textSize;

		Button btn_sure = (Button) view.findViewById(R.id.btn_datetime_sure);
		Button btn_cancel = (Button) view.findViewById(R.id.btn_datetime_cancel);
		// 确定
		btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Month and day are zero-padded to two digits, so the picked text has the same
				// yyyy.MM.dd width as today's string.
				String parten = "00";
				DecimalFormat decimal = new DecimalFormat(parten);

				// 与当前日期比较
				Date now = new Date();
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy.MM.dd");
				String DateTime = formatter.format(now);

				TempSelectDate = (wv_year.getCurrentItem() + START_YEAR) + "."// 时间选择结果
						+ decimal.format((wv_month.getCurrentItem() + 1)) + "."
						+ decimal.format((wv_day.getCurrentItem() + 1));

				int compareToresult = 0;
				// A plain string comparison orders the dates because both strings have a fixed
				// width and start with the year. A positive result means the pick is before today,
				// and 0 means the same day.
				compareToresult = DateTime.compareTo(TempSelectDate);

				if (TagDate == 1) {

					// A certificate date must lie strictly after today; today itself is refused.
					if (compareToresult >= 0) {
						Toast.makeText(mContext, "日期选择错误，请重新选择",
								Toast.LENGTH_LONG).show();
					} else {
						paperwork_Date.setText(TempSelectDate);
						dialog.dismiss();
					}
				} else if (TagDate == 2) {

					// A birthday must lie strictly before today.
					if (compareToresult <= 0) {
						Toast.makeText(mContext, "日期选择错误，请重新选择",
								Toast.LENGTH_LONG).show();
					} else {

						// Both dates are split into numbers from their dotless yyyyMMdd form to
						// test the age limit.
						String DateTime_temp = DateTime.replace(".", "");
						int year = Integer.parseInt(DateTime_temp.substring(0,
								4));
						int month = Integer.parseInt(DateTime_temp.substring(4,
								6));
						int day = Integer.parseInt(DateTime_temp.substring(6));
						String TempSelectDate_temp = TempSelectDate.replace(
								".", "");
						int year2 = Integer.parseInt(TempSelectDate_temp
								.substring(0, 4));
						int month2 = Integer.parseInt(TempSelectDate_temp
								.substring(4, 6));
						int day2 = Integer.parseInt(TempSelectDate_temp
								.substring(6));

						// A child must not be past 12. More than 12 calendar years apart is
						// refused. At exactly 12 years apart, a birthday falling on today's month
						// and day is still accepted, and one a day earlier is refused.
						if ((year - year2) > 12) {

							Toast.makeText(mContext, "年满12周岁的为成人登机人，请重选登机人类型",
									Toast.LENGTH_LONG).show();

						} else if ((year - year2) == 12) {
							if (month > month2) {
								Toast.makeText(mContext,
										"年满12周岁的为成人登机人，请重选登机人类型",
										Toast.LENGTH_LONG).show();
							} else if (month == month2) {

								if (day > day2) {

									Toast.makeText(mContext,
											"年满12周岁的为成人登机人，请重选登机人类型",
											Toast.LENGTH_LONG).show();
								} else {
									Birthday_Date.setText(TempSelectDate);
									dialog.dismiss();
								}
							} else {
								Birthday_Date.setText(TempSelectDate);
								dialog.dismiss();
							}
						} else {

							Birthday_Date.setText(TempSelectDate);
							dialog.dismiss();
						}

					}
				}
			}
		});

		// 取消
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancel leaves both date fields unchanged.
				dialog.dismiss();

			}
		});
		dialog.setContentView(view);

		dialog.show();
	}

	// 判断单个字符是否属于中文字符及中文标点所在的Unicode分块
	public static boolean isChinese(char c) {
		// Besides the Han ideograph blocks, general punctuation, CJK punctuation and the
		// halfwidth/fullwidth forms count too, so a fullwidth letter such as 'Ａ' returns true. A
		// character outside the BMP comes in as surrogate chars, which fall in no listed block.
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
		if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
				// 标点分块也算作中文
				|| ub == Character.UnicodeBlock.GENERAL_PUNCTUATION || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)

		{
			return true;
		} else {
			return false;
		}

	}

	// 字符串中每个字符都是中文时返回true
	public boolean isChinese(String strName) {
		// Returns true for an empty string because no character fails, which is why an empty name
		// passes the Chinese test. Each character's result is also printed.
		char[] ch = strName.toCharArray();// 将字符串转换为字符数组

		boolean result = true;
		for (int i = 0; i < ch.length; i++) {
			char c = ch[i];
			if (isChinese(c)) {
				System.out.println(isChinese(c));
			} else {
				System.out.println(isChinese(c));
				result = false;

			}
		}
		return result;
	}

	// 姓名英文格式填写检测 斜杠前后都必须有字符
	public boolean isEnglishNameform(String EnglishName) {
		// matches() needs the whole string to fit: one or more letters, digits or underscores, a
		// slash, then more of the same. "ZHANG/SAN" passes; "ZHANG SAN", "/SAN" and "A/B/C" fail.
		Pattern p = Pattern.compile("\\w+\\/\\w+");
		Matcher m = p.matcher(EnglishName);
		return m.matches();
	}

	public boolean isExistCardNumber(String CardNumber) {
		// Without a token or login id, the lookup goes to the local Person table and only to rows
		// whose Token and LoginID are empty. With both, it scans FlyHotelMission's passenger list.
		// Any match on the number counts, whatever the card type.
		String Token = TravelApplication.getInstance().getToken();
		String LoginID = TravelApplication.getInstance().getLoginID();
		if (Token == null || Token.equals("") || LoginID == null
				|| LoginID.equals("")) {
			SQLiteDatabase db = PersonDBHelper.getHelper(mContext)
					.getReadableDatabase();
			Cursor cursor = db.query("Person", new String[] { "_id" },
					"cardNumber=? and Token=? and LoginID=?", new String[] {
							"" + CardNumber, "", "" }, null, null,
					null);
			// The cursor and the database are closed on both outcomes before returning; a null
			// cursor falls through to false.
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.close();
					db.close();
					return true;
				} else {
					cursor.close();
					db.close();
					return false;
				}
			}
		} else {
			List<Person> FlightPersonList = FlyHotelMission.getInstance()
					.getFlightPersonList();
			if (FlightPersonList != null) {
				for (Person FlightPerson : FlightPersonList) {
					if (FlightPerson.getCardNumber().equals(CardNumber)) {
						return true;

					}
				}
			}
		}
		return false;
	}

	public boolean isExistPerson(Person person) {
		// The local query matches every listed column, with personType fixed at "1" and Token and
		// LoginID empty, so any field that differs, the phone included, makes a different
		// passenger. Each value is bound as its string form, e.g. age type 2 as "2".
		String Token = TravelApplication.getInstance().getToken();
		String LoginID = TravelApplication.getInstance().getLoginID();
		if (Token == null || Token.equals("") || LoginID == null
				|| LoginID.equals("")) {

			SQLiteDatabase db = PersonDBHelper.getHelper(mContext)
					.getReadableDatabase();
			Cursor cursor = db
					.query("Person",
							new String[] { "_id" },
							" name=? and nameEnglish=?and PersonAgeType=? and  PersonGender=? and nationalityId=?and cardTypeId=?and  cardNumber=? and personType=? and cardValidDate=? and birthday=? and phone=? and Token=? and LoginID=?",
							new String[] { "" + person.getName(),
									"" + person.getNameEnglish(),
									"" + person.getAgeType().getNumber(),
									"" + person.getGender().getNumber(),
									"" + person.getNationalityId(),
									"" + person.getCardTypeId(),
									"" + person.getCardNumber(), "1",
									"" + person.getCardValidDate(),
									"" + person.getBirthday(),
									"" + person.getPhone(), "", "" },
							null, null, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.close();
					db.close();
					return true;
				} else {
					cursor.close();
					db.close();
					return false;
				}
			}
		} else {
			List<Person> FlightPersonList = FlyHotelMission.getInstance()
					.getFlightPersonList();
			// List.contains relies on protobuf message equality, so every field must match,
			// including fields this form never sets.
			if (FlightPersonList.contains(person)) {
				return true;

			}
		}
		return false;
	}

}
