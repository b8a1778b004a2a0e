/*
 * Shows the usage records for one card. The user id and card number come from the host
 * UseAndRechargeRecordActivity, and a single presenter request runs in onViewCreated. Its success
 * callback passes the returned list to the adapter. The loading and error callbacks are empty, so
 * a failure shows nothing.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.UseAndRechargeRecordActivity;
import com.taldario.weselife.adapter.CardUseRecordAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.CardChongzhiEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.CardUseRecordContract;
import com.taldario.weselife.mvp.presenter.CardUseRecordPresenter;

import java.util.List;

/** * 使用记录 ghi chép sử dụng */
public class CardUseRecordFragment extends BaseFragment implements CardUseRecordContract.CardUseRecordView {
    @BindView(R.id.data_list)
    RecyclerView data_list;

    private CardUseRecordAdapter cardUseRecordAdapter;
    private CardUseRecordPresenter cardUseRecordPresenter;

    private UserInfo userInfo;

    /**
     * Replaced with the host activity's card number in onViewCreated before the request, so this
     * starting value is never sent.
     */
    private String cardNum = "000313";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Requires the host to be UseAndRechargeRecordActivity; any other host throws
        // ClassCastException.
        userInfo = ((UseAndRechargeRecordActivity) getActivity()).getUserInfo();
        cardNum = ((UseAndRechargeRecordActivity) getActivity()).getCardNum();
        cardUseRecordAdapter = new CardUseRecordAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_list.setLayoutManager(layoutManager);
        data_list.setAdapter(cardUseRecordAdapter);
        cardUseRecordPresenter = new CardUseRecordPresenter(this);
        // One request with no refresh; results arrive in getCardUseRecordSuccessed.
        cardUseRecordPresenter.getCardUseRecord(userInfo.getUser_id(), cardNum);
        // Verbose log that marks the fragment's setup.
        Log.v("CardUseRecordFragment", "CardRechargeRecordFragment");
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
    public void getCardUseRecordSuccessed(List<CardChongzhiEntity> cardUseRecordEntity) {
        // Passes the returned usage list, typed as CardChongzhiEntity, to the adapter unchanged.
        cardUseRecordAdapter.setInformationEntities(cardUseRecordEntity);
        Log.v("getCardUseRecor", "getCardUseRecordSuccessed");

    }

}
