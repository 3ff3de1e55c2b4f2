package com.synolia.demo.wheelview;

/**
 * 滚轮适配器
 */
public interface WheelAdapter {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * 获取滚轮item
     *
     * @param index 项索引
     * @return the wheel item text or null
     */
    public String getItem(int index);

	int getMaximumLength();
}
