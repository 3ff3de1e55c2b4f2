/*
 * Lets the user pick a departure city and hands it back to the caller as serialized AirCity
 * protobuf bytes under the key "fly_hotel_ciry_Search". A background AsyncTask pulls the full, hot
 * and searchable city lists from AppManager into fields and then pushes them into
 * ChooseGoCityAdapter2. A TextWatcher filters the searchable list into a result list, matching
 * either Chinese characters or pinyin initials, and hands it to the same adapter. A floating
 * letter view is added straight to the WindowManager for IndexSideBar in onCreate and removed in
 * onDestroy, so those two calls must stay paired.
 */
package com.brivovia.travel.activity.fly;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.fly.ChooseGoCityAdapter;
import com.brivovia.travel.activity.adapter.fly.ChooseGoCityAdapter2;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.entry.MainActivity;
import com.brivovia.travel.base.DmzActivity;
import com.brivovia.travel.model.app.AppManager;
import com.brivovia.travel.protos.AppProtos;
import com.brivovia.travel.protos.AppProtos.AirCity;
import com.brivovia.travel.util.IndexSideBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CommonChooseGoCityActivity extends DmzActivity {
	/**
	 * Tag for the debug logs written while filtering in searchCityData.
	 */
	private static String TAG = "OpenCityDataActivity";
	/**
	 * 搜索展示列表
	 */
	private ListView airCitySearchListView;
	private ProgressDialog loadingDialog;
	/**
	 * Null until the background load assigns it, so the adapter is built with a null city list and
	 * only gets real data in onPostExecute.
	 */
	private List<AirCity> airCitycityList;
	private ChooseGoCityAdapter chooseGoCityAdapter;
	private ChooseGoCityAdapter2 chooseGoCityAdapter2;
	private Context mcontext;
	private EditText airCitySearchEdit;
	/**
	 * One instance reused across keystrokes: searchCityData clears and refills it rather than
	 * making a new list.
	 */
	private List<AirCity> SearchResultcityList = new ArrayList<AirCity>();
	/**
	 * Starts empty and is replaced by AppManager's searchable list when loading finishes, so
	 * typing before then matches nothing.
	 */
	private List<AirCity> SearchList = new ArrayList<AirCity>();
	private List<AirCity> hotAirCityList = new ArrayList<AirCity>();
	private WindowManager mWindowManager;
	/**
	 * 显示第几个字母
	 */
	private TextView mDialogText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_choose_go_city);
		mcontext = this;
		ActivityMange.getInstance().addActivity(this);
		loadingDialog = new ProgressDialog(this);
		airCitySearchListView = (ListView) findViewById(R.id.fly_hotel_ciry_SearchListView);
		airCitySearchEdit = (EditText) findViewById(R.id.city_search);
		airCitySearchEdit.addTextChangedListener(citySearchTextWatcher);
		// airCitycityList is still null and hotAirCityList is empty here; the real lists reach the
		// adapter through loadData.
		chooseGoCityAdapter2 = new ChooseGoCityAdapter2(airCitycityList,
				hotAirCityList, mcontext);
		mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		airCitySearchListView.setAdapter(chooseGoCityAdapter2);
		mDialogText = (TextView) LayoutInflater.from(this).inflate(
				R.layout.list_position2, null);
		mDialogText.setVisibility(View.INVISIBLE);
		// Not touchable and not focusable, so the overlay never takes touches or key events meant
		// for the list underneath.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		// Added to the window manager rather than the layout, so onDestroy has to remove it
		// itself.
		mWindowManager.addView(mDialogText, lp);
		IndexSideBar indexBar = (IndexSideBar) findViewById(R.id.sideBar);
		indexBar.setTextView(mDialogText);
		indexBar.setListView(airCitySearchListView);
		airCitySearchListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> adapter, View view,
							int position, long id) {
						// The row is resolved through the adapter, so it may be a hot city, a
						// full-list city or a search hit; positions with no city are ignored.
						AirCity airCity = (AirCity) chooseGoCityAdapter2
								.getItem(position);
						if (airCity != null) {
							// A city with the same name as AppManager's current city is refused,
							// keeping departure and destination different.
							if (AppManager.getInstance().getCurrentCityName()
									.equals(airCity.getCityName())) {
								Toast.makeText(mcontext,
										"出发城市和目的城市不能相同，请重新选择", Toast.LENGTH_SHORT)
										.show();
							} else {
								Intent back_intent = new Intent();
								back_intent.putExtra("fly_hotel_ciry_Search",
										airCity.toByteArray());
								CommonChooseGoCityActivity.this.setResult(
										RESULT_OK, back_intent);
								CommonChooseGoCityActivity.this.finish();
							}
						}
					}
				});
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mWindowManager.removeView(mDialogText);
		ActivityMange.getInstance().finishActivity();
		System.gc();
	}

	private void loadData() {
		AsyncTask<Void, Void, List<AppProtos.AirCity>> asyncTask = new AsyncTask<Void, Void, List<AppProtos.AirCity>>() {

			@Override
			protected List<AirCity> doInBackground(Void... arg0) {
				List<AirCity> localairCitycityList = AppManager.getInstance()
						.getAirCityList();
				airCitycityList = localairCitycityList;
				hotAirCityList = AppManager.getInstance().getHotAirCityList();
				SearchList = AppManager.getInstance().getSearchAirCityList();
				return localairCitycityList;
			}

			@Override
			protected void onPostExecute(List<AppProtos.AirCity> result) {
				chooseGoCityAdapter2.setHotAirCityList(hotAirCityList);
				chooseGoCityAdapter2.setCityDataList(result);
				chooseGoCityAdapter2.notifyDataSetChanged();
				// Closes the spinner opened in onPreExecute; onCancelled closes it too, so the
				// dialog is dismissed either way.
				loadingDialog.dismiss();
				super.onPostExecute(result);
			}

			@Override
			protected void onPreExecute() {
				showRoundProcessDialog();
				super.onPreExecute();
			}

			@Override
			protected void onCancelled() {
				loadingDialog.dismiss();
				super.onCancelled();
			}
		};
		executeTask(asyncTask, new Void[0]);

	}

	TextWatcher citySearchTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Non-empty text filters; empty text clears the hits and puts the full city list back.
			if (s.length() != 0) {
				searchCityData(s.toString());
				chooseGoCityAdapter2.setSearchResultList(SearchResultcityList);

			} else {
				SearchResultcityList.clear();
				chooseGoCityAdapter2.setCityDataList(airCitycityList);
				chooseGoCityAdapter2.notifyDataSetChanged();
			}

			chooseGoCityAdapter2.notifyDataSetChanged();
			airCitySearchListView.invalidate();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Rebuilds SearchResultcityList from SearchList. A query made only of letters and spaces is
	 * compared in lowercase against each name's pinyin initials, and any other query is matched as
	 * a substring of the Chinese name. A one-character query cuts both forms to their first
	 * character, so it matches only the start. For example, "北京" has initials "bj": "B" matches,
	 * "j" does not, and "bj" does.
	 */
	private void searchCityData(String condition) {
		SearchResultcityList.clear();
		if (condition != null && !condition.equals("")) {
			// A whitespace-only query trims to empty, which isPinYin accepts and every name
			// contains, so all cities match.
			String s = condition.trim();
			for (AirCity airCity : SearchList) {
				String cityName = airCity.getCityName();
				String cityNameSpell = converterToFirstSpell(cityName);
				Log.d(TAG, "cityName first 2 word = " + cityName.substring(0, 1));
				Log.d(TAG, "cityNameSpell = " + cityNameSpell);
				Log.d(TAG, "condition = " + s);
				if (s.length() == 1) {
					cityNameSpell = cityNameSpell.substring(0, 1);
					cityName = cityName.substring(0, 1);
				}

				if (isPinYin(s)) {

					if (cityNameSpell.contains(s.toLowerCase())) {
						SearchResultcityList.add(airCity);
					}
				} else {
					if (cityName.contains(s)) {
						SearchResultcityList.add(airCity);

					}
				}
			}
		}

	}

	/**
	 * True for strings built only from ASCII letters and spaces, the empty string included; the
	 * pattern is compiled on every call.
	 */
	public boolean isPinYin(String str) {
		Pattern pattern = Pattern.compile("[ a-zA-Z]*");
		return pattern.matcher(str).matches();
	}

	/**
	 * 汉字转换为汉语拼音首字母，英文字符不变
	 * 
	 * @param chines
	 *            汉字
	 * @return
	 */
	public static String converterToFirstSpell(String chines) {
		// Each character above 128 becomes the first letter of its first pinyin reading, and other
		// characters are kept as they are, so "北京A" gives "bjA".
		String pinyinName = "";
		char[] nameChar = chines.toCharArray();
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < nameChar.length; i++) {
			if (nameChar[i] > 128) {
				try {
					pinyinName += PinyinHelper.toHanyuPinyinStringArray(
							nameChar[i], defaultFormat)[0].charAt(0);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else {
				pinyinName += nameChar[i];
			}
		}
		return pinyinName;
	}

	public void showRoundProcessDialog() {
		// A first press of back, ignoring key repeats, closes the dialog and returns to
		// MainActivity with CLEAR_TOP, which drops activities stacked above an existing
		// MainActivity.
		DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {

					loadingDialog.dismiss();
					Intent intent = new Intent(CommonChooseGoCityActivity.this,
							MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					return true;
				} else {
					return false;
				}

			}
		};
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.setIndeterminate(false);
		// Not cancelable, so back does not just close the dialog; the key listener above handles
		// it instead.
		loadingDialog.setCancelable(false);
		loadingDialog.setOnKeyListener(keyListener);
		loadingDialog.show();
	}

}
