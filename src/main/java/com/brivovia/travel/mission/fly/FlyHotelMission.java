/*
 * Wraps the travel service's HTTP endpoints for flight lists, air-hotel orders, order serial
 * numbers and traveler or contact persons, decoding protobuf or JSON replies. Callers use the
 * lazily created singleton. Each public method formats a URL and hands it to one private fetch
 * helper, which uses HttpTool.getInstance() and disconnects and closes in finally. Protobuf
 * helpers return null on failure, and callers turn that into empty lists or null. JSON helpers
 * return a boolean and store resultInfo, OrderPayId, serialNumber and OrderNumber in fields read
 * later through getters, so results depend on the order of earlier calls.
 */
package com.brivovia.travel.mission.fly;

import android.util.Log;

import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.network.HttpTool;
import com.brivovia.travel.protos.AirHotelProtos;
import com.brivovia.travel.protos.PackageProtos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class FlyHotelMission {
	private static final String TAG = "FlyHotelMission";
	/**
	 * Shared instance, created on the first getInstance call; nothing in this class resets it.
	 */
	private static FlyHotelMission instance = null;

	/**
	 * Holds the last non-paged GetFlight result plus any pages appended by the paged overload. It
	 * is returned by reference, so a caller's list changes when later calls clear or extend it.
	 */
	private List<AirHotelProtos.Flight> Flightlist = new ArrayList<AirHotelProtos.Flight>();
	private List<AirHotelProtos.AirHotelOrder> AirHotelOrderList = new ArrayList<AirHotelProtos.AirHotelOrder>();

	private String deviceId = TravelApplication.getInstance().deviceId;

	public static List<HttpTool> HttpToolList = null;

	/**
	 * Page size sent as the count parameter by the paged GetFlight.
	 */
	private static final int count = 20;
	private int totalCount = 0;
	/**
	 * Together with the next three fields, this is the key of the cached flight query. The first
	 * call still fetches because the cache check also needs a non-empty Flightlist.
	 */
	private int lastDepartCityId = -1000;
	private int lastDestinationCityId = -1000;
	private String lastDepartDate = "";
	private int lastFlightType = -1;
	private int lastCityId = -1;

	/**
	 * When nonzero, the next successful non-paged GetFlight stores nothing, resets this to 0 and
	 * returns the list it has just cleared. Example: with FlightTAG = 1, a successful call returns
	 * an empty list, and the following identical call fetches and caches normally.
	 */
	public static int FlightTAG = 0;

	private String serialNumber;
	private String OrderNumber;
	private String OrderPayId;
	private String resultInfo;

	private List<AirHotelProtos.Person> ContactPersonList;
	private List<AirHotelProtos.Person> FlightPersonList;

	private FlyHotelMission() {
		ContactPersonList = new ArrayList<AirHotelProtos.Person>();
		FlightPersonList = new ArrayList<AirHotelProtos.Person>();
	}

	public static FlyHotelMission getInstance() {
		if (instance == null) {
			instance = new FlyHotelMission();
		}
		return instance;
	}

	/**
	 * Resetting the key makes the next GetFlight refetch. lastDepartDate and totalCount keep their
	 * values, but the emptied list already forces a miss.
	 */
	public void ClearFlightInfo() {
		Flightlist.clear();
		lastDepartCityId = -1000;
		lastDestinationCityId = -1000;
		lastFlightType = -1;
	}

	/**
	 * 获取机票列表
	 */
	public List<AirHotelProtos.Flight> GetFlight(int DepartCityId, int DestinationCityId,
			String DepartDate, int flightType) {
		Log.d(TAG, "get url data ");

		String urlString;
		String urlFormat = "http://api.travelservice.example/service/queryList.aspx?type=%s&departCityId=%s"
				+ "&destinationCityId=%s&departDate=%s&flightType=%s&needStatistics=1&lang=%s&os=2";

		// Cache hit: the same four arguments as the last stored query and a non-empty list return
		// the same list object with no request.
		if (lastDepartCityId == DepartCityId
				&& lastDestinationCityId == DestinationCityId
				&& lastDepartDate.equals(DepartDate)
				&& lastFlightType == flightType && Flightlist.size() > 0) {
			return Flightlist;
		}

		try {
			// Cleared before the request, so a failed request leaves the list empty and the next
			// identical call fetches again.
			Flightlist.clear();
			urlString = String.format(urlFormat,
					"100", DepartCityId,
					DestinationCityId, DepartDate, flightType, "1");

			PackageProtos.TravelResponse travelResponse = getTravelResponseByURL(urlString);
			if (travelResponse != null) {
				if (FlightTAG == 0) {
					lastDepartCityId = DepartCityId;
					lastDestinationCityId = DestinationCityId;
					lastDepartDate = DepartDate;
					lastFlightType = flightType;
					// Replaces totalCount with the server total, whereas the paged overload adds
					// to it.
					totalCount = travelResponse.getTotalCount();
					Log.d(TAG, "local route total count = " + totalCount);
					if (travelResponse.getFlightList().getFlightsCount() > 0) {
						Flightlist.addAll((travelResponse.getFlightList()
								.getFlightsList()));
					}
				} else {
					FlightTAG = 0;
				}
				return Flightlist;
			} else {
				// Failures return an immutable empty list rather than Flightlist, so callers must
				// not add to what they receive here.
				return Collections.emptyList();
			}
		} catch (Exception e) {
			return Collections.emptyList();
		}

	}
	
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	
	public String getOrderNumber() {
		return OrderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	public String getOrderPayId() {
		return OrderPayId;
	}

	public void setOrderPayId(String orderPayId) {
		OrderPayId = orderPayId;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<AirHotelProtos.Person> getContactPersonList() {
		return ContactPersonList;
	}

	public void setContactPersonList(List<AirHotelProtos.Person> contactPersonList) {
		ContactPersonList = contactPersonList;
	}

	public List<AirHotelProtos.Person> getFlightPersonList() {
		return FlightPersonList;
	}

	public void setFlightPersonList(List<AirHotelProtos.Person> flightPersonList) {
		FlightPersonList = flightPersonList;
	}

	/**
	 * 获取机票列表
	 */
	public List<AirHotelProtos.Flight> GetFlight(int DepartCityId, int DestinationCityId,
			String DepartDate, int flightType,int start) {
		// Paged fetch of up to count flights starting at offset start, with no cache check and no
		// clearing. The page is appended to Flightlist, but only the new page is returned. Each
		// successful page adds the server total to totalCount; for example, two pages reporting 45
		// leave it at 90 if it started at 0.
		Log.d(TAG, "get url data ");

		String urlString;
		String urlFormat = "http://api.travelservice.example/service/queryList.aspx?type=%s&departCityId=%s"
				+ "&destinationCityId=%s&departDate=%s&flightType=%s&start=%s&count=%s&needStatistics=1&lang=%s&os=2";

		urlString = String.format(urlFormat,
				"100", DepartCityId,
				DestinationCityId, DepartDate, flightType,start, count, "1");

		PackageProtos.TravelResponse travelResponse = getTravelResponseByURL(urlString);
		if (travelResponse != null) {
			totalCount += travelResponse.getTotalCount();
			Log.d(TAG, "local route total count = " + totalCount);
			if (travelResponse.getFlightList().getFlightsCount() > 0) {
				Flightlist.addAll((travelResponse.getFlightList().getFlightsList()));
				return travelResponse.getFlightList().getFlightsList();
			}
		} else {
			return Collections.emptyList();
		}
		// Reached when the response holds no flights; like a null response, this gives an
		// immutable empty list.
		return Collections.emptyList();
	}

	
	/**
	 * Queries the order list for a user id with type 110. totalCount is overwritten with the order
	 * total, so it no longer reflects flights.
	 */
	public List<AirHotelProtos.AirHotelOrder> GetAirHotelOrderList(String userId) {
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/queryList.aspx?type=%s&needStatistics=1&userId=%s&lang=%s&os=2";

		urlString = String.format(urlFormat, "110",
				userId, "1");

		PackageProtos.TravelResponse travelResponse = getTravelResponseByURL(urlString);
		// A fresh ArrayList is returned, so callers may modify it; AirHotelOrderList is not
		// touched.
		List<AirHotelProtos.AirHotelOrder> localAirHotelOrderList = new ArrayList<AirHotelProtos.AirHotelOrder>();
		if (travelResponse != null) {
			totalCount = travelResponse.getTotalCount();
			Log.d(TAG, "local route total count = " + totalCount);
			if (travelResponse.getAirHotelOrderList().getAirHotelOrdersCount() > 0) {
				localAirHotelOrderList.addAll((travelResponse.getAirHotelOrderList().getAirHotelOrdersList()));
			}
		} else {
			return Collections.emptyList();
		}
		return localAirHotelOrderList;
	}
	
	/**
	 * Same order-list query as above, authenticated by loginId and token instead of userId.
	 */
	public List<AirHotelProtos.AirHotelOrder> GetAirHotelOrderList(String token,String loginId) {
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/queryList.aspx?type=%s&needStatistics=1&loginId=%s&token=%s&lang=%s&os=2";

		urlString = String.format(urlFormat, "110",loginId,token, "1");

		PackageProtos.TravelResponse travelResponse = getTravelResponseByURL(urlString);
		List<AirHotelProtos.AirHotelOrder> localAirHotelOrderList = new ArrayList<AirHotelProtos.AirHotelOrder>();
		if (travelResponse != null) {
			totalCount = travelResponse.getTotalCount();
			Log.d(TAG, "local route total count = " + totalCount);
			if (travelResponse.getAirHotelOrderList().getAirHotelOrdersCount() > 0) {
				localAirHotelOrderList.addAll((travelResponse.getAirHotelOrderList().getAirHotelOrdersList()));
			}
		} else {
			return Collections.emptyList();
		}
		return localAirHotelOrderList;
	}
	
	/**
	 * 获取订单详细
	 * @param orderId
	 * @return
	 */
	public AirHotelProtos.AirHotelOrder GetAirHotelOrder(String orderId) {
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/queryObject.aspx?type=%s&id=%s&lang=%s";

		urlString = String.format(urlFormat, "60",orderId, "1");

		getAirHotelOrderResponseByURL(urlString);
		// The order is read from a TravelResponse, so a failed request, unparsable body or
		// non-zero result code gives null.
		PackageProtos.TravelResponse travelResponse = getTravelResponseByURL(urlString);
		if (travelResponse!= null) {
			return travelResponse.getAirHotelOrder();
		}
		return null;
	}
	
	/**
	 * 创建机酒订单
	 * @param AirHotelOrder
	 * @return
	 */
	public boolean memberAirHotelBookingOrder(AirHotelProtos.AirHotelOrder AirHotelOrder) {
		// Sends the serialized order as the request body. It returns true only when the JSON reply
		// has result 0; a reply carrying id also stores it in OrderPayId.
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/airHotelOrder.aspx";
		
		urlString = String.format(urlFormat);
        byte[] outputbtye = (AirHotelOrder).toByteArray();

		return getDataByURL(urlString,outputbtye);
	}
	
	/**
	 * 创建机酒订单非会员
	 * @param AirHotelOrder
	 * @return
	 */
	public boolean nomemberAirHotelBookingOrder(AirHotelProtos.AirHotelOrder AirHotelOrder) {
		// Same endpoint and body encoding as memberAirHotelBookingOrder; the two differ only in
		// the order the caller passes.
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/airHotelOrder.aspx";
		
		urlString = String.format(urlFormat);
        byte[] outputbtye = (AirHotelOrder).toByteArray();

		return getDataByURL(urlString,outputbtye);
	}
	
	/**
	 * 根据订单号获取serialNumber
	 * @param OrderId
	 * @return
	 */
	public boolean getSerialNumber(String OrderId){
		// On a reply with those keys, serialNumber and OrderNumber are stored for the getters.
		// Missing keys leave the earlier values in place.
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/serialNumber2.aspx?id=%s";
		
		urlString = String.format(urlFormat,""+OrderId);

		return getDataByURL(urlString);
	}
	
	/**
	 * 添加联系人、乘机人
	 * @param token
	 * @param loginId
	 * @param isAdd;   1新增  0删除
	 * @param type ;  1 乘机人   3 联系人
	 * @param Person
	 * @return
	 */
	public boolean ContorlPerson(String token, String loginId, int isAdd, int type,
								 AirHotelProtos.Person Person){
		// Sends the serialized Person with isAdd and type as query parameters and returns whether
		// result was 0. The cached person lists are not updated.
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/updateContactPerson.aspx?loginId=%s&token=%s&isAdd=%s&type=%s";
		urlString = String.format(urlFormat,loginId,token,isAdd,type);
        byte[] outputbtye = (Person).toByteArray();
        return getDataByURL(urlString,outputbtye);
	}
	
	/**
	 * 获取联系/乘机人
	 * @param token
	 * @param loginId
	 * @param type
	 * @return
	 */
	public List<AirHotelProtos.Person> getPersonList(String token, String loginId,int type){
		// Type 1 fills the traveler cache and type 3 fills the contact cache. Either one returns
		// the cached list object itself when the server list is non-empty.
		String urlString;
		String urlFormat = "http://api.travelservice.example/service/getContactPerson.aspx?loginId=%s&token=%s&type=%s";
		urlString = String.format(urlFormat, loginId, token, type);
        AirHotelProtos.PersonList List = getPersonList(urlString);
        if (List != null) {
        	if (List.getPersonsList().size()>0) {
				if (type == 1) {
					FlightPersonList.clear();
					FlightPersonList.addAll(List.getPersonsList());
					return FlightPersonList;
				}else if (type == 3) {
					ContactPersonList.clear();
					ContactPersonList.addAll(List.getPersonsList());
					return ContactPersonList;
				}
			}
			// 服务器上已没有人员时，缓存的列表也清空
			if (type == 1) {
				FlightPersonList.clear();
			} else if (type == 3) {
				ContactPersonList.clear();
			}
			// For types 1 and 3, an empty server list clears the cache and returns a new empty
			// list. Other types return a copy of whatever the server sent and leave both caches
			// alone.
			return new ArrayList<AirHotelProtos.Person>(List.getPersonsList());
		}else {
			// A failed fetch returns an empty list but keeps the caches as they were.
			return new ArrayList<AirHotelProtos.Person>();
		}
	}
	
	/**
	 * Sends the body bytes and reads the whole reply as text. Lines are joined without separators
	 * before JSON parsing.
	 */
	private boolean getDataByURL(String urlString,byte[] outputbtye) {
		boolean result = false;
		InputStream is = null;
		InputStreamReader isReader = null;
		BufferedReader reader = null;
		HttpTool httpTool = HttpTool.getInstance();
		try {

			is = httpTool.sendGetRequest(urlString,outputbtye);

			if (is != null) {
				isReader = new InputStreamReader(is);
				reader = new BufferedReader(isReader);

				StringBuffer sb = new StringBuffer();
				String strReadLine = reader.readLine();
				Log.i(TAG, "<getDataByURL> result " + strReadLine);
				while (strReadLine != null) {
					sb.append(strReadLine);
					strReadLine = reader.readLine();
				}

				// A reply of zero or one character is treated as failure without parsing.
				if (sb.length() > 1) {

					JSONObject jsonData = new JSONObject(sb.toString());
					
					// resultInfo and id are stored before result is checked, so they change even
					// when the call then reports failure.
					if (jsonData.has("resultInfo")) {
						resultInfo = jsonData.getString("resultInfo");
					}
					if (jsonData.has("id")) {
						OrderPayId = jsonData.getString("id");
					}
					
					// getInt throws when result is missing; the catch below then makes the method
					// return false.
					if (jsonData != null && jsonData.getInt("result") == 0) {
						result = true;

					}
				}
			}
		} catch (Exception e) {
			// Any failure in sending, reading or JSON parsing ends here, and the method returns
			// false.
			Log.e(TAG, "<getDataByURL> catch exception = " + e.toString(), e);
		} finally {
			// The shared HttpTool is disconnected before the streams are closed, and close errors
			// are ignored.
			httpTool.disConnection();
			try {
				if (is != null) {
					is.close();
				}
				if (isReader != null) {
					isReader.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException ioe) {

			}
		}
		return result;
	}
	
	/**
	 * Body-less variant; instead of id it stores serialNumber and orderNumber when present.
	 */
	private boolean getDataByURL(String urlString) {
		boolean result = false;
		InputStream is = null;
		InputStreamReader isReader = null;
		BufferedReader reader = null;
		HttpTool httpTool = HttpTool.getInstance();
		try {

			is = httpTool.sendGetRequest(urlString);

			if (is != null) {
				isReader = new InputStreamReader(is);
				reader = new BufferedReader(isReader);

				StringBuffer sb = new StringBuffer();
				String strReadLine = reader.readLine();
				Log.i(TAG, "<getDataByURL> result " + strReadLine);
				while (strReadLine != null) {
					sb.append(strReadLine);
					strReadLine = reader.readLine();
				}

				if (sb.length() > 1) {

					JSONObject jsonData = new JSONObject(sb.toString());
					
					if (jsonData.has("resultInfo")) {
						resultInfo = jsonData.getString("resultInfo");
					}
					if (jsonData.has("serialNumber")) {
						serialNumber = jsonData.getString("serialNumber");
					}
					if (jsonData.has("orderNumber")) {
						OrderNumber = jsonData.getString("orderNumber");
					}
					
					if (jsonData != null && jsonData.getInt("result") == 0) {
						result = true;

					}
				}
				
			}
		} catch (Exception e) {
			Log.e(TAG, "<getDataByURL> catch exception = " + e.toString(), e);
		} finally {
			httpTool.disConnection();
			try {
				if (is != null) {
					is.close();
				}
				if (isReader != null) {
					isReader.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException ioe) {

			}
		}
		return result;
	}
	
	/**
	 * Parses the reply directly as an AirHotelOrder with no result-code check, and returns null on
	 * any exception.
	 */
	private AirHotelProtos.AirHotelOrder getAirHotelOrderResponseByURL(String urlString) {
		Log.i(TAG, "<getTravelResponseByURL> get TravelResponse from http ,url = " + urlString);
		InputStream is = null;
		HttpTool httpTool = HttpTool.getInstance();

		try {
			is = httpTool.sendGetRequest(urlString);
			if (is != null) {

				AirHotelProtos.AirHotelOrder airhotelorder = AirHotelProtos.AirHotelOrder.parseFrom(is);

				if (airhotelorder != null) {
					return airhotelorder;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "<getTravelResponseByURL> catch exception = " + e.toString(), e);
		} finally {
			httpTool.disConnection();
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {

				}
			}
		}
		return null;
	}
	
	/**
	 * Parses the reply as a PersonList and returns null on any failure; the query string, which
	 * holds the token, is stripped from the log.
	 */
	private AirHotelProtos.PersonList getPersonList(String urlString) {
		Log.i(TAG, "<getTravelResponseByURL> get TravelResponse from http ,url = " + stripQuery(urlString));
		InputStream is = null;
		HttpTool httpTool = HttpTool.getInstance();

		try {
			is = httpTool.sendGetRequest(urlString);
			if (is != null) {

				AirHotelProtos.PersonList List = AirHotelProtos.PersonList.parseFrom(is);

				if (List != null) {
					return List;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "<getTravelResponseByURL> catch exception = " + e.toString(), e);
		} finally {
			httpTool.disConnection();
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {

				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the response only when it parses and its result code is 0. A network error, a parse
	 * error or a non-zero code all give null, so callers cannot tell them apart.
	 */
	private PackageProtos.TravelResponse getTravelResponseByURL(String urlString) {
		Log.i(TAG, "<getTravelResponseByURL> get TravelResponse from http ,url = " + stripQuery(urlString));
		InputStream is = null;
		HttpTool httpTool = HttpTool.getInstance();

		try {
			is = httpTool.sendGetRequest(urlString);
			if (is != null) {
				PackageProtos.TravelResponse response = null;

				try {
					// Parse errors are caught here so they are logged apart from network errors.
					response = PackageProtos.TravelResponse.parseFrom(is);
				} catch (Exception e) {
					Log.e(TAG, "<getTravelResponseByURL> cannot parse the response", e);
				}

				if (response != null && (response.getResultCode() == 0)) {
					return response;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "<getTravelResponseByURL> catch exception = " + e.toString(), e);
		} finally {
			httpTool.disConnection();
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {

				}
			}
		}
		return null;
	}

	// Query strings may carry login tokens, so they are kept out of the log.
	private static String stripQuery(String urlString) {
		// Example: a URL ending in "queryList.aspx?type=100" is logged up to "queryList.aspx"; a
		// URL with no '?' is returned unchanged.
		int queryStart = urlString.indexOf('?');
		return queryStart < 0 ? urlString : urlString.substring(0, queryStart);
	}

}
