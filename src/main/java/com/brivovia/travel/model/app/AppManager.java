package com.brivovia.travel.model.app;

import android.content.Context;
import android.util.Log;

import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.protos.AirHotelProtos;
import com.brivovia.travel.protos.AppProtos;
import com.brivovia.travel.protos.AppProtos.AirCity;
import com.brivovia.travel.protos.AppProtos.City;
import com.brivovia.travel.protos.AppProtos.NameIdPair;
import com.brivovia.travel.util.TravelUtil;
import com.google.protobuf.TextFormat;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * 应用自带的数据：城市、机场城市、航空公司、证件类型、国籍（assets/app_data.txt）
 */
public class AppManager {

	private static final String TAG = "AppManager";
	private static final String DATA_FILE = "app_data.txt";
	private static final String PREFERENCE_NAME = "AppManager";
	private static final String CURRENT_CITY_ID = "current_city_id";

	private static AppManager instance;

	private AppProtos.App app;

	public static synchronized AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	private AppManager() {
		AppProtos.App.Builder builder = AppProtos.App.newBuilder();
		try {
			InputStreamReader reader = new InputStreamReader(
					TravelApplication.getInstance().getAssets().open(DATA_FILE), "UTF-8");
			TextFormat.merge(reader, builder);
			reader.close();
		} catch (Exception e) {
			Log.e(TAG, "<AppManager> cannot read " + DATA_FILE, e);
		}
		app = builder.build();
	}

	// 当前（目的地）城市，保存在设置中，默认为数据文件指定的城市
	public int getCurrentCityId() {
		return TravelApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
				.getInt(CURRENT_CITY_ID, app.getDefaultCityId());
	}

	public String getCurrentCityName() {
		return getCurrentCity().getCityName();
	}

	public String getCurrentCountryName() {
		return getCurrentCity().getCountryName();
	}

	public boolean hasAirport() {
		return getCurrentCity().getHasAirport();
	}

	private City getCurrentCity() {
		int cityId = getCurrentCityId();
		for (City city : app.getCitiesList()) {
			if (city.getCityId() == cityId) {
				return city;
			}
		}
		return City.getDefaultInstance();
	}

	public String getCityNameById(int cityId) {
		for (City city : app.getCitiesList()) {
			if (city.getCityId() == cityId) {
				return city.getCityName();
			}
		}
		return "";
	}

	public Map<Integer, String> getSymbolMap() {
		Map<Integer, String> symbolMap = new HashMap<Integer, String>();
		for (City city : app.getCitiesList()) {
			symbolMap.put(city.getCityId(), city.getCurrencySymbol());
		}
		return symbolMap;
	}

	public String getAirlinesById(int airlineId) {
		return findById(app.getAirlinesList(), airlineId).getName();
	}

	public String getAirlinesUrlById(int airlineId) {
		return findById(app.getAirlinesList(), airlineId).getImage();
	}

	// 航班中出现的航空公司，按数据文件中的顺序
	public List<NameIdPair> getAirlinesList(List<AirHotelProtos.Flight> flights) {
		List<NameIdPair> airlines = new ArrayList<NameIdPair>();
		for (NameIdPair airline : app.getAirlinesList()) {
			for (AirHotelProtos.Flight flight : flights) {
				if (flight.getAirlineId() == airline.getId()) {
					airlines.add(airline);
					break;
				}
			}
		}
		return airlines;
	}

	// 热门城市在前，其后是所有城市（数据文件按拼音首字母排列）
	public List<AirCity> getAirCityList() {
		List<AirCity> airCities = new ArrayList<AirCity>(getHotAirCityList());
		airCities.addAll(app.getAirCitiesList());
		return airCities;
	}

	public List<AirCity> getHotAirCityList() {
		List<AirCity> hotAirCities = new ArrayList<AirCity>();
		for (AirCity airCity : app.getAirCitiesList()) {
			if (airCity.getHotCity()) {
				hotAirCities.add(airCity);
			}
		}
		return hotAirCities;
	}

	public List<AirCity> getSearchAirCityList() {
		return app.getAirCitiesList();
	}

	public String getAirCityById(int cityId) {
		for (AirCity airCity : app.getAirCitiesList()) {
			if (airCity.getCityId() == cityId) {
				return airCity.getCityName();
			}
		}
		return "";
	}

	public AirCity getDefaultAirCity() {
		for (AirCity airCity : app.getAirCitiesList()) {
			if (airCity.getCityId() == app.getDefaultAirCityId()) {
				return airCity;
			}
		}
		return app.getAirCities(0);
	}

	// 离定位最近的机场城市
	public AirCity getAirCityLocation(HashMap<String, Double> location) {
		double latitude = location.get("latitude");
		double longitude = location.get("longitude");
		AirCity nearest = getDefaultAirCity();
		double nearestDistance = Double.MAX_VALUE;
		for (AirCity airCity : app.getAirCitiesList()) {
			double dLatitude = airCity.getLatitude() - latitude;
			double dLongitude = (airCity.getLongitude() - longitude)
					* Math.cos(Math.toRadians(latitude));
			double distance = dLatitude * dLatitude + dLongitude * dLongitude;
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = airCity;
			}
		}
		return nearest;
	}

	public List<NameIdPair> getcards() {
		return app.getCardTypesList();
	}

	public String getcardTypeById(int cardTypeId) {
		return findById(app.getCardTypesList(), cardTypeId).getName();
	}

	public List<NameIdPair> getnationalitysList() {
		return app.getNationalitiesList();
	}

	// 订单中出现的状态名称，与TravelUtil.getAirOrderStatus相同，按状态排列
	public List<String> getOrderstatusString(List<AirHotelProtos.AirHotelOrder> orders) {
		TreeSet<Integer> statuses = new TreeSet<Integer>();
		for (AirHotelProtos.AirHotelOrder order : orders) {
			statuses.add(order.getOrderStatus());
		}
		List<String> names = new ArrayList<String>();
		for (int status : statuses) {
			names.add(TravelUtil.getAirOrderStatus(status));
		}
		return names;
	}

	private NameIdPair findById(List<NameIdPair> pairs, int id) {
		for (NameIdPair pair : pairs) {
			if (pair.getId() == id) {
				return pair;
			}
		}
		return NameIdPair.getDefaultInstance();
	}
}
