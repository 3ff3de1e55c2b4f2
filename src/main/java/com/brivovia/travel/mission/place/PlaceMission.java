package com.brivovia.travel.mission.place;

import android.util.Log;

import com.brivovia.travel.model.place.PlaceFeedbackData;
import com.brivovia.travel.network.HttpTool;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地点的点评和"有用"
 */
public class PlaceMission {
	private static final String TAG = "PlaceMission";
	private static PlaceMission instance = null;

	private int placeFeedBack_Count = 0;

	public static PlaceMission getInstance() {
		if (instance == null) {
			instance = new PlaceMission();
		}
		return instance;
	}

	public int getPlaceFeedBack_Count() {
		return placeFeedBack_Count;
	}

	/**
	 * 获取点评列表，pageIndex从1开始，最新的在前
	 */
	public List<PlaceFeedbackData> getPlaceFeedbackDataList(int placeId, int pageSize, int pageIndex) {
		String urlFormat = "http://api.travelservice.example/service/placeFeedback.aspx?placeId=%s&pageSize=%s&pageIndex=%s&lang=1";
		JSONObject jsonData = getJsonByURL(String.format(urlFormat, placeId, pageSize, pageIndex), null);
		List<PlaceFeedbackData> list = new ArrayList<PlaceFeedbackData>();
		try {
			if (jsonData != null && jsonData.getInt("result") == 0) {
				placeFeedBack_Count = jsonData.getInt("totalCount");
				JSONArray array = jsonData.getJSONArray("list");
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					PlaceFeedbackData data = new PlaceFeedbackData();
					data.setTotalCount(placeFeedBack_Count);
					data.setPlaceFeedbackId(item.getInt("id"));
					data.setUserName(item.getString("userName"));
					data.setUserNickName(item.getString("nickName"));
					data.setUpdateTime(item.getString("updateTime"));
					data.setFeedbackContent(item.getString("content"));
					list.add(data);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "<getPlaceFeedbackDataList> catch exception = " + e.toString(), e);
		}
		return list;
	}

	/**
	 * 会员添加点评
	 */
	public boolean AddPlaceFeedback(String loginId, String token, int placeId, String content) {
		String urlFormat = "http://api.travelservice.example/service/addPlaceFeedback.aspx?loginId=%s&token=%s&placeId=%s";
		try {
			JSONObject jsonData = getJsonByURL(String.format(urlFormat, loginId, token, placeId),
					content.getBytes("UTF-8"));
			return jsonData != null && jsonData.getInt("result") == 0;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 添加"有用"：0 成功，-1 已经赞过，其他为失败
	 */
	public int AddPlaceFeedbackUse(String userId, int placeId) {
		String urlFormat = "http://api.travelservice.example/service/addPlaceFeedbackUse.aspx?userId=%s&placeId=%s";
		JSONObject jsonData = getJsonByURL(String.format(urlFormat, userId, placeId), null);
		try {
			return jsonData == null ? 1 : jsonData.getInt("result");
		} catch (Exception e) {
			return 1;
		}
	}

	private JSONObject getJsonByURL(String urlString, byte[] body) {
		HttpTool httpTool = HttpTool.getInstance();
		try {
			InputStream is = httpTool.sendGetRequest(urlString, body);
			if (is != null) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				StringBuffer sb = new StringBuffer();
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					sb.append(line);
				}
				reader.close();
				return new JSONObject(sb.toString());
			}
		} catch (Exception e) {
			Log.e(TAG, "<getJsonByURL> catch exception = " + e.toString(), e);
		} finally {
			httpTool.disConnection();
		}
		return null;
	}
}
