/*
 * Shows a place's reviews in a paged list, lets a logged-in user post a review and lets any user
 * praise the place, with all network work done in AsyncTasks. init reads the place from the
 * launching Intent, fills the header and starts the first-page fetch, which also arms paging
 * through loadDataFlag. Scrolling onto the footer loads later pages through loadMore and
 * addMoreData. A posted review is fetched back alone and put at the head of the list, and
 * UseSumbitPlaceFeedbackCount makes the next page skip the entries it pushed down. Praise counts
 * go through a map on TravelApplication, keyed by place id, so an increment made here is shown
 * when the place is opened again.
 */
package com.brivovia.travel.activity.place;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.place.CommonFeedBackListAdapter;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.activity.more.LoginActivity;
import com.brivovia.travel.mission.place.PlaceMission;
import com.brivovia.travel.model.common.UserManager;
import com.brivovia.travel.model.place.PlaceFeedbackData;
import com.brivovia.travel.protos.PlaceListProtos;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class CommonPlaceFeedBackActivity extends Activity {
	private ImageButton cancelButton;
	private PlaceListProtos.Place place = null;
	private TextView place_detail_title;
	private Button AddFeedBack_Button;
	private ViewGroup footerViewGroup;
	private View listViewFooter;
	private ImageView noFeedback_ImageView;
	private TextView noFeedback_text;
	private ImageView place_feedback_Use;
	private ViewGroup Place_FeedBack_ViewGroup;
	private EditText Place_FeedBack_EdiText;
	private Button Place_FeedBack_sumbitButton;
	/**
	 * Page 1 is fetched by getPlaceFeedbackList, so loadMore increments this before its fetch and
	 * asks for page 2 first.
	 */
	private int PageIndex = 1;

	private String Token;
	private String LoginID;

	protected static final String TAG = "CommonLocalTripsActivity";

	private ListView PlcaeFeedBackListView;
	CommonFeedBackListAdapter commonFeedBackListAdapter = null;
	private List<PlaceFeedbackData> PlaceFeedbackDataList = new ArrayList<PlaceFeedbackData>();

	/**
	 * Gates paging: loadMore clears it before starting so later scroll events start no second
	 * load, and its result handler sets it again.
	 */
	private boolean loadDataFlag = false;
	/**
	 * Total review count reported after a fetch; zero means it is not known yet, and then the
	 * footer is never removed.
	 */
	private int totalCount;

	/**
	 * Number of own reviews put at the head of the list since the last page was appended.
	 */
	private int UseSumbitPlaceFeedbackCount = 0;

	// The place's id, which tasks still running after the screen is left go on using.
	private int placeId;

	private TextView place_feedback_Use_Count;
	private ViewGroup place_feedback_Use_ViewGroup;
	private int PraiseCount;

	private ImageView place_feedback_Use_iamge;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_place_feedback);
		init();
	}

	public void init() {
		place_detail_title = (TextView) findViewById(R.id.place_detail_title);
		AddFeedBack_Button = (Button) findViewById(R.id.AddFeedBack_Button);
		PlcaeFeedBackListView = (ListView) findViewById(R.id.place_feedback_listview);
		Place_FeedBack_EdiText = (EditText) findViewById(R.id.Place_FeedBack_EdiText);
		Place_FeedBack_ViewGroup = (ViewGroup) findViewById(R.id.Place_FeedBack_ViewGroup);
		Place_FeedBack_sumbitButton = (Button) findViewById(R.id.Place_FeedBack_sumbitButton);
		place_feedback_Use = (ImageView) findViewById(R.id.place_feedback_Use);
		place_feedback_Use_ViewGroup = (ViewGroup) findViewById(R.id.place_feedback_Use_ViewGroup);
		place_feedback_Use_Count = (TextView) findViewById(R.id.place_feedback_Use_Count);
		noFeedback_ImageView = (ImageView) findViewById(R.id.noFeedback_ImageView);
		noFeedback_text = (TextView) findViewById(R.id.noFeedback_text);

		// The footer is inflated with no parent because addFooterView attaches it; it is added as
		// not selectable and its inner group stays hidden until a load starts.
		listViewFooter = getLayoutInflater().inflate(R.layout.load_more_view, null, false);
		PlcaeFeedBackListView.addFooterView(listViewFooter, PlaceFeedbackDataList, false);
		PlcaeFeedBackListView.setFooterDividersEnabled(false);
		footerViewGroup = (ViewGroup) listViewFooter.findViewById(R.id.listView_load_more_footer);
		footerViewGroup.setVisibility(View.GONE);

		cancelButton = (ImageButton) findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(cancelOnClickListener);

		commonFeedBackListAdapter = new CommonFeedBackListAdapter(CommonPlaceFeedBackActivity.this,
				PlaceFeedbackDataList);
		PlcaeFeedBackListView.setAdapter(commonFeedBackListAdapter);
		PlcaeFeedBackListView.setOnScrollListener(listviewOnScrollListener);

		try {
			place = PlaceListProtos.Place.parseFrom(getIntent().getByteArrayExtra("PLACE_DETAIL"));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		place_detail_title.setText(place.getName());
		placeId = place.getPlaceId();
		ImageView recommendImage1 = (ImageView) findViewById(R.id.place_detail_recommend_image1);
		ImageView recommendImage2 = (ImageView) findViewById(R.id.place_detail_recommend_image2);
		ImageView recommendImage3 = (ImageView) findViewById(R.id.place_detail_recommend_image3);
		int rank = place.getRank();
		// The shared map wins over the count carried by the Intent, so a praise added on an
		// earlier visit is not lost; on the first visit the Intent's count seeds the map.
		if (TravelApplication.FeedbackPlacePraiseCount.containsKey(place.getPlaceId())) {
			PraiseCount = TravelApplication.FeedbackPlacePraiseCount.get(place.getPlaceId());
		} else {
			PraiseCount = place.getPraiseCount();
			TravelApplication.FeedbackPlacePraiseCount.put(place.getPlaceId(), place.getPraiseCount());
		}
		// Rank 1 lights one of the three recommend images, 2 lights two and 3 lights all three;
		// any other rank keeps the layout's images.
		switch (rank) {
		case 1:
			recommendImage1.setImageDrawable(getResources().getDrawable(R.drawable.good));
			recommendImage2.setImageDrawable(getResources().getDrawable(R.drawable.good2));
			recommendImage3.setImageDrawable(getResources().getDrawable(R.drawable.good2));
			break;
		case 2:
			recommendImage1.setImageDrawable(getResources().getDrawable(R.drawable.good));
			recommendImage2.setImageDrawable(getResources().getDrawable(R.drawable.good));
			recommendImage3.setImageDrawable(getResources().getDrawable(R.drawable.good2));
			break;
		case 3:
			recommendImage1.setImageDrawable(getResources().getDrawable(R.drawable.good));
			recommendImage2.setImageDrawable(getResources().getDrawable(R.drawable.good));
			recommendImage3.setImageDrawable(getResources().getDrawable(R.drawable.good));
			break;
		default:
			break;
		}
		place_feedback_Use_Count.setText("(" + PraiseCount + ")");
		getPlaceFeedbackList();
		AddFeedBack_Button.setOnClickListener(AddFeedBack_ButtonOnClickListener);
		Place_FeedBack_sumbitButton.setOnClickListener(SumbitFeddBack_ButtonOnClickListener);
		place_feedback_Use_ViewGroup.setOnClickListener(place_feedback_UseOnClickListener);

	}

	private View.OnClickListener cancelOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};
	private String FeedBack_Content;

	private View.OnClickListener AddFeedBack_ButtonOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Token and LoginID are captured here and reused by SumbitPlaceFeedback, so the input
			// panel is only shown after both are known to be non-empty.
			Token = TravelApplication.getInstance().getToken();
			LoginID = TravelApplication.getInstance().getLoginID();
			if (Token.equals("") || LoginID.equals("")) {
				Toast.makeText(CommonPlaceFeedBackActivity.this, "请先登录，再评论", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(CommonPlaceFeedBackActivity.this, LoginActivity.class);
				startActivity(intent);
			} else {
				Place_FeedBack_ViewGroup.setVisibility(View.VISIBLE);
				Place_FeedBack_EdiText.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	};
	private View.OnClickListener SumbitFeddBack_ButtonOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Input is trimmed before the length check, so a 12-character entry with 3 spaces at
			// its ends counts as 9 and is refused.
			FeedBack_Content = Place_FeedBack_EdiText.getText().toString().trim();
			if (FeedBack_Content.length() < 10) {
				Toast.makeText(CommonPlaceFeedBackActivity.this, "请输入10字以上的点评！", Toast.LENGTH_SHORT).show();
			} else {
				SumbitPlaceFeedback();
			}
		}
	};
	private View.OnClickListener place_feedback_UseOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			AddPlaceFeedback_Use();
		}
	};

	/**
	 * Fetches page 1 with a page size of 10 and appends it to the list the adapter already holds;
	 * an empty or null result shows the no-review image and text.
	 */
	public void getPlaceFeedbackList() {
		AsyncTask<Void, Void, List<PlaceFeedbackData>> PlaceFeedbackListAsyncTask = new AsyncTask<Void, Void, List<PlaceFeedbackData>>() {
			@Override
			protected List<PlaceFeedbackData> doInBackground(Void... params) {
				loadDataFlag = true;
				return PlaceMission.getInstance().getPlaceFeedbackDataList(placeId, 10, 1);
			}

			@Override
			protected void onCancelled() {
				super.onCancelled();
			}

			@Override
			protected void onPostExecute(List<PlaceFeedbackData> result) {
				if (result != null && result.size() > 0) {
					totalCount = PlaceMission.getInstance().getPlaceFeedBack_Count();
					noFeedback_ImageView.setVisibility(View.GONE);
					noFeedback_text.setVisibility(View.GONE);
					PlaceFeedbackDataList.addAll(result);
					refresh(PlaceFeedbackDataList);
				}else{
					noFeedback_ImageView.setVisibility(View.VISIBLE);
					noFeedback_text.setVisibility(View.VISIBLE);
				}
				super.onPostExecute(result);
			}
		};
		PlaceFeedbackListAsyncTask.execute();
	}

	/**
	 * The adapter is handed the same list instance it was built with, then told to redraw; an
	 * empty or null list changes nothing.
	 */
	private void refresh(List<PlaceFeedbackData> resultFeedbackData) {
		if (resultFeedbackData != null && resultFeedbackData.size() > 0) {
			commonFeedBackListAdapter.setLocalPlaceFeedbackDataList(resultFeedbackData);
			commonFeedBackListAdapter.notifyDataSetChanged();
			commonFeedBackListAdapter.notifyDataSetInvalidated();
		}
	}

	/**
	 * Posts the review with the credentials captured when the input panel was opened; on success
	 * it fetches the new review back and clears the input, on failure it keeps the text so the
	 * user can resend.
	 */
	private void SumbitPlaceFeedback() {
		AsyncTask<Void, Void, Boolean> SumbitPlaceFeedbackAsyncTask = new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				return PlaceMission.getInstance().AddPlaceFeedback(LoginID, Token, placeId,
						FeedBack_Content);
			}

			@Override
			protected void onPostExecute(Boolean result) {
				if (result) {
					getSumbitPlaceFeedbackList();
					Place_FeedBack_EdiText.setText("");
				} else {
					Toast.makeText(CommonPlaceFeedBackActivity.this, "提交评论失败，请重新提交", Toast.LENGTH_SHORT).show();
				}
				super.onPostExecute(result);
			}
		};
		SumbitPlaceFeedbackAsyncTask.execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		place = null;
		UseSumbitPlaceFeedbackCount = 0;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
	}

	/**
	 * Fetches the next page of 10 and appends it; the footer is hidden and paging re-enabled even
	 * when the page comes back empty.
	 */
	private void loadMore() {
		Log.d(TAG, "load more data");
		AsyncTask<String, Void, List<PlaceFeedbackData>> task = new AsyncTask<String, Void, List<PlaceFeedbackData>>() {

			@Override
			protected List<PlaceFeedbackData> doInBackground(String... params) {
				// Runs on the worker thread, so PageIndex changes only here while a load is
				// running.
				PageIndex++;
				PlaceMission.getInstance().getPlaceFeedbackDataList(placeId, 10, PageIndex);
				return PlaceMission.getInstance().getPlaceFeedbackDataList(placeId, 10, PageIndex);
			}

			@Override
			protected void onPostExecute(List<PlaceFeedbackData> resultList) {
				if (resultList != null && resultList.size() > 0) {
					addMoreData(resultList);
				}
				footerViewGroup.setVisibility(View.GONE);
				loadDataFlag = true;
				super.onPostExecute(resultList);
			}
		};
		loadDataFlag = false;
		task.execute();
	}

	/**
	 * Adapter position of the last visible row, footer included, kept up to date by onScroll.
	 */
	private int visibleLastIndex = 0;

	private AbsListView.OnScrollListener listviewOnScrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

			// With no reviews loaded there is nothing to page past, so scroll stops are ignored.
			if (PlaceFeedbackDataList.size() == 0) {
				return;
			}
			boolean scrollEnd = false;
			// The footer may already have been removed from the list, so its position lookup is
			// guarded and a failure just leaves scrollEnd false.
			try {
				if (view.getPositionForView(footerViewGroup) == view.getLastVisiblePosition()) {
					Log.d(TAG, "footerview position = " + view.getPositionForView(footerViewGroup));
					Log.d(TAG, "visibleLastIndex position = " + visibleLastIndex);
					scrollEnd = true;
				}
			} catch (Exception e) {

			}
			if (loadDataFlag) {
				// When the last visible position equals the total, every review is in the list:
				// with 23 reviews at positions 0 to 22 the footer sits at 23, so reaching it
				// removes the footer.
				if (totalCount != 0 && visibleLastIndex == totalCount) {
					PlcaeFeedBackListView.removeFooterView(listViewFooter);
				}
				if (loadDataFlag && scrollEnd) {
					footerViewGroup.setVisibility(View.VISIBLE);
					Log.d(TAG, "load more");
					Log.d(TAG, "listview visibleLastIndex = " + visibleLastIndex);
					loadMore();
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// For example, first visible 5 with 6 rows on screen gives 10.
			visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
		}
	};

	/**
	 * Example: after two own reviews are posted, the server's page 2 starts with the two entries
	 * that page 1 had ended with, so those two are dropped before appending.
	 */
	private void addMoreData(List<PlaceFeedbackData> list) {
		if (list != null && list.size() > 0) {
			// Own submissions shift the server pages, so the first entries of the next page are
			// already shown; later pages follow on from it.
			for (int i = 0; i < UseSumbitPlaceFeedbackCount && !list.isEmpty(); i++) {
				list.remove(0);
			}
			// Only the page right after the submissions is shifted relative to what is shown, so
			// the count starts again from zero.
			UseSumbitPlaceFeedbackCount = 0;
			PlaceFeedbackDataList.addAll(list);
			commonFeedBackListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Asks for page 1 with a page size of 1, which gives the newest review, taken to be the one
	 * just posted.
	 */
	public void getSumbitPlaceFeedbackList() {
		AsyncTask<Void, Void, List<PlaceFeedbackData>> PlaceFeedbackListAsyncTask = new AsyncTask<Void, Void, List<PlaceFeedbackData>>() {
			@Override
			protected List<PlaceFeedbackData> doInBackground(Void... params) {
				loadDataFlag = true;
				return PlaceMission.getInstance().getPlaceFeedbackDataList(placeId, 1, 1);
			}

			@Override
			protected void onCancelled() {
				super.onCancelled();
			}

			@Override
			protected void onPostExecute(List<PlaceFeedbackData> result) {
				if (result != null && result.size() > 0) {
					totalCount = PlaceMission.getInstance().getPlaceFeedBack_Count();
					noFeedback_ImageView.setVisibility(View.GONE);
					noFeedback_text.setVisibility(View.GONE);
					// The existing entries are copied aside and the list is refilled in place so
					// the adapter keeps the same list instance while the new review goes first.
					List<PlaceFeedbackData> TempPlaceFeedbackDataList = new ArrayList<PlaceFeedbackData>();
					TempPlaceFeedbackDataList.addAll(PlaceFeedbackDataList);
					PlaceFeedbackDataList.clear();

					PlaceFeedbackDataList.addAll(result);
					PlaceFeedbackDataList.addAll(TempPlaceFeedbackDataList);

					refresh(PlaceFeedbackDataList);
					// Counts prepended own reviews so that addMoreData drops that many duplicates
					// from the head of the next page.
					UseSumbitPlaceFeedbackCount++;
				} else {
					// Only the image is shown here, and only when the list is still empty;
					// existing reviews stay on screen when the fetch-back fails.
					if (PlaceFeedbackDataList.size() == 0) {
						noFeedback_ImageView.setVisibility(View.VISIBLE);
					}
				}
				super.onPostExecute(result);
			}
		};
		PlaceFeedbackListAsyncTask.execute();
	}

	/**
	 * Uses the user id from UserManager rather than the login token, so praising does not require
	 * the login check that reviewing has.
	 */
	private void AddPlaceFeedback_Use() {
		AsyncTask<Void, Void, Integer> AddPlaceFeedback_UseAsyncTask = new AsyncTask<Void, Void, Integer>() {

			@Override
			protected Integer doInBackground(Void... params) {
				String userId = UserManager.getInstance().getUserId(CommonPlaceFeedBackActivity.this);
				return PlaceMission.getInstance().AddPlaceFeedbackUse(userId, placeId);
			}

			@Override
			protected void onPostExecute(Integer result) {
				// 0 means the praise was added, so the label and shared map are bumped by one; -1
				// means this user already praised the place; any other value is reported as a
				// failure.
				if (result == 0) {
					PraiseCount++;
					place_feedback_Use_Count.setText("(" + PraiseCount + ")");
					TravelApplication.FeedbackPlacePraiseCount.put(placeId, PraiseCount);
				} else {
					if (result == -1) {
						Toast.makeText(CommonPlaceFeedBackActivity.this, "您已经赞过了！", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(CommonPlaceFeedBackActivity.this, "添加赞失败", Toast.LENGTH_SHORT).show();
					}
				}
				super.onPostExecute(result);
			}
		};
		AddPlaceFeedback_UseAsyncTask.execute();
	}
}
