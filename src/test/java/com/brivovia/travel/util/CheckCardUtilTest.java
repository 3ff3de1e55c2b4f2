package com.brivovia.travel.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckCardUtilTest {

	@Test
	public void residentIdNeedsSeventeenDigitsAndTheRightCheckCharacter() {
		CheckCardUtil util = new CheckCardUtil();
		assertEquals(0, util.checkCertiCode("11010519491231002X"));
		assertEquals(0, util.checkCertiCode("11010519491231002x"));
		assertEquals(2, util.checkCertiCode("110105194912310021"));
		assertEquals(1, util.checkCertiCode("1101051949123100"));
		assertEquals(1, util.checkCertiCode("1101051949123100AX"));
	}
}
