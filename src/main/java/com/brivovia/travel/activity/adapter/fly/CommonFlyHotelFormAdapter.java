/*
 * Binds either saved credit cards or saved persons into form list rows, choosing the list, the
 * layout and the row content from the personType fixed in the constructor. getView reuses rows
 * through a ViewHolder kept in the view tag. The title-area click listeners record choices in the
 * static ischeck map (checkboxes for types 1 and 2) or in selectedRadio (the radio button for type
 * 3). While managerstaus is on, person rows show a delete button. Its confirmation moves the
 * person into DeleteCachePersonList, removes it from personList, redraws, and hands the whole
 * cache to the CommonFlyHotelFormActivity found through ActivityMange. For types 1 and 2 outside
 * manager mode, getView unboxes ischeck.get(position), so ischeck needs an entry for each
 * position, made by setPersonList or initCheck, before those rows draw.
 */
package com.brivovia.travel.activity.adapter.fly;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.fly.CommonFlyHotelFormActivity;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AirHotelProtos.CreditCard;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.protos.AirHotelProtos.PersonAgeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Backs the fly/hotel form lists. A personType of 0 counts and reads credit cards; any other type
 * reads persons. Cards and types 1, 2 and 3 fill in row content.
 */
public class CommonFlyHotelFormAdapter extends BaseAdapter {
	List<Person> personList = null;
	/** * 定义一个HashMap用来存放每个条目的点击状态 CheckBox的点击状态 */
	public static HashMap<Integer, Boolean> ischeck;
	/** Radio的点击状态 */
	private int selectedRadio = -1;
	/**
	 * Set only by the constructor: 0 gives card rows, 1 and 2 give checkbox person rows (2 shows
	 * the English name and blanks the card fields), and 3 gives radio contact rows.
	 */
	private int personType;
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	List<CreditCard> creditCardList = null;
	/**
	 * When true, rows skip the checkbox and radio wiring and the constructor creates the delete
	 * cache; when false, DeleteCachePersonList stays null until setDeleteCachePersonList sets it.
	 */
	private boolean ismanager = false;
	/**
	 * While true, person rows show the delete button and their title-area click listener is
	 * removed.
	 */
	private boolean managerstaus = false;

	public CommonFlyHotelFormAdapter(Context mcontext,
			List<Person> personList, List<CreditCard> creditCardList,
			int PersonType, boolean ismanager) {
		this.mContext = mcontext;
		this.personList = personList;
		this.creditCardList = creditCardList;
		this.personType = PersonType;
		this.ismanager = ismanager;
		mLayoutInflater = LayoutInflater.from(mContext);

		// Starts empty; entries are added only by initCheck, which setPersonList calls.
		ischeck = new HashMap<Integer, Boolean>();
		if (ismanager) {
			DeleteCachePersonList = new ArrayList<Person>();
		}
	}

	/* 当有数据改变时，初始化 */
	public void initCheck() {
		// Replaces the map rather than clearing it; for three persons it ends as {0=false,
		// 1=false, 2=false}. It reads personList, which must be non-null.
		ischeck = new HashMap<Integer, Boolean>();
		for (int i = 0; i < personList.size(); i++) {
			ischeck.put(i, false);
		}
	}

	/**
	 * Returns the live list, not a copy; the delete dialogs append to this same list.
	 */
	public List<Person> getDeleteCachePersonList() {
		return DeleteCachePersonList;
	}

	public void ClearDeleteCachePersonList() {
		DeleteCachePersonList.clear();
	}

	public void setDeleteCachePersonList(List<Person> deleteCachePersonList) {
		DeleteCachePersonList = deleteCachePersonList;
	}

	private List<Person> DeleteCachePersonList;

	public List<Person> getPersonList() {
		return personList;
	}

	public int getSelectedRadio() {
		return selectedRadio;
	}

	public void setSelectedRadio(int selectedRadio) {
		this.selectedRadio = selectedRadio;
	}

	public void setPersonList(List<Person> personList) {
		this.personList = personList;
		initCheck();
	}

	public List<CreditCard> getCreditCardList() {
		return creditCardList;
	}

	public void setCreditCardList(List<CreditCard> creditCardList) {
		this.creditCardList = creditCardList;
	}

	@Override
	public int getCount() {
		// Type 0 counts cards and every other type counts persons, so the list matching the type
		// must be non-null.
		if (personType == 0) {
			return creditCardList.size();
		} else {
			return personList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		if (personType == 0) {
			return creditCardList.get(position);
		} else {
			return personList.get(position);
		}
	}

	public boolean isManagerstaus() {
		return managerstaus;
	}

	public void setManagerstaus(boolean managerstaus) {
		this.managerstaus = managerstaus;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Person person = null;
		CreditCard creditcard = null;
		if (personType == 0) {
			creditcard = creditCardList.get(position);
		} else {
			person = personList.get(position);
		}
		ViewHolder viewHolder = null;
		// A row is inflated only when there is no recycled view. A recycled view already has the
		// right layout, because personType never changes for one adapter.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Only the contact layout has a checkbox, so the holder's checkBox stays null for type
			// 0, whose rows use the card layout.
			if (personType != 0) {
				convertView = mLayoutInflater.inflate(
						R.layout.common_fly_hotel_form_contact, null);
				viewHolder.checkBox = (CheckBox) convertView
						.findViewById(R.id.CheckBox1);
			} else {
				convertView = mLayoutInflater.inflate(
						R.layout.common_fly_hotel_form_card, null);
			}
			viewHolder.TitleTextView1 = (TextView) convertView
					.findViewById(R.id.title1);
			viewHolder.TitleTextView2 = (TextView) convertView
					.findViewById(R.id.title2);
			viewHolder.TitleTextView3 = (TextView) convertView
					.findViewById(R.id.title3);
			viewHolder.TitleTextView4 = (TextView) convertView
					.findViewById(R.id.title4);
			viewHolder.button = (ImageButton) convertView
					.findViewById(R.id.button1);
			viewHolder.radioButton = (RadioButton) convertView
					.findViewById(R.id.Radiobutton1);
			viewHolder.titleViewGroup = (ViewGroup) convertView
					.findViewById(R.id.SelectButton);
			// Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The last row gets the end background and every other row the middle one; the index is
		// compared with personList's size for every type.
		if (position == this.personList.size() - 1) {
			convertView.setBackgroundResource(R.drawable.fly_form_bg_end);
		} else {
			convertView.setBackgroundResource(R.drawable.fly_form_bg2);
		}
		// Passengers and hotel guests share the multi-select and delete behaviour. A guest row
		// shows the name and the English name.
		if (personType == 1 || personType == 2) {
			viewHolder.TitleTextView1.setText("" + person.getName());
			person.getAgeType();
			// An age type number of 1 gives the adult label; any other number gives the child
			// label.
			PersonAgeType personAgeType = person.getAgeType();
			viewHolder.TitleTextView2.setTextSize(11);
			viewHolder.TitleTextView2.setTextColor(mContext.getResources().getColor(R.color.place_name_color));
			if (personType == 2) {
				viewHolder.TitleTextView2.setText("" + person.getNameEnglish());
			} else if (personAgeType.getNumber() == 1) {
				viewHolder.TitleTextView2.setText("成人");
			} else {
				viewHolder.TitleTextView2.setText("儿童");
			}
			// Type 2 blanks the third and fourth fields; type 1 shows the card type name that
			// AppManager looks up by id, then the card number.
			viewHolder.TitleTextView3.setText(personType == 2 ? "" : ""
					+ AppManager.getInstance().getcardTypeById(
							person.getCardTypeId()));
			viewHolder.TitleTextView4.setText(personType == 2 ? "" : "" + person.getCardNumber());
			// The whole title area toggles the checkbox: the group's tag holds the CheckBox, and
			// the CheckBox's tag holds the position that checkOnClickListener2 reads back. Setting
			// the checked state from ischeck on each bind stops a recycled row from showing
			// another row's mark.
			if (!ismanager) {
				viewHolder.checkBox.setVisibility(View.VISIBLE);
				viewHolder.radioButton.setVisibility(View.GONE);
				viewHolder.checkBox.setChecked(ischeck.get(position));
				viewHolder.checkBox.setTag(position);
				viewHolder.titleViewGroup.setTag(viewHolder.checkBox);
				viewHolder.titleViewGroup
						.setOnClickListener(checkOnClickListener2);
			}
			// Delete mode overrides the selection click by clearing the title group's listener.
			// The button's tag carries the position, so the handler deletes the row it was last
			// bound to.
			if (managerstaus) {
				viewHolder.button.setVisibility(View.VISIBLE);
				viewHolder.button.setTag(position);
				viewHolder.titleViewGroup.setOnClickListener(null);
				viewHolder.button.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						final int position = (Integer) v.getTag();
						Dialog alertDialog = new AlertDialog.Builder(mContext)
								.setTitle("确认")
								.setMessage("是否确认删除？")
								.setPositiveButton("是",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												Person person = personList
														.get(position);

												// The person is cached before removal, so the
												// activity receives every person deleted so far, not
												// only this one.
												DeleteCachePersonList
														.add(person);
												// Removing by index shifts later persons down by
												// one; notifyDataSetChanged rebinds the rows so the
												// button tags pick up the new positions.
												personList.remove(position);
												notifyDataSetChanged();
												// Finds the running form activity by its class and
												// casts it, so that activity must be registered with
												// ActivityMange when the delete is confirmed.
												Activity activity = ActivityMange
														.getInstance()
														.getActivity(
																CommonFlyHotelFormActivity.class);
												((CommonFlyHotelFormActivity) activity)
														.DeletePerson(DeleteCachePersonList);
											}
										}).setNegativeButton("否", null).create();
						alertDialog.show();
					}
				});
			} else {
				viewHolder.button.setVisibility(View.GONE);
			}
		}
		// A card row shows the card number and the holder's name.
		if (personType == 0) {
			viewHolder.TitleTextView1.setText(creditcard.getNumber());
			viewHolder.TitleTextView2.setText(creditcard.getName());
		}
		// Contact rows label the two fields and show the name and phone number, with a single
		// radio selection in place of checkboxes.
		if (personType == 3) {
			viewHolder.TitleTextView1.setText("姓名");
			viewHolder.TitleTextView2.setText(person.getName());
			viewHolder.TitleTextView3.setText("联系电话");
			viewHolder.TitleTextView4.setText("" + person.getPhone());
			if (!ismanager) {
				viewHolder.checkBox.setVisibility(View.GONE);
				viewHolder.radioButton.setVisibility(View.VISIBLE);
				// Making the view id equal to the position lets RadioOnClickListener later find
				// the previously checked button with findViewById(selectedRadio).
				viewHolder.radioButton.setId(position);
				viewHolder.radioButton.setTag(position);
				viewHolder.titleViewGroup.setTag(viewHolder.radioButton);
				viewHolder.titleViewGroup.setOnClickListener(RadioOnClickListener);
				// The checked state is recomputed from selectedRadio on every bind, so a recycled
				// button never keeps an old check.
				if (position == selectedRadio) {
					viewHolder.radioButton.setChecked(true);
				} else {
					viewHolder.radioButton.setChecked(false);
				}
			}
			if (managerstaus) {
				viewHolder.titleViewGroup.setOnClickListener(null);
				viewHolder.button.setVisibility(View.VISIBLE);
				viewHolder.button.setTag(position);
				viewHolder.button.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						final int position = (Integer) v.getTag();
						Dialog alertDialog = new AlertDialog.Builder(mContext)
								.setTitle("确认")
								.setMessage("是否确认删除？")
								.setPositiveButton("是",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												Person person = personList
														.get(position);
												DeleteCachePersonList
														.add(person);
												personList.remove(position);
												notifyDataSetChanged();
												Activity activity = ActivityMange
														.getInstance()
														.getActivity(
																CommonFlyHotelFormActivity.class);
												((CommonFlyHotelFormActivity) activity)
														.DeletePerson(DeleteCachePersonList);
											}
										}).setNegativeButton("否", null).create();
						alertDialog.show();
					}
				});
			} else {
				viewHolder.button.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	private OnClickListener checkOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			CheckBox checkbox = (CheckBox) v;
			int position = (Integer) checkbox.getTag();
			checkbox.setFocusable(true);
			if (checkbox.isChecked()) {
				checkbox.setChecked(false);
				checkbox.toggle();
				ischeck.put(position, true);
			} else {
				checkbox.setChecked(true);
				checkbox.toggle();
				ischeck.put(position, false);
			}
		}
	};
	private OnClickListener checkOnClickListener2 = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The clicked view is the title group; its tag is the row's CheckBox, whose tag is the
			// position. Each click flips the box and stores the new state, e.g. an unchecked row 2
			// becomes checked and ischeck gets 2=true.
			CheckBox checkbox = (CheckBox) v.getTag();
			int position = (Integer) checkbox.getTag();
			checkbox.setFocusable(true);
			if (checkbox.isChecked()) {

				checkbox.toggle();
				ischeck.put(position, false);
				// Both the group and the box end up unfocusable after the click, whichever way it
				// went.
				v.setFocusable(false);
				v.setFocusableInTouchMode(false);
				checkbox.setFocusable(false);
				checkbox.setFocusableInTouchMode(false);
			} else {

				checkbox.toggle();
				ischeck.put(position, true);
				v.setFocusable(false);
				v.setFocusableInTouchMode(false);
				checkbox.setFocusable(false);
				checkbox.setFocusableInTouchMode(false);
			}
		}
	};

	private OnClickListener RadioOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// A click on a row that is already checked does nothing. Otherwise the old selection
			// is unticked, this row becomes selectedRadio, and its button is ticked; e.g. with
			// selectedRadio 0, tapping row 3 unticks row 0, sets 3 and ticks row 3.
			RadioButton tempButton = (RadioButton) v.getTag();
			int position = (Integer) tempButton.getTag();
		
				if (!tempButton.isChecked()) {
					if (selectedRadio != -1) {
						// Casts mContext to Activity, so the adapter must be built with an
						// Activity context for type 3 rows.
						RadioButton tempButton1 = (RadioButton) ((Activity) mContext)
								.findViewById(selectedRadio);
						// findViewById gives null when the old row is off screen. The index still
						// moves, and getView later sets every row's state from selectedRadio.
						if (tempButton1 != null) {
							tempButton1.toggle();
						}
					}
					selectedRadio = position;
					tempButton.toggle();
					tempButton.setFocusable(false);
					tempButton.setFocusableInTouchMode(false);
					v.setFocusable(false);
					v.setFocusableInTouchMode(false);
				}
		}
	};
	DialogInterface.OnClickListener okbuttonDialogInterface = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
		}
	};
	DialogInterface.OnClickListener cancelbuttonDialogInterface = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	};

	private OnClickListener RadioOnClickListener1 = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int position = 0;
			RadioButton checkbox = (RadioButton) v;
			position = (Integer) checkbox.getTag();
			checkbox.setFocusable(true);
			if (checkbox.isChecked()) {
				checkbox.setChecked(false);
				checkbox.toggle();
				ischeck.put(position, true);
			} else {
				checkbox.setChecked(true);
				checkbox.toggle();
				ischeck.put(position, false);
			}
		}
	};

	/**
	 * Caches a row's child views; checkBox is looked up only for the person layout, and any id not
	 * found in the inflated layout leaves its field null.
	 */
	static class ViewHolder {
		private CheckBox checkBox;
		private RadioButton radioButton;
		private TextView TitleTextView1;
		private TextView TitleTextView2;
		private TextView TitleTextView3;
		private TextView TitleTextView4;
		private TextView TitleTextView5;
		private TextView TitleTextView6;
		private ImageButton button;
		private ViewGroup titleViewGroup;
	}

}
