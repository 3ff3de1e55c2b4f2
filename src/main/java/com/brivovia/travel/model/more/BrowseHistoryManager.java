/*
 * Holds only a private string constant, with no methods or instance state.
 */
package com.brivovia.travel.model.more;

public class BrowseHistoryManager {
	private static final String TAG = "BrowseHistoryManager";
}
