package com.brivovia.travel.network;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the app's requests to the travel service. The system property "travel.server" (for
 * example "http://127.0.0.1:8080"), when set, takes the place of each URL's scheme and host.
 */
public class HttpTool {

	private static final int TIMEOUT = 15000;

	private static HttpTool instance;

	// 每个线程一个连接，并行的请求互不关闭
	private final ThreadLocal<HttpURLConnection> connection = new ThreadLocal<HttpURLConnection>();

	public static synchronized HttpTool getInstance() {
		if (instance == null) {
			instance = new HttpTool();
		}
		return instance;
	}

	public InputStream sendGetRequest(String url) {
		return sendGetRequest(url, null);
	}

	/**
	 * 有body时以POST发送
	 */
	public InputStream sendGetRequest(String url, byte[] body) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
			connection.set(conn);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (body != null) {
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/octet-stream");
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return conn.getInputStream();
		} catch (Exception e) {
			return null;
		}
	}

	public void disConnection() {
		HttpURLConnection conn = connection.get();
		if (conn != null) {
			conn.disconnect();
			connection.remove();
		}
	}

	static String serverUrl(String url) {
		String server = System.getProperty("travel.server");
		if (server == null || server.length() == 0) {
			return url;
		}
		return url.replaceFirst("^[A-Za-z]+://[^/]+", java.util.regex.Matcher.quoteReplacement(server));
	}
}
