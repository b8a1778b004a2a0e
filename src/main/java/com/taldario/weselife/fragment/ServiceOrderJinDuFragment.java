/*
 * Lists the progress steps of the order shown by ServiceOrderDetailActivity. onViewCreated takes
 * the order from the host activity, attaches a TousuJinduAdapter to a vertical list and asks
 * ServiceOrderJinduPresenter for the steps by order number. The presenter's success callback hands
 * the steps to the adapter, while loading state and errors go to the host's spinner and toast. The
 * steps load once per view creation, with no reload on resume.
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
import com.taldario.weselife.activity.ServiceOrderDetailActivity;
import com.taldario.weselife.adapter.TousuJinduAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.entity.TousuJinduEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ServiceOrderJinduContract;
import com.taldario.weselife.mvp.presenter.ServiceOrderJinduPresenter;

import java.util.List;

/**
 * 生活服务进度
 */

public class ServiceOrderJinDuFragment extends BaseFragment implements ServiceOrderJinduContract.ServiceOrderJinduView {
    @BindView(R.id.data_list)
    RecyclerView data_list;
    private ServiceOrderEntity serviceOrderEntity;
    private UserInfo userInfo;
    private TousuJinduAdapter tousuJinduAdapter;
    private ServiceOrderJinduPresenter serviceOrderJinduPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The host must be ServiceOrderDetailActivity; this cast and the ones in the callbacks
        // throw otherwise.
        serviceOrderEntity = ((ServiceOrderDetailActivity) getActivity()).getServiceOrderEntity();
        userInfo = ((ServiceOrderDetailActivity) getActivity()).getUserInfo();
        tousuJinduAdapter = new TousuJinduAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_list.setLayoutManager(manager);
        data_list.setAdapter(tousuJinduAdapter);
        // The presenter is created after the adapter is attached, so the success callback always
        // finds an adapter to fill.
        serviceOrderJinduPresenter = new ServiceOrderJinduPresenter(this);
        serviceOrderJinduPresenter.getServiceOrderJindu(serviceOrderEntity.getOrder_sn());
    }

    @Override
    public void onLoading() {
        ((ServiceOrderDetailActivity) getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((ServiceOrderDetailActivity) getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        ((ServiceOrderDetailActivity) getActivity()).showToast(msg);
    }

    @Override
    public void getServiceOrderJiinduSuccessed(List<TousuJinduEntity> tousuJinduEntities) {
        tousuJinduAdapter.setTousuJinduEntities(tousuJinduEntities);
    }
}
