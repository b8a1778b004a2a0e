/*
 * Holds the details of one repair order: its number, schedule, address, contact, assigned repair
 * worker, fee breakdown, photos, payment and rejection data. Every field is public, so callers may
 * read or assign it directly as well as through the getters, which add no logic. The fees are
 * strings, so any arithmetic on them needs parsing first.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class OrderDetailEntity {
	public String orderSn;// 订单编号
	public String dateTime;// 检修时间
	public String position;// 上门检修地址
	public String detail;// 上门检修地址详细信息
	public String tel;// 联系电话
	public String address;// 小区
	public int id;
	public int state;// 业务状态
	public String date;
	/**
	 * Declared as Object, so callers must check its runtime type before using it.
	 */
	public Object time;
	public String repairManPic;// 业服头像
	public String repairManName;// 业服姓名
	public String repairManTel;// 业服电话
	public String totalFfee;// 总价
	public String materialsFee;// 材料费
	public String laborFee;// 人工费
	/**
	 * Never initialised here, so it stays null unless assigned. getPicList hands back this same
	 * list, so changes made through it affect the entity.
	 */
	public List<String> picList;// 维修图片集合
	public String type;// 网点类型
	public String repairDesc;// 维修描述
	public String payDetail;// 支付详情
	public String payType;// 支付方式
	public String rejectReason;// 拒单原因
	public String commentStart;// 是否评论
	
	
	public String getType() {
		return type;
	}
	public String getOrderSn() {
		return orderSn;
	}
	public String getDateTime() {
		return dateTime;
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
	public int getId() {
		return id;
	}
	public int getState() {
		return state;
	}
	public String getDate() {
		return date;
	}
	public Object getTime() {
		return time;
	}
	public String getRepairManPic() {
		return repairManPic;
	}
	public String getRepairManName() {
		return repairManName;
	}
	public String getRepairManTel() {
		return repairManTel;
	}
	public String getTotalFfee() {
		return totalFfee;
	}
	public String getMaterialsFee() {
		return materialsFee;
	}
	public String getLaborFee() {
		return laborFee;
	}
	public List<String> getPicList() {
		return picList;
	}
	public String getRepairDesc() {
		return repairDesc;
	}
	public String getPayDetail() {
		return payDetail;
	}
	public String getPayType() {
		return payType;
	}
	public String getRejectReason() {
		return rejectReason;
	}
	public String getCommentStart() {
		return commentStart;
	}
}
