/*
 * Shows a help page. The title text comes from the intent's help_title extra. A WebView loads a
 * local HTML file when ConstantField.HELP_HTML_FILE exists; otherwise the WebView is hidden and a
 * not-found view is shown. onCreate registers the activity with ActivityMange, and onDestroy calls
 * its finishActivity before the superclass teardown.
 */
package com.brivovia.travel.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brivovia.travel.R;
import com.brivovia.travel.model.constant.ConstantField;
import com.brivovia.travel.util.FileUtil;

/**
 * Description:帮助信息页面
 */
public class HelpActiviy extends Activity {

	private ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		// 添加Activity到容器中
		ActivityMange.getInstance().addActivity(this);
		backButton = (ImageButton) findViewById(R.id.cancel_button);

		// 取出标题
		String title = getIntent().getStringExtra("help_title");
		TextView titleTx = (TextView) findViewById(R.id.place_title);
		titleTx.setText(title);
		
		//加载显示html的view
		WebView helpView = (WebView) findViewById(R.id.help_webview);
		backButton.setOnClickListener(this.backOnClickListener);
		
		if(FileUtil.checkFileIsExits(ConstantField.HELP_HTML_FILE)){
			// The existence check and this load use different values: the check uses
			// ConstantField.HELP_HTML_FILE and the load uses a fixed file URL, so both must name
			// the same file.
			helpView.loadUrl("file:///mnt/sdcard/brivovia/data/help/helpinfo.html");
		}else{
			helpView.setVisibility(View.GONE);
			findViewById(R.id.data_not_found).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 后退事件
	 */
	private View.OnClickListener backOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			HelpActiviy.this.finish();
		}
	};

	@Override
	protected void onDestroy() {
		// 从容器中移除Activity
		ActivityMange.getInstance().finishActivity();
		super.onDestroy();
	}
}
