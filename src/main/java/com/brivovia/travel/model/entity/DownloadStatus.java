/*
 * Public-field record pairing a download key with one of the status codes below.
 */
package com.brivovia.travel.model.entity;

public class DownloadStatus {
    public String mKey;
    public int mStatus;
    /**
     * Codes run from 1 to 5 in this order, each one above the previous.
     */
    public static final int FINISH = 1;
    public static final int PAUSE = FINISH + 1;
    public static final int DOWNLOADING = PAUSE + 1;
    public static final int FAILED = DOWNLOADING + 1;
    public static final int RESTART = FAILED + 1;

    public DownloadStatus(int status, String url) {
        mStatus = status;
        mKey = url;
    }
}
