package com.brivovia.travel.util;

/**
 * 18位居民身份证号码校验
 */
public class CheckCardUtil {

	private static final int[] WEIGHT = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final char[] CHECK_CODE = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * @return 0 有效；1 不是17位数字加校验位；2 校验位不符
	 */
	public int checkCertiCode(String certiCode) {
		if (certiCode == null || !certiCode.matches("\\d{17}[0-9Xx]")) {
			return 1;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (certiCode.charAt(i) - '0') * WEIGHT[i];
		}
		return Character.toUpperCase(certiCode.charAt(17)) == CHECK_CODE[sum % 11] ? 0 : 2;
	}
}
