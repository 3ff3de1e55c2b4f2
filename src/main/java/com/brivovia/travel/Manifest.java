/*
 * Holds the permission name constant for the Baidu location service.
 */
package com.brivovia.travel;

public final class Manifest {
  public final static class permission {
    public final static String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
  }
}
