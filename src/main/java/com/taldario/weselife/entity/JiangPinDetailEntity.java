/*
 * Holds one prize's delivery details: prize name, delivery type and number, address, phone and
 * recipient name.
 */
package com.taldario.weselife.entity;

public class JiangPinDetailEntity {
    private String lottery_name;
    /**
     * Typed int here, while JianpinEntity keeps its delivery_type as a String, so the same value
     * arrives in different forms in the two classes.
     */
    private int    delivery_type;
    private String delivery_address;
    private String delivery_tel;
    private String delivery_name;
    private int deliveryno;
    public String getDelivery_address() {
        return delivery_address;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_tel() {
        return delivery_tel;
    }


    public String getLottery_name() {
        return lottery_name;
    }

    public int getDelivery_type() {
        return delivery_type;
    }
    public int getDeliveryno() {
        return deliveryno;
    } 
}
