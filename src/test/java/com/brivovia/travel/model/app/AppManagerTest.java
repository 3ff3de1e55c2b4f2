package com.brivovia.travel.model.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivovia.travel.protos.AirHotelProtos.AirHotelOrder;
import com.brivovia.travel.protos.AirHotelProtos.Flight;
import com.brivovia.travel.util.TravelUtil;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AppManager answers from the app's data file in assets. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

	private final AppManager manager = AppManager.getInstance();

	@Test
	public void currentCityAndLookUpsComeFromTheDataFile() {
		assertEquals("三亚", manager.getCurrentCityName());
		assertEquals("中国", manager.getCurrentCountryName());
		assertTrue(manager.hasAirport());
		assertEquals("￥", manager.getSymbolMap().get(manager.getCurrentCityId()));
		assertEquals("北京", manager.getDefaultAirCity().getCityName());
		assertEquals("其他", manager.getcardTypeById(manager.getcards().size()));
		assertEquals("", manager.getcardTypeById(99));
	}

	@Test
	public void nearestAirCityToALocation() {
		HashMap<String, Double> nearShanghai = new HashMap<String, Double>();
		nearShanghai.put("latitude", 31.0);
		nearShanghai.put("longitude", 121.2);
		assertEquals("上海", manager.getAirCityLocation(nearShanghai).getCityName());
	}

	@Test
	public void airlinesOfFlightsAreDistinctInDataFileOrder() {
		Flight hainan = Flight.newBuilder().setAirlineId(4).build();
		Flight airChina = Flight.newBuilder().setAirlineId(1).build();
		assertEquals(Arrays.asList(1, 4), Arrays.asList(
				manager.getAirlinesList(Arrays.asList(hainan, airChina, hainan)).get(0).getId(),
				manager.getAirlinesList(Arrays.asList(hainan, airChina)).get(1).getId()));
	}

	@Test
	public void orderStatusNamesMatchTravelUtil() {
		AirHotelOrder unpaid = AirHotelOrder.newBuilder().setOrderStatus(2).build();
		AirHotelOrder paid = AirHotelOrder.newBuilder().setOrderStatus(3).build();
		assertEquals(Arrays.asList(TravelUtil.getAirOrderStatus(2), TravelUtil.getAirOrderStatus(3)),
				manager.getOrderstatusString(Arrays.asList(paid, unpaid, paid)));
	}
}
