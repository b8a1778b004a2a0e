/*
 * Shows the handling timeline of one complaint. When the view is created, it reads the complaint
 * from the host, sets up a vertical list with its adapter and asks the presenter for the steps.
 * The presenter's list goes straight to the adapter. Loading, finishing and errors are forwarded
 * to the host's dialog and toast, so every callback needs a TousuDetailActivity as host.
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
import com.taldario.weselife.activity.TousuDetailActivity;
import com.taldario.weselife.adapter.TousuJinduAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.TousuEntity;
import com.taldario.weselife.entity.TousuJinduEntity;
import com.taldario.weselife.mvp.contract.TousuJinduContract;
import com.taldario.weselife.mvp.presenter.TousuJinduPresenter;

import java.util.List;

/**
 * 投诉处理进度：page 1 of TousuDetailActivity. Lists the handling steps of the complaint that the
 * host activity holds, fetched once when the view is created.
 */
public class TousuJinduFragment extends BaseFragment implements TousuJinduContract.TousuJinduView {
    @BindView(R.id.data_list)
    RecyclerView data_list;
    /**
     * Taken from the host in onViewCreated; only its order number is used here.
     */
    private TousuEntity tousuEntity;
    private TousuJinduAdapter tousuJinduAdapter;
    private TousuJinduPresenter tousuJinduPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The host must be TousuDetailActivity, which holds the complaint from its intent.
        tousuEntity = ((TousuDetailActivity) getActivity()).getTousuEntity();
        // The adapter is attached before the request starts, so the result always has an adapter
        // to fill.
        tousuJinduAdapter = new TousuJinduAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        data_list.setLayoutManager(manager);
        data_list.setAdapter(tousuJinduAdapter);
        tousuJinduPresenter = new TousuJinduPresenter(this);
        // The timeline is requested by the complaint's order number.
        tousuJinduPresenter.getTousuJindu(tousuEntity.getOrder_sn());
    }

    @Override
    public void onLoading() {
        ((TousuDetailActivity) getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((TousuDetailActivity) getActivity()).hideLoading();
    }

    /**
     * Errors become a toast; the list keeps whatever it showed before.
     */
    @Override
    public void onErrorMessage(String message) {
        ((TousuDetailActivity) getActivity()).showToast(message);
    }

    @Override
    public void getTousuJiinduSuccessed(List<TousuJinduEntity> list) {
        tousuJinduAdapter.setTousuJinduEntities(list);
    }
}
