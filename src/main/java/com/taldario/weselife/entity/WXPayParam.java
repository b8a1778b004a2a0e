/*
 * Read-only holder of the signed pay parameters, filled by deserialization.
 */
package com.taldario.weselife.entity;

/**
 * 微信支付参数: the values copied into the WeChat PayReq. The package value is not read from
 * here; callers always send "Sign=WXPay".
 */
public class WXPayParam {
    /**
     * Field names are the JSON keys, and every value is read as text.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        // Kept as text to match the String field it is copied into.
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
