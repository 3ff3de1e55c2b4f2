/*
 * Base activity that fills the options menu from R.menu.menu. Choosing the help item opens
 * HelpActiviy with the item's title in the "help_title" extra, and every other item is passed on
 * to the superclass.
 */
package com.brivovia.travel.activity.common;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.brivovia.travel.R;
import com.brivovia.travel.base.DmzActivity;

/**
 * 带选项菜单的页面：菜单中的"帮助"打开帮助页面
 */
public class MenuActivity extends DmzActivity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_help) {
			Intent intent = new Intent(this, HelpActiviy.class);
			intent.putExtra("help_title", item.getTitle().toString());
			startActivity(intent);
			// Returning true marks the item as handled, so the superclass is not consulted for it.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
