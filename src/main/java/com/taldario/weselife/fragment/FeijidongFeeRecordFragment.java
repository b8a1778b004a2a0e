/*
 * Shows a vertical list of fee records for the current user inside a DalyRecordActivity. When the
 * view is created, the fragment binds the RecyclerView, reads the user from the host activity and
 * asks FeiJiDongCheRecordListPresenter for that user's records. The presenter answers through the
 * view contract, and the success callback hands the list to the adapter. Loading, hiding and error
 * toasts go to the host activity, so the fragment must still be attached to a DalyRecordActivity
 * whenever a callback arrives.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.DalyRecordActivity;
import com.taldario.weselife.adapter.FeijidongRecordFeeAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.FeijidongcheRecordEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.FeijidongCheRecordLsitContract;
import com.taldario.weselife.mvp.presenter.CardRechargeRecordPresenter;
import com.taldario.weselife.mvp.presenter.FeiJiDongCheRecordListPresenter;

import java.util.List;

public class FeijidongFeeRecordFragment extends BaseFragment implements FeijidongCheRecordLsitContract.FeijidongCheRecordListView {

    /**
     * Filled by ButterKnife.bind in onViewCreated and null before that call.
     */
    @BindView(R.id.data_list)
    RecyclerView data_list;
    private UserInfo userInfo;
    private CardRechargeRecordPresenter cardRechargeRecordPresenter;
    private FeijidongRecordFeeAdapter feijidongRecordFeeAdapter;
    private FeiJiDongCheRecordListPresenter feiJiDongCheRecordListPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The cast requires the host to be a DalyRecordActivity. Any other host throws
        // ClassCastException here and in the three loading and error callbacks below.
        userInfo = ((DalyRecordActivity) getActivity()).getUserInfo();
        // The adapter starts empty, and rows appear only once the success callback supplies data.
        feijidongRecordFeeAdapter = new FeijidongRecordFeeAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_list.setLayoutManager(linearLayoutManager);
        data_list.setAdapter(feijidongRecordFeeAdapter);
        feiJiDongCheRecordListPresenter = new FeiJiDongCheRecordListPresenter(this);
        // The request goes out last, after the adapter is attached, because the success callback
        // writes straight into the adapter.
        feiJiDongCheRecordListPresenter.getFeijidongCheRecordList(userInfo.getUser_id());
    }

    @Override
    public void onLoading() {
        ((DalyRecordActivity) getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((DalyRecordActivity) getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        ((DalyRecordActivity) getActivity()).showToast(msg);
    }

    @Override
    public void getFeijidongCheRecordListSuccessed(List<FeijidongcheRecordEntity> data) {
        // The list is passed on as received; a null or empty list is not filtered here.
        feijidongRecordFeeAdapter.setFeijidongcheRecordEntities(data);
    }
}
