/*
 * Shows the details of one repair order that the server returns for the current user. initviews
 * binds the views, rebuilds the saved user from JSON, reads the order id from the intent and asks
 * OrderDetailPresenter for the order. The presenter answers through getOrderDetailSuccessed, which
 * keeps the entity and hands off to setUI to fill the text fields and up to three pictures.
 * onViewClicked reads that same stored entity, so a tap on a picture opens ShowPicActivity with
 * the URL at the matching list index.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.OrderDetailEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.OrderDetailContract;
import com.taldario.weselife.mvp.presenter.OrderDetailPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 报修，未受理页面
 */
public class BaoxiuBuShouLiActivity extends BaseActivity implements OrderDetailContract.OrderDetailView {

    /**
     * Spacer at the top of the layout; initviews sets its height to the status bar height.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.tv_lei_xing)
    TextView tv_lei_xing;
    @BindView(R.id.tv_dan_hao)
    TextView tv_dan_hao;
    @BindView(R.id.tv_shi_jian)
    TextView tv_shi_jian;
    @BindView(R.id.tv_bu_wei)
    TextView tv_bu_wei;
    @BindView(R.id.tv_xiang_qing)
    TextView tv_xiang_qing;
    @BindView(R.id.tv_shou_ji)
    TextView tv_shou_ji;
    @BindView(R.id.tv_di_zhi)
    TextView tv_di_zhi;
    @BindView(R.id.v_image_content1)
    LinearLayout v_image_content1;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.v_image_content2)
    LinearLayout v_image_content2;
    @BindView(R.id.iv_image2)
    ImageView iv_image2;
    @BindView(R.id.v_image_content3)
    LinearLayout v_image_content3;
    @BindView(R.id.iv_image3)
    ImageView iv_image3;
    @BindView(R.id.iv_shi_fu_photo)
    ImageView iv_shi_fu_photo;
    @BindView(R.id.tv_shi_fu__name)
    TextView tv_shi_fu__name;
    @BindView(R.id.tv_shi_fu_phone)
    TextView tv_shi_fu_phone;
    @BindView(R.id.tv_miao_shu)
    TextView tv_miao_shu;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Rebuilt from the JSON saved under "SP_USER"; only its user id is used, as the first argument
     * of the detail request.
     */
    private UserInfo userInfo;
    /**
     * Taken from the intent extra keyed by the full MineBaoxiuListActivity string, so a sender
     * must use exactly that key or this stays null.
     */
    private String orderId;

    /**
     * Created once in initviews; it reports back through the OrderDetailView methods this class
     * implements.
     */
    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Null until getOrderDetailSuccessed runs; setUI and the picture clicks both read it.
     */
    private OrderDetailEntity orderDetailEntity;


    @Override
    protected void initLayout() {
        // The ids bound by ButterKnife in initviews must exist in this layout, or binding fails
        // for that view.
        setContentView(R.layout.activity_wu_ye_bao_xiu_bu_shou_li);
    }

    @Override
    protected void initviews() {
        // Fills every @BindView field and wires the @OnClick method; every use of a view field
        // below depends on this running first.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.order_detail);
        // Makes the spacer as tall as the status bar, so the title row sits below it.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        String userjson = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass supplies the target type UserInfo to Gson.
        userInfo = gson.fromJson(userjson, new TypeToken<UserInfo>() {
        }.getType());

        orderId = getIntent().getStringExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID");

        orderDetailPresenter = new OrderDetailPresenter(this);
        // The screen fills only when the presenter calls getOrderDetailSuccessed; onLoading,
        // onFinishloading and onErrorMessage are empty here, so no progress or error is shown.
        orderDetailPresenter.getOrderDetail(userInfo.getUser_id(), orderId);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Back closes the screen; each picture passes the string at its own index (0, 1 or 2) of the
     * stored picture list as the "imageUrl" extra.
     */
    @OnClick({R.id.icon_back, R.id.iv_image1, R.id.iv_image2, R.id.iv_image3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.iv_image1:
                Intent intent1 = new Intent();
                intent1.setClass(this, ShowPicActivity.class);
                // Index 0 is the same entry setUI loaded into iv_image1.
                intent1.putExtra("imageUrl", orderDetailEntity.getPicList().get(0));
                startActivity(intent1);
                break;
            case R.id.iv_image2:
                Intent intent2 = new Intent();
                intent2.setClass(this, ShowPicActivity.class);
                intent2.putExtra("imageUrl", orderDetailEntity.getPicList().get(1));
                startActivity(intent2);
                break;
            case R.id.iv_image3:
                Intent intent3 = new Intent();
                intent3.setClass(this, ShowPicActivity.class);
                intent3.putExtra("imageUrl", orderDetailEntity.getPicList().get(2));
                startActivity(intent3);
                break;
        }
    }


    @Override
    public void getOrderDetailSuccessed(OrderDetailEntity orderDetailEntity) {
        // Stored before setUI because setUI and later picture taps both read this field rather
        // than the argument.
        this.orderDetailEntity = orderDetailEntity;

        setUI();
    }

    /**
     * Copies each text field of the order into its view; the description view receives the reject
     * reason.
     */
    private void setUI() {
        tv_lei_xing.setText(orderDetailEntity.getType());
        tv_dan_hao.setText(orderDetailEntity.getOrderSn());
        tv_shi_jian.setText(orderDetailEntity.getDateTime());
        tv_bu_wei.setText(orderDetailEntity.getPosition());
        tv_xiang_qing.setText(orderDetailEntity.getDetail());
        tv_shou_ji.setText(orderDetailEntity.getTel());
        tv_di_zhi.setText(orderDetailEntity.getAddress());

        tv_shi_fu__name.setText(orderDetailEntity.getRepairManName());
        tv_shi_fu_phone.setText(orderDetailEntity.getRepairManTel());
        tv_miao_shu.setText(orderDetailEntity.getRejectReason());

        // A null list skips every picture step; otherwise the list size decides how many rows
        // appear, e.g. size 2 shows ll_content, rows 1 and 2 and loads entries 0 and 1, leaving
        // row 3 as the layout set it.
        List<String> picList = orderDetailEntity.getPicList();
        if (picList != null) {
            if (picList.size() > 0) {
                // The outer picture container is shown only when at least one picture exists.
                ll_content.setVisibility(View.VISIBLE);
                v_image_content1.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, picList.get(0), iv_image1, R.drawable.default_load_ic);
            }
            if (picList.size() > 1) {
                v_image_content2.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, picList.get(1), iv_image2, R.drawable.default_load_ic);
            }
            if (picList.size() > 2) {
                v_image_content3.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, picList.get(2), iv_image3, R.drawable.default_load_ic);
            }
        }
        // The repair man's photo is loaded whether or not the order has pictures, with
        // default_load_ic passed as the drawable.
        GlideUtil.loadImage(this, orderDetailEntity.getRepairManPic(), iv_shi_fu_photo, R.drawable.default_load_ic);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String message) {

    }
}
