/*
 * Holds the detail of one rental: house and tenant ids, state with its description, title, price,
 * address, contact, time, intermediary fee, amount, sign time, signing flags, contract ids and a
 * nested TnantConfirmInfoResponseEntity.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class MyRentHouseInfoDetailEntity implements Serializable {


	private static final long serialVersionUID = 853811329413818368L;
    private int houseId;
    private int tenantId;
    private int state;
    private String title;
    private String price;
    private String address;
    private String contactName;
    private String contactTel;
    private String time;
    private String intermediaryFees;
    private String amount;
    private String signTime;
    /**
     * rentSigned and tenantSinged are separate flags, each false when unset; nothing here derives
     * one from the other or from state.
     */
    private boolean rentSigned;
    private String rentContractId;
    private String stateDesc;
    private boolean tenantSinged;
    public boolean isTenantSinged() {
		return tenantSinged;
	}
	public boolean isRentSigned() {
        return rentSigned;
    }

    public String getRentContractId() {
        return rentContractId;
    }

    public String getContractId() {
        return contractId;
    }

    /**
     * Kept apart from rentContractId; the class holds both ids and never links them.
     */
    private String contractId;

    public int getTenantId() {
        return tenantId;
    }

    public int getHouseId() {
        return houseId;
    }

    /**
     * The only setter; it updates state alone, and stateDesc keeps the text it was received with.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getTime() {
        return time;
    }

    


    public String getIntermediaryFees() {
        return intermediaryFees;
    }

    public String getAmount() {
        return amount;
    }

    public String getSignTime() {
        return signTime;
    }
    
    public String getStateDesc() {
        return stateDesc;
    }
    
    
    public TnantConfirmInfoResponseEntity getTenantConfirmInfoResponse() {
        return tenantConfirmInfoResponse;
    }

    private TnantConfirmInfoResponseEntity tenantConfirmInfoResponse;
    
    

}
