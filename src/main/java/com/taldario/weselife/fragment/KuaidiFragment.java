/*
 * Collects a recipient name, phone and address, lets the user pick one of three payment ways, and
 * asks JiangPinPayPresenter to start the matching request. onViewCreated binds the views, reads
 * the stored user JSON and creates the presenter, then selects the alipay way, so payWay, userInfo
 * and the presenter are all set before any click. Presenter results come back through the
 * JiangPinPayView methods, which pass loading state, errors and payment parameters to the hosting
 * activity. Each activity call casts getActivity() to AddDizhiActivity, so the fragment works only
 * inside that activity; anywhere else the cast throws ClassCastException.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.AddDizhiActivity;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.JiangPinPayContract;
import com.taldario.weselife.mvp.presenter.JiangPinPayPresenter;
import com.taldario.weselife.network.req.PaymentRequestParam;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class KuaidiFragment extends BaseFragment implements JiangPinPayContract.JiangPinPayView {
    /**
     * These values are stored in payWay and are also passed to the presenter as the pay-way
     * argument.
     */
    private static final int PAY_WAY_WX = 1;
    private static final int PAY_WAY_ZHIFUBAO = 2;
    private static final int PAY_WAY_CASH = 3;
    /**
     * Channel codes sent in PaymentRequestParam for the two online ways; the cash way sends no
     * channel.
     */
    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";
    @BindView(R.id.pay_way_zhfubao)
    RelativeLayout pay_way_zhfubao;
    @BindView(R.id.pay_way_wx)
    RelativeLayout pay_way_wx;
    @BindView(R.id.pay_way_cash)
    RelativeLayout pay_way_cash;
    @BindView(R.id.name_edit)
    EditText name_edit;
    @BindView(R.id.phone_edit)
    EditText phone_edit;
    @BindView(R.id.address_edit)
    EditText address_edit;
    /**
     * Starts at 0, which matches no case in payMoney; onViewCreated calls switchPayWay, so payWay
     * is 2 before a click can arrive.
     */
    private int payWay = 0;
    private String name;
    private String phone;
    private String address;
    private JiangPinPayPresenter jiangPinPayPresenter;
    private UserInfo userInfo;

    /**
     * ensure_pay only submits the form; the other three ids change the selected pay way.
     */
    @OnClick({R.id.pay_way_zhfubao, R.id.pay_way_wx, R.id.pay_way_cash, R.id.ensure_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_way_cash:
                switchPayWay(PAY_WAY_CASH);
                break;
            case R.id.pay_way_wx:
                switchPayWay(PAY_WAY_WX);
                break;
            case R.id.pay_way_zhfubao:
                switchPayWay(PAY_WAY_ZHIFUBAO);
                break;
            case R.id.ensure_pay:
                payMoney();
                break;
        }
    }

    /**
     * Clears all three rows first so that exactly one row is selected for a known position; an
     * unknown position leaves no row selected but is still stored in payWay.
     */
    private void switchPayWay(int position) {
        pay_way_zhfubao.setSelected(false);
        pay_way_wx.setSelected(false);
        pay_way_cash.setSelected(false);
        payWay = position;
        switch (position) {
            case PAY_WAY_WX:
                pay_way_wx.setSelected(true);
                break;
            case PAY_WAY_ZHIFUBAO:
                pay_way_zhfubao.setSelected(true);
                break;
            case PAY_WAY_CASH:
                pay_way_cash.setSelected(true);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kuaidi, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        //初始化数据
        String dataStr = SharepreferUtil.getString(getActivity(), "SP_USER");
        // The anonymous TypeToken subclass gives Gson the UserInfo type; userInfo is read once
        // here and reused for every payment request.
        userInfo = new Gson().fromJson(dataStr, new TypeToken<UserInfo>() {
        }.getType());
        jiangPinPayPresenter = new JiangPinPayPresenter(this);
        // Choosing alipay by default both highlights that row and sets payWay to 2.
        switchPayWay(PAY_WAY_ZHIFUBAO);
    }

    /**
     * Checks run in this order: name present, phone present, phone format, address present. The
     * first failure shows a toast and returns, so an empty name with a bad phone reports only the
     * name. Inputs are trimmed, so a field holding only spaces counts as empty.
     */
    private void payMoney() {
        name = name_edit.getText().toString().trim();
        phone = phone_edit.getText().toString().trim();
        address = address_edit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ((AddDizhiActivity) getActivity()).showToast("名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ((AddDizhiActivity) getActivity()).showToast("手机号不能为空");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ((AddDizhiActivity) getActivity()).showToast("手机号不符合规则");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ((AddDizhiActivity) getActivity()).showToast("地址不能为空");
            return;
        }

        // Every branch sends the same order fields plus the fixed 2 and "6" arguments; the two
        // online ways also add a PaymentRequestParam with their channel and 1.
        switch (payWay) {
            case PAY_WAY_WX:
                jiangPinPayPresenter.getWxParam(userInfo.getUser_id(), ((AddDizhiActivity) getActivity()).getJiangpinId(), 2, phone, address, name, payWay, "6", new PaymentRequestParam(CHANNEL_WECHAT, 1));
                break;
            case PAY_WAY_ZHIFUBAO:
                jiangPinPayPresenter.getAliParam(userInfo.getUser_id(), ((AddDizhiActivity) getActivity()).getJiangpinId(), 2, phone, address, name, payWay, "6", new PaymentRequestParam(CHANNEL_ALIPAY, 1));
                break;
            case PAY_WAY_CASH:
                jiangPinPayPresenter.daoFu(userInfo.getUser_id(), ((AddDizhiActivity) getActivity()).getJiangpinId(), 2, phone, address, name, payWay, "6");
                break;
        }
    }

    @Override
    public void onLoading() {
        ((AddDizhiActivity) getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((AddDizhiActivity) getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        ((AddDizhiActivity) getActivity()).showToast(message);
    }

    /**
     * The presenter's WeChat result is unpacked down to its pay parameters and handed to the
     * activity's payWX.
     */
    @Override
    public void getWXParamSuccessed(WXPayParamMap result) {
        ((AddDizhiActivity) getActivity()).payWX(result.getInfoMap().getResult().getPayParam());
    }

    /**
     * Only the body of the alipay result is passed to the activity's payAli.
     */
    @Override
    public void getAliParamSuccessed(AliPayParamMap alipayParams) {
        ((AddDizhiActivity) getActivity()).payAli(alipayParams.getInfoMap().getResult().getBody());
    }

    @Override
    public void ziQuSuccessed(EmptyResult result) {

    }

    /**
     * The cash way needs no payment step in the app, so success shows a toast and finishes the
     * host activity.
     */
    @Override
    public void daoFuSuccessed(EmptyResult result) {
        ((AddDizhiActivity) getActivity()).showToast("支付成功！");
        ((AddDizhiActivity) getActivity()).finish();
    }
}
