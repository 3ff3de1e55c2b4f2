package com.brivovia.travel.mission.fly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivovia.travel.TestSupport;
import com.brivovia.travel.protos.AirHotelProtos.AirHotelOrder;
import com.brivovia.travel.protos.AirHotelProtos.Flight;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.stub.TravelServiceStub;
import com.brivovia.travel.util.DataConversion;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each call of FlyHotelMission against the travel-service stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class FlyHotelMissionTest {

	private TravelServiceStub stub;
	private final FlyHotelMission mission = FlyHotelMission.getInstance();

	@Before
	public void setUp() throws Exception {
		stub = TestSupport.startStub();
		mission.ClearFlightInfo();
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	@Test
	public void flightsOfRouteAndDate() throws Exception {
		String monday = TestSupport.next(Calendar.MONDAY);
		List<Flight> flights = mission.GetFlight(1, 8, monday, 1);
		assertEquals(3, flights.size());
		assertEquals("CA1357", flights.get(0).getFlightNumber());
		long midnight = new DataConversion().StringTolongForDate(monday);
		assertEquals(midnight + 8 * 3600, flights.get(0).getDepartDate());
		assertEquals("12:10", new DataConversion().longToDateForTime(flights.get(0).getArriveDate()));
		// The return leg is flown the other way, on the same city pair.
		assertEquals("CA1358", mission.GetFlight(1, 8, monday, 2).get(0).getFlightNumber());
		// MU5183 does not fly on Tuesdays, and CZ6735 flies at weekends only.
		assertEquals(2, mission.GetFlight(1, 8, TestSupport.next(Calendar.TUESDAY), 1).size());
		assertTrue(mission.GetFlight(3, 8, monday, 1).isEmpty());
		assertEquals(1, mission.GetFlight(3, 8, TestSupport.next(Calendar.SATURDAY), 1).size());
		// Paged from a start: the route's three flights are all on the first page of twenty.
		assertEquals(3, mission.GetFlight(1, 8, monday, 1, 0).size());
		assertTrue(mission.GetFlight(1, 8, monday, 1, 20).isEmpty());
	}

	@Test
	public void guestOrderIsPlacedListedReadBackAndGetsASerialNumber() throws Exception {
		AirHotelOrder order = TestSupport.order().setUserId("guest-1").build();

		assertTrue(mission.nomemberAirHotelBookingOrder(order));
		String orderId = mission.getOrderPayId();
		List<AirHotelOrder> listed = mission.GetAirHotelOrderList("guest-1");
		assertEquals(1, listed.size());
		assertEquals(orderId, "" + listed.get(0).getOrderId());
		assertTrue(mission.GetAirHotelOrderList("guest-2").isEmpty());

		AirHotelOrder stored = mission.GetAirHotelOrder(orderId);
		assertEquals(2, stored.getOrderStatus());
		// adult 1200 + 50 + 110, child 600 + 0 + 55, insurance 2 x 20, delivery 20
		assertEquals(2075, stored.getAirPrice(), 0.001);
		assertTrue(mission.getSerialNumber(orderId));
		assertTrue(mission.getSerialNumber().startsWith(orderId));
		assertFalse(mission.getSerialNumber("999999"));
	}

	@Test
	public void memberPeopleAreAddedModifiedDeletedAndGuardedByToken() throws Exception {
		String token = TestSupport.signIn("alice");
		Person person = Person.newBuilder().setName("李四").setCardTypeId(1).setCardNumber("A1").build();
		assertTrue(mission.ContorlPerson(token, "alice", 1, 1, person));
		assertEquals(person, mission.getPersonList(token, "alice", 1).get(0));
		assertTrue(mission.getPersonList(token, "alice", 3).isEmpty());

		Person changed = person.toBuilder().setCardNumber("B2").build();
		assertTrue(mission.ContorlPerson(token, "alice", 2, 1, changed));
		assertEquals("B2", mission.getPersonList(token, "alice", 1).get(0).getCardNumber());

		assertFalse(mission.ContorlPerson("forged", "alice", 1, 1, person));
		assertFalse(mission.ContorlPerson(token, "bob", 1, 1, person));
		assertTrue(mission.getPersonList("forged", "alice", 1).isEmpty());

		assertTrue(mission.ContorlPerson(token, "alice", 3, 1, changed));
		assertTrue(mission.getPersonList(token, "alice", 1).isEmpty());
	}
}
