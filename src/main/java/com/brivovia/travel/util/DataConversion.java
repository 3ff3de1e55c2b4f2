package com.brivovia.travel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转换，时间以秒为单位（自1970年起）
 */
public class DataConversion {

	private static final String[] WEEK = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	// "yyyyMMdd" 转为秒
	public long StringTolongForDate(String date) throws ParseException {
		return new SimpleDateFormat("yyyyMMdd").parse(date).getTime() / 1000;
	}

	// 秒转为 "yyyy-MM-dd"
	public String longToDateForyearmonday(long date) {
		return format("yyyy-MM-dd", date);
	}

	// 秒转为 "yyyy.MM.dd"
	public String longToDateForyearmonday2(long date) {
		return format("yyyy.MM.dd", date);
	}

	// 秒转为 "HH:mm"
	public String longToDateForTime(long time) {
		return format("HH:mm", time);
	}

	// "yyyyMMdd" 是星期几
	public String getWeekOfDate(String date) {
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(date));
		} catch (ParseException e) {
			return "";
		}
		return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	private String format(String pattern, long seconds) {
		return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
	}
}
