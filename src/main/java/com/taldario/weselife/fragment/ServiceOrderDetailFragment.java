/*
 * Shows one life-service order's details inside ServiceOrderDetailActivity and lets the user
 * cancel, pay, repay or comment on it. onViewCreated takes the order entity and user from the host
 * activity and asks ServiceOrderDetailPresenter for the detail. The presenter calls back
 * getServiceOrderDetailSuccessed, which passes the result to setDetail to fill the views and
 * decide which buttons show. Clicks go through onViewClicked, which opens the pay, repay or
 * comment screen, or a reason dialog whose choice goes to CancelOrderPresenter. A successful
 * cancel and every onResume request the detail again, so the screen follows the latest status.
 */
package com.taldario.weselife.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.PayActivity;
import com.taldario.weselife.activity.PinglunServiceActivity;
import com.taldario.weselife.activity.RePayActivity;
import com.taldario.weselife.activity.ServiceOrderDetailActivity;
import com.taldario.weselife.adapter.PictureAdapter;
import com.taldario.weselife.adapter.ServiceOrderRepayListAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.ServiceOrderDetailEntity;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.CancelOrderContract;
import com.taldario.weselife.mvp.contract.ServiceOrderDetailContract;
import com.taldario.weselife.mvp.presenter.CancelOrderPresenter;
import com.taldario.weselife.mvp.presenter.ServiceOrderDetailPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.views.SelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活服务订单详情
 */

public class ServiceOrderDetailFragment extends BaseFragment implements ServiceOrderDetailContract.ServiceOrderDetailView, CancelOrderContract.CancelOrderView {


    @BindView(R.id.service_icon)
    ImageView service_icon;
    @BindView(R.id.service_name)
    TextView service_name;
    @BindView(R.id.bussiness)
    TextView bussiness;
    @BindView(R.id.order_status)
    TextView order_status;
    @BindView(R.id.service_detail_layout)
    LinearLayout service_detail_layout;
    @BindView(R.id.service_detail)
    TextView service_detail;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.order_address)
    TextView order_address;
    /**
     * Holds the user phone from the loaded detail; its displayed text is read back as the contact
     * number passed to the pay and comment screens.
     */
    @BindView(R.id.order_contract)
    TextView order_contract;
    @BindView(R.id.buchong_dec)
    TextView buchong_dec;
    @BindView(R.id.money_layout)
    LinearLayout money_layout;
    /**
     * Filled from the detail's expected price, while expect_price below shows the detail's total
     * amount.
     */
    @BindView(R.id.should_price)
    TextView should_price;
    @BindView(R.id.comment_button)
    TextView comment_button;
    @BindView(R.id.real_price)
    TextView real_price;
    @BindView(R.id.expect_price_layout)
    LinearLayout expect_price_layout;
    @BindView(R.id.expect_price)
    TextView expect_price;
    @BindView(R.id.service_content)
    TextView service_content;
    @BindView(R.id.btn_layout)
    RelativeLayout btn_layout;
    @BindView(R.id.cancel_button)
    TextView cancel_button;
    @BindView(R.id.pay_button)
    TextView pay_button;
    @BindView(R.id.repair_pic_list)
    RecyclerView repair_pic_list;
    @BindView(R.id.repay_list_repair)
    RecyclerView repay_list_repair;
    @BindView(R.id.repay_button)
    TextView repay_button;
    @BindView(R.id.repay_list_service)
    RecyclerView repay_list_service;
    /**
     * Order picked in the host activity; its order number keys every detail request, and its
     * status picks the status text color.
     */
    private ServiceOrderEntity serviceOrderEntity;
    private ServiceOrderDetailPresenter serviceDetailPresenter;
    private CancelOrderPresenter cancelOrderPresenter;
    /**
     * Two repay-list adapters, one per list; setDetail only fills the service one, and the repair
     * list stays hidden.
     */
    private ServiceOrderRepayListAdapter serviceOrderRepayListAdapterRepair;
    private ServiceOrderRepayListAdapter serviceOrderRepayListAdapterService;
    private UserInfo userInfo;


    /**
     * Last loaded detail, null until the first successful load; the pay and cancel actions and
     * getContent read from it.
     */
    private ServiceOrderDetailEntity serviceOrderDetail;

    /**
     * Order number copied from the last loaded detail and passed to the repay and comment screens;
     * null before the first load.
     */
    private String orderSn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_roder_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        serviceDetailPresenter = new ServiceOrderDetailPresenter(this);
        cancelOrderPresenter = new CancelOrderPresenter(this);
        // The host must be ServiceOrderDetailActivity or this cast throws ClassCastException; the
        // same holds for the loading, finish and toast callbacks below.
        serviceOrderEntity = ((ServiceOrderDetailActivity) getActivity()).getServiceOrderEntity();

        serviceOrderRepayListAdapterRepair = new ServiceOrderRepayListAdapter(getActivity());
        serviceOrderRepayListAdapterService = new ServiceOrderRepayListAdapter(getActivity());
        // Each RecyclerView gets its own LinearLayoutManager, since a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager managerRepair = new LinearLayoutManager(getActivity());
        managerRepair.setOrientation(LinearLayoutManager.VERTICAL);
        repay_list_repair.setLayoutManager(managerRepair);
        repay_list_repair.setAdapter(serviceOrderRepayListAdapterRepair);

        LinearLayoutManager managerService = new LinearLayoutManager(getActivity());
        managerService.setOrientation(LinearLayoutManager.VERTICAL);
        repay_list_service.setLayoutManager(managerService);
        repay_list_service.setAdapter(serviceOrderRepayListAdapterService);

        // userInfo is stored because onResume and cancelOrderSuccessed reuse its user id for their
        // own detail requests.
        userInfo = ((ServiceOrderDetailActivity) getActivity()).getUserInfo();
        serviceDetailPresenter.getServiceOrderDetail(userInfo.getUser_id(), serviceOrderEntity.getOrder_sn());
    }


    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs right after onViewCreated's request. It runs again on each
        // return from the pay, repay or comment screens, so a changed status and its buttons are
        // picked up.
        serviceDetailPresenter.getServiceOrderDetail(userInfo.getUser_id(), serviceOrderEntity.getOrder_sn());
    }

    @Override
    public void getServiceOrderDetailSuccessed(ServiceOrderDetailEntity serviceOrderDetailEntity) {
        setDetail(serviceOrderDetailEntity);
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

    /**
     * One handler for the four buttons wired in the binding class; the pay and cancel paths read
     * serviceOrderDetail, which stays null until the first detail has loaded.
     */
    @OnClick({R.id.comment_button, R.id.cancel_button, R.id.pay_button, R.id.repay_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_button:
                gotoComment();
                break;
            case R.id.cancel_button:
                ShowCancelDialog();
                break;
            case R.id.pay_button:
                Intent intent = new Intent(getActivity(), PayActivity.class);
                intent.putExtra("com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_SN", serviceOrderDetail.getOrder_sn());
                intent.putExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_CONTACT_MOBILE", order_contract.getText().toString());
                startActivity(intent);
                break;
            case R.id.repay_button:
                Intent intent1 = new Intent(getActivity(), RePayActivity.class);
                // Repay sends orderSn, which setDetail copied from the same detail the pay case
                // reads its number from.
                intent1.putExtra("com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_SN", orderSn);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Copies one detail into the views and sets visibility. The repay and comment buttons follow
     * the detail's flags. The status string selects the text color, the completion block and the
     * cancel or pay buttons. repair_type chooses between the item summary and the repair pictures.
     */
    private void setDetail(ServiceOrderDetailEntity serviceOrderDetailEntity) {
        // Both fields are stored first because getContent and the click handlers read them.
        orderSn = serviceOrderDetailEntity.getOrder_sn();
        serviceOrderDetail = serviceOrderDetailEntity;
        GlideUtil.loadCircleImage(getActivity(), serviceOrderDetailEntity.getItem_icon(), service_icon);
        if (serviceOrderDetailEntity.isShowRepayButton()) {
            repay_button.setVisibility(View.VISIBLE);
        } else {
            repay_button.setVisibility(View.GONE);
        }
        if (serviceOrderDetailEntity.isShowCommentButton()) {
            comment_button.setVisibility(View.VISIBLE);
        } else {
            comment_button.setVisibility(View.GONE);
        }
        // The color comes from the status on the host activity's order entity, while the text set
        // below comes from the loaded detail; a null status here makes the String switch throw
        // NullPointerException.
        String statusDesc = serviceOrderEntity.getProcess_latest_status_chinese_desc();
        switch (statusDesc) {
            case "缓办中":
            case "不受理":
            case "延期中":
                order_status.setTextColor(getResources().getColor(R.color.main_color));
                break;
            default:
                order_status.setTextColor(getResources().getColor(R.color.color_text_gray));
                break;
        }
        order_status.setText(serviceOrderDetailEntity.getProcess_latest_status_chinese_desc());
        service_name.setText(serviceOrderDetailEntity.getBooking_type_desc());
        bussiness.setText(serviceOrderDetailEntity.getShop_name());
        order_num.setText(serviceOrderDetailEntity.getOrder_sn());
        order_contract.setText(serviceOrderDetailEntity.getUser_phone());
        order_address.setText(serviceOrderDetailEntity.getOrder_address());
        buchong_dec.setText(serviceOrderDetailEntity.getOrder_desc());



        // The service repay list is always shown and filled; the repair list is always hidden.
        repay_list_service.setVisibility(View.VISIBLE);
        repay_list_repair.setVisibility(View.GONE);
        serviceOrderRepayListAdapterService.setRepayEntities(serviceOrderDetailEntity.getRepayList());

        // Repair type "0" shows the joined items and booking time with no pictures. Any other
        // value, including null, shows the repair type text, plus pictures when repair_img has
        // any.
        if (TextUtils.equals(serviceOrderDetailEntity.getRepair_type(), "0")) {
            service_content.setText(getContent(serviceOrderDetailEntity));
            repair_pic_list.setVisibility(View.GONE);
        } else {
            service_content.setText(serviceOrderDetailEntity.getRepair_type_desc());
            // A new PictureAdapter and a three-column grid are attached on each load that has
            // pictures; with no pictures the list keeps whatever visibility it had before.
            if(getPhotos(serviceOrderDetailEntity)!=null&&getPhotos(serviceOrderDetailEntity).size()>0) {
                repair_pic_list.setVisibility(View.VISIBLE);
                PictureAdapter adapter = new PictureAdapter(getActivity());
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);//默认竖直
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                repair_pic_list.setLayoutManager(manager);
                repair_pic_list.setAdapter(adapter);
                adapter.setPicUrlList(getPhotos(serviceOrderDetailEntity));
            }
        }
        // Each amount is inserted into the simple_rmb format string.
        should_price.setText(String.format(getString(R.string.simple_rmb), serviceOrderDetailEntity.getExpect_price()));
        real_price.setText(String.format(getString(R.string.simple_rmb), serviceOrderDetailEntity.getReal_price()));
        expect_price.setText(String.format(getString(R.string.simple_rmb), serviceOrderDetailEntity.getTotalAmount()));
        // Only these four statuses show the completion block, filled with the detail's
        // getWangong_desc text.
        switch (serviceOrderDetailEntity.getProcess_latest_status_chinese_desc()) {
            case "已完成":
            case "退款中":
            case "完成退款":
            case "待回访":
                service_detail_layout.setVisibility(View.VISIBLE);
                service_detail.setText(serviceOrderDetailEntity.getWangong_desc());
                break;
            default:
                service_detail_layout.setVisibility(View.GONE);
                break;
        }
        // Set visible before the switch so that every status, including the cancelled case that
        // does not touch it, leaves this block shown.
        expect_price_layout.setVisibility(View.VISIBLE);
        switch (serviceOrderDetailEntity.getProcess_latest_status_chinese_desc()) {
            // Before acceptance only cancelling is offered, and "待付款" offers only paying.
            // Cancelled orders hide the buttons and the money block. Every other status hides both
            // buttons.
            case "待派单":
            case "待签收":
            case "待受理":
                expect_price_layout.setVisibility(View.VISIBLE);
                btn_layout.setVisibility(View.VISIBLE);
                cancel_button.setVisibility(View.VISIBLE);
                pay_button.setVisibility(View.GONE);
                break;
            case "待付款":
                expect_price_layout.setVisibility(View.VISIBLE);
                btn_layout.setVisibility(View.VISIBLE);
                cancel_button.setVisibility(View.GONE);
                pay_button.setVisibility(View.VISIBLE);
                break;
            case "订单已取消":
                btn_layout.setVisibility(View.GONE);
                money_layout.setVisibility(View.GONE);//取消时不显示金额
                break;
            default:
                expect_price_layout.setVisibility(View.VISIBLE);
                btn_layout.setVisibility(View.GONE);
                cancel_button.setVisibility(View.GONE);
                pay_button.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Appends each item string followed by a comma, then the booking time: items ["A","B"] and
     * time "T" give "A,B,T", and a null or empty list gives just "T". The list comes from
     * serviceOrderDetail, which setDetail assigns before calling this.
     */
    private String getContent(ServiceOrderDetailEntity serviceOrderDetailEntity) {
        String result = "";
        List<String> stringList = serviceOrderDetail.getItemInfoList();
        if (stringList != null) {
            for (String string : serviceOrderDetail.getItemInfoList()) {
                result = result + string + ",";
            }
        }
        result = result + serviceOrderDetailEntity.getOrder_booking_time();
        return result;
    }

    /**
     * Reuses the toast callback for the success message, then reloads the detail so the cancelled
     * status hides the buttons and amounts.
     */
    @Override
    public void cancelOrderSuccessed(EmptyResult emptyResult) {
        onErrorMessage("订单已取消！");
        serviceDetailPresenter.getServiceOrderDetail(userInfo.getUser_id(), serviceOrderEntity.getOrder_sn());
    }

    private void gotoComment() {
        Intent intent = new Intent(getActivity(), PinglunServiceActivity.class);
        intent.putExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_ORDERSN", orderSn);
        intent.putExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_CONTACT_MOBILE",order_contract.getText().toString());
        startActivity(intent);
    }

    /**
     * Offers three fixed reasons. The chosen text goes to CancelOrderPresenter with the order
     * number, the user id and the status code "-2", and success comes back through
     * cancelOrderSuccessed.
     */
    private void ShowCancelDialog() {
        List<String> mStringList = new ArrayList<>();
        mStringList.add("我不需要服务了");
        mStringList.add("信息填写有误");
        mStringList.add("其他原因");
        SelectDialog dialog = new SelectDialog(getActivity(), mStringList);
        dialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String data) {
                cancelOrderPresenter.cancelOrder(serviceOrderDetail.getOrder_sn(), userInfo.getUser_id(), "-2", data);
            }
        });
        dialog.show();
        dialog.setDialogTitle("请选择取消原因");
    }

    /**
     * Returns null for a null or empty repair_img, otherwise its comma-separated parts:
     * "a.jpg,b.jpg" gives two entries, and String.split drops trailing empty parts, so "a.jpg,"
     * gives one.
     */
    private List<String> getPhotos(ServiceOrderDetailEntity serviceOrderDetailEntity) {
        if (TextUtils.isEmpty(serviceOrderDetailEntity.getRepair_img())) return null;
        String[] photos = serviceOrderDetailEntity.getRepair_img().split(",");
        List<String> photoList = new ArrayList<>();
        for (String photo : photos) {
            photoList.add(photo);
        }
        return photoList;
    }
}
