/*
 * Draws one day of a calendar grid as a focusable view. setData fills in the date, flags and
 * booking status, and onDraw paints the background through drawDayView and then the day number and
 * optional status text through drawDayNumber. Touch and key events set the pressed flag, trigger a
 * repaint and a short fade-in. On release, or on DPAD_CENTER/ENTER, they hand the cell to the
 * OnItemClick listener. The two paints and the rect are shared between draw steps, so each step
 * sets the paint attributes it relies on before drawing.
 */
package com.brivovia.travel.activity.common.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.brivovia.travel.R;

import java.util.Calendar;

public class DateWidgetDayCell extends View {
    /**
     * Both text sizes go straight to Paint.setTextSize, so they are raw pixels, not scaled units.
     */
    private static final int fTextSize = 19;
	private static final int priceTextSize = 15;

    private OnItemClick itemClick = null;
    /**
     * pt draws the text and the reminder triangle, and pt2 draws the cell borders; both are reused
     * on every draw.
     */
    private Paint pt = new Paint();
    private Paint pt2 = new Paint();
    /**
     * Bounds of the whole view, set again at the start of each onDraw; CreateReminder reads it, so
     * it holds the size from the last draw.
     */
    private RectF rect= new RectF();

    private String sDate = "";
    private int iDateYear = 0;
    private int iDateMonth = 0;
    private int iDateDay =0;

    private boolean bSelected = false;
    private boolean bIsActiveMonth = false;
    private boolean bToday= false;
    private boolean bTouchedDown = false;
    private boolean bHoliday = false;
    private boolean isUserday=false;
    private int TemTag=0;
    private boolean hasRecord=false;
    private boolean showRecord=false;
    private String price;
    /**
     * In drawDayNumber, 2 and 1 each pick their own status label, and any other value falls
     * through to the third label.
     */
    private int bookingStatus;
    /**
     * Fade-in length in milliseconds for startAlphaAnimIn; it is public static and not final, so
     * changing it affects every cell.
     */
    public static int ANIM_ALPHA_DURATION = 100;
	
    /**
     * Sized through LinearLayout.LayoutParams; focusable so key navigation can reach the cell and
     * onKeyDown runs.
     */
    public DateWidgetDayCell(Context context, int iWidth, int iHeight) {
        super(context);
        setFocusable(true);
        setLayoutParams(new LinearLayout.LayoutParams(iWidth, iHeight));
    }

    /**
     * clear() zeroes every field first, so only year, month and day carry data; iDateMonth goes to
     * Calendar.MONTH unchanged, so callers must give 0-based months (January = 0).
     */
    public Calendar getDate() {
        Calendar calDate = Calendar.getInstance();
        calDate.clear();
        calDate.set(Calendar.YEAR, iDateYear);
        calDate.set(Calendar.MONTH, iDateMonth);
        calDate.set(Calendar.DATE, iDateDay);
        return calDate;
    }
    
    /**
     * Stores one day's state without invalidating, so the caller must trigger the repaint; a day
     * counts as active only when its month equals iActiveMonth, e.g. month 6 against active month
     * 7 draws in the inactive colour; bToday and bHoliday are Boolean, so a null throws when
     * unboxed.
     */
    public void setData(int iYear, int iMonth, int iDay, Boolean bToday, Boolean bHoliday, int iActiveMonth, boolean hasRecord,boolean showRecord,String price,int bookingStatus){
        iDateYear = iYear;
        iDateMonth = iMonth;
        iDateDay = iDay;
        sDate = Integer.toString(iDateDay);
        this.bIsActiveMonth = iDateMonth == iActiveMonth;
        this.bToday = bToday;
        this.bHoliday = bHoliday;
        this.hasRecord=hasRecord;
        this.showRecord=showRecord;
        this.price=price;
        this.bookingStatus = bookingStatus;
    }
    /**
     * Same as the ten-argument form but also sets isUserday, which chooses the unselected
     * background; the shorter form leaves isUserday as it was (false on a new cell).
     */
    public void setData(int iYear, int iMonth, int iDay, Boolean bToday, Boolean bHoliday, int iActiveMonth, boolean hasRecord,boolean showRecord,String price,int bookingStatus,boolean isUserday){
        iDateYear = iYear;
        iDateMonth = iMonth;
        iDateDay = iDay;
        sDate = Integer.toString(iDateDay);
        this.bIsActiveMonth = iDateMonth == iActiveMonth;
        this.bToday = bToday;
        this.bHoliday = bHoliday;
        this.hasRecord=hasRecord;
        this.showRecord=showRecord;
        this.price=price;
        this.bookingStatus = bookingStatus;
        this.isUserday=isUserday;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        rect.inset(0, 0);

        // A pressed cell counts as focused, so touch feedback gets the selected background.
        boolean bFocused = IsViewFocused();

        // The background goes first because drawColor fills the whole canvas and would hide the
        // number.
        drawDayView(canvas, bFocused);
        drawDayNumber(canvas);
    }

    public boolean IsViewFocused() {
      return isFocused() || bTouchedDown;
    }
    
    /**
     * Selected or focused cells get the selection colour with a line1 border; otherwise today wins
     * over the user-day test, so today shows the today colour even when it is not a user day.
     */
    private void drawDayView(Canvas canvas, boolean bFocused){
        if( bSelected || bFocused ){

            if( bFocused ) {
                //填充背景（今天和选中之后的背景）
            	canvas.drawColor(getResources().getColor(R.color.calendar_Selectday_bgcolor));
            }
            if(  bSelected ) {
            	canvas.drawColor(getResources().getColor(R.color.calendar_Selectday_bgcolor));
            }
            pt2.setStrokeWidth(1);
            pt2.setStyle(Paint.Style.STROKE);
            pt2.setColor(getResources().getColor(R.color.calendar_line1_color));
            canvas.drawRect(rect, pt2);
            pt.setShader(null);
        }else {
        	 //未选中的天数背景
        	if(bToday){
        		canvas.drawColor(getResources().getColor(R.color.calendar_today_bgcolor));
        		pt2.setColor(getResources().getColor(R.color.calendar_line1_color));        		
        	}else if(!isUserday) {
        	    canvas.drawColor(getResources().getColor(R.color.calendar_NoUserday_bgcolor));
        	    pt2.setColor(getResources().getColor(R.color.calendar_line2_color));
        	}else{
        		canvas.drawColor(getResources().getColor(R.color.calendar_userday));
        		pt2.setColor(getResources().getColor(R.color.calendar_line1_color));
        	}
            pt2.setStrokeWidth(1);
            pt2.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect,pt2);
        }  
    }
    
    /**
     * Colour precedence runs base colour, then inactive-month colour, then today's colour from
     * CalendarActivity, so today in an inactive month still shows today's colour.
     */
    public void drawDayNumber(Canvas canvas){
        pt.setStyle(Paint.Style.FILL);
        pt.setTypeface(null);
        pt.setAntiAlias(true);
        pt.setShader(null);
        pt.setFakeBoldText(true);
        pt.setTextSize(fTextSize);
        pt.setColor(getResources().getColor(R.color.calendar_day_Textcolor));
        pt.setUnderlineText(false);
        if(!bIsActiveMonth){
        	pt.setColor(getResources().getColor(R.color.calendar_NoUserday_Textcolor));
        }
        if(bToday ){
        	pt.setColor(CalendarActivity.Calendar_DayBgColor);
        } 

        //画天数，居中
        int iPosX = (int) rect.left + (((int) rect.width()) >> 1) - (((int) pt.measureText(sDate)) >> 1);
        // Puts the baseline a little above the middle: with height 60 and text height 22,
        // (60-22)/1.8 is about 21.1, so y = 60 - 21.1 - bottom, truncated to int.
        int iPosY = (int) (getHeight() - (getHeight() - getTextHeight()) / 1.8 - pt.getFontMetrics().bottom);
        canvas.drawText(sDate, iPosX, iPosY, pt);
        
        // The overrides run in order, so status 1 in the active month ends black, and status 2
        // always ends blue, even when pressed or outside the active month.
        if(hasRecord&&showRecord){
	        pt.setTypeface(null);
	        pt.setAntiAlias(true);
	        pt.setShader(null);
	        pt.setFakeBoldText(true);
	        pt.setTextSize(priceTextSize);
	        if(bTouchedDown){
	        	pt.setColor(getResources().getColor(R.color.white));	//被点击颜色
	        }else{
	        	pt.setColor(getResources().getColor(R.color.red));
	        }
	        pt.setUnderlineText(false);
	        if(!bIsActiveMonth){
                pt.setColor(getResources().getColor(R.color.calendar_NoUserday_Textcolor));
            }
            if(bIsActiveMonth && bookingStatus == 1) {
                pt.setColor(getResources().getColor(R.color.black));
            }
	        // 画售票状态，居中于天数下方
	        if(bookingStatus == 2) {
	        	pt.setColor(getResources().getColor(R.color.air_order_blue));
	        	String mStatus = "销售中";
				int iPosX2 = (int) rect.left + (((int) rect.width()) >> 1) - (((int) pt.measureText(mStatus)) >> 1);
		        int iPosY2 = iPosY+getTextHeight();
		        canvas.drawText(mStatus, iPosX2, iPosY2, pt);
			} else if(bookingStatus == 1) {
				String mStatus = "未开售";
				int iPosX2 = (int) rect.left + (((int) rect.width()) >> 1) - (((int) pt.measureText(mStatus)) >> 1);
		        int iPosY2 = iPosY+getTextHeight();
		        canvas.drawText(mStatus, iPosX2, iPosY2, pt);
			} else {
				String mStatus = "已售罄";
				int iPosX2 = (int) rect.left + (((int) rect.width()) >> 1) - (((int) pt.measureText(mStatus)) >> 1);
		        int iPosY2 = iPosY+getTextHeight();
		        canvas.drawText(mStatus, iPosX2, iPosY2, pt);
			}
        }
        pt.setUnderlineText(false);
    }
    
    /**
     * Reads pt's current text size, so the value differs between the day-number step and the
     * status step.
     */
    private int getTextHeight(){
		return (int) (-pt.ascent() + pt.descent());
	}
	
    /**
     * bHoliday is never read; only bToday chooses between the two CalendarActivity colours.
     */
    public static int getColorBkg(boolean bHoliday, boolean bToday){
        return (bToday) ? CalendarActivity.isToday_BgColor : CalendarActivity.Calendar_DayBgColor;
    }

    @Override
    public void setSelected(boolean bEnable){
        // Repaints only when the value actually changes.
        if (bSelected != bEnable){
            bSelected = bEnable;
            invalidate();
        }
    }

    public void setItemClick(OnItemClick clickEvent){
        itemClick = clickEvent;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void doItemClick(){
        if (itemClick != null){
            itemClick.OnClick(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean bHandled = false;

        // Returning true on DOWN keeps the later events of the gesture coming to this view; only
        // DOWN, CANCEL and UP are handled, and other actions return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            bHandled = true;
            bTouchedDown = true;
            invalidate();
            startAlphaAnimIn(this);
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            bHandled = true;
            bTouchedDown = false;
            invalidate();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            bHandled = true;
            bTouchedDown = false;
            invalidate();
            doItemClick();
        }
        return bHandled;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The default key handling runs first and its result is returned unchanged; centre and
        // enter also fire the click.
        boolean bResult = super.onKeyDown(keyCode, event);
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))
            doItemClick();
        return bResult;
    }
    
	public static void startAlphaAnimIn(View view) {
		// Fades from half to full opacity over ANIM_ALPHA_DURATION milliseconds.
		AlphaAnimation anim = new AlphaAnimation(0.5F, 1.0F);
		anim.setDuration(ANIM_ALPHA_DURATION);
		anim.startNow();
		view.startAnimation(anim);
	}
	
   //在右上角画一个三角形提示
	public void CreateReminder(Canvas canvas,int color)
	{
		 // The triangle runs a quarter of the cell width along the top and right edges from the
		 // top-right corner, using the rect from the last onDraw; it leaves pt set to this colour
		 // and FILL_AND_STROKE.
		 pt.setStyle(Paint.Style.FILL_AND_STROKE);
         pt.setColor(color);
         Path path = new Path();   
         path.moveTo(rect.right-rect.width()/4, rect.top);   
         path.lineTo(rect.right, rect.top);   
         path.lineTo(rect.right, rect.top+rect.width()/4);
         path.lineTo(rect.right-rect.width()/4, rect.top);   
         path.close();   
         canvas.drawPath(path, pt); 
	}
	/**
	 * 接口：设置点击事件
	 */
	public interface OnItemClick{
		/**
		 * Receives the cell itself, so the listener can call getDate() on it.
		 */
		public void OnClick(DateWidgetDayCell mDateWidgetDayCell);
	}
}
