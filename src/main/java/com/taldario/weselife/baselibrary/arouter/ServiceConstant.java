/*
 * Path strings under which ARouter service providers are registered and looked up, each in
 * ARouter's `/group/name` form. The private constructor stops the class from being instantiated.
 */
package com.taldario.weselife.baselibrary.arouter;

/**
 * 服务常量
 */
public class ServiceConstant {

    /**
     * 推送服务
     **/
    public static final String SERVICE_PUSH = "/push/service";

    /**
     * 分享服务
     **/
    public static final String SERVICE_SHARE = "/share/service";

    /**
     * 联合服务
     **/
    public static final String SERVICE_UNION = "/union/service";

    /**
     * 验证服务
     **/
    public static final String SERVICE_VERIFY = "/verify/service";

    /**
     * 链接跳转
     **/
    public static final String SERVICE_LINK = "/link/service";

    private ServiceConstant() {
    }

}
