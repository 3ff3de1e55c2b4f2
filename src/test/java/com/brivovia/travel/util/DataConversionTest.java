package com.brivovia.travel.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataConversionTest {

	private final DataConversion conversion = new DataConversion();

	@Test
	public void datesRoundTripThroughEpochSeconds() throws Exception {
		long seconds = conversion.StringTolongForDate("20131005");
		assertEquals("2013-10-05", conversion.longToDateForyearmonday(seconds));
		assertEquals("2013.10.05", conversion.longToDateForyearmonday2(seconds));
		assertEquals(seconds, conversion.StringTolongForDate(
				conversion.longToDateForyearmonday2(seconds).replace(".", "")));
		assertEquals("08:05", conversion.longToDateForTime(seconds + 8 * 3600 + 5 * 60));
		assertEquals("星期六", conversion.getWeekOfDate("20131005"));
		assertEquals("星期日", conversion.getWeekOfDate("20131006"));
	}
}
