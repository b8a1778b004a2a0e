/*
 * Shows all records for one card. The user and card number come from the host
 * UseAndRechargeRecordActivity, and the presenter is asked once in onViewCreated. Its success
 * callback passes the map's all-record list to the adapter. The loading and error callbacks are
 * empty, so a failed request leaves the list blank with no message.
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
import com.taldario.weselife.activity.UseAndRechargeRecordActivity;
import com.taldario.weselife.adapter.CardRecordAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.RecordMap;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AllRecordContract;
import com.taldario.weselife.mvp.presenter.AllRecordPresenter;

// 全部记录 dữ liệu mọi lịch sử
public class AllRecordFragment extends BaseFragment implements AllRecordContract.AllCardRecordView {
    @BindView(R.id.data_list)
    RecyclerView data_list;
    private CardRecordAdapter cardRecordAdapter;
    private AllRecordPresenter allRecordPresenter;

    // 保存一些信息
    private UserInfo userInfo;
    /**
     * Card number read from the host activity and sent with the user id in the only request.
     */
    private String cardNum;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Both casts require the host to be UseAndRechargeRecordActivity; any other host throws
        // ClassCastException here.
        userInfo = ((UseAndRechargeRecordActivity) getActivity()).getUserInfo();
        cardNum = ((UseAndRechargeRecordActivity) getActivity()).getCardNum();

        cardRecordAdapter = new CardRecordAdapter(getActivity());
        // rv 布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_list.setLayoutManager(layoutManager);
        data_list.setAdapter(cardRecordAdapter);

        // 获取全部记录
        allRecordPresenter = new AllRecordPresenter(this);
        // Single request with no refresh or paging; results arrive in getAllRecordSuccessed.
        allRecordPresenter.getAllRecordList(userInfo.getUser_id(), cardNum);

    }

    @Override
    public void onLoading() {

    }

    /**
     * Errors are dropped without a message.
     */
    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void getAllRecordSuccessed(RecordMap recordMap) {
        // Replaces the adapter rows with the all-record list from the map.
        cardRecordAdapter.setInformationEntities(recordMap.getAllRecordList());
    }
}
