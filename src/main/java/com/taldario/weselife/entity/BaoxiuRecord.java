/*
 * One record whose fields are all public, so they can be read or changed directly as well as
 * through the getters.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class BaoxiuRecord {

	public String type;
	public String orderSn;
	public String time;
	public String position;
	public String detail;
	public String tel;
	public String address;
	public String id;
	
	/**
	 * state is a plain int kept without any range check.
	 */
	public int state;
	public String dateTime;
	/**
	 * repairManPic, repairManName and repairManTel are typed Object, so callers must check the
	 * runtime type before casting, and any of them may be null.
	 */
	public Object repairManPic;
	public Object repairManName;
	public Object repairManTel;
	public  List<String> picList;
	public String getType() {
		return type;
	}
	
	public String getOrderSn() {
		return orderSn;
	}
	public String getTime() {
		return time;
	}
	public String getPosition() {
		return position;
	}
	public String getDetail() {
		return detail;
	}
	public String getTel() {
		return tel;
	}
	public String getAddress() {
		return address;
	}
	public String getId() {
		return id;
	}
	public int getState() {
		return state;
	}
	public String getDateTime() {
		return dateTime;
	}
	public Object getRepairManPic() {
		return repairManPic;
	}
	public Object getRepairManName() {
		return repairManName;
	}
	public Object getRepairManTel() {
		return repairManTel;
	}
	
	public List<String> getPicList() {
		return picList;
	}
	
	
}
