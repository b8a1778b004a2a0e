/*
 * The confirm button's click sends the user id, the host's prize id and STATE_SELF_GET through
 * JiangPinPayPresenter. The presenter's view callbacks pass loading, errors and the success toast
 * on to the AddDizhiActivity host. userInfo comes from the JSON under SP_USER and is parsed when
 * the view is created, which is also when the button gets its click binding, so a click always
 * finds both the user and the presenter set.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 上门自取：page 1 of AddDizhiActivity, beside KuaidiFragment. The user confirms picking the prize
 * up in person; JiangPinPayPresenter.jiangpinZiQu records it (state 1, where the express page sends
 * 2) and the host screen closes. Must be hosted by AddDizhiActivity, which holds the prize id.
 */
public class ZiquFragment extends BaseFragment implements JiangPinPayContract.JiangPinPayView {
    /**
     * Delivery state sent for self pick-up; the prize list shows state 1 as "上门自取".
     */
    private static final int STATE_SELF_GET = 1;
    /**
     * Created in onViewCreated; it calls back through the JiangPinPayView methods below.
     */
    private JiangPinPayPresenter jiangPinPayPresenter;
    private UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ziqu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Precondition: a user was saved under SP_USER; its user id is the first argument of the
        // pick-up request.
        String dataStr = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(dataStr, new TypeToken<UserInfo>() {
        }.getType());
        jiangPinPayPresenter = new JiangPinPayPresenter(this);
    }

    @OnClick(R.id.ensure_ziqu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ensure_ziqu:
                // The prize id is read from the host at click time, so the cast requires
                // AddDizhiActivity as host, or it throws ClassCastException.
                jiangPinPayPresenter.jiangpinZiQu(userInfo.getUser_id(),
                        ((AddDizhiActivity) getActivity()).getJiangpinId(), STATE_SELF_GET);
                break;
        }
    }

    /**
     * The presenter's loading state is shown on the host activity rather than on this fragment.
     */
    @Override
    public void onLoading() {
        ((AddDizhiActivity) getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((AddDizhiActivity) getActivity()).hideLoading();
    }

    /**
     * Errors only toast; the host stays open so the user can try again.
     */
    @Override
    public void onErrorMessage(String message) {
        ((AddDizhiActivity) getActivity()).showToast(message);
    }

    /**
     * After the toast the host activity is finished, which closes this page and the express page
     * together.
     */
    @Override
    public void ziQuSuccessed(EmptyResult result) {
        ((AddDizhiActivity) getActivity()).showToast("提交成功，请按时上门领取奖品");
        ((AddDizhiActivity) getActivity()).finish();
    }

    /**
     * Self pick-up costs nothing, so this page never asks for payment parameters or cash on
     * delivery; those callbacks are left empty.
     */
    @Override
    public void daoFuSuccessed(EmptyResult emptyResult) {

    }

    @Override
    public void getAliParamSuccessed(AliPayParamMap aliPayParamMap) {

    }

    @Override
    public void getWXParamSuccessed(WXPayParamMap wxPayParamMap) {

    }
}
