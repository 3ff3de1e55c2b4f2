package com.synolia.demo.wheelview;

/**
 * 滚轮changed监听器
 */
public interface OnWheelChangedListener {
	/**
	 * 回调滚轮view的changed
	 * @param wheel 滚轮控件
	 * @param oldValue 之前的值
	 * @param newValue 新值
	 */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
