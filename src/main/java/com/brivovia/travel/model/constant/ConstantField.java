package com.brivovia.travel.model.constant;

public class ConstantField {

	// 帮助页面，与HelpActiviy加载的是同一个文件
	public static String HELP_HTML_FILE = "/mnt/sdcard/brivovia/data/help/helpinfo.html";
}
