package com.brivovia.travel.activity.place;

import static com.brivovia.travel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brivovia.travel.R;
import com.brivovia.travel.TestSupport;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.activity.more.LoginActivity;
import com.brivovia.travel.mission.place.PlaceMission;
import com.brivovia.travel.model.place.PlaceFeedbackData;
import com.brivovia.travel.protos.PlaceListProtos.Place;
import com.brivovia.travel.stub.TravelServiceStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** A place's reviews: pages, load more, writing and praise, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class PlaceReviewsTest {

	private static int nextPlaceId = 500;

	private TravelServiceStub stub;
	private Place place;
	private String token;

	@Before
	public void setUp() throws Exception {
		stub = TestSupport.startStub();
		token = TestSupport.signIn("alice");
		place = Place.newBuilder().setPlaceId(nextPlaceId++).setName("天涯海角").setRank(2).setPraiseCount(5).build();
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	private CommonPlaceFeedBackActivity open() {
		return TestSupport.start(CommonPlaceFeedBackActivity.class,
				new Intent().putExtra("PLACE_DETAIL", place.toByteArray()));
	}

	private static ListAdapter reviews(CommonPlaceFeedBackActivity screen) {
		ListView list = (ListView) screen.findViewById(R.id.place_feedback_listview);
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	private static String review(CommonPlaceFeedBackActivity screen, int row) {
		return ((PlaceFeedbackData) reviews(screen).getItem(row)).getFeedbackContent();
	}

	/**
	 * The user scrolls to the end of the list, where the footer shows: here the list is made tall
	 * enough to show every row, and its scroll listener hears that scrolling stopped.
	 */
	private static void scrollToTheEnd(CommonPlaceFeedBackActivity screen) {
		ListView list = (ListView) screen.findViewById(R.id.place_feedback_listview);
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 10000);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void firstTenThenTheRestAtTheEndOfTheList() throws Exception {
		for (int i = 1; i <= 23; i++) {
			assertTrue(PlaceMission.getInstance().AddPlaceFeedback("alice", token, place.getPlaceId(), "第" + i + "条点评，风景很好。"));
		}
		TravelApplication.getInstance().setLogin("alice", token);
		CommonPlaceFeedBackActivity screen = open();
		TestSupport.waitFor(() -> reviews(screen).getCount() == 10);
		assertEquals("第23条点评，风景很好。", review(screen, 0));

		// A review written now goes on top; the pages that follow show each other review once.
		screen.findViewById(R.id.AddFeedBack_Button).performClick();
		((EditText) screen.findViewById(R.id.Place_FeedBack_EdiText)).setText("海水清澈，沙滩干净，值得一去。");
		screen.findViewById(R.id.Place_FeedBack_sumbitButton).performClick();
		TestSupport.waitFor(() -> reviews(screen).getCount() == 11);
		scrollToTheEnd(screen);
		TestSupport.waitFor(() -> reviews(screen).getCount() == 20);
		assertEquals("第5条点评，风景很好。", review(screen, 19));
		scrollToTheEnd(screen);
		TestSupport.waitFor(() -> reviews(screen).getCount() == 24);
		assertEquals("第4条点评，风景很好。", review(screen, 20));
	}

	@Test
	public void signedInMemberWritesAReviewOfTenCharactersOrMore() throws Exception {
		TravelApplication.getInstance().setLogin("alice", token);
		CommonPlaceFeedBackActivity screen = open();
		TestSupport.waitFor(() -> screen.findViewById(R.id.noFeedback_text).getVisibility() == 0);
		screen.findViewById(R.id.AddFeedBack_Button).performClick();
		EditText box = (EditText) screen.findViewById(R.id.Place_FeedBack_EdiText);
		box.setText("很好");
		screen.findViewById(R.id.Place_FeedBack_sumbitButton).performClick();
		assertEquals("请输入10字以上的点评！", ShadowToast.getTextOfLatestToast());

		box.setText("海水清澈，沙滩干净，值得一去。");
		screen.findViewById(R.id.Place_FeedBack_sumbitButton).performClick();
		TestSupport.waitFor(() -> reviews(screen).getCount() == 1);
		assertEquals("海水清澈，沙滩干净，值得一去。", review(screen, 0));
	}

	@Test
	public void writingWhileSignedOutOpensLogin() {
		CommonPlaceFeedBackActivity screen = open();
		screen.findViewById(R.id.AddFeedBack_Button).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void praiseCountsOncePerUser() throws Exception {
		CommonPlaceFeedBackActivity screen = open();
		assertEquals("(5)", text(screen, R.id.place_feedback_Use_Count));
		screen.findViewById(R.id.place_feedback_Use_ViewGroup).performClick();
		TestSupport.waitFor(() -> text(screen, R.id.place_feedback_Use_Count).equals("(6)"));
		screen.findViewById(R.id.place_feedback_Use_ViewGroup).performClick();
		TestSupport.waitFor(() -> "您已经赞过了！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("(6)", text(open(), R.id.place_feedback_Use_Count));
	}

	@Test
	public void praiseAnsweredAfterTheScreenIsLeftStillCounts() throws Exception {
		ActivityController<CommonPlaceFeedBackActivity> controller = Robolectric.buildActivity(CommonPlaceFeedBackActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CommonPlaceFeedBackActivity.class)
						.putExtra("PLACE_DETAIL", place.toByteArray())).setup();
		CommonPlaceFeedBackActivity screen = controller.get();
		TestSupport.waitFor(() -> screen.findViewById(R.id.noFeedback_text).getVisibility() == View.VISIBLE);
		List<Runnable> pending = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(pending::add);
		screen.findViewById(R.id.place_feedback_Use_ViewGroup).performClick();
		controller.pause().stop().destroy();
		for (Runnable task : pending) {
			task.run();
		}
		ShadowLooper.idleMainLooper();
		assertEquals(6, (int) TravelApplication.FeedbackPlacePraiseCount.get(place.getPlaceId()));
	}

	@Test
	public void placeScreenShowsThePlaceAndOpensItsReviews() {
		CommonPlaceDetailActivity detail = (CommonPlaceDetailActivity) TestSupport.start(
				CommonPlaceDetailActivity.getClassByPlaceType(1), new Intent().putExtra("PLACE_DETAIL", place.toByteArray()));
		assertEquals("天涯海角", text(detail, R.id.place_detail_title));
		detail.findViewById(R.id.Feedback_Data_ImageButton).performClick();
		Intent reviews = shadowOf(detail).getNextStartedActivity();
		assertEquals(CommonPlaceFeedBackActivity.class.getName(), reviews.getComponent().getClassName());
		assertEquals(place, parse(reviews.getByteArrayExtra("PLACE_DETAIL")));
	}

	private static Place parse(byte[] data) {
		try {
			return Place.parseFrom(data);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
