package com.brivovia.travel.util;

import com.brivovia.travel.activity.fly.CommonChooseGoCityActivity;

/**
 * 汉字转拼音首字母
 */
public class PingYinUtil {

	// 与出发城市选择页面的转换相同
	public static String converterToFirstSpell(String chinese) {
		return CommonChooseGoCityActivity.converterToFirstSpell(chinese);
	}
}
