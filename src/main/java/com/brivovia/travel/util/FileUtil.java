package com.brivovia.travel.util;

import java.io.File;

public class FileUtil {

	public static boolean checkFileIsExits(String path) {
		return new File(path).isFile();
	}
}
