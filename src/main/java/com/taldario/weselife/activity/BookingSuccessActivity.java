/*
 * Shows the details of a service order that was just booked. initviews reads the stored user and
 * the order number from the intent, then asks ServiceOrderDetailPresenter for that order. The
 * presenter reports back through the ServiceOrderDetailView callbacks: onLoading and
 * onFinishloading show and hide a loading indicator, and getServiceOrderDetailSuccessed passes the
 * entity to setDetail, which fills the text views. onErrorMessage is empty, so when the request
 * fails the fields keep their layout defaults.
 */
package com.taldario.weselife.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ServiceOrderDetailEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ServiceOrderDetailContract;
import com.taldario.weselife.mvp.presenter.ServiceOrderDetailPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 预约成功页面 Actvity
 */
public class BookingSuccessActivity extends BaseActivity implements ServiceOrderDetailContract.ServiceOrderDetailView {
    /**
     * Intent key for the order number. The page sends whatever string it holds here, including
     * null, to the presenter.
     */
    public static final String EXTERA_ORDER_SN = "com.taldario.weselife.activity.BookingSuccessActivity.EXTERA_ORDER_SN";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.order_project)
    TextView order_project;
    @BindView(R.id.expect_price)
    TextView expect_price;
    @BindView(R.id.service_time)
    TextView service_time;
    @BindView(R.id.service_address)
    TextView service_address;
    @BindView(R.id.service_contact)
    TextView service_contact;
    @BindView(R.id.service_shop)
    TextView service_shop;
    @BindView(R.id.price_layout)
    LinearLayout price_layout;

    private UserInfo userInfo;
    private ServiceOrderDetailPresenter serviceDetailPresenter;
    private String mOrderSN;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_booking_success);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        // The title reuses the booking_online string.
        title_text.setText(R.string.booking_online);
        right_text.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        mOrderSN = getIntent().getStringExtra(EXTERA_ORDER_SN);
        serviceDetailPresenter = new ServiceOrderDetailPresenter(this);
        // Requires a user saved under SP_USER. Gson returns null for a null string, and userInfo
        // is dereferenced here.
        serviceDetailPresenter.getServiceOrderDetail(userInfo.getUser_id(), mOrderSN);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * icon_back and right_text are bound to this handler, and both close the page.
     */
    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
            case R.id.right_text:
                finish();
                break;
        }
    }

    /**
     * 获取报修单详情成功
     */
    @Override
    public void getServiceOrderDetailSuccessed(ServiceOrderDetailEntity serviceOrderDetailEntity) {
        setDetail(serviceOrderDetailEntity);
    }

    @Override
    public void onLoading() {
        // Shows the loading indicator with an empty message.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    private void setDetail(ServiceOrderDetailEntity serviceOrderDetailEntity) {
        // Repair type "0" shows the item list joined into one line and shows the price row. Any
        // other type shows the type description and hides the price row. The expected price is
        // written in both cases.
        if (TextUtils.equals("0", serviceOrderDetailEntity.getRepair_type())) {
            //下单的详情
            order_project.setText(getContent(serviceOrderDetailEntity));
            price_layout.setVisibility(View.VISIBLE);
        } else{
            order_project.setText(serviceOrderDetailEntity.getRepair_type_desc());
            price_layout.setVisibility(View.GONE);
        }
        service_shop.setText(serviceOrderDetailEntity.getShop_name());
        order_num.setText(serviceOrderDetailEntity.getOrder_sn());
        service_contact.setText(serviceOrderDetailEntity.getUser_phone());
        service_address.setText(serviceOrderDetailEntity.getOrder_address());
        // simple_rmb is used as a format string, and the expected price value is substituted into
        // it.
        expect_price.setText(String.format(getString(R.string.simple_rmb), serviceOrderDetailEntity.getExpect_price()));
        service_time.setText(serviceOrderDetailEntity.getOrder_booking_time());
    }

    private String getContent(ServiceOrderDetailEntity reportHouseDetailEntity) {
        // Joins the items with commas and no trailing comma. For example, [A, B, C] gives "A,B,C".
        // A null or empty list gives "". Each item is added through string concatenation, so its
        // toString text is used.
        String content = "";
        if (reportHouseDetailEntity.getItemInfoList() != null) {
            for (int i = 0; i < reportHouseDetailEntity.getItemInfoList().size(); i++) {
                content += reportHouseDetailEntity.getItemInfoList().get(i);
                if (i != reportHouseDetailEntity.getItemInfoList().size() - 1) {
                    content += ",";
                }
            }
        }
        return content;
    }
}
