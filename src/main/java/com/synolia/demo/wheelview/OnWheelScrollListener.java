package com.synolia.demo.wheelview;

/**
 * 滚轮滚动事件
 */
public interface OnWheelScrollListener {
	/**
	 * 滚动开始
	 */
    void onScrollingStarted(WheelView wheel);
    /**
     * 滚动结束
     */
    void onScrollingFinished(WheelView wheel);
}
