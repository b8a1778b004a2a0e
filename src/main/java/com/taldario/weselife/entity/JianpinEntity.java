/*
 * Holds one lottery record: prize and model ids, draw time, contact and delivery data, claim
 * state, user id, payment and refund details, and a nested RewardInfo. Money amounts and the pay
 * and claim times are strings, while the draw time is a long, so callers handle two time forms.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class JianpinEntity implements Serializable{

    private static final long serialVersionUID = -476740426008099924L;
	private String          id;//	奖品id
    private String     reward_id;//	奖品模型id	
    /**
     * Reads 0 when absent; unlike pay_time and write_time it is numeric and must be converted
     * before display.
     */
    private long            crdate;//	抽奖时间, unix时间戳
    private String      contact_tel;//	联系方式	
    private String delivery_address;//	配送地址	
    /**
     * An int code that reads 0 when unset; the class maps no codes to meanings, so callers own
     * that mapping.
     */
    private int            state;//	领取状态
    private String        name;//	奖品名称	
    private String      user_id;//	用户id	
    private int       deliveryno;//	物流单号	
    private String delivery_type;//	配送方式 
    private String channel;//支付渠道												
    private String lottery_sn;//抽奖流水编号									
    private String refund_id;//退款单号												
    private String pay_status;//支付状态									
    /**
     * Pay and refund amounts stay strings, so no rounding or currency handling happens here.
     */
    private String pay_price;//支付金额										
    private String refund_price;//退款金额																	
    private String pay_time;//支付时间																
    private String write_time;//领取时间	
    private RewardInfo rewardInfo;
    public String getId() {
        return id;
    }    
    public String getUser_id() {
        return user_id;
    }
    public String getReward_id() {
        return reward_id;
    }
    public long getCrdate() {
        return crdate;
    }
    public String getContact_tel() {
        return contact_tel;
    }
    public String getDelivery_address() {
        return delivery_address;
    }
    public String getName() {
        return name;
    }
    public int getState() {
        return state;
    }
    public int getDeliveryno() {
        return deliveryno;
    }   
    public String getDelivery_type() {
        return delivery_type;
    }
    public String getLottery_sn() {
        return lottery_sn;
    }
    public String getRefund_id() {
        return refund_id;
    }    
    public String getChannel() {
        return channel;
    }
    public String getPay_status() {
        return pay_status;
    }
    public String getPay_price() {
        return pay_price;
    }
    public String getRefund_price() {
        return refund_price;
    }
    public String getPay_time() {
        return pay_time;
    }
    public String getWrite_time() {
        return write_time;
    }      
    public RewardInfo getRewardInfo() {
        return rewardInfo;
    }
    /**
     * Static, so it reports the class constant without an instance and gives the same value for
     * every record.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
