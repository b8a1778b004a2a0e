package com.taldario.weselife.android.locationa;

/**
 * 定位设备接口
 */
public interface LocationDevice {

	/**
	 * 获取设备名
	 */
	String getDeviceName();

	/**
	 * 检测设备是否可用
	 */
	boolean isEnable();

	/**
	 * 设置是否可用
	 */
	void setEnable(boolean enable);

	/**
	 * 是否定位中
	 */
	boolean isLocating();

	/**
	 * 设置定位状态
	 */
	void setLocating(boolean locating);

	/**
	 * 是否一直更新设置
	 */
	boolean isKeepUpdateLocation();

	/**
	 * 设置是否一直更新定位信息
	 */
	void keepUpdateLocation(boolean keepUpdate);

	/**
	 * 用设备定位
	 */
	void doLocation();

	/**
	 * 销毁
	 */
	void destory();

}
