/*
 * Carries one place feedback record as plain mutable state: six private fields, each read and
 * written through a matching getter and setter with no validation, conversion or required call
 * order.
 */
package com.brivovia.travel.model.place;

public class PlaceFeedbackData {
    /**
     * Both int fields start at 0 until their setters run, so a 0 cannot be told apart from a value
     * never set.
     */
    private int TotalCount;
    private int PlaceFeedbackId;
    private String UserName;
    private String UserNickName;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String UpdateTime;
    private String FeedbackContent;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        this.TotalCount = totalCount;
    }

    public int getPlaceFeedbackId() {
        return PlaceFeedbackId;
    }

    public void setPlaceFeedbackId(int placeFeedbackId) {
        this.PlaceFeedbackId = placeFeedbackId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        this.UserNickName = userNickName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.UpdateTime = updateTime;
    }

    public String getFeedbackContent() {
        return FeedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.FeedbackContent = feedbackContent;
    }
}
