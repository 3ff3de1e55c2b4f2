package com.brivovia.travel.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * 字母索引条：按下某个字母时在浮层中显示它，并让列表跳到该字母的第一项
 */
public class IndexSideBar extends View {

	private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private TextView textView;
	private ListView listView;

	public IndexSideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int index = (int) (event.getY() * LETTERS.length / Math.max(getHeight(), 1));
		char letter = LETTERS[Math.max(0, Math.min(index, LETTERS.length - 1))];
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			textView.setVisibility(View.INVISIBLE);
			return true;
		}
		textView.setText(String.valueOf(letter));
		textView.setVisibility(View.VISIBLE);
		int position = ((SectionIndexer) listView.getAdapter()).getPositionForSection(letter);
		if (position != -1) {
			listView.setSelection(position);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float height = (float) getHeight() / LETTERS.length;
		paint.setColor(Color.DKGRAY);
		paint.setTextSize(height * 0.8f);
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < LETTERS.length; i++) {
			canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f, height * (i + 0.8f), paint);
		}
	}
}
