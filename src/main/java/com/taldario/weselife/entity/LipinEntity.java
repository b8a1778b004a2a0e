/*
 * Holds one gift record: id, name, description, image, receive and pay times, logistics number,
 * delivery contact details, a type code, a status text, and whether contact info still has to be
 * completed and by when.
 */
package com.taldario.weselife.entity;

public class LipinEntity {
    private String id;
    private String giftName;
    private String desc;
    private String image;
    private String receiveTime;
    private String logisticsNo;
    private String address;
    private String contactName;
    private String mobile;
    private String completeInfoTime;
    /**
     * An int code reading 0 when unset; the class defines no meanings for it.
     */
    private int type;
    /**
     * False when unset and read through getNeedCompleteInfo; the two completeInfoTime strings
     * beside it stay unparsed and are never checked against each other.
     */
    private boolean needCompleteInfo;
    private String completeInfoTimeDate;
    private String statusText; 	
    private String created_at;
    private String payTime;
    public String getStatusText() {
        return statusText;
    }
    public boolean getNeedCompleteInfo() {
        return needCompleteInfo;
    }
    
    public String getAddress() {
        return address;
    }
    public String getContactName() {
        return contactName;
    }
    public String getMobile() {
        return mobile;
    }
   
    public String getDesc() {
        return desc;
    }
    public int getType() {
        return type;
    }
    public String getImage() {
        return image;
    }
    public String getGiftName() {
        return giftName;
    }
    public String getReceiveTime() {
        return receiveTime;
    }
    public String getCompleteInfoTime() {
        return completeInfoTime;
    }
    public String getId() {
        return id;
    }
    public String getLogisticsNo() {
        return logisticsNo;
    }
    public String getCompleteInfoTimeDate() {
        return completeInfoTimeDate;
    }

    public String getPayTime() {
        return payTime;
    }
	public String getCreated_at() {
		return created_at;
	}
    
}
