package com.brivovia.travel.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.brivovia.travel.R;
import com.brivovia.travel.TestSupport;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.stub.TravelServiceStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private TravelServiceStub stub;
	private LoginActivity activity;

	@Before
	public void setUp() throws Exception {
		stub = TestSupport.startStub();
		activity = Robolectric.setupActivity(LoginActivity.class);
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	private void signIn(String loginId, String password) {
		((EditText) activity.findViewById(R.id.user_name)).setText(loginId);
		((EditText) activity.findViewById(R.id.password)).setText(password);
		activity.findViewById(R.id.login_button).performClick();
	}

	@Test
	public void signInKeepsTokenAndCloses() throws Exception {
		signIn("alice", "secret");
		TestSupport.waitFor(() -> activity.isFinishing());
		assertEquals("alice", TravelApplication.getInstance().getLoginID());
		assertFalse(TravelApplication.getInstance().getToken().isEmpty());
	}

	@Test
	public void emptyPasswordIsRefused() {
		signIn("alice", "");
		assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertEquals("", TravelApplication.getInstance().getToken());
	}
}
