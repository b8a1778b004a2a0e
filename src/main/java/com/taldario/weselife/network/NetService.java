/*
 * Declares a Retrofit service interface for the app's backend. Each method maps one endpoint path,
 * relative to the Retrofit base URL, and sends its arguments as form fields, URL query parameters,
 * multipart parts or a serialized request body. Retrofit builds the implementation at runtime.
 * Because every method returns an RxJava 2 Observable, no request is sent until a caller
 * subscribes, and each new subscription sends the request again. The methods keep no shared state
 * and enforce no call order, so sequences such as fetching payment parameters for an order, or
 * walking the sect, build, unit and house lists, belong to the callers. The .do endpoints parse
 * into their own result types, while the api/ endpoints wrap the payload in BaseEntity<T>.
 */
package com.taldario.weselife.network;

import com.taldario.weselife.entity.AdressResult;
import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.BaoxiuProjectEntity;
import com.taldario.weselife.entity.BaoxiuRecord;
import com.taldario.weselife.entity.BaoxiuTypeEntity;
import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.CarResult;
import com.taldario.weselife.entity.CardChongzhiResult;
import com.taldario.weselife.entity.ChildServiceEntity;
import com.taldario.weselife.entity.ChongDianRecordResult;
import com.taldario.weselife.entity.ChongzhiRecordResult;
import com.taldario.weselife.entity.CollectionInfoEntity;
import com.taldario.weselife.entity.DeviceResult;
import com.taldario.weselife.entity.DoorEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.FeiJiDongCheRecordResult;
import com.taldario.weselife.entity.FeijidongAddressResult;
import com.taldario.weselife.entity.GiftResult;
import com.taldario.weselife.entity.HomeEntity;
import com.taldario.weselife.entity.HouseDetailsEntity;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.entity.HouseSwitchEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.InviteFriendResult;
import com.taldario.weselife.entity.JiangPinDetailResult;
import com.taldario.weselife.entity.JiangpinResult;
import com.taldario.weselife.entity.LastRechargeResult;
import com.taldario.weselife.entity.LibaoResult;
import com.taldario.weselife.entity.LipinResult;
import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.entity.LookHouseRecordEntity;
import com.taldario.weselife.entity.LouhaoData;
import com.taldario.weselife.entity.MenPaiData;
import com.taldario.weselife.entity.MyHouseDetailEntity;
import com.taldario.weselife.entity.MyRentHouseInfoDetailEntity;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.taldario.weselife.entity.MyTenantInfoListEntity;
import com.taldario.weselife.entity.OrderDetailMap;
import com.taldario.weselife.entity.PinglunTextResult;
import com.taldario.weselife.entity.QueryLiBaoResult;
import com.taldario.weselife.entity.ReciveResult;
import com.taldario.weselife.entity.RecommentResult;
import com.taldario.weselife.entity.RecordResult;
import com.taldario.weselife.entity.RepairResult;
import com.taldario.weselife.entity.RoomEntity;
import com.taldario.weselife.entity.SaleAndRentCountEntity;
import com.taldario.weselife.entity.SearchAddressEntity;
import com.taldario.weselife.entity.SearchHouseResultListEntity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.taldario.weselife.entity.SearchVillageNewEntity;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.ServiceCommentResult;
import com.taldario.weselife.entity.ServiceOrderDetailMap;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.entity.ShareResult;
import com.taldario.weselife.entity.ShopEntity;
import com.taldario.weselife.entity.ShouliAddressEntity;
import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.entity.ThirdPartCheckResult;
import com.taldario.weselife.entity.TousuEntity;
import com.taldario.weselife.entity.TousuJinduEntity;
import com.taldario.weselife.entity.TousuMap;
import com.taldario.weselife.entity.TypeMap;
import com.taldario.weselife.entity.UnitData;
import com.taldario.weselife.entity.UserBalanceEntry;
import com.taldario.weselife.entity.VerifyCodeResult;
import com.taldario.weselife.entity.VersionResult;
import com.taldario.weselife.entity.VillageDetailsEntity;
import com.taldario.weselife.entity.VillageEntity;
import com.taldario.weselife.entity.VillageListEntity;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.entity.XiaoQuData;
import com.taldario.weselife.entity.YeWuRecordResult;
import com.taldario.weselife.network.req.BespeakLookHouseReq;
import com.taldario.weselife.network.req.EntrustedLeaseReq;
import com.taldario.weselife.network.req.IssuanceHouseReq;
import com.taldario.weselife.network.req.PaymentRequestParam;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHelloMessage;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface NetService {

    @FormUrlEncoded
    @POST("user/list_address.do")
    Observable<AdressResult> getUserAddressList(@Field("user_id") String user_id);

    /**
     * Sends user_id and address_id as form fields. The reply is parsed as EmptyResult rather than
     * as an address list, so a screen that shows addresses has to call getUserAddressList again to
     * see the result.
     */
    @FormUrlEncoded
    @POST("user/del_address_by_id.do")
    Observable<EmptyResult> deleteAddress(@Field("user_id") String user_id, @Field("address_id") String address_id);

    @FormUrlEncoded
    @POST("user/set_default_address_id.do")
    Observable<EmptyResult> setDefaultAddress(@Field("user_id") String user_id, @Field("address_id") String address_id);

    /**
     * Posts the single form field type and parses the reply as a BaseListObject of
     * BaoxiuTypeEntity items.
     */
    @FormUrlEncoded
    @POST("bx_new/repair_type_list.do")
    Observable<BaseListObject<BaoxiuTypeEntity>> getBaoxiuTypeList(@Field("type") String type);

    /**
     * The Java parameter parent_id is posted under the camel-case key parentId, unlike the
     * snake-case keys of the address calls above; items are parsed as BaoxiuProjectEntity.
     */
    @FormUrlEncoded
    @POST("bx_new/repair_sub_type_list.do")
    Observable<BaseListObject<BaoxiuProjectEntity>> getBaoxiuProjectList(@Field("parentId") String parent_id);


    /**
     * GET form of user/add_address.do. The four values travel as URL query parameters and carry
     * free-text detail and xiaoqu_name in place of the id fields that addAddress posts. The same
     * path therefore takes two request shapes, chosen by which method the caller uses.
     */
    @GET("user/add_address.do")
    Observable<EmptyResult> addAddressByHand(@Query(value = "user_id") String user_id,
                                             @Query(value = "type") String type,
                                             @Query(value = "detail") String detail,
                                             @Query(value = "xiaoqu_name") String xiaoqu_name);

    /**
     * POST form of the same path, sending xiaoqu_id, house_id and room_id as form fields; any id
     * passed as null is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/add_address.do")
    Observable<EmptyResult> addAddress(@Field(value = "user_id") String user_id,
                                       @Field(value = "type") String type,
                                       @Field(value = "xiaoqu_id") String xiaoqu_id,
                                       @Field(value = "house_id") String house_id,
                                       @Field(value = "room_id") String room_id);


    /**
     * Posts userId under the camel-case key userId and parses BaoxiuRecord items inside
     * BaseListObject.
     */
    @FormUrlEncoded
    @POST("bx_new/order_list.do")
    Observable<BaseListObject<BaoxiuRecord>> getBaoxiuRecordList(@Field("userId") String userId);


    /**
     * Takes no arguments, so the GET has no query string; the version segment v2.0 is part of the
     * fixed path.
     */
    @GET("version/v2.0/check_app_version.do")
    Observable<VersionResult> checkUpdate();

    /**
     * Posts userId and parses RecordResult, the same type that getCardAllRecord returns from a
     * card-specific path.
     */
    @FormUrlEncoded
    @POST("charge/v2.0/allRecordList.do")
    Observable<RecordResult> getAllRecord(@Field("userId") String userId);


    /**
     * The second argument is named order_sn in Java but is posted under the key id, so the value
     * lands in the id field and not in the order_sn key used by the bx_new payment calls.
     */
    @FormUrlEncoded
    @POST("bx_new/order_detail.do")
    Observable<OrderDetailMap> getOrderDetail(@Field("userId") String userId, @Field("id") String order_sn);

    /**
     * Posts only user_phone and parses the reply as EmptyResult; loginAndBind is the call that
     * later sends a code query parameter, with the phone under the key mobile.
     */
    @FormUrlEncoded
    @POST("third_party/get_bind_code.do")
    Observable<EmptyResult> getVerifyThirdCode(@Field("user_phone") String user_phone);

    /**
     * Sends user_id and module_id as GET query parameters and parses the reply as EmptyResult; a
     * null module_id would be left out of the URL.
     */
    @GET("user/view_module.do")
    Observable<EmptyResult> viewModuleCount(@Query("user_id") String user_id,
                                            @Query("module_id") String module_id);

    /**
     * Paged request. The Java parameter villid is posted as village_id, and gotopage and pagesize
     * are ints, so both are always present. For example, gotopage 2 with pagesize 10 adds
     * gotopage=2 and pagesize=10 to the form body beside the two ids.
     */
    @FormUrlEncoded
    @POST("config/v1.0/load_home_conf.do")
    Observable<HomeEntity> getHomeData(@Field("village_id") String villid,
                                       @Field("user_id") String user_id,
                                       @Field("gotopage") int gotopage,
                                       @Field("pagesize") int pagesize);

    /**
     * Sends user_id and order_sn to bx_new/pay_by_ali.do and parses the reply as AliPayParamMap.
     */
    @FormUrlEncoded
    @POST("bx_new/pay_by_ali.do")
    Observable<AliPayParamMap> getAliPayParam(@Field(value = "user_id") String user_id,
                                              @Field(value = "order_sn") String order_sn);


    /**
     * Same user_id and order_sn pair as getAliPayParam on a sibling path; the two calls differ
     * only in path and in the parsed type, here WXPayParamMap.
     */
    @FormUrlEncoded
    @POST("bx_new/pay_by_wx.do")
    Observable<WXPayParamMap> getWxPayParam(@Field(value = "user_id") String user_id,
                                            @Field(value = "order_sn") String order_sn);

    /**
     * Posts five form fields. pay_type is an int and is always present, while a null discount_id
     * is omitted, so a call without a discount id sends only four fields.
     */
    @FormUrlEncoded
    @POST("order/ws/v1.0/pay_by_wx.do")
    Observable<WXPayParamMap> getServiceWxParam(@Field(value = "user_id") String user_id,
                                                @Field(value = "pay_type") int pay_type,
                                                @Field(value = "price") String price,
                                                @Field(value = "order_sn") String order_sn,
                                                @Field(value = "discount_id") String discount_id);

    /**
     * Same field set as getServiceWxParam but posted to pay_by_wx_after_create.do; the interface
     * keeps no order state, so the caller picks which of the two to use.
     */
    @FormUrlEncoded
    @POST("order/ws/v1.0/pay_by_wx_after_create.do")
    Observable<WXPayParamMap> getServiceWxAfteParam(@Field(value = "user_id") String user_id,
                                                    @Field(value = "pay_type") int pay_type,
                                                    @Field(value = "price") String price,
                                                    @Field(value = "order_sn") String order_sn,
                                                    @Field(value = "discount_id") String discount_id);

    /**
     * The int argument is sent as pay_type and the String argument as price, the same wire fields
     * in the same positions as getServiceWxParam; user_id, order_sn and discount_id follow
     * unchanged.
     */
    @FormUrlEncoded
    @POST("order/ws/v1.0/pay_by_ali.do")
    Observable<AliPayParamMap> getServiceAliPayParam(@Field(value = "user_id") String user_id,
                                                     @Field(value = "pay_type") int price,
                                                     @Field(value = "price") String pay_type,
                                                     @Field(value = "order_sn") String order_sn,
                                                     @Field(value = "discount_id") String discount_id);

    /**
     * Uses the same argument-to-field mapping as getServiceAliPayParam, posted to the
     * pay_by_ali_after_create.do path under order/ws/v1.0.
     */
    @FormUrlEncoded
    @POST("order/ws/v1.0//pay_by_ali_after_create.do")
    Observable<AliPayParamMap> getServiceAliPayAfterParam(@Field(value = "user_id") String user_id,
                                                          @Field(value = "pay_type") int price,
                                                          @Field(value = "price") String pay_type,
                                                          @Field(value = "order_sn") String order_sn,
                                                          @Field(value = "discount_id") String discount_id);

    /**
     * GET that puts user_id, price, order_sn and reason in the query string. The second argument
     * is the one sent as price. Retrofit URL-encodes free text such as reason before appending it.
     */
    @GET("order/ws/v1.0/repay_by_ali.do")
    Observable<AliPayParamMap> getServiceAliPayRepayParam(@Query(value = "user_id") String user_id,
                                                          @Query(value = "price") String pay_type,
                                                          @Query(value = "order_sn") String order_sn,
                                                          @Query(value = "reason") String reason);

    /**
     * Same four query parameters as getServiceAliPayRepayParam on the repay_by_wx.do path, with
     * the reply parsed as WXPayParamMap.
     */
    @GET("order/ws/v1.0/repay_by_wx.do")
    Observable<WXPayParamMap> getServiceWxRepayParam(@Query(value = "user_id") String user_id,
                                                     @Query(value = "price") String pay_type,
                                                     @Query(value = "order_sn") String order_sn,
                                                     @Query(value = "reason") String reason);

    /**
     * Posts user_id, price and order_sn. price is a String, so its formatting is whatever the
     * caller passes; for example, 12.50 is sent as the text 12.50 with no rounding by this
     * interface.
     */
    @FormUrlEncoded
    @POST("order/ws/v1.0/payByCash.do")
    Observable<EmptyResult> cashPayParam(@Field(value = "user_id") String user_id,
                                         @Field(value = "price") String price,
                                         @Field(value = "order_sn") String order_sn);

    /**
     * Posts userId under the camel-case key userId and parses the reply as YeWuRecordResult.
     */
    @FormUrlEncoded
    @POST("yewu/list.do")
    Observable<YeWuRecordResult> getYeWuRecordList(@Field(value = "userId") String userId);

    /**
     * Sends userId and regId as GET query parameters; if regId is null, Retrofit drops it and the
     * URL carries only userId.
     */
    @GET("user/bind_jiguang_regId.do")
    Observable<EmptyResult> bindJPush(@Query(value = "userId") String userId, @Query(value = "regId") String regId);

    /**
     * Posts userId, carId, parkingId and the int feeType. Unlike the neighbouring parkingapp list
     * calls, the reply is parsed as EmptyResult rather than CarResult.
     */
    @FormUrlEncoded
    @POST("parkingapp/reRenderPay.do")
    Observable<EmptyResult> getCarFee(@Field(value = "userId") String userId,
                                      @Field(value = "carId") String carId,
                                      @Field(value = "parkingId") String parkingId,
                                      @Field(value = "feeType") int feeType);


    /**
     * Lists cars for userId alone; getCarList parses the same CarResult type but also needs
     * addressId and posts to renderPay.do.
     */
    @FormUrlEncoded
    @POST("parkingapp/carList.do")
    Observable<CarResult> getMyCarList(@Field(value = "userId") String userId);

    /**
     * Posts userId together with addressId to parkingapp/renderPay.do and parses the reply as
     * CarResult.
     */
    @FormUrlEncoded
    @POST("parkingapp/renderPay.do")
    Observable<CarResult> getCarList(@Field(value = "userId") String userId,
                                     @Field(value = "addressId") String addressId);

    /**
     * Only the logoutToken query parameter is sent; no user id travels with this call.
     */
    @GET("user/logout.do")
    Observable<EmptyResult> logOut(@Query("logoutToken") String logtoken);

    /**
     * Posts user_id with img_name as plain form fields; the image bytes themselves go only through
     * the multipart call uploadHead.
     */
    @FormUrlEncoded
    @POST("user/v1.0/upload_head.do")
    Observable<EmptyResult> modifyHead(@Field("user_id") String user_id,
                                       @Field("img_name") String img_name);


    /**
     * Nickname change by GET, keyed by user_phone rather than user_id; Retrofit percent-encodes
     * the nickname in the query string, so non-ASCII names are sent encoded.
     */
    @GET("user/v1.0/modify_user_nickname.do")
    Observable<EmptyResult> modifyNickName(@Query("user_phone") String user_phone,
                                           @Query("user_nickname") String user_nickname);

    /**
     * Posts the phone with village_id, street_num_id and door_num_id, the same field names that
     * getDoors and getRooms send.
     */
    @FormUrlEncoded
    @POST("user/v1.0/modify_user_address.do")
    Observable<EmptyResult> modifyAddress(@Field("user_phone") String user_phone,
                                          @Field("village_id") String village_id,
                                          @Field("street_num_id") String street_num_id,
                                          @Field("door_num_id") String door_num_id);

    @Multipart
    @POST("user/v1.0/upload_head_img.do")
    Observable<EmptyResult> uploadHead(@Part MultipartBody.Part file);

    /**
     * Sends every element of the list as a separate part of one multipart request, in list order.
     */
    @Multipart
    @POST("order/ws/v1.0/upload_complain_pic.do")
    Observable<EmptyResult> uploadPic(@Part List<MultipartBody.Part> file);

    /**
     * Sends user_phone as a GET query parameter and parses VerifyCodeResult; loginByCode takes the
     * same user_phone together with a code.
     */
    @GET("user/get_login_code.do")
    Observable<VerifyCodeResult> getVerifyCode(@Query("user_phone") String user_phone);

    /**
     * Sends user_phone and a caller-chosen code_type string to user/v1.0/get_code.do, unlike
     * getVerifyCode, which sends the phone alone to user/get_login_code.do.
     */
    @GET("user/v1.0/get_code.do")
    Observable<VerifyCodeResult> getUserVerifyCode(@Query("user_phone") String user_phone,
                                                   @Query("code_type") String code_type);

    /**
     * Sends the old phone, the new phone and the code as GET query parameters, so all three values
     * end up in the request URL.
     */
    @GET("user/v1.0/change_binding_phone.do")
    Observable<EmptyResult> changeMobile(@Query("user_phone_old") String user_phone_old,
                                         @Query("user_phone_new") String user_phone_new,
                                         @Query("code") String code);

    /**
     * Posts the phone and code as a form body and parses LoginUserMap, the same type that
     * loginAndBind and getUserInfo return.
     */
    @FormUrlEncoded
    @POST("user/login_by_code.do")
    Observable<LoginUserMap> loginByCode(@Field(value = "user_phone") String user_phone,
                                         @Field(value = "code") String code);

    /**
     * GET with five query parameters; the phone number is sent under the key mobile here, not
     * user_phone as in the other login calls.
     */
    @GET("third_party/bind_mobile.do")
    Observable<LoginUserMap> loginAndBind(@Query(value = "type") String type,
                                          @Query(value = "token") String token,
                                          @Query(value = "openid") String openid,
                                          @Query(value = "mobile") String mobile,
                                          @Query(value = "code") String code);

    /**
     * Sends type, nickname, headimage, openid and gender as query parameters and parses
     * ThirdPartCheckResult; any null value is left out of the URL.
     */
    @GET("third_party/third_login.do")
    Observable<ThirdPartCheckResult> platformLogin(@Query("type") String type,
                                                   @Query("nickname") String nickname,
                                                   @Query("headimage") String headimage,
                                                   @Query("openid") String openid,
                                                   @Query("gender") String gender);

    @POST("user/v1.0/load_dir_conf.do")
    Observable<TypeMap> getType();

    /**
     * The Java villageId is posted as village_id together with parent_node_id, and items are
     * parsed as ServerChildItemEntity.
     */
    @FormUrlEncoded
    @POST("config/v1.0/load_child_node_conf.do")
    Observable<BaseListObject<ServerChildItemEntity>> getSeverList(@Field("village_id") String villageId,
                                                                   @Field("parent_node_id") String parent_node_id);



    /**
     * Posts street_num_id and parses RoomEntity items.
     */
    @FormUrlEncoded
    @POST("config/v1.0/load_door_conf.do")
    Observable<BaseListObject<RoomEntity>> getRooms(@Field("street_num_id") String streetNumId);

    /**
     * Posts one village_id with the int paging fields gotopage and pagesize, both always present,
     * and parses DoorEntity items from load_street_conf.do.
     */
    @FormUrlEncoded
    @POST("config/v1.0/load_street_conf.do")
    Observable<BaseListObject<DoorEntity>> getDoors(@Field("village_id") String villageId,
                                                        @Field("gotopage") int gotopage,
                                                        @Field("pagesize") int pagesize);

    /**
     * The type argument here is List<ShopEntity> itself, not a single entity, so the converter
     * parses the wrapped payload with that nested list type.
     */
    @FormUrlEncoded
    @POST("child_node/comment/v1.0/query_supply_list.do")
    Observable<BaseListObject<List<ShopEntity>>> getShopList(@Field("node_id") String node_id);

    /**
     * Same path and node_id field as getChildRepaireList; only the parsed type differs, here a
     * list of ChildServiceEntity items.
     */
    @FormUrlEncoded
    @POST("child_node/comment/v1.0/query_supply_min_list.do")
    Observable<BaseListObject<ChildServiceEntity>> getChildServiceList(@Field("node_id") String node_id);

    /**
     * Reuses query_supply_min_list.do with the same node_id field, but parses the reply as
     * RepairResult.
     */
    @FormUrlEncoded
    @POST("child_node/comment/v1.0/query_supply_min_list.do")
    Observable<RepairResult> getChildRepaireList(@Field("node_id") String node_id);

    /**
     * Creates a booking order by GET with sixteen query parameters. Every value, including the
     * free text in addition_remarks and repair_type_desc, is URL-encoded into the query string.
     * Any value passed as null is dropped from the URL.
     */
    @GET("order/booking/v4.0/create_booking_order.do")
    Observable<EmptyResult> submitServiceOrder(@Query("user_id") String user_id,
                                               @Query("user_name") String user_name,
                                               @Query("user_phone") String user_phone,
                                               @Query("address_detail") String address_detail,
                                               @Query("life_child_node_id") String life_child_node_id,
                                               @Query("booking_time") String booking_time,
                                               @Query("node_name") String node_name,
                                               @Query("addition_remarks") String addition_remarks,
                                               @Query("shop_id") String shop_id,
                                               @Query("expect_price") String expect_price,
                                               @Query("item_id") String item_id,
                                               @Query("item_number") String item_number,
                                               @Query("repair_type_desc") String repair_type_desc,
                                               @Query("repair_img") String repair_img,
                                               @Query("edition") String edition,
                                               @Query("from") String from);

    /**
     * Posts user_id, contact_name, contact_phone and content as a form body and parses the reply
     * as EmptyResult.
     */
    @FormUrlEncoded
    @POST("order/v1.0/create_praise.do")
    Observable<EmptyResult> submitPraise(@Field("user_id") String user_id,
                                         @Field("contact_name") String contact_name,
                                         @Field("contact_phone") String contact_phone,
                                         @Field("content") String content);

    /**
     * GET with seven query parameters to the complain order path. img_name carries a string, not
     * image bytes; the only multipart routes for images in this interface are uploadHead and
     * uploadPic.
     */
    @GET("order/complain/v2.0/create_complain_order.do")
    Observable<EmptyResult> submitTousu(@Query("user_id") String user_id,
                                        @Query("user_name") String user_name,
                                        @Query("user_phone") String user_phone,
                                        @Query("address_detail") String address_detail,
                                        @Query("complain_type") String complain_type,
                                        @Query("complain_desc") String complain_desc,
                                        @Query("img_name") String img_name);

    /**
     * Ten query parameters, with repair_main_type, repair_type and repair_sub_type as separate
     * keys; img_name and expect_time are plain strings whose format the caller chooses.
     */
    @GET("bx_new/create_order.do")
    Observable<EmptyResult> submitBaoxiu(@Query("user_id") String user_id,
                                         @Query("user_name") String user_name,
                                         @Query("user_phone") String user_phone,
                                         @Query("address_detail") String address_detail,
                                         @Query("repair_type") String repair_type,
                                         @Query("repair_sub_type") String repair_sub_type,
                                         @Query("repair_main_type") String repair_main_type,
                                         @Query("repair_desc") String repair_desc,
                                         @Query("img_name") String img_name,
                                         @Query("expect_time") String expect_time);


    /**
     * Sends one id query parameter and parses the reply as EmptyResult.
     */
    @GET("image/get_model_item_image.do")
    Observable<EmptyResult> getServiceDetail(@Query("id") String id);

    /**
     * Posts user_id and parses ServiceOrderEntity items.
     */
    @FormUrlEncoded
    @POST("user/v1.0/infocenter/load_booking_order.do")
    Observable<BaseListObject<ServiceOrderEntity>> getServiceOrderList(@Field("user_id") String user_id);

    /**
     * Posts both user_id and order_sn as form fields and parses ServiceOrderDetailMap.
     */
    @FormUrlEncoded
    @POST("user/v1.0/infocenter/booking/view_order_info.do")
    Observable<ServiceOrderDetailMap> getServiceOrderDetail(@Field("user_id") String user_id,
                                                            @Field("order_sn") String order_sn);

    /**
     * GET that carries caller-supplied order_status and remark strings along with order_sn and
     * user_id, so this one path sends whatever status value the caller passes.
     */
    @GET("order/booking/v1.0/update_booking_order.do")
    Observable<EmptyResult> cancelOrder(@Query("order_sn") String order_sn,
                                        @Query("user_id") String user_id,
                                        @Query("order_status") String order_status,
                                        @Query("remark") String remark);

    /**
     * Posts only order_sn, with no user id; the timeline items share the TousuJinduEntity type
     * with getTousuJindu.
     */
    @FormUrlEncoded
    @POST("user/v1.0/infocenter/booking/view_order_timeline.do")
    Observable<BaseListObject<TousuJinduEntity>> getServiceOrderJindu(@Field("order_sn") String order_sn);


    /**
     * Posts user_id and parses TousuEntity items.
     */
    @FormUrlEncoded
    @POST("user/v1.0/infocenter/load_complain_order.do")
    Observable<BaseListObject<TousuEntity>> getTousuList(@Field("user_id") String user_id);

    /**
     * Posts user_id and order_sn and parses the reply as TousuMap.
     */
    @FormUrlEncoded
    @POST("user/v1.0/infocenter/complain/view_order_info.do")
    Observable<TousuMap> getTousuDetail(@Field("user_id") String user_id,
                                        @Field("order_sn") String order_sn);

    /**
     * Like getServiceOrderJindu, posts only order_sn and parses TousuJinduEntity items, but from
     * the complain timeline path.
     */
    @FormUrlEncoded
    @POST("user/v1.0/infocenter/complain/view_order_timeline.do")
    Observable<BaseListObject<TousuJinduEntity>> getTousuJindu(@Field("order_sn") String order_sn);

    /**
     * Paged by the int fields gotopage and pagesize for one comment_belong_type; the reply is
     * parsed as ServiceCommentResult.
     */
    @FormUrlEncoded
    @POST("child_node/comment/v1.0/query_comment_list.do")
    Observable<ServiceCommentResult> getServiceCommentList(@Field("comment_belong_type") String comment_belong_type,
                                                           @Field("gotopage") int gotopage,
                                                           @Field("pagesize") int pagesize);

    /**
     * Posts user_id and parses JiangpinResult.
     */
    @FormUrlEncoded
    @POST("lottery/getLotteryHistory.do")
    Observable<JiangpinResult> getJiangpinList(@Field("user_id") String user_id);

    /**
     * Posts to lottery/updateDeliveryInfo2.do with only user_id, lotteryHistoryId and the int
     * state. Three more methods post to this same path, and the requests differ only in which
     * fields they carry and where those fields travel.
     */
    @FormUrlEncoded
    @POST("lottery/updateDeliveryInfo2.do")
    Observable<EmptyResult> jiangPinZiqu(@Field("user_id") String user_id,
                                         @Field("lotteryHistoryId") String lotteryHistoryId,
                                         @Field("state") int state);

    /**
     * Same path and first three fields as jiangPinZiqu, plus tel, address, name, the int pay_type
     * and price, all in the form body; the reply is parsed as EmptyResult.
     */
    @FormUrlEncoded
    @POST("lottery/updateDeliveryInfo2.do")
    Observable<EmptyResult> jiangPinPayDaoFu(@Field("user_id") String user_id,
                                             @Field("lotteryHistoryId") String lotteryHistoryId,
                                             @Field("state") int state,
                                             @Field("tel") String tel,
                                             @Field("address") String address,
                                             @Field("name") String name,
                                             @Field("pay_type") int pay_type,
                                             @Field("price") String price);

    /**
     * Posts lotteryId and parses JiangPinDetailResult.
     */
    @FormUrlEncoded
    @POST("lottery/getLotteryInfo.do")
    Observable<JiangPinDetailResult> jiangPinDetail(@Field("lotteryId") String lotteryId);

    @POST("lottery/updateDeliveryInfo2.do")
    Observable<AliPayParamMap> getJiangpinAliPayParam(@Query("user_id") String user_id,
                                                      @Query("lotteryHistoryId") String lotteryHistoryId,
                                                      @Query("state") int state,
                                                      @Query("tel") String tel,
                                                      @Query("address") String address,
                                                      @Query("name") String name,
                                                      @Query("pay_type") int pay_type,
                                                      @Query("price") String price,
                                                      @Body PaymentRequestParam paymentRequestParam);

    /**
     * Same request shape as getJiangpinAliPayParam, with query values plus a PaymentRequestParam
     * body on the same path; the reply is parsed as WXPayParamMap instead.
     */
    @POST("lottery/updateDeliveryInfo2.do")
    Observable<WXPayParamMap> getJiangpinWxPayParam(@Query("user_id") String user_id,
                                                    @Query("lotteryHistoryId") String lotteryHistoryId,
                                                    @Query("state") int state,
                                                    @Query("tel") String tel,
                                                    @Query("address") String address,
                                                    @Query("name") String name,
                                                    @Query("pay_type") int pay_type,
                                                    @Query("price") String price,
                                                    @Body PaymentRequestParam paymentRequestParam);

    /**
     * Sends one id query parameter and parses the reply as EmptyResult.
     */
    @GET("share/update_share_count.do")
    Observable<EmptyResult> addShareCount(@Query("id") String id);

    /**
     * comment_star is an int and always sent, for example 5 as comment_star=5; the six string
     * values drop out of the URL when null.
     */
    @GET("child_node/comment/v1.0/add_comment_info.do")
    Observable<EmptyResult> addServiceComment(@Query("shop_id") String shop_id,
                                                @Query("comment_belong_type") String comment_belong_type,
                                                @Query("comment_star") int comment_star,
                                                @Query("comment_user_phone") String comment_user_phone,
                                                @Query("comment_content") String comment_content,
                                                @Query("comment_img") String comment_img,
                                                @Query("order_sn") String order_sn);

    /**
     * Posts id to share/share_message.do and parses only EmptyResult; getShareInfo is the call
     * that returns ShareResult.
     */
    @FormUrlEncoded
    @POST("share/share_message.do")
    Observable<EmptyResult> getShareEntity(@Field("id") String id);

    /**
     * Sends the from query parameter and parses HouseSwitchEntity.
     */
    @GET("config/config.do")
    Observable<HouseSwitchEntity> getHouseSwitch(@Query("from") String from);

    /**
     * Several Java names differ from the keys sent: fianceMark goes as stamp, houseState as room,
     * customerJob as person and nationality as country. These follow userId, xiaoquId, houseId,
     * roomId and detail.
     */
    @GET("yewu/savePic.do")
    Observable<EmptyResult> uploadSource(@Query("userId") String userId,
                                         @Query("xiaoquId") String xiaoquId,
                                         @Query("houseId") String houseId,
                                         @Query("roomId") String roomId,
                                         @Query("detail") String detail,
                                         @Query("stamp") String fianceMark,
                                         @Query("room") String houseState,
                                         @Query("person") String customerJob,
                                         @Query("country") String nationality);

    /**
     * Uses the same stamp, room, person and country keys as uploadSource, but identifies the
     * record by id instead of the xiaoquId, houseId and roomId values.
     */
    @GET("yewu/updatePic.do")
    Observable<EmptyResult> updateSource(@Query("userId") String userId,
                                         @Query("id") String id,
                                         @Query("stamp") String fianceMark,
                                         @Query("room") String houseState,
                                         @Query("person") String customerJob,
                                         @Query("country") String nationality);

    // 所有小区列表
    @GET("poi/nearby.do")
    Observable<BaseListObject<VillageEntity>> getVillageList(@Query("village_name") String listkey,
                                                             @Query("xq_gps_y") String xq_gps_y,
                                                             @Query("xq_gps_x") String xq_gps_x,
                                                             @Query("gotopage") int gotopage,
                                                             @Query("pagesize") int pagesize,
                                                             @Query("is_yewu") int is_yewu);

    // 搜索地址列表
    @GET("poi/search_key.do")
    Observable<BaseListObject<SearchAddressEntity>> searchAddress(@Query("gotopage") int gotopage,
                                                                  @Query("pagesize") int pagesize,
                                                                  @Query("search_key") String search_key);

    // 中物业
    @GET("wuyezhifu/querySectIdList.do")
    Observable<XiaoQuData> getWuyeXiaoquList(@Query("village_name") String listkey,
                                             @Query("gotopage") int gotopage,
                                             @Query("pagesize") int pagesize
    );

    /**
     * Lists builds for one sect_id. getUnitList needs that sect_id plus a build_id, and
     * getMenPaiList adds unit_id, so each deeper request repeats every id from the levels above.
     */
    @GET("wuyezhifu/getBuildInfoListBySectId.do")
    Observable<LouhaoData> getLouhaoList(@Query("sect_id") String sect_id
    );

    /**
     * Sends sect_id and build_id as query parameters, the two ids that getMenPaiList also needs.
     */
    @GET("wuyezhifu/getUnitInfoSDOBySectIdAndBuildId.do")
    Observable<UnitData> getUnitList(@Query("sect_id") String sect_id,
                                     @Query("build_id") String build_id
    );

    /**
     * Deepest level of the chain: sect_id, build_id and unit_id are supplied together, and a null
     * id is left out of the URL.
     */
    @GET("wuyezhifu/getHouInfoSDOBySectIdAndBuildIdAndUnitId.do")
    Observable<MenPaiData> getMenPaiList(@Query("sect_id") String sect_id,
                                         @Query("build_id") String build_id,
                                         @Query("unit_id") String unit_id
    );

    /**
     * Posts userId to yewu/companyList.do and parses ShouliAddressEntity items.
     */
    @FormUrlEncoded
    @POST("yewu/companyList.do")
    Observable<BaseListObject<ShouliAddressEntity>> getShouliAddressList(@Field("userId") String userId);

    /**
     * Posts userId and parses FeijidongAddressResult.
     */
    @FormUrlEncoded
    @POST("parkingapp/addressList.do")
    Observable<FeijidongAddressResult> getFeijidongAddressList(@Field("userId") String userId);

    /**
     * Saves by GET with userId and hou_id; addCar sends an id under the same hou_id key.
     */
    @GET("parkingapp/saveAddress.do")
    Observable<EmptyResult> saveFeijidongAddress(@Query("userId") String userId,
                                                 @Query("hou_id") String hou_id);

    /**
     * GET with userId and the address identifier under the key id; the reply is parsed as
     * EmptyResult.
     */
    @GET("parkingapp/delAddress.do")
    Observable<EmptyResult> deleteCarAddress(@Query("userId") String userId,
                                             @Query("id") String id);

    /**
     * Posts userId to parkingapp/userPayList.do and parses FeiJiDongCheRecordResult.
     */
    @FormUrlEncoded
    @POST("parkingapp/userPayList.do")
    Observable<FeiJiDongCheRecordResult> getFeijiDongcheFeeRecordList(@Field("userId") String userId);

    /**
     * GET with eight query parameters. photos is a single string, so any set of photos reaches the
     * server as one value.
     */
    @GET("parkingapp/saveCar.do")
    Observable<EmptyResult> addCar(@Query("userId") String userId,
                                   @Query("hou_id") String hou_id,
                                   @Query("name") String name,
                                   @Query("contact") String contact,
                                   @Query("tel") String tel,
                                   @Query("carType") String carType,
                                   @Query("carId") String carId,
                                   @Query("photos") String photos);

    /**
     * saveCar and delAddress are GETs, but this deletion is a form POST carrying userId and id.
     */
    @FormUrlEncoded
    @POST("parkingapp/delCar.do")
    Observable<EmptyResult> deleteCar(@Field("userId") String userId,
                                      @Field("id") String id);


    /**
     * Posts userId with the camel-case key cardNo and parses RecordResult; the three card calls
     * that follow spell the card key card_number.
     */
    @FormUrlEncoded
    @POST("charge/cardAllRecord.do")
    Observable<RecordResult> getCardAllRecord(@Field("userId") String userId,
                                              @Field("cardNo") String cardNo);

    /**
     * Posts userId and card_number and parses the reply as EmptyResult.
     */
    @FormUrlEncoded
    @POST("charge/getCardBalance.do")
    Observable<EmptyResult> getCardBalance(@Field("userId") String userId,
                                           @Field("card_number") String card_number);

    /**
     * Posts userId and card_number to cardUseList.do and parses CardChongzhiResult, the same type
     * getCardRechargeRecord uses.
     */
    @FormUrlEncoded
    @POST("charge/cardUseList.do")
    Observable<CardChongzhiResult> getCardUseRecord(@Field("userId") String userId,
                                                    @Field("card_number") String card_number);

    /**
     * Same fields and result type as getCardUseRecord, posted to cardChongZhiList.do instead.
     */
    @FormUrlEncoded
    @POST("charge/cardChongZhiList.do")
    Observable<CardChongzhiResult> getCardRechargeRecord(@Field("userId") String userId,
                                                         @Field("card_number") String card_number);


    /**
     * Posts userId and parses a BaseListObject of plain strings.
     */
    @FormUrlEncoded
    @POST("yewu/demoImage.do")
    Observable<BaseListObject<String>> getDefaulImages(@Field("userId") String userId);

    // 充值开始
    @FormUrlEncoded
    @POST("charge/v2.0/getUserBalance.do")
    Observable<UserBalanceEntry> getUserBalance(@Field("userId") String userId);

    /**
     * Posts userId and deviceId and parses DeviceResult.
     */
    @FormUrlEncoded
    @POST("charge/queryChargeDeviceInfoByDeviceId.do")
    Observable<DeviceResult> getDevicePort(@Field("userId") String userId,
                                           @Field("deviceId") String deviceId);

    /**
     * The Java parameters use snake case but the keys sent are camel case: userId, portId,
     * deviceId and amount. amount is a String, so its formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("charge/v2.0/startCharge.do")
    Observable<EmptyResult> startChargeEle(@Field(value = "userId") String user_id,
                                           @Field(value = "portId") String port_id,
                                           @Field(value = "deviceId") String device_id,
                                           @Field(value = "amount") String amount);

    /**
     * Here pay_type is a String, unlike the int pay_type of the order/ws calls, so the caller
     * passes its text form along with user_id and price.
     */
    @FormUrlEncoded
    @POST("charge/request_pay_by_ali.do")
    Observable<AliPayParamMap> getRechargeAliPayParam(@Field(value = "user_id") String user_id,
                                                      @Field(value = "pay_type") String pay_type,
                                                      @Field(value = "price") String price);

    /**
     * Adds the card under the key card_number to the fields of getRechargeAliPayParam, on a
     * card-specific path.
     */
    @FormUrlEncoded
    @POST("charge/request_pay_for_card_by_ali.do")
    Observable<AliPayParamMap> getCardRechargeAliPayParam(@Field(value = "user_id") String user_id,
                                                          @Field(value = "pay_type") String pay_type,
                                                          @Field(value = "price") String price,
                                                          @Field(value = "card_number") String cardId);

    /**
     * Same three String fields as getRechargeAliPayParam, with the reply parsed as WXPayParamMap.
     */
    @FormUrlEncoded
    @POST("charge/request_pay_by_wx.do")
    Observable<WXPayParamMap> getRechargeWxPayParam(@Field(value = "user_id") String user_id,
                                                    @Field(value = "pay_type") String pay_type,
                                                    @Field(value = "price") String price);

    /**
     * Same four fields as getCardRechargeAliPayParam, with the reply parsed as WXPayParamMap.
     */
    @FormUrlEncoded
    @POST("charge/request_pay_for_card_by_wx.do")
    Observable<WXPayParamMap> getCardRechargeWxPayParam(@Field(value = "user_id") String user_id,
                                                        @Field(value = "pay_type") String pay_type,
                                                        @Field(value = "price") String price,
                                                        @Field(value = "card_number") String cardId);

    /**
     * Posts userId and parses LastRechargeResult.
     */
    @FormUrlEncoded
    @POST("charge/getLastChargeInfo.do")
    Observable<LastRechargeResult> getLastRecharge(@Field(value = "userId") String user_id);

    /**
     * Posts userId to charge/chargeList.do and parses ChongDianRecordResult.
     */
    @FormUrlEncoded
    @POST("charge/chargeList.do")
    Observable<ChongDianRecordResult> getChongDianRecord(@Field(value = "userId") String user_id);

    /**
     * Posts userId to charge/chongzhiList.do and parses ChongzhiRecordResult.
     */
    @FormUrlEncoded
    @POST("charge/chongzhiList.do")
    Observable<ChongzhiRecordResult> getChongZhiRecordList(@Field(value = "userId") String user_id);
    // 充值结束

    @FormUrlEncoded
    @POST("bx_new/pay_repair_fee_by_ali.do")
    Observable<AliPayParamMap> getRepaireAliPayParam(@Field(value = "user_id") String user_id,
                                                     @Field(value = "order_sn") String order_sn);


    /**
     * Takes the same user_id and order_sn pair as the bx_new pay_by_wx.do call, posted to the
     * pay_repair_fee_by_wx.do path.
     */
    @FormUrlEncoded
    @POST("bx_new/pay_repair_fee_by_wx.do")
    Observable<WXPayParamMap> getRepaireWxParam(@Field(value = "user_id") String user_id,
                                                @Field(value = "order_sn") String order_sn);

    /**
     * Sends code as a GET query parameter and parses QueryLiBaoResult; exchangeLibao sends the
     * same code key together with user_id.
     */
    @GET("giftpackage/queryCode.do")
    Observable<QueryLiBaoResult> quryLiBao(@Query(value = "code") String code);

    /**
     * GET with code and user_id; the reply is parsed as EmptyResult.
     */
    @GET("giftpackage/exchangeCode.do")
    Observable<EmptyResult> exchangeLibao(@Query(value = "code") String code,
                                           @Query(value = "user_id") String user_id);

    /**
     * Nine query parameters. The location is given by village_id, street_num_id and door_num_id
     * rather than the free-text address_detail that submitServiceOrder sends.
     */
    @GET("giftpackage/createBookingOrder.do")
    Observable<EmptyResult> gitBooking(@Query(value = "user_id") String user_id,
                                       @Query(value = "user_name") String user_name,
                                       @Query(value = "user_phone") String user_phone,
                                       @Query(value = "addition_remarks") String addition_remarks,
                                       @Query(value = "booking_time") String booking_time,
                                       @Query(value = "village_id") String village_id,
                                       @Query(value = "street_num_id") String street_num_id,
                                       @Query(value = "door_num_id") String door_num_id,
                                       @Query(value = "user_module_item_detail_id") String user_module_item_detail_id);

    /**
     * Posts user_id and parses LibaoResult.
     */
    @FormUrlEncoded
    @POST("giftpackage/listUserGiftPackage.do")
    Observable<LibaoResult> getLibaoList(@Field(value = "user_id") String user_id);

    /**
     * Three query parameters. days is a String, so the caller formats the number; for example,
     * seven days is sent as the text 7.
     */
    @GET("user/getCollectionInfo.do")
    Observable<CollectionInfoEntity> getCollectionInfo(@Query("typeCode") String typeCode, @Query("days") String days, @Query("user_id") String user_id);

    /**
     * Posts user_id with order_sn and parses PinglunTextResult.
     */
    @FormUrlEncoded
    @POST("child_node/getCommentTemplate2.do")
    Observable<PinglunTextResult> getPinglunText(@Field("user_id") String user_id,
                                                 @Field("order_sn") String order_sn);

    /**
     * Posts user_id to the v2.0 user info path and parses LoginUserMap, the same type the login
     * calls return.
     */
    @FormUrlEncoded
    @POST("user/v2.0/view_user_info.do")
    Observable<LoginUserMap> getUserInfo(@Field("user_id") String user_id);

    /**
     * Takes no arguments; the GET reply is parsed as RecommentResult.
     */
    @GET("config/v1.0/load_bootstrap_img.do")
    Observable<RecommentResult> getRecommentImage();

    /**
     * star is an int and always sent, while content is free text in the form body next to user_id
     * and order_sn.
     */
    @FormUrlEncoded
    @POST("bx_new/comment.do")
    Observable<EmptyResult> submitBaoxiuComment(@Field("user_id") String user_id,
                                                @Field("content") String content,
                                                @Field("star") int star,
                                                @Field("order_sn") String order_sn);

    /**
     * GET with userId only, parsed as LipinResult.
     */
    @GET("friendshare/gift_list.do")
    Observable<LipinResult> getLiPinList(@Query("userId") String userId);

    /**
     * GET with userId only, parsed as GiftResult.
     */
    @GET("friendshare/user_detail.do")
    Observable<GiftResult> getLiPinDetail(@Query("userId") String userId);

    /**
     * GET with userId only, parsed as EmptyResult.
     */
    @GET("friendshare/activity_config.do")
    Observable<EmptyResult> getLipinToggle(@Query("userId") String userId);

    /**
     * GET with userId only, parsed as ShareResult.
     */
    @GET("friendshare/share_config.do")
    Observable<ShareResult> getShareInfo(@Query("userId") String userId);

    /**
     * Sends userId, giftId, contactName and mobile as query parameters and parses the reply as
     * EmptyResult.
     */
    @GET("friendshare/update_info.do")
    Observable<EmptyResult> sumitGiftInfo(@Query("userId") String userId,
                                          @Query("giftId") String giftId,
                                          @Query("contactName") String contactName,
                                          @Query("mobile") String mobile
    );

    /**
     * GET with userId only, parsed as ReciveResult.
     */
    @GET("friendshare/receive_gift.do")
    Observable<ReciveResult> reciveGift(@Query("userId") String userId);

    /**
     * GET with userId only, parsed as InviteFriendResult.
     */
    @GET("friendshare/friend_list.do")
    Observable<InviteFriendResult> getInviteFriends(@Query("userId") String userId);

    /**
     * 委托签约
     *
     * @param request
     * @return
     */
    @POST("api/house/createRent")
    Observable<BaseEntity<Integer>> entrustedLease(@Query("userId") String userId,
                                                   @Body EntrustedLeaseReq request);

    /**
     * 我的出租信息列表
     *
     * @param userId
     * @return
     */
    @GET("api/house/myRentList")
    Observable<BaseEntity<List<MySaleInfoListEntity>>> getMyRentInfoList(@Query("userId") String userId);

    /**
     * 我的出租-查看详情
     *
     * @param userId
     * @param id
     * @return
     */
    @GET("api/house/myRentDetail")
    Observable<BaseEntity<MyHouseDetailEntity>> getMyRentInfoDetail(@Query("userId") String userId,
                                                                    @Query("id") int id);

    /**
     * 发布房源
     *
     * @param userId
     * @param request
     * @return
     */
    @POST("api/house/createSale")
    Observable<BaseEntity<Integer>> issuanceHouse(@Query("userId") String userId,
                                                  @Body IssuanceHouseReq request);

    /**
     * 我的出售信息列表
     * @param userId
     * @return
     */
    @GET("api/house/mySaleList")
    Observable<BaseEntity<List<MySaleInfoListEntity>>> getMySaleInfoList(@Query("userId") String userId);

    /**
     * 我的出售--查看详情
     *
     * @param userId
     * @param id
     * @return
     */
    @GET("api/house/mySaleDetail")
    Observable<BaseEntity<MyHouseDetailEntity>> getMyHouseDetail(@Query("userId") String userId,
                                                                 @Query("id") int id);

    /**
     * 房源状态
     *
     * @param userId
     * @param id
     * @param proprietor
     * @return
     */
    @GET("api/house/confirm")
    Observable<BaseEntity<String>> getHouseConfirm(@Query("userId") String userId,
                                                   @Query("role") String id,
                                                   @Query("tenantId") int proprietor);

    /**
     * 预约看房列表
     *
     * @param userId
     * @param state
     * @return
     */
    @GET("api/house/bookingList")
    Observable<BaseEntity<List<LookHouseRecordEntity>>> getLookHouseRecord(@Query("userId") String userId,
                                                                           @Query("state") int state);

    /**
     * 预约看房 (发单使用)
     *
     * @param request
     * @return
     */
    @POST("api/house/booking")
    Observable<BaseEntity> bespeakLookHouse(@Query("userId") String userId,
                                            @Body BespeakLookHouseReq request);

    /**
     * IM聊天室用户信息
     *
     * @param userId
     * @param houseId
     * @return
     */
    @GET("api/user/getBusinessImUserId")
    Observable<BaseEntity<TencentIMUserIdEntity>> getTencentIMUserId(@Query("userId") String userId,
                                                                     @Query("houseId") int houseId);

    /**
     * IM聊天室签名
     *
     * @param userId
     * @return
     */
    @GET("api/user/genUserSig")
    Observable<BaseEntity<String>> getTencentIMUserSig(@Query("userId") String userId);

    /**
     * IM房屋信息
     *
     * @param userId
     * @param houseId
     * @return
     */
    @GET("api/house/detailForIM")
    Observable<BaseEntity<CustomHelloMessage>> getTencentIMHouseInfo(@Query("userId") String userId,
                                                                     @Query("houseId") int houseId);

    /**
     * 续签
     *
     * @param userId
     * @param nextTenantId
     * @param signEnd
     * @return
     */
    @GET("api/house/renew")
    Observable<BaseEntity<Boolean>> renewContract(@Query("userId") String userId,
                                                  @Query("tenantId") int nextTenantId,
                                                  @Query("time") long signEnd,
                                                  @Query("remark") String remark);

    /**
     * 我的租客列表
     *
     * @param userId
     * @return
     */
    @GET("api/house/myTenantList")
    Observable<BaseEntity<List<MyTenantInfoListEntity>>> getMyTenantListInfoList(@Query("userId") String userId);

    /**
     * 我的租客详情
     * @param userId
     * @param tenantId
     * @return
     */
    @GET("api/house/myTenantDetail")
    Observable<BaseEntity<MyRentHouseInfoDetailEntity>> getMyTenantInfoDetail(@Query("userId") String userId,
                                                                              @Query("tenantId") int tenantId);

    /**
     * 获取发单小区列表
     *
     * @param userId
     * @param type   房源、求租
     * @return
     */
    @GET("api/village/list")
    Observable<BaseEntity<List<VillageListEntity>>> getVillageList(@Query("userId") String userId,
                                                                   @Query("type") String type);

    /**
     * 获取发单户型列表
     *
     * @param type
     * @return
     */
    @GET("api/getSearchCondition")
    Observable<BaseEntity<List<HouseTypeListEntity>>> getHouseTypeList(@Query("type") String type);

    /**
     * 获取附近精选
     *
     * @param userId
     * @param condition
     * @param type
     * @param page
     * @return
     */
    @GET("api/getHomeHouseList")
    Observable<BaseEntity<List<HouseListEntity>>> getHouseList(@Query("userId") String userId,
                                                               @Query("condition") String condition,
                                                               @Query("type") String type,
                                                               @Query("page") int page);

    /**
     * 模糊搜索小区
     *
     * @param userId
     * @param key
     * @param type
     * @return
     */
    @GET("api/preSearch")
    Observable<BaseEntity<SearchRecommendEntity>> getSearchVillage(@Query("userId") String userId,
                                                                   @Query("keyword") String key,
                                                                   @Query("type") String type);

    /**
     * 搜索
     *
     * @param userId
     * @param keyWord
     * @param condition
     * @param type
     * @param page
     * @return
     */
    @GET("api/search")
    Observable<BaseEntity<SearchHouseResultListEntity>> getSearchHouseResultList(@Query("userId") String userId,
                                                                                 @Query("keyword") String keyWord,
                                                                                 @Query("condition") String condition,
                                                                                 @Query("type") String type,
                                                                                 @Query("page") int page);

    /**
     * 搜索推荐
     *
     * @param type
     * @return
     */
    @GET("api/search/recommend")
    Observable<BaseEntity<SearchRecommendEntity>> getSearchRecommend(@Query("type") String type);

    /**
     * Sends userId and the int villageId, which is always present in the URL, and parses a
     * BaseEntity-wrapped VillageDetailsEntity.
     */
    @GET("api/village/detail")
    Observable<BaseEntity<VillageDetailsEntity>> getVillageDetails(@Query("userId") String userId,
                                                                   @Query("villageId") int villageId);

    /**
     * 搜索小区新
     *
     * @param key
     * @return
     */
    @GET("checkin/village_list.do")
    Observable<SearchVillageNewEntity> getSearchVillageNew(@Query("name") String key);

    /**
     * 获取房源详情
     *
     * @param userId
     * @param houseId
     * @param type    "房源" "求租"
     * @return
     */
    @GET("api/house/detail")
    Observable<BaseEntity<HouseDetailsEntity>> getHouseDetails(@Query("userId") String userId,
                                                               @Query("id") int houseId,
                                                               @Query("type") String type);

    /**
     * The Java parameter villaId is sent under the key villageId, and the BaseEntity payload is a
     * list of strings.
     */
    @GET("api/village/getAddressByVillageId")
    Observable<BaseEntity<List<String>>> getVillageAddress(@Query("userId") String userId,
                                                           @Query("villageId") int villaId);

    /**
     * 家具设置项
     *
     * @param userId
     * @return
     */
    @GET("api/house/facilityList")
    Observable<BaseEntity<List<String>>> getFurnitureList(@Query("userId") String userId);

    /**
     * 协议
     *
     * @param userId
     * @param contractId
     * @return
     */
    @GET("api/user/generateAppSignUrl")
    Observable<BaseEntity<String>> getAgreementUrl(@Query("userId") String userId,
                                                   @Query("contractId") String contractId);

    /**
     * 房地产
     *
     * @return
     */
    @GET("api/house/getTel")
    Observable<BaseEntity<String>> getCallPhone(@Query("type") String type,
                                                @Query("villageId") int villageId);

    /**
     * Sends only userId and parses a BaseEntity-wrapped SaleAndRentCountEntity.
     */
    @GET("api/house/summary")
    Observable<BaseEntity<SaleAndRentCountEntity>> getSaleAndRentCount(@Query("userId") String userId);

}
