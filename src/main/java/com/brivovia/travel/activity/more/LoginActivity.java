/*
 * Member login screen. The click handler checks that both fields are filled in and starts
 * LoginTask through executeTask with the login id and password. The task sends the URL-encoded
 * form through HttpTool, reads the reply as JSON and returns the token only when "result" is 0. On
 * the UI thread, onPostExecute then stores the login in TravelApplication and closes the page, or
 * shows a failure message.
 */
package com.brivovia.travel.activity.more;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.base.DmzActivity;
import com.brivovia.travel.network.HttpTool;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 会员登录：成功后保存token和登录名并关闭页面
 */
public class LoginActivity extends DmzActivity {

	private static final String LOGIN_URL = "http://api.travelservice.example/service/login.aspx";

	private EditText userNameEditText;
	private EditText passwordEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_login);
		ActivityMange.getInstance().addActivity(this);
		userNameEditText = (EditText) findViewById(R.id.user_name);
		passwordEditText = (EditText) findViewById(R.id.password);
		Button loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnClickListener(loginOnClickListener);
	}

	private View.OnClickListener loginOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String loginId = userNameEditText.getText().toString().trim();
			// The password is not trimmed, so leading or trailing spaces count as part of it,
			// while the user name is trimmed.
			String password = passwordEditText.getText().toString();
			if (loginId.equals("") || password.equals("")) {
				Toast.makeText(LoginActivity.this, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
				return;
			}
			executeTask(new LoginTask(), loginId, password);
		}
	};

	private class LoginTask extends AsyncTask<String, Void, String> {

		/**
		 * Kept here because onPostExecute only receives the token, yet setLogin needs the login id
		 * too.
		 */
		private String loginId;

		// 返回token，失败时为null
		@Override
		protected String doInBackground(String... params) {
			loginId = params[0];
			HttpTool httpTool = HttpTool.getInstance();
			try {
				// Each value is URL-encoded as UTF-8 so that a '&' or '=' in the user name or
				// password cannot split the form; "a&b" is sent as "a%26b".
				byte[] body = ("loginId=" + URLEncoder.encode(params[0], "UTF-8") + "&password="
						+ URLEncoder.encode(params[1], "UTF-8")).getBytes("UTF-8");
				InputStream is = httpTool.sendGetRequest(LOGIN_URL, body);
				// A null stream is treated as a failed login.
				if (is == null) {
					return null;
				}
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				StringBuilder sb = new StringBuilder();
				// Lines are joined without separators, which leaves the JSON unchanged in meaning
				// because line breaks between JSON tokens are only whitespace.
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					sb.append(line);
				}
				reader.close();
				JSONObject jsonData = new JSONObject(sb.toString());
				// Any other result value returns null below, and a missing key throws
				// JSONException, which the catch also turns into null.
				if (jsonData.getInt("result") == 0) {
					return jsonData.getString("token");
				}
			} catch (Exception e) {
			} finally {
				// Runs on every path, including the early return for a null stream, so HttpTool's
				// connection is always closed.
				httpTool.disConnection();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String token) {
			// A network error, a bad reply and a rejected login all arrive here as null and show
			// the same message.
			if (token == null) {
				Toast.makeText(LoginActivity.this, "登录失败，请检查用户名和密码", Toast.LENGTH_SHORT).show();
				return;
			}
			// The login is stored before finish so that the screen shown next already sees the
			// token.
			TravelApplication.getInstance().setLogin(loginId, token);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		ActivityMange.getInstance().finishActivity();
		super.onDestroy();
	}
}
