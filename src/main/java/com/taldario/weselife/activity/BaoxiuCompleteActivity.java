/*
 * Shows the detail of one finished repair order. initviews reads the signed-in user from shared
 * preferences and the order id from the launching intent, then asks OrderDetailPresenter for the
 * order, passing this activity as its view. The presenter answers through getOrderDetailSuccessed,
 * which stores the entity and calls setUI. setUI fills the order, repairer, fee and payment fields
 * and up to three photos. onViewClicked either closes the screen or opens ShowPicActivity for a
 * tapped photo, reading the same stored entity, so photo taps rely on the detail having arrived
 * first.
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
 * 已完成
 */
public class BaoxiuCompleteActivity extends BaseActivity implements OrderDetailContract.OrderDetailView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_view)
    View title_view;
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
    /**
     * ll_content and the three container/image pairs form the photo area, which setUI reveals slot
     * by slot according to how many pictures the order has.
     */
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
    /**
     * The repairer, description, fee and payment views below appear only on this finished-order
     * screen and are filled from the matching entity getters.
     */
    @BindView(R.id.iv_shi_fu_photo)
    ImageView iv_shi_fu_photo;
    @BindView(R.id.tv_shi_fu__name)
    TextView tv_shi_fu__name;
    @BindView(R.id.tv_shi_fu_phone)
    TextView tv_shi_fu_phone;
    @BindView(R.id.tv_miao_shu)
    TextView tv_miao_shu;
    @BindView(R.id.tv_ren_gong_fei)
    TextView tv_ren_gong_fei;
    @BindView(R.id.tv_cai_liao_fei)
    TextView tv_cai_liao_fei;
    @BindView(R.id.tv_dai_fu_jin_e)
    TextView tv_dai_fu_jin_e;
    @BindView(R.id.tv_zhi_fu_fang_shi)
    TextView tv_zhi_fu_fang_shi;
    
    private OrderDetailPresenter orderDetailPresenter;
    private UserInfo userInfo;
    private String orderId;
    /**
     * Null until getOrderDetailSuccessed runs; both setUI and the photo cases of onViewClicked
     * read it.
     */
    private OrderDetailEntity orderDetailEntity;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_wu_ye_bao_xiu_yi_wan_cheng);
    }

    @Override
    protected void initviews() {
        // Binding has to come before any view field is touched below, because each one stays null
        // until this call.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.order_detail);
        //statusbar高度
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        
        //获取用户信息
        String user_json = SharepreferUtil.getString(BaoxiuCompleteActivity.this, "SP_USER");
        // Gson turns the JSON stored under SP_USER back into a UserInfo, whose user id is sent
        // with the detail request below.
        Gson gson = new Gson();
        userInfo = gson.fromJson(user_json, new TypeToken<UserInfo>() {
        }.getType());
        //标题状态栏
        UiUtils.getInstance().setOrderTitleState(this, 5, title_view);
        //订单id
        orderId = getIntent().getStringExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID");
        //访问订单详情
        orderDetailPresenter = new OrderDetailPresenter(this);
        // The request pairs the user id with the order id taken from the MineBaoxiuListActivity
        // extra key. The reply comes back through getOrderDetailSuccessed, and because the views
        // are bound by then, setUI can run at once.
        orderDetailPresenter.getOrderDetail(userInfo.getUser_id(), orderId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    
    /**
     * ButterKnife routes clicks on the back icon and the three photos here. Each photo case sends
     * ShowPicActivity the URL at the same index that setUI loaded into that image. For example,
     * iv_image2 uses getPicList().get(1).
     */
    @OnClick({R.id.icon_back, R.id.iv_image1, R.id.iv_image2, R.id.iv_image3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.iv_image1:
                Intent intent = new Intent();
                intent.setClass(this, ShowPicActivity.class);
                intent.putExtra("imageUrl", orderDetailEntity.getPicList().get(0));
                startActivity(intent);
                break;
            case R.id.iv_image2:
                Intent intent1 = new Intent();
                intent1.setClass(this, ShowPicActivity.class);
                intent1.putExtra("imageUrl", orderDetailEntity.getPicList().get(1));
                startActivity(intent1);
                break;
            case R.id.iv_image3:
                Intent intent2 = new Intent();
                intent2.setClass(this, ShowPicActivity.class);
                intent2.putExtra("imageUrl", orderDetailEntity.getPicList().get(2));
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void getOrderDetailSuccessed(OrderDetailEntity orderDetailEntity) {
        // The entity is kept in a field because onViewClicked reads its picture list later, when a
        // photo is tapped.
        this.orderDetailEntity = orderDetailEntity;
        setUI();
    }

    /**
     * Copies the stored entity into the views. Text fields take the getter values as returned, and
     * the two fees get the unit 元 appended, so a labor fee of 50 shows as "50元".
     */
    private void setUI() {
        tv_dan_hao.setText(orderDetailEntity.getOrderSn());
        tv_shi_jian.setText(orderDetailEntity.getDateTime());
        tv_bu_wei.setText(orderDetailEntity.getPosition());
        tv_xiang_qing.setText(orderDetailEntity.getDetail());
        tv_shou_ji.setText(orderDetailEntity.getTel());
        tv_di_zhi.setText(orderDetailEntity.getAddress());
        
        tv_shi_fu__name.setText(orderDetailEntity.getRepairManName());
        tv_shi_fu_phone.setText(orderDetailEntity.getRepairManTel());
        tv_miao_shu.setText(orderDetailEntity.getRepairDesc());
        tv_ren_gong_fei.setText(orderDetailEntity.getLaborFee() + "元");
        tv_cai_liao_fei.setText(orderDetailEntity.getMaterialsFee() + "元");
        tv_dai_fu_jin_e.setText(orderDetailEntity.getPayDetail());
        tv_zhi_fu_fang_shi.setText(orderDetailEntity.getPayType());
        
        // A null list leaves the photo area as the layout defines it. Otherwise each size check
        // reveals one more slot: a list of 2 shows slots 1 and 2 and leaves slot 3 untouched.
        // ll_content is revealed only together with the first slot.
        List<String> picList = orderDetailEntity.getPicList();
        if (picList != null) {
            if (picList.size() > 0) {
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
        
        // The repairer photo is loaded whatever the picture list holds, passing the same
        // default_load_ic drawable as the order photos.
        GlideUtil.loadImage(this, orderDetailEntity.getRepairManPic(), iv_shi_fu_photo, R.drawable.default_load_ic);
    }
}
