/*
 * Mutable holder of WeChat profile fields. Gson fills it from the user info reply, and the setters
 * let other code fill or adjust it before it is sent on.
 */
package com.taldario.weselife.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat user info passed to LoginActivity as a Serializable broadcast extra. The JSON names are
 * those of WeChat's user info reply (nickname, headimgurl, openid, sex).
 */
public class WxUserInfo implements Serializable {

    /**
     * A fixed version id, so the sender and receiver of the broadcast agree on the serialized
     * form.
     */
    private static final long serialVersionUID = -3184529962716504417L;
    @SerializedName("nickname")
    private String nickName;
    /**
     * The Java name already equals the JSON key, so no annotation is needed.
     */
    private String headimgurl;
    @SerializedName("openid")
    private String openId;
    /**
     * WeChat sends sex as a number; it is kept as text because it is passed on as a String.
     */
    private String sex;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
