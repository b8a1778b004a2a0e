/*
 * Shows the detail of one repair order, including the assigned repairman, and opens its pictures
 * in full-screen view. initviews binds the views, reads the stored user and the order id from the
 * launching intent, and asks OrderDetailPresenter for the order. The presenter reports back
 * through getOrderDetailSuccessed, which stores the entity and fills the screen in setUI. Clicks
 * on the picture slots read from that stored entity, so they depend on the order having been
 * loaded first.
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
import com.taldario.weselife.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Implements the order-detail view contract; of its callbacks, only the success callback changes
 * the screen.
 */
public class BaoxiuDaiWanGongActivity extends BaseActivity implements OrderDetailContract.OrderDetailView {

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
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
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
    @BindView(R.id.title_view)
    View title_view;
    /**
     * Order id taken from the launching intent; it is sent to the presenter together with the user
     * id.
     */
    private String orderId;
    private UserInfo userInfo;
    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Set only in getOrderDetailSuccessed; both setUI and the image click handlers read from it.
     */
    private OrderDetailEntity orderDetailEntity;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_wu_ye_bao_xiu_dai_wan_gong);
    }

    @Override
    protected void initviews() {
        // The binding looks up views through the window, so setContentView in initLayout must
        // already have run.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.order_detail);
        // Gives the placeholder view the status bar's height, so the title sits below the status
        // bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The user is stored as JSON under "SP_USER" and is parsed here only to get the user id
        // for the request.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<com.taldario.weselife.entity.UserInfo>() {
        }.getType());
        UiUtils.getInstance().setOrderTitleState(this, 2, title_view);
        // The key is the list activity's class name plus ".EXTRA_ORDER_ID", so the sender must
        // build exactly the same string.
        orderId = getIntent().getStringExtra(MineBaoxiuListActivity.class.getName()+".EXTRA_ORDER_ID");
        orderDetailPresenter = new OrderDetailPresenter(this);
        // The result comes back asynchronously through getOrderDetailSuccessed.
        orderDetailPresenter.getOrderDetail(userInfo.getUser_id(),orderId);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Handles the back button and the three picture slots; each slot opens ShowPicActivity with
     * the URL at the same position in the picture list.
     */
    @OnClick({R.id.icon_back, R.id.iv_image1, R.id.iv_image2, R.id.iv_image3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.iv_image1:
                Intent intent = new Intent();
                intent.setClass(this,ShowPicActivity.class);
                // Slot 1 maps to index 0, slot 2 to index 1 and slot 3 to index 2, matching the
                // order in which setUI fills the slots.
                intent.putExtra("imageUrl",orderDetailEntity.getPicList().get(0));
                startActivity(intent);
                break;
            case R.id.iv_image2:
                Intent intent2 = new Intent();
                intent2.setClass(this,ShowPicActivity.class);
                intent2.putExtra("imageUrl",orderDetailEntity.getPicList().get(1));
                startActivity(intent2);
                break;
            case R.id.iv_image3:
                Intent intent3 = new Intent();
                intent3.setClass(this,ShowPicActivity.class);
                intent3.putExtra("imageUrl",orderDetailEntity.getPicList().get(2));
                startActivity(intent3);
                break;
        }
    }

    /**
     * Keeps the entity so later clicks can reach its picture list, then renders it.
     */
    @Override
    public void getOrderDetailSuccessed(OrderDetailEntity orderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity;
        setUI();
    }

    /**
     * Copies the order and repairman text into the views, shows as many picture slots as there are
     * pictures (up to three), and loads the repairman photo.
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


        List<String> pictureList = orderDetailEntity.getPicList();

        // If the list is null, the picture area keeps its layout visibility and no slot is filled.
        if (pictureList != null) {
            if (pictureList.size() > 0) {
                ll_content.setVisibility(View.VISIBLE);
                v_image_content1.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, pictureList.get(0), iv_image1, R.drawable.default_load_ic);

            }
            // The checks build on each other: with 2 pictures, sizes 2>0 and 2>1 pass but 2>2
            // fails, so slots 1 and 2 are shown and slot 3 is left as the layout has it.
            if (pictureList.size() > 1) {
                v_image_content2.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, pictureList.get(1), iv_image2, R.drawable.default_load_ic);
            }
            if (pictureList.size() > 2) {
                v_image_content3.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, pictureList.get(2), iv_image3, R.drawable.default_load_ic);

            }
        }

        // Loaded whether or not there are any pictures, using the same default drawable as the
        // picture slots.
        GlideUtil.loadImage(this, orderDetailEntity.getRepairManPic(), iv_shi_fu_photo, R.drawable.default_load_ic);
    }

    /**
     * The loading and error callbacks are empty, so neither a request in progress nor a failure
     * changes the screen.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String msg) {

    }
}
