/*
 * Wraps each remote endpoint of the app's server API in a static method that turns a reactive call
 * into a plain callback. Every method asks NetworkingUtils for an API object and calls the
 * matching endpoint with its own arguments, passed through in the same order. Most methods use
 * getApiInstance; the block from getHouseList to renewContract uses getApiInstanceHouse. The
 * request starts on RxJava's IO pool through subscribeOn(Schedulers.io()).
 * observeOn(AndroidSchedulers.mainThread()) delivers results and errors on the Android main
 * thread, to ResultCallback.returnResult and returnError, while onSubscribe and onComplete do
 * nothing. The class keeps no state between calls, so any order the app's flows need, such as
 * asking for a code before logging in, is up to the callers.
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Holds only static methods and no fields, so there is nothing to construct or set up before use.
 * Each method calls NetworkingUtils afresh on every request instead of holding an API reference in
 * a field. Each builds its own anonymous Observer, so concurrent requests share no listener state
 * and their callbacks can arrive in any order. A method returns to its caller as soon as the
 * subscription is scheduled, and the outcome arrives later through the ResultCallback it was
 * given.
 */
public class NetTask {
    /**
     * Calls getHomeData on the main API with token, communityId, the int houseType and the int
     * offset, unchanged and in that order, and yields a HomeEntity. subscribeOn(Schedulers.io())
     * makes the request start on RxJava's IO pool. observeOn(AndroidSchedulers.mainThread()) moves
     * each emission and the error to the Android main thread, so the callback may update views
     * directly. The two operators act on different stages, so their order in the chain does not
     * change that split, and the same chain is repeated by every method below.
     */
    public static void getHomeData(String token,String communityId,int houseType,int offset, final ResultCallback<HomeEntity> callback) {
        // getApiInstance is called on every invocation rather than cached here, so whatever object
        // NetworkingUtils returns at that moment serves this request.
        NetworkingUtils.getApiInstance()
                .getHomeData(token,communityId,houseType,offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeEntity>() {
                    // The Disposable is not stored anywhere, so this class gives callers no handle
                    // on a running request; every method below has the same empty override.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread because of observeOn; the emitted object reaches the
                    // caller as is, with no null check and no look at its contents, so
                    // interpreting the payload is entirely the caller's job.
                    @Override
                    public void onNext(HomeEntity homeMap) {
                        callback.returnResult(homeMap);
                    }

                    // Only the message text crosses to the caller; the exception type and stack
                    // trace are dropped, and because Throwable.getMessage can return null,
                    // returnError may receive null when the throwable carries no message.
                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    // Nothing is reported on completion, so if the source ever completes without
                    // emitting a value the callback is never invoked at all; the caller hears back
                    // only through returnResult or returnError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends only the mobile number with no token, one of the few methods here that need none, and
     * yields a VerifyCodeResult on the main thread. loginByCode takes the same mobile plus a code,
     * but nothing in this class links the two calls, so asking for the code before logging in is a
     * sequence the caller must keep.
     */
    public static void getVerifyCode(String mobile, final ResultCallback<VerifyCodeResult> callback) {
        NetworkingUtils.getApiInstance()
                .getVerifyCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VerifyCodeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyCodeResult verifyCodeResult) {
                        callback.returnResult(verifyCodeResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends mobile and code, with no token, and yields a LoginUserMap, the same type getUserInfo
     * and loginAndBind return, so one handler on the caller side can process all three. A rejected
     * request and a network failure both end in returnError as plain message text, so the caller
     * cannot tell failure kinds apart by exception type.
     */
    public static void loginByCode(String mobile, String code, final ResultCallback<LoginUserMap> callback) {
        NetworkingUtils.getApiInstance()
                .loginByCode(mobile, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoginUserMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserMap loginUserMap) {
                        callback.returnResult(loginUserMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards the caller's list of MultipartBody.Part objects, with no token, to the API method
     * named uploadPic, and reports an EmptyResult. The list is passed through without being looked
     * at, so an empty list is sent as an empty list, and building each part with its media type is
     * done by the caller.
     */
    public static void upLoadPics(List<MultipartBody.Part> parts, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .uploadPic(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a BaseListObject of BaoxiuTypeEntity with the token as the only argument. The
     * BaseListObject wrapper is shared by most list endpoints on the main API, so callers unwrap
     * these results the same way, unlike the house API further down, which wraps lists in
     * BaseEntity.
     */
    public static void getBaoxiuTypeList(String token, final ResultCallback<BaseListObject<BaoxiuTypeEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getBaoxiuTypeList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<BaoxiuTypeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<BaoxiuTypeEntity> baoxiuTypeEntityBaseListObject) {
                        callback.returnResult(baoxiuTypeEntityBaseListObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same shape as getBaoxiuTypeList but yields BaseListObject<BaoxiuProjectEntity>. The two
     * requests are independent, each with its own Observer, so if a caller starts both at once
     * their callbacks can arrive in either order.
     */
    public static void getBaoxiuProjectList(String token, final ResultCallback<BaseListObject<BaoxiuProjectEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getBaoxiuProjectList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<BaoxiuProjectEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<BaoxiuProjectEntity> baoxiuProjectEntityBaseListObject) {
                        callback.returnResult(baoxiuProjectEntityBaseListObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns an AdressResult for the token. The address edits modifyAddress, addAddress,
     * addAddressByHand, setDefaultAddress and deleteAddress each report only an EmptyResult and
     * return no list, so this is the call that yields address data after a change.
     */
    public static void getUserAddressList(String token, final ResultCallback<AdressResult> callback) {
        NetworkingUtils.getApiInstance()
                .getUserAddressList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AdressResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdressResult adressResult) {
                        callback.returnResult(adressResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards nine String fields after the token to the API method named submitBaoxiu, in exactly
     * this parameter order. Since every one is a String, swapping two at a call site still
     * compiles. Callers must keep the order type, pid, hid, tel, desc, list_pic, repair_time,
     * order_type, shop_location. list_pic travels as a single String, so whatever format the
     * server expects for it is prepared by the caller.
     */
    public static void sumitBaoxiu(String token,String type,String pid,String hid,String tel,String desc,String list_pic,
                                   String repair_time,String order_type,String shop_location,
                                   final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .submitBaoxiu(token,type,pid,hid,tel,desc,list_pic,repair_time,order_type,shop_location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no token and no parameters, so every call sends the same request; a TypeMap comes back
     * on the main thread. It is one of the methods that send no token, along with getVerifyCode,
     * loginByCode, upLoadPics, uploadHead, platformLogin, checkUpdate, getRecomment and the
     * community lookup methods.
     */
    public static void getType(final ResultCallback<TypeMap> callback) {
        NetworkingUtils.getApiInstance()
                .getType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TypeMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TypeMap typeMap) {
                        callback.returnResult(typeMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes name, phone, community_id, occupancy_id, complaint_content and list_pic, all Strings
     * and in that order, to submitTousu, and returns an EmptyResult. No id of the created entry
     * comes back here; entries are listed separately through getTousuList.
     */
    public static void submitTousu(String token,String name,String phone,String community_id,String occupancy_id,String complaint_content,
                                   String list_pic,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .submitTousu(token,name,phone,community_id,occupancy_id,complaint_content,list_pic)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        callback.returnResult(emptyResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends id, notice_type and type after the token and gets an EmptyResult. notice_type and type
     * are free Strings here, and the method does no validation, so the accepted values are only
     * whatever the server defines and a wrong value shows up only in its answer.
     */
    public static void submitPraise(String token,String id,String notice_type,String type,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .submitPraise(token,id,notice_type,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        callback.returnResult(emptyResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns a BaseListObject of ShouliAddressEntity for the token. It uses its own entity type,
     * distinct from the AdressResult of getUserAddressList, so the two address results are not
     * interchangeable on the caller side.
     */
    public static void getShouliAddressList(String token, final ResultCallback<BaseListObject<ShouliAddressEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getShouliAddressList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<ShouliAddressEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<ShouliAddressEntity> shouliAddressEntityBaseListObject) {
                        callback.returnResult(shouliAddressEntityBaseListObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and cat_id to the API method spelled getSeverList and yields a BaseListObject of
     * ServerChildItemEntity. cat_id is a String here while getServiceAliPayParam takes cat_id as
     * an int, so callers holding one form convert before calling the other.
     */
    public static void getServerList(String token, String cat_id, final ResultCallback<BaseListObject<ServerChildItemEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getSeverList(token,cat_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<ServerChildItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<ServerChildItemEntity> shouliAddressEntityBaseListObject) {
                        callback.returnResult(shouliAddressEntityBaseListObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a UserBalanceEntry for the token. getCardBalance, by contrast, takes a cardNo and
     * answers with a generic EmptyResult, so the two balance calls deliver different types and
     * cannot share one handler.
     */
    public static void getUserBalance(String token, final ResultCallback<UserBalanceEntry> callback) {
        NetworkingUtils.getApiInstance()
                .getUserBalance(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UserBalanceEntry>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserBalanceEntry userBalanceEntry) {
                        callback.returnResult(userBalanceEntry);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends only the token, with no item id, and the answer is typed as the generic EmptyResult,
     * so whatever detail the server returns must be read out of that result by the caller.
     */
    public static void getServiceDetail(String token,final ResultCallback<EmptyResult> callback){
        NetworkingUtils.getApiInstance()
                .getServiceDetail(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        callback.returnResult(emptyResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Returns BaseListObject<BaoxiuRecord> for the token. No paging or filter parameters are sent,
     * so every call asks for the same list and any narrowing happens on the caller side or the
     * server.
     */
    public static void getBaoxiuRecordList(String token, final ResultCallback<BaseListObject<BaoxiuRecord>> callback) {
        NetworkingUtils.getApiInstance()
                .getBaoxiuRecordList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<BaoxiuRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<BaoxiuRecord> recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a single MultipartBody.Part with no token and reports an EmptyResult. modifyHead
     * separately takes a token and an image_url String; this class does not connect the two calls,
     * so any chaining of upload then update is done by the caller.
     */
    public static void uploadHead(MultipartBody.Part file, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .uploadHead(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and image_url and gets an EmptyResult back. No image bytes travel in this
     * request, only the String, so the image must already be reachable at that value before this
     * call is useful.
     */
    public static void modifyHead(String token,String image_url,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .modifyHead(token,image_url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the token and the username parameter and returns an EmptyResult. The value is
     * forwarded unchanged, so trimming, length limits or empty-string checks, if wanted, happen
     * before the call; an empty value goes to the server as is.
     */
    public static void modifyNickName(String token,String username,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .modifyNickName(token,username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int paging values p and pageSize plus keyWord, with no token, and returns
     * BaseListObject<SearchAddressEntity>. Each call is independent, so a caller loading more
     * pages raises p itself. Responses to overlapping searches can arrive out of order, so a
     * caller typing quickly may receive an older keyword's result after a newer one.
     */
    public static void searchAddress(int p,int pageSize, String keyWord, final ResultCallback<BaseListObject<SearchAddressEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .searchAddress(p,pageSize,keyWord)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<SearchAddressEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<SearchAddressEntity> recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches BaseListObject<RoomEntity> with the token only. Unlike getDoors it takes no filter
     * ids, so it always requests the same list for a given token.
     */
    public static void getRooms(String token,final ResultCallback<BaseListObject<RoomEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getRooms(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<RoomEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<RoomEntity> recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Passes token and the int ids unit_id and room_id, in that order, and returns
     * BaseListObject<DoorEntity>. Both ids are ints, so a call with them swapped compiles and
     * sends a different query; keep unit_id first.
     */
    public static void getDoors(String token, int unit_id,int room_id,final ResultCallback<BaseListObject<DoorEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getDoors(token,unit_id,room_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<DoorEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<DoorEntity> recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Sends address_id, address and door after the token, unchanged and in that order, and returns
     * an EmptyResult. All three are Strings, so their order at the call site is not checked by the
     * compiler.
     */
    public static void modifyAddress(String token, String address_id, String address, String door, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .modifyAddress(token,address_id,address,door)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Sends pid, hid, telephone and address_id after the token and returns an EmptyResult.
     * addAddressByHand is the variant that takes an address String instead of pid and hid; both
     * carry an address_id.
     */
    public static void addAddress(String token, String pid, String hid, String telephone, String address_id, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .addAddress(token,pid,hid,telephone,address_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Forwards address_id, telephone and address in that order. Its order differs from addAddress,
     * where telephone comes before address_id, so switching a call from one method to the other
     * needs the arguments rearranged, not just the name changed.
     */
    public static void addAddressByHand(String token, String address_id, String telephone, String address, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .addAddressByHand(token,address_id,telephone,address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Sends token and address_id and returns an EmptyResult. No address list comes back, so
     * showing which entry is now the default needs a separate fetch such as getUserAddressList.
     */
    public static void setDefaultAddress(String token, String address_id, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .setDefaultAddress(token,address_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Takes the same token and address_id pair as setDefaultAddress and forwards it to
     * deleteAddress. Whatever the server answers, including for an id that no longer exists,
     * reaches the caller either as an EmptyResult or as an error message.
     */
    public static void deleteAddress(String token, String address_id, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .deleteAddress(token,address_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult recordResult) {
                        callback.returnResult(recordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Returns a LoginUserMap for an existing token, the same type loginByCode and loginAndBind
     * yield, so a caller can refresh its user data with the same code it uses right after login.
     */
    public static void getUserInfo(String token, final ResultCallback<LoginUserMap> callback) {
        NetworkingUtils.getApiInstance()
                .getUserInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoginUserMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserMap loginUserMap) {
                        callback.returnResult(loginUserMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Main-API overload taking longitude and latitude as Strings plus the ints is_hot, city_id and
     * pageSize, returning BaseListObject<VillageEntity>. A second getVillageList further down
     * takes (token, village) and goes to the house API with a different result type, so the
     * argument list alone decides which server is contacted.
     */
    public static void getVillageList(String token,String longitude,String latitude,int is_hot,int city_id,int pageSize, final ResultCallback<BaseListObject<VillageEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getVillageList(token,longitude,latitude,is_hot,city_id,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<VillageEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<VillageEntity> loginUserMap) {
                        callback.returnResult(loginUserMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and order_id and yields an OrderDetailMap on the main thread. getWxPayParam and
     * getAliPayParam take the same pair of arguments but go to payment endpoints, so the three
     * calls are distinguished only by which method is chosen.
     */
    public static void getOrderDetail(String token,String order_id,final ResultCallback<OrderDetailMap> callback) {
        NetworkingUtils.getApiInstance()
                .getOrderDetail(token,order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OrderDetailMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetailMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches BaseListObject<TousuEntity> for the token with no paging arguments. getTousuDetail
     * takes a complain_id for a single entry and returns a TousuMap instead of the list's element
     * type.
     */
    public static void getTousuList(String token,final ResultCallback<BaseListObject<TousuEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getTousuList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<TousuEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<TousuEntity> orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends complain_id after the token and returns a TousuMap. getTousuJindu takes no id at all,
     * so its request cannot be narrowed to this entry by anything in this class.
     */
    public static void getTousuDetail(String token,String complain_id,final ResultCallback<TousuMap> callback) {
        NetworkingUtils.getApiInstance()
                .getTousuDetail(token,complain_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TousuMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TousuMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes only the token and returns BaseListObject<TousuJinduEntity>. getServiceOrderJindu
     * yields the same element type from a different endpoint, so code that consumes one result can
     * consume the other.
     */
    public static void getTousuJindu(String token,final ResultCallback<BaseListObject<TousuJinduEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getTousuJindu(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<TousuJinduEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<TousuJinduEntity> orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns BaseListObject<ServiceOrderEntity> for the token; a single entry is fetched with
     * getServiceOrderDetail, which takes a list_order_id String.
     */
    public static void getServiceOrderList(String token,final ResultCallback<BaseListObject<ServiceOrderEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceOrderList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<ServiceOrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<ServiceOrderEntity> orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards list_order_id and returns a ServiceOrderDetailMap, a different type from the
     * OrderDetailMap of getOrderDetail, so the results of the two detail calls are not
     * interchangeable.
     */
    public static void getServiceOrderDetail(String token,String list_order_id,final ResultCallback<ServiceOrderDetailMap> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceOrderDetail(token,list_order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceOrderDetailMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceOrderDetailMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only call to getServiceOrderJindu returning BaseListObject<TousuJinduEntity>, the
     * element type also produced by getTousuJindu.
     */
    public static void getServiceOrderJindu(String token,final ResultCallback<BaseListObject<TousuJinduEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceOrderJindu(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<TousuJinduEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<TousuJinduEntity> orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns a JiangpinResult for the token. JiangpinDetail, getJiangpinWxPayParam,
     * getJiangpinALiPayParam, JiangpinDaofu and JiangpinZiQu are the related calls; only the two
     * pay-param methods carry a PaymentRequestParam.
     */
    public static void getJiangpinList(String token,final ResultCallback<JiangpinResult> callback) {
        NetworkingUtils.getApiInstance()
                .getJiangpinList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JiangpinResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JiangpinResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and order_id and returns a WXPayParamMap. getAliPayParam takes identical
     * arguments and differs only in endpoint and result type, so a caller picks one of the pair.
     * The map is handed over as received, and this class starts no payment itself.
     */
    public static void getWxPayParam(String token,String order_id,final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getWxPayParam(token,order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * AliPay counterpart of getWxPayParam, with the same token and order_id, answered with an
     * AliPayParamMap. The map is delivered unchanged; no signing, checking or launching of a
     * payment happens in this class.
     */
    public static void getAliPayParam(String token,String order_id,final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getAliPayParam(token,order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only call returning BaseListObject<ChildServiceEntity>. It differs from getServerList,
     * which adds a cat_id argument and yields ServerChildItemEntity elements.
     */
    public static void getChildServiceList(String token,final ResultCallback<BaseListObject<ChildServiceEntity>> callback) {
        NetworkingUtils.getApiInstance()
                .getChildServiceList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<ChildServiceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<ChildServiceEntity> orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls the API method spelled getChildRepaireList with the token and returns a RepairResult
     * rather than a BaseListObject, so the caller reads the items out of that result type.
     */
    public static void getRepairChildList(String token,final ResultCallback<RepairResult> callback) {
        NetworkingUtils.getApiInstance()
                .getChildRepaireList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RepairResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RepairResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards fourteen String parameters after the token, from goods_id to userName, and appends
     * the literal "android" as the final argument, so the platform value is always sent without
     * the caller passing it. Every field is a positional String, so call sites must keep the exact
     * order. Whatever is passed for againPayId, againGoodId or any other field, null included, is
     * forwarded as is.
     */
    public static void submitServiceOrder(String token,String goods_id,String num,String address_name,String address,String address_id,String againPayId,String againGoodId,String create_rent_contact,String create_rent_telephone,String sex,String rent_time_end,String renterId,String upload,String userName,final ResultCallback<EmptyResult> callback) {
        // The "android" literal is always the last argument; a parameter added to the API method
        // must be placed in the matching position among these arguments, or values will shift by
        // one.
        NetworkingUtils.getApiInstance()
                .submitServiceOrder(token,goods_id,num,address_name,address,address_id,againPayId,againGoodId,create_rent_contact,create_rent_telephone,sex,rent_time_end,renterId,upload,userName,"android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends model_id and time_id after the token and returns a WXPayParamMap. It shares that
     * result type with the other WX pay-param methods but sends no order_id, so no existing order
     * is named in this request.
     */
    public static void getRechargeWxPayParam(String token,String model_id, String time_id,final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getRechargeWxPayParam(token,model_id,time_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes the same model_id and time_id as getRechargeWxPayParam, in the same order, routed to
     * the AliPay endpoint and answered with an AliPayParamMap.
     */
    public static void getRechargeAliPayParam(String token,String model_id,String time_id,final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getRechargeAliPayParam(token,model_id,time_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and a code String and returns a DeviceResult. The code is forwarded exactly as
     * given, so any trimming or parsing of the value happens before the call.
     */
    public static void getDevicePort(String token, String code, final ResultCallback<DeviceResult> callback) {
        NetworkingUtils.getApiInstance()
                .getDevicePort(token,code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DeviceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls the API method spelled getChongZhiRecordList with only the token and returns a
     * ChongzhiRecordResult; no date range or page is sent, so each call asks for the same data.
     */
    public static void getChongzhiRecordList(String token,final ResultCallback<ChongzhiRecordResult> callback) {
        NetworkingUtils.getApiInstance()
                .getChongZhiRecordList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ChongzhiRecordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChongzhiRecordResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and cardNo and returns a generic EmptyResult, so any balance figure is read from
     * that result rather than from a dedicated type such as the UserBalanceEntry of
     * getUserBalance.
     */
    public static void getCardBalance(String token, String cardNo, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .getCardBalance(token,cardNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and cardNo and returns a RecordResult, the same type getAllRecord yields without
     * a cardNo, so one handler can process both results.
     */
    public static void getCardAllRecord(String token, String cardNo, final ResultCallback<RecordResult> callback) {
        NetworkingUtils.getApiInstance()
                .getCardAllRecord(token,cardNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RecordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecordResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and cardNo and returns a CardChongzhiResult. getCardUseRecord has the same
     * signature and result type, so the two can be swapped at a call site without a compile error;
     * only the endpoint tells them apart.
     */
    public static void getCardRechargeRecord(String token, String cardNo, final ResultCallback<CardChongzhiResult> callback) {
        NetworkingUtils.getApiInstance()
                .getCardRechargeRecord(token,cardNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CardChongzhiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardChongzhiResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards token and cardNo to getCardUseRecord and is answered with the same
     * CardChongzhiResult type as getCardRechargeRecord.
     */
    public static void getCardUseRecord(String token, String cardNo, final ResultCallback<CardChongzhiResult> callback) {
        NetworkingUtils.getApiInstance()
                .getCardUseRecord(token,cardNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CardChongzhiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardChongzhiResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends cardNo, money and model_id after the token and returns a WXPayParamMap. money is a
     * String sent unchanged, so its format, decimal places for instance, is fixed by the caller
     * and not checked here.
     */
    public static void getCardRechargeWxPayParam(String token, String cardNo, String money, String model_id, final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getCardRechargeWxPayParam(token,cardNo,money,model_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * AliPay variant of getCardRechargeWxPayParam with the same four arguments in the same order,
     * returning an AliPayParamMap.
     */
    public static void getCardRechargeAliPayParam(String token, String cardNo, String money, String model_id, final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getCardRechargeAliPayParam(token,cardNo,money,model_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning a RecordResult; it shares that type with getCardAllRecord,
     * which adds a cardNo.
     */
    public static void getAllRecord(String token, final ResultCallback<RecordResult> callback) {
        NetworkingUtils.getApiInstance()
                .getAllRecord(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RecordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecordResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns a ChongDianRecordResult for the token, a type separate from the ChongzhiRecordResult
     * of getChongzhiRecordList despite the similar names, so the two results are not
     * interchangeable.
     */
    public static void getChongDianRecord(String token, final ResultCallback<ChongDianRecordResult> callback) {
        NetworkingUtils.getApiInstance()
                .getChongDianRecord(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ChongDianRecordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChongDianRecordResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only fetch of a FeijidongAddressResult. saveFeijidongAddress writes with a json String
     * and deleteCarAddress removes by address_id; neither returns an updated
     * FeijidongAddressResult.
     */
    public static void getFeijidongAddressList(String token, final ResultCallback<FeijidongAddressResult> callback) {
        NetworkingUtils.getApiInstance()
                .getFeijidongAddressList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FeijidongAddressResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FeijidongAddressResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and community_id and returns a CarResult; getMyCarList yields the same type
     * without a community_id.
     */
    public static void getCarList(String token, String community_id, final ResultCallback<CarResult> callback) {
        NetworkingUtils.getApiInstance()
                .getCarList(token,community_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CarResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends car_id and property_company_id as Strings and number as an int, after the token,
     * returning an EmptyResult. number is sent as given with no range check here, so zero or
     * negative values reach the server unchanged.
     */
    public static void getCarFee(String token, String car_id, String property_company_id, int number, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .getCarFee(token,car_id,property_company_id,number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only call returning a CarResult, the same type as getCarList, so both results can go
     * through the same caller code.
     */
    public static void getMyCarList(String token, final ResultCallback<CarResult> callback) {
        NetworkingUtils.getApiInstance()
                .getMyCarList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CarResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards token and car_id to the API method named deleteCar and returns an EmptyResult; no
     * car list is returned, so an updated list needs getMyCarList or getCarList.
     */
    public static void deleteCarById(String token, String car_id, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .deleteCar(token,car_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends license_plate, phone, user_name, community_id, user_id, imageBase1 and imageBase2
     * after the token, all as Strings, and returns an EmptyResult. The two image values travel as
     * Strings in the same request, not as multipart parts like upLoadPics uses, so any encoding of
     * the images is done by the caller first.
     */
    public static void addCar(String token, String license_plate,String phone,String user_name,String community_id,String user_id,String imageBase1,String imageBase2, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .addCar(token,license_plate,phone,user_name,community_id,user_id,imageBase1,imageBase2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request typed as EmptyResult, unlike getShareInfo, which returns a ShareResult
     * from a different endpoint.
     */
    public static void getShareEntity(String token, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .getShareEntity(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns BaseListObject<List<ShopEntity>>, a list wrapper whose element is itself a list, so
     * the caller unwraps two levels to reach a ShopEntity.
     */
    public static void getShopList(String token, final ResultCallback<BaseListObject<List<ShopEntity>>> callback) {
        NetworkingUtils.getApiInstance()
                .getShopList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<List<ShopEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Result is the outer wrapper; nothing is flattened here, so each element the
                    // caller reads is a whole List<ShopEntity>.
                    @Override
                    public void onNext(BaseListObject<List<ShopEntity>> Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends id, model_id and id_source after the token and returns an EmptyResult. All three are
     * positional Strings, so call sites must keep the order id, model_id, id_source.
     */
    public static void cancelOrder(String token, String id,String model_id,String id_source, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .cancelOrder(token,id,model_id,id_source)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult Result) {
                        callback.returnResult(Result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getRepaireWxParam with token and order_id and returns a WXPayParamMap. Its arguments
     * match getWxPayParam exactly, but the endpoint differs, so choosing the wrong one still
     * compiles.
     */
    public static void getRepaireWxPayParam(String token,String order_id,final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getRepaireWxParam(token,order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * AliPay partner of getRepaireWxPayParam with the same token and order_id, returning an
     * AliPayParamMap.
     */
    public static void getRepaireAliPayParam(String token,String order_id,final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getRepaireAliPayParam(token,order_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int cat_id followed by model_id, goods_id and order_id_p as Strings, returning an
     * AliPayParamMap. getServiceAliPayAfterParam takes exactly the same arguments but calls
     * another endpoint, so the method chosen, not the arguments, decides the server path.
     */
    public static void getServiceAliPayParam(String token, int cat_id, String model_id, String goods_id, String order_id_p,final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceAliPayParam(token,cat_id,model_id,goods_id,order_id_p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getServiceWxParam with the same five arguments as getServiceAliPayParam, in the same
     * order, and returns a WXPayParamMap.
     */
    public static void getServiceWXPayParam(String token, int cat_id, String model_id, String goods_id, String order_id_p,final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceWxParam(token,cat_id,model_id,goods_id,order_id_p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends order_id and order_type after the token and gets an EmptyResult. Unlike the WX and
     * AliPay methods it yields no payment parameter map.
     */
    public static void cashPayParam(String token,String order_id,String order_type,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .cashPayParam(token,order_id,order_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and an id and returns a PinglunTextResult on the main thread; the id is
     * forwarded as a String without checks.
     */
    public static void getPinglunText(String token,String id,final ResultCallback<PinglunTextResult> callback) {
        NetworkingUtils.getApiInstance()
                .getPinglunText(token,id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PinglunTextResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PinglunTextResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards id, the int complex_score, anonymous, render, image and image_tag after the token,
     * returning an EmptyResult. complex_score is not range-checked here, and anonymous is a
     * String, so the representation the server expects for it is supplied by the caller.
     */
    public static void addServiceComment(String token, String id, int complex_score, String anonymous,
                                         String render, String image, String image_tag,
                                         final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .addServiceComment(token,id,complex_score,anonymous,render,image,image_tag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getServiceCommentList with token, int spuId and int offset and returns a
     * ServiceCommentResult. offset is the only paging input, so further entries are fetched by
     * calling again with a larger offset; responses to overlapping calls may arrive in any order.
     */
    public static void getSerciceCommentList(String token, int spuId, int offset, final ResultCallback<ServiceCommentResult> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceCommentList(token,spuId,offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ServiceCommentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ServiceCommentResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends repair_id, the int statisfied and notice after the token, returning an EmptyResult;
     * statisfied is forwarded without a range check.
     */
    public static void submitBaoxiuComment(String token, String repair_id, int statisfied, String notice, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .submitBaoxiuComment(token,repair_id,statisfied,notice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls startChargeEle with num, phone and gateway_id after the token and returns an
     * EmptyResult. num is a String, so no numeric check happens before sending, and the outcome
     * reaches the caller only as a result or an error message.
     */
    public static void startRechargeEle(String token, String num, String phone,String gateway_id, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .startChargeEle(token,num,phone,gateway_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning a LastRechargeResult on the main thread.
     */
    public static void getLastRecharge(String token, final ResultCallback<LastRechargeResult> callback) {
        NetworkingUtils.getApiInstance()
                .getLastRecharge(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LastRechargeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LastRechargeResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getDefaulImages with the token and returns BaseListObject<String>, so each element is
     * a plain String rather than an entity object.
     */
    public static void getDefaultImages(String token, final ResultCallback<BaseListObject<String>> callback) {
        NetworkingUtils.getApiInstance()
                .getDefaulImages(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseListObject<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListObject<String> orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls uploadSource with username, door, address, zj_profession, dq_profession, dq_contact,
     * dq_contact_mobile and other_goods after the token, returning an EmptyResult. updateSurce
     * sends only a subset of these fields, together with list_water_id.
     */
    public static void uploadSurce(String token, String username, String door, String address,
                                   String zj_profession, String dq_profession, String dq_contact,
                                   String dq_contact_mobile, String other_goods,
                                   final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .uploadSource(token,username,door,address,zj_profession,dq_profession,dq_contact,dq_contact_mobile,other_goods)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning a YeWuRecordResult.
     */
    public static void getYeWuRecordList(String token,final ResultCallback<YeWuRecordResult> callback) {
        NetworkingUtils.getApiInstance()
                .getYeWuRecordList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<YeWuRecordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YeWuRecordResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls updateSource with list_water_id plus zj_profession, dq_profession, dq_contact and
     * dq_contact_mobile. username, door, address and other_goods from uploadSurce are not part of
     * this request, so they cannot be changed through it.
     */
    public static void updateSurce(String token, String list_water_id, String zj_profession,
                                   String dq_profession, String dq_contact, String dq_contact_mobile,
                                   final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .updateSource(token,list_water_id,zj_profession,dq_profession,dq_contact,dq_contact_mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getFeijiDongcheFeeRecordList with only the token and returns a
     * FeiJiDongCheRecordResult.
     */
    public static void getFeiJidongCheRecordList(String token, final ResultCallback<FeiJiDongCheRecordResult> callback) {
        NetworkingUtils.getApiInstance()
                .getFeijiDongcheFeeRecordList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FeiJiDongCheRecordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FeiJiDongCheRecordResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends openId, union_id, nickname, sex and headimgurl, with no token, and returns a
     * ThirdPartCheckResult. loginAndBind takes the same openId and union_id together with tel,
     * code and from and returns a LoginUserMap; this class does not decide when that second call
     * is made.
     */
    public static void platformLogin(String openId, String union_id,
                                     String nickname, String sex,
                                     String headimgurl,final ResultCallback<ThirdPartCheckResult> callback) {
        NetworkingUtils.getApiInstance()
                .platformLogin(openId,union_id,nickname,sex,headimgurl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ThirdPartCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThirdPartCheckResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards tel, code, openId, union_id and from in that order, with no token, and returns a
     * LoginUserMap, the same type as loginByCode. getVerifyThirdCode takes a telephone number in a
     * separate request; any sequence between them is left to callers.
     */
    public static void loginAndBind(String tel, String code,String openId,String union_id,String from,
                                    final ResultCallback<LoginUserMap> callback) {
        NetworkingUtils.getApiInstance()
                .loginAndBind(tel,code,openId,union_id,from)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoginUserMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a telephone number with no token and returns an EmptyResult, unlike getVerifyCode and
     * getUserVerifyCode, which both return a VerifyCodeResult.
     */
    public static void getVerifyThirdCode(String telephone, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .getVerifyThirdCode(telephone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards product_id, int num, information_username, information_phone, table_number, int
     * property_company_id, information_address and a PaymentRequestParam, returning a
     * WXPayParamMap. The PaymentRequestParam is the caller's object, passed along as is. num and
     * property_company_id are ints, so the compiler catches them being swapped with a neighbouring
     * String, but not two Strings swapped with each other.
     */
    public static void getJiangpinWxPayParam(String token,String product_id,
                                             int num,String information_username,String information_phone,
                                             String table_number,int property_company_id,
                                             String information_address,PaymentRequestParam param,
                                             final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getJiangpinWxPayParam(token,product_id,num,information_username,information_phone,table_number,property_company_id,information_address,param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getJiangpinAliPayParam with the same eight arguments after the token as
     * getJiangpinWxPayParam, in the same order, and returns an AliPayParamMap.
     */
    public static void getJiangpinALiPayParam(String token,String product_id,
                                              int num,String information_username,String information_phone,
                                              String table_number,int property_company_id,String information_address,
                                              PaymentRequestParam param, final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getJiangpinAliPayParam(token,product_id,num,information_username,information_phone,table_number,property_company_id,information_address,param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls jiangPinPayDaoFu with the same fields as the two Jiangpin pay-param methods minus the
     * PaymentRequestParam, returning an EmptyResult rather than a pay-param map.
     */
    public static void JiangpinDaofu(String token,String product_id,
                                     int num,String information_username,String information_phone,
                                     String table_number,int property_company_id,String information_address,
                                     final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .jiangPinPayDaoFu(token,product_id,num,information_username,information_phone,table_number,property_company_id,information_address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls jiangPinZiqu with just product_id and the int num after the token; none of the
     * information_ fields are sent, and the answer is an EmptyResult.
     */
    public static void JiangpinZiQu(String token,String product_id,
                                    int num,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .jiangPinZiqu(token,product_id,num)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult orderDetailMap) {
                        callback.returnResult(orderDetailMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls jiangPinDetail with only the token, so no product id narrows the request, and returns
     * a JiangPinDetailResult.
     */
    public static void JiangpinDetail(String token,final ResultCallback<JiangPinDetailResult> callback) {
        NetworkingUtils.getApiInstance()
                .jiangPinDetail(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JiangPinDetailResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JiangPinDetailResult jiangPinDetailResult) {
                        callback.returnResult(jiangPinDetailResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning a LibaoResult. quryLiBao and exchangeLiBao are the neighbouring
     * calls, and only exchangeLiBao sends a giftCode.
     */
    public static void getLibaoList(String token,final ResultCallback<LibaoResult> callback) {
        NetworkingUtils.getApiInstance()
                .getLibaoList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LibaoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LibaoResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls gitBooking with give_name, id_number, telephone, give_type, send_time, end_time,
     * send_type and meal_type after the token, returning an EmptyResult. send_time and end_time
     * are Strings, so their format is set by the caller and not checked here.
     */
    public static void giftBooking(String token, String give_name,
                                   String id_number, String telephone,
                                   String give_type, String send_time,
                                   String end_time, String send_type, String meal_type,
                                   final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .gitBooking(token,give_name,id_number,telephone,give_type,send_time,end_time,send_type,meal_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the token with the telephone, unlike getVerifyCode, which sends a mobile without a
     * token; both yield a VerifyCodeResult. changeMobile takes the same telephone plus a code.
     */
    public static void getUserVerifyCode(String token, String telephone
            ,final ResultCallback<VerifyCodeResult> callback) {
        NetworkingUtils.getApiInstance()
                .getUserVerifyCode(token,telephone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VerifyCodeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyCodeResult verifyCodeResult) {
                        callback.returnResult(verifyCodeResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends telephone and code after the token and returns an EmptyResult. The code is not checked
     * locally, so a wrong or expired code shows up only in what the server answers.
     */
    public static void changeMobile(String token, String telephone, String code,
                                    final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .changeMobile(token,telephone,code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        callback.returnResult(emptyResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request typed as EmptyResult, so any value it carries is read by the caller from
     * that generic result.
     */
    public static void getLipinToggle(String token,
                                      final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .getLipinToggle(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        callback.returnResult(emptyResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning a GiftResult on the main thread.
     */
    public static void getLiPinDetail(String token,final ResultCallback<GiftResult> callback) {
        NetworkingUtils.getApiInstance()
                .getLiPinDetail(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GiftResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GiftResult giftResult) {
                        callback.returnResult(giftResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning a ShareResult. addShareCount is a separate call that reports
     * only an EmptyResult.
     */
    public static void getShareInfo(String token, final ResultCallback<ShareResult> callback) {
        NetworkingUtils.getApiInstance()
                .getShareInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ShareResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareResult shareResult) {
                        callback.returnResult(shareResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning an InviteFriendResult on the main thread; no paging values are
     * sent.
     */
    public static void getInviteFriends(String token, final ResultCallback<InviteFriendResult> callback) {
        NetworkingUtils.getApiInstance()
                .getInviteFriends(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InviteFriendResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InviteFriendResult inviteFriendResult) {
                        callback.returnResult(inviteFriendResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls reciveGift with only the token and returns a ReciveResult. sumitGiftInfo sends an
     * orderId, address and mobile in a separate request, and this class does not connect the two.
     */
    public static void receiveGift(String token,final ResultCallback<ReciveResult> callback) {
        NetworkingUtils.getApiInstance()
                .reciveGift(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReciveResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReciveResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards orderId, address and mobile after the token and returns an EmptyResult; all three
     * are positional Strings.
     */
    public static void sumitGiftInfo(String token, String orderId,
                                     String address, String mobile,
                                     final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .sumitGiftInfo(token,orderId,address,mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getLiPinList with the token and returns a LipinResult, a type separate from the
     * LibaoResult of getLibaoList.
     */
    public static void getLipinList(String token,final ResultCallback<LipinResult> callback) {
        NetworkingUtils.getApiInstance()
                .getLiPinList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LipinResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LipinResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request returning a QueryLiBaoResult.
     */
    public static void quryLiBao(String token,final ResultCallback<QueryLiBaoResult> callback) {
        NetworkingUtils.getApiInstance()
                .quryLiBao(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<QueryLiBaoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QueryLiBaoResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls exchangeLibao with the token and giftCode and returns an EmptyResult. The code is sent
     * exactly as the caller passes it, so trimming or case handling, if wanted, happens before the
     * call.
     */
    public static void exchangeLiBao(String token,String giftCode,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .exchangeLibao(token,giftCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        callback.returnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no arguments at all, so every call sends the same request, and returns a
     * VersionResult. No comparison with the installed version happens here; that is left to the
     * caller.
     */
    public static void checkUpdate(final ResultCallback<VersionResult> callback) {
        NetworkingUtils.getApiInstance()
                .checkUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VersionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VersionResult versionResult) {
                        callback.returnResult(versionResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getRecommentImage with no arguments and no token and returns a RecommentResult.
     */
    public static void getRecomment(final ResultCallback<RecommentResult> callback) {
        NetworkingUtils.getApiInstance()
                .getRecommentImage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RecommentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommentResult recommentResult) {
                        callback.returnResult(recommentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends city_id as a String with the ints offset and pageSize, without a token, and returns
     * XiaoQuData. The next three methods take community_id, then community_id and building_id,
     * then those plus unit_id, none of them with a token.
     */
    public static void getWuyeXiaoquList(String city_id,int offset,int pageSize,
                                         final ResultCallback<XiaoQuData> callback) {
        NetworkingUtils.getApiInstance()
                .getWuyeXiaoquList(city_id,offset,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<XiaoQuData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(XiaoQuData xiaoQuData) {
                        callback.returnResult(xiaoQuData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends only community_id and returns LouhaoData; no token is included.
     */
    public static void getLouhaoList(String community_id,final ResultCallback<LouhaoData> callback) {
        NetworkingUtils.getApiInstance()
                .getLouhaoList(community_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LouhaoData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LouhaoData louhaoData) {
                        callback.returnResult(louhaoData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends community_id and building_id, in that order, and returns UnitData. Both are Strings,
     * so swapping them at a call site compiles and sends a different query.
     */
    public static void getUnitList(String community_id,String building_id,final ResultCallback<UnitData> callback) {
        NetworkingUtils.getApiInstance()
                .getUnitList(community_id,building_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UnitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnitData unitData) {
                        callback.returnResult(unitData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends community_id, building_id and unit_id, in that order, and returns MenPaiData. Nothing
     * here checks that the three ids belong together; a mismatched set goes to the server as
     * given.
     */
    public static void getMenPaiList(String community_id,String building_id,
                                     String unit_id,final ResultCallback<MenPaiData> callback) {
        NetworkingUtils.getApiInstance()
                .getMenPaiList(community_id,building_id,unit_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MenPaiData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MenPaiData menPaiData) {
                        callback.returnResult(menPaiData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the token and one json String and returns an EmptyResult. The JSON is built by the
     * caller, and this method neither parses nor validates it, so malformed text is caught, if at
     * all, only by the server.
     */
    public static void saveFeijidongAddress(String token,String json,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .saveFeijidongAddress(token,json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and address_id to deleteCarAddress and returns an EmptyResult. deleteAddress
     * takes the same (token, address_id) pair of Strings, so calling the wrong one of the two
     * still compiles.
     */
    public static void deleteCarAddress(String token,String address_id,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .deleteCarAddress(token,address_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only call returning an EmptyResult; each invocation issues its own request, so calling
     * it twice sends two requests.
     */
    public static void addShareCount(String token,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .addShareCount(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and registration_id and returns an EmptyResult. If the call fails, only the
     * error message reaches the caller, and nothing here retries it.
     */
    public static void bindJPush(String token,String registration_id,final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .bindJPush(token,registration_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes the same five arguments as getServiceAliPayParam, in the same order, forwarded to
     * getServiceAliPayAfterParam; returns an AliPayParamMap.
     */
    public static void getServiceAliPayAfterParam(String token, int cat_id, String model_id,
                                                  String goods_id, String order_id_p,final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceAliPayAfterParam(token,cat_id,model_id,goods_id,order_id_p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getServiceWxAfteParam with the same arguments as getServiceWXPayParam and returns a
     * WXPayParamMap.
     */
    public static void getServiceWXPayAfterParam(String token,int cat_id, String model_id,
                                                 String goods_id, String order_id_p ,final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceWxAfteParam(token,cat_id,model_id,goods_id,order_id_p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends order_money, order_type and order_id_p after the token, with no cat_id, model_id or
     * goods_id, and returns an AliPayParamMap. order_money is a String forwarded unchanged, so its
     * format is set by the caller.
     */
    public static void getServiceAliPayRepayParam(String token, String order_money,
                                                  String order_type, String order_id_p,
                                                  final ResultCallback<AliPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceAliPayRepayParam(token,order_money,order_type,order_id_p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AliPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliPayParamMap data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getServiceWxRepayParam with the same three Strings as getServiceAliPayRepayParam, in
     * the same order, and returns a WXPayParamMap.
     */
    public static void getServiceWXPayRepayParam(String token, String order_money,
                                                  String order_type ,String order_id_p,
                                                  final ResultCallback<WXPayParamMap> callback) {
        NetworkingUtils.getApiInstance()
                .getServiceWxRepayParam(token,order_money,order_type,order_id_p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXPayParamMap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXPayParamMap data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends token and module_name and returns an EmptyResult. Every call issues a request of its
     * own; the class neither batches nor drops repeated calls.
     */
    public static void viewModuleCount(String token, String module_name, final ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance()
                .viewModuleCount(token,module_name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //house接口
    public static void getHouseList(String token, String state, String village_id, int contact_able,
                                    ResultCallback<BaseEntity<List<HouseListEntity>>> callback) {
        // Switches to NetworkingUtils.getApiInstanceHouse(), the second API used from here through
        // renewContract, and returns BaseEntity<List<HouseListEntity>> rather than a
        // BaseListObject. It sends state, village_id and the int contact_able after the token. The
        // callback parameter is not declared final; Java accepts that because it is never
        // reassigned, so the anonymous Observer can still capture it.
        NetworkingUtils.getApiInstanceHouse().getHouseList(token,state,village_id,contact_able)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<HouseListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // data is the BaseEntity envelope itself and is not unwrapped here, so the
                    // caller receives the envelope and reads the list out of it.
                    @Override
                    public void onNext(BaseEntity<List<HouseListEntity>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call returning BaseEntity<List<MySaleInfoListEntity>>;
     * getMyRentInfoList returns the same type from a different endpoint.
     */
    public static void getMySaleInfoList(String token,
                                         ResultCallback<BaseEntity<List<MySaleInfoListEntity>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getMySaleInfoList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<MySaleInfoListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<MySaleInfoListEntity>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call returning BaseEntity<List<HouseTypeListEntity>>.
     */
    public static void getHouseTypeList(String token,
                                        ResultCallback<BaseEntity<List<HouseTypeListEntity>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getHouseTypeList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<HouseTypeListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<HouseTypeListEntity>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call returning BaseEntity<SearchRecommendEntity>; getSearchVillage
     * returns the same type when given a village String and city_id.
     */
    public static void getSearchRecommend(String token,
                                          ResultCallback<BaseEntity<SearchRecommendEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getSearchRecommend(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<SearchRecommendEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<SearchRecommendEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends village and city_id after the token to the house API. The result type matches
     * getSearchRecommend, so both results can go through the same handling code.
     */
    public static void getSearchVillage(String token, String village, String city_id,
                                        ResultCallback<BaseEntity<SearchRecommendEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getSearchVillage(token, village, city_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<SearchRecommendEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<SearchRecommendEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends city_id, type, param and the int offset after the token and returns
     * BaseEntity<SearchHouseResultListEntity>. offset is the paging input, so each further page is
     * a separate call with a new offset.
     */
    public static void getSearchHouseResultList(String token,String city_id, String type,
                                                String param,int offset,
                                                ResultCallback<BaseEntity<SearchHouseResultListEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getSearchHouseResultList(token,city_id, type,param,offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<SearchHouseResultListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<SearchHouseResultListEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int house_id and a String type and returns BaseEntity<HouseDetailsEntity>; type is
     * passed on unchanged and not validated here.
     */
    public static void getHouseDetails(String token,int house_id, String type,
                                       ResultCallback<BaseEntity<HouseDetailsEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getHouseDetails(token,house_id, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<HouseDetailsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<HouseDetailsEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int village_id and returns BaseEntity<VillageDetailsEntity>, while getHouseList
     * takes village_id as a String, so an id held in one form needs converting before the other
     * call.
     */
    public static void getVillageDetails(String token,int village_id,
                                         ResultCallback<BaseEntity<VillageDetailsEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getVillageDetails(token,village_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<VillageDetailsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<VillageDetailsEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int house_id and returns BaseEntity<List<LookHouseRecordEntity>>.
     */
    public static void getLookHouseRecord(String token, int house_id,
                                          ResultCallback<BaseEntity<List<LookHouseRecordEntity>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getLookHouseRecord(token, house_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<LookHouseRecordEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<LookHouseRecordEntity>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a BespeakLookHouseReq built by the caller and returns a BaseEntity with no type
     * argument. Only the envelope is typed, so any payload inside needs a cast on the caller side.
     */
    public static void bespeakLookHouse(String token, BespeakLookHouseReq req,
                                        ResultCallback<BaseEntity> callback) {
        NetworkingUtils.getApiInstanceHouse().bespeakLookHouse(token, req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The raw BaseEntity is passed on as is; nothing here reads or casts its
                    // payload.
                    @Override
                    public void onNext(BaseEntity data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * House-API overload of getVillageList taking a village String and returning
     * BaseEntity<List<VillageListEntity>>. The main-API overload further up takes coordinates and
     * returns BaseListObject<VillageEntity>.
     */
    public static void getVillageList(String token, String village,
                                      ResultCallback<BaseEntity<List<VillageListEntity>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getVillageList(token, village)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<VillageListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<VillageListEntity>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call returning BaseEntity<List<String>>, so each entry is a plain
     * String.
     */
    public static void getFurnitureList(String token,
                                        ResultCallback<BaseEntity<List<String>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getFurnitureList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<String>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int village_id and returns BaseEntity<List<String>>, the same shape as
     * getFurnitureList.
     */
    public static void getVillageAddress(String token,int village_id,
                                         ResultCallback<BaseEntity<List<String>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getVillageAddress(token,village_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<String>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an IssuanceHouseReq and returns BaseEntity<Integer>. The Integer payload is handed on
     * without unboxing, so this method never fails on a missing value; the caller meets that case
     * when it reads the envelope.
     */
    public static void issuanceHouse(String token, IssuanceHouseReq req,
                                     ResultCallback<BaseEntity<Integer>> callback) {
        NetworkingUtils.getApiInstanceHouse().issuanceHouse(token, req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<Integer> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same shape as issuanceHouse but sends an EntrustedLeaseReq to the entrustedLease endpoint;
     * the BaseEntity<Integer> result is forwarded untouched.
     */
    public static void entrustedLease(String token, EntrustedLeaseReq req,
                                      ResultCallback<BaseEntity<Integer>> callback) {
        NetworkingUtils.getApiInstanceHouse().entrustedLease(token, req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<Integer> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call returning BaseEntity<String>. The String is handed to the caller
     * as is, and nothing here stores it.
     */
    public static void getTencentIMUserSig(String token,
                                           ResultCallback<BaseEntity<String>> callback) {
        NetworkingUtils.getApiInstanceHouse().getTencentIMUserSig(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<String> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int house_id and returns BaseEntity<TencentIMUserIdEntity>.
     */
    public static void getTencentIMUserId(String token, int house_id,
                                          ResultCallback<BaseEntity<TencentIMUserIdEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getTencentIMUserId(token, house_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<TencentIMUserIdEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<TencentIMUserIdEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int house_id and returns BaseEntity<CustomHelloMessage>, a class from the Tencent
     * chat UI kit package, so the payload is typed as that kit's message class rather than an app
     * entity.
     */
    public static void getTencentIMHouseInfo(String token, int house_id,
                                             ResultCallback<BaseEntity<CustomHelloMessage>> callback) {
        NetworkingUtils.getApiInstanceHouse().getTencentIMHouseInfo(token, house_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<CustomHelloMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<CustomHelloMessage> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call returning BaseEntity<SaleAndRentCountEntity>.
     */
    public static void getSaleAndRentCount(String token,
                                           ResultCallback<BaseEntity<SaleAndRentCountEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getSaleAndRentCount(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<SaleAndRentCountEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<SaleAndRentCountEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call. Its result is typed BaseEntity<List<MySaleInfoListEntity>>, the
     * same element type as getMySaleInfoList, with no type of its own.
     */
    public static void getMyRentInfoList(String token,
                                         ResultCallback<BaseEntity<List<MySaleInfoListEntity>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getMyRentInfoList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<MySaleInfoListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<MySaleInfoListEntity>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int house_id and returns BaseEntity<MyHouseDetailEntity>; getMyRentInfoDetail uses
     * the same arguments and result type against a different endpoint.
     */
    public static void getMyHouseDetail(String token, int house_id,
                                        ResultCallback<BaseEntity<MyHouseDetailEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getMyHouseDetail(token, house_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<MyHouseDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<MyHouseDetailEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same signature and result type as getMyHouseDetail, so mixing the two up compiles and only
     * the endpoint differs. MyRentHouseInfoDetailEntity is the result of getMyTenantInfoDetail
     * instead.
     */
    public static void getMyRentInfoDetail(String token, int house_id,
                                           ResultCallback<BaseEntity<MyHouseDetailEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getMyRentInfoDetail(token, house_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<MyHouseDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<MyHouseDetailEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int house_id and returns BaseEntity<String>; the String is neither formatted nor
     * checked here.
     */
    public static void getCallPhone(String token, int house_id,
                                    ResultCallback<BaseEntity<String>> callback) {
        NetworkingUtils.getApiInstanceHouse().getCallPhone(token, house_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<String> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only house-API call returning BaseEntity<List<MyTenantInfoListEntity>>.
     */
    public static void getMyTenantListInfoList(String token,
                                               ResultCallback<BaseEntity<List<MyTenantInfoListEntity>>> callback) {
        NetworkingUtils.getApiInstanceHouse().getMyTenantListInfoList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<List<MyTenantInfoListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<MyTenantInfoListEntity>> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int house_id and returns BaseEntity<MyRentHouseInfoDetailEntity>.
     */
    public static void getMyTenantInfoDetail(String token, int house_id,
                                             ResultCallback<BaseEntity<MyRentHouseInfoDetailEntity>> callback) {
        NetworkingUtils.getApiInstanceHouse().getMyTenantInfoDetail(token, house_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<MyRentHouseInfoDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<MyRentHouseInfoDetailEntity> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends contract_num and returns BaseEntity<String>; getHouseConfirm takes the same
     * contract_num plus an int type.
     */
    public static void getAgreementUrl(String token, String contract_num,
                                       ResultCallback<BaseEntity<String>> callback) {
        NetworkingUtils.getApiInstanceHouse().getAgreementUrl(token, contract_num)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<String> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends contract_num and the int type, in that order, and returns BaseEntity<String>. type is
     * not range-checked here, so any int reaches the server.
     */
    public static void getHouseConfirm(String token, String contract_num, int type,
                                       ResultCallback<BaseEntity<String>> callback) {
        NetworkingUtils.getApiInstanceHouse().getHouseConfirm(token, contract_num, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<String> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the int renew_type, the long do_time and phone after the token and returns
     * BaseEntity<Boolean>; it is the last house-API method in this class. do_time is passed as
     * given, with no unit conversion, so seconds or milliseconds is whatever the caller supplies.
     */
    public static void renewContract(String token, int renew_type,long do_time,String phone,
                                     ResultCallback<BaseEntity<Boolean>> callback) {
        NetworkingUtils.getApiInstanceHouse().renewContract(token, renew_type,do_time,phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<Boolean> data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Back on the main API: sends only the literal "android" and no token, returning a
     * HouseSwitchEntity. Because the platform value is fixed in code, this method cannot ask for
     * another platform's value.
     */
    public static void getHouseSwitch(ResultCallback<HouseSwitchEntity> callback) {
        NetworkingUtils.getApiInstance().getHouseSwitch("android").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HouseSwitchEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HouseSwitchEntity data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询小区
    public static void getSearchVillageNew(String token, ResultCallback<SearchVillageNewEntity> callback) {
        // Main-API call with only the token, returning a SearchVillageNewEntity rather than the
        // BaseEntity envelope used by the house-API search methods.
        NetworkingUtils.getApiInstance().getSearchVillageNew(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SearchVillageNewEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchVillageNewEntity data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the token and returns an EmptyResult. This class keeps no session data, so any local
     * clean-up after signing out is up to the caller, whether the request succeeds or fails.
     */
    public static void logOut(String token, ResultCallback<EmptyResult> callback) {
        NetworkingUtils.getApiInstance().logOut(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EmptyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmptyResult data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends sort_id and page as Strings after the token and returns a CollectionInfoEntity. page
     * is a String here, unlike the int offsets used elsewhere, so a caller converts its page
     * counter before calling.
     */
    public static void getCollectionInfo(String token,String sort_id,String page,ResultCallback<CollectionInfoEntity> callback) {
        NetworkingUtils.getApiInstance().getCollectionInfo(token,sort_id,page).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CollectionInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectionInfoEntity data) {
                        callback.returnResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.returnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
