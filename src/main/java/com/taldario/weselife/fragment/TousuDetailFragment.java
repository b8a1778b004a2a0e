/*
 * Shows one tousu record inside TousuDetailActivity. When the view is created, it binds the views,
 * takes the TousuEntity and UserInfo from the host activity, and asks TousuDetailPresenter for the
 * detail by user id and order number. The presenter answers through the TousuDetailView callbacks.
 * Loading, finish and error are forwarded to the host activity. Success fills the text views and,
 * when a photo string is present, a three-column picture grid.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.TousuDetailActivity;
import com.taldario.weselife.adapter.PictureAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.TousuDetailEntity;
import com.taldario.weselife.entity.TousuEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.TousuDetailContract;
import com.taldario.weselife.mvp.presenter.TousuDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class TousuDetailFragment extends BaseFragment implements TousuDetailContract.TousuDetailView {
    @BindView(R.id.tousu_num)
    TextView tousu_num;
    @BindView(R.id.tousu_time)
    TextView tousu_time;
    @BindView(R.id.tousu_type)
    TextView tousu_type;
    @BindView(R.id.tousu_status)
    TextView tousu_status;
    @BindView(R.id.tousu_dec)
    TextView tousu_dec;
    @BindView(R.id.tousu_address)
    TextView tousu_address;
    @BindView(R.id.tousu_contract)
    TextView tousu_contract;
    @BindView(R.id.tousu_img)
    RecyclerView tousu_img;

    /**
     * Taken from the host activity in onViewCreated before the request is sent; setData reads its
     * status description, so it must be set before the detail arrives.
     */
    private TousuEntity tousuEntity;
    private UserInfo userInfo;
    private TousuDetailPresenter tousuDetailPresenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tousu_detail,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        tousuDetailPresenter=new TousuDetailPresenter(this);
        // The casts assume the host is TousuDetailActivity; any other host throws
        // ClassCastException here and in the loading and error callbacks.
        tousuEntity=((TousuDetailActivity)getActivity()).getTousuEntity();
        userInfo=((TousuDetailActivity)getActivity()).getUserInfo();
        tousuDetailPresenter.getTousuDetail(userInfo.getUser_id(),tousuEntity.getOrder_sn());
    }

    @Override
    public void getTousuDetailSuccessed(TousuDetailEntity tousuDetailEntity) {
        setData(tousuDetailEntity);
    }

    @Override
    public void onLoading() {
        ((TousuDetailActivity)getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((TousuDetailActivity)getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        ((TousuDetailActivity)getActivity()).showToast(message);
    }

    private void setData(TousuDetailEntity tousuDetailEntity){
        tousu_num.setText(tousuDetailEntity.getOrder_sn());
        tousu_address.setText(tousuDetailEntity.getOrder_address());
        // The status comes from the list entity held by the host activity, not from the fetched
        // detail.
        tousu_status.setText(tousuEntity.getProcess_latest_status_chinese_desc());
        tousu_time.setText(tousuDetailEntity.getCreate_time());
        tousu_contract.setText(tousuDetailEntity.getContact_info());
        tousu_type.setText(tousuDetailEntity.getComplain_type());
        tousu_dec.setText(tousuDetailEntity.getOrder_desc());
        // A null or empty photo string hides the grid; otherwise a new adapter and a three-column
        // vertical grid are attached each time setData runs.
        if(!TextUtils.isEmpty(tousuDetailEntity.getPhoto_desc())){
            tousu_img.setVisibility(View.VISIBLE);
            PictureAdapter adapter=new PictureAdapter(getActivity());
            GridLayoutManager manager=new GridLayoutManager(getActivity(),3);
            manager.setOrientation(RecyclerView.VERTICAL);
            tousu_img.setLayoutManager(manager);
            tousu_img.setAdapter(adapter);
            adapter.setPicUrlList(getPhotos(tousuDetailEntity));
        }else{
            tousu_img.setVisibility(View.GONE);
        }

    }

    /**
     * Splits the comma-separated photo string into a list in its original order, e.g.
     * "a.jpg,b.jpg" gives [a.jpg, b.jpg]; String.split drops trailing empty entries, while empty
     * entries between commas stay in the list.
     */
    private List<String> getPhotos(TousuDetailEntity tousuDetailEntity){
     String[] data=   tousuDetailEntity.getPhoto_desc().split(",");
        List<String> urlList=new ArrayList<>();
     for(String param:data){
        urlList.add(param);
     }
        return urlList;
    }
}
