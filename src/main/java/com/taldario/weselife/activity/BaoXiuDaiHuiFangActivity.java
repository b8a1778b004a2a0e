/*
 * Shows one repair order's details, read-only except for image previews and a comment entry. Setup
 * binds the views, styles the status bar, reads the stored user JSON and asks OrderDetailPresenter
 * for the order named by the intent's order id. onResume asks again with the same two values. The
 * presenter answers through getOrderDetailSuccessed, which stores the entity and fills the screen
 * in setUI. Click handling reads that stored entity, so it relies on a detail response having
 * arrived first.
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

import java.lang.reflect.Type;
import java.util.List;

public class BaoXiuDaiHuiFangActivity extends BaseActivity implements OrderDetailContract.OrderDetailView{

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
    @BindView(R.id.tv_xiang_qing)  //问题描述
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

    @BindView(R.id.tv_ren_gong_fei)
    TextView tv_ren_gong_fei;
    @BindView(R.id.tv_cai_liao_fei)
    TextView tv_cai_liao_fei;
    @BindView(R.id.tv_dai_fu_jin_e)
    TextView tv_dai_fu_jin_e;
    @BindView(R.id.tv_zhi_fu_fang_shi)
    TextView tv_zhi_fu_fang_shi;
    @BindView(R.id.tv_ping_lun)  //评论
    TextView tv_ping_lun;
    @BindView(R.id.tv_miao_shu)  //描述
    TextView tv_miao_shu;

    /**
     * Parsed from the stored user JSON in initviews; its user id goes into every detail request.
     */
    private UserInfo userInfo;
    /**
     * Created once in initviews with this activity as its view, then reused by onResume for each
     * refresh.
     */
    private OrderDetailPresenter orderDetailPresenter;
    /**
     * The last order returned by the presenter; null until the first successful response, and
     * replaced on each refresh.
     */
    private OrderDetailEntity orderDetailEntity;
    /**
     * Order id taken from the launching intent; it stays null if that extra was not set.
     */
    private String orderId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_wu_ye_bao_xiu_dai_hui_fang);
    }

    @Override
    protected void initviews() {
        // Must run after the content view is set, because the binding looks up each annotated id
        // in the window's decor view and fails on a missing one.
        ButterKnife.bind(this);
        //修改状态栏为全透明
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色，不写默认为亮色
                .init();
        //设置标题
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.order_detail);
        //沉浸式，设置状态栏占位view高度
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(BaoXiuDaiHuiFangActivity.this);

        //获取用户信息
        String hxFixJson = SharepreferUtil.getString(BaoXiuDaiHuiFangActivity.this, "SP_USER");
        Gson gson = new Gson();
        Type type = new TypeToken<UserInfo>() {}.getType();
        // The TypeToken gives Gson the target type UserInfo for the JSON saved under the key
        // SP_USER.
        userInfo = gson.fromJson(hxFixJson, type);

        UiUtils.getInstance().setOrderTitleState(BaoXiuDaiHuiFangActivity.this, 4, title_view);

        // The extra key is a full string naming the list screen's class, so the launching side
        // must put the id under exactly this key.
        orderId = getIntent().getStringExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID");

        orderDetailPresenter = new OrderDetailPresenter(this);
        // Nothing is returned here; the result arrives later through getOrderDetailSuccessed or
        // onErrorMessage.
        orderDetailPresenter.getOrderDetail(userInfo.getUser_id(), orderId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves all five clickable views, and the branch that runs depends on the clicked
     * view's id.
     */
    @OnClick({R.id.icon_back, R.id.iv_image1, R.id.iv_image2, R.id.iv_image3,
            R.id.tv_ping_lun})
    public void onViewClicked(View view) {

        // Built once per click and filled only by the branches that open another screen; the back
        // branch leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.iv_image1://查看大图
                intent.setClass(BaoXiuDaiHuiFangActivity.this, ShowPicActivity.class);
                // Each thumbnail maps to the same picList index that setUI loaded into it, so
                // iv_image2 opens picList.get(1) in ShowPicActivity.
                intent.putExtra("imageUrl", orderDetailEntity.getPicList().get(0));
                startActivity(intent);
                break;
            case R.id.iv_image2://查看大图
                intent.setClass(BaoXiuDaiHuiFangActivity.this, ShowPicActivity.class);
                intent.putExtra("imageUrl", orderDetailEntity.getPicList().get(1));
                startActivity(intent);
                break;
            case R.id.iv_image3://查看大图
                intent.setClass(BaoXiuDaiHuiFangActivity.this, ShowPicActivity.class);
                intent.putExtra("imageUrl", orderDetailEntity.getPicList().get(2));
                startActivity(intent);
                break;
            case R.id.tv_ping_lun://评论
                intent.setClass(BaoXiuDaiHuiFangActivity.this, BaoxiuCommentActivity.class);
                // The comment screen receives the order number, not the order id that was used for
                // fetching.
                intent.putExtra("com.taldario.weselife.activity.BaoxiuCommentActivity.EXTRA_ORDERSN", orderDetailEntity.getOrderSn());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回界面时刷新订单详情
        orderDetailPresenter.getOrderDetail(userInfo.getUser_id(), orderId);
    }

    @Override
    public void onLoading() {

    }

    /**
     * Empty, so after a failed request the screen keeps whatever setUI last showed.
     */
    @Override
    public void onErrorMessage(String msg) {
    }

    @Override
    public void getOrderDetailSuccessed(OrderDetailEntity orderDetailEntity) {
        // Kept in a field because onViewClicked later reads the picture list and the order number
        // from it.
        this.orderDetailEntity = orderDetailEntity;
        setUI();
    }

    @Override
    public void onFinishloading() {

    }

    /**
     * Copies the stored entity's values into the bound views; it is called only from
     * getOrderDetailSuccessed.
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

        // Fees are shown with the unit 元 appended, so a labor fee of 50 reads 50元.
        tv_ren_gong_fei.setText(orderDetailEntity.getLaborFee() + "元");
        tv_cai_liao_fei.setText(orderDetailEntity.getMaterialsFee() + "元");
        tv_miao_shu.setText(orderDetailEntity.getRepairDesc());
        tv_dai_fu_jin_e.setText(orderDetailEntity.getPayDetail());
        tv_zhi_fu_fang_shi.setText(orderDetailEntity.getPayType());
        
        // The comment entry appears only when getCommentStart equals the string 0; any other
        // value, including null, hides it.
        if ("0".equals(orderDetailEntity.getCommentStart())) {
            tv_ping_lun.setVisibility(View.VISIBLE);
        } else {
            tv_ping_lun.setVisibility(View.GONE);
        }

        // Up to three pictures are shown, each in its own container. A list of two makes
        // containers 1 and 2 visible and leaves the third as the layout set it, and a null list
        // skips the whole block.
        List<String> picList = orderDetailEntity.getPicList();
        if (picList != null) {
            if (picList.size() > 0) {
                // The outer picture area becomes visible only once there is at least one picture.
                ll_content.setVisibility(View.VISIBLE);
                v_image_content1.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(BaoXiuDaiHuiFangActivity.this, picList.get(0), iv_image1, R.drawable.default_load_ic);
            }
            if (picList.size() > 1) {
                v_image_content2.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(BaoXiuDaiHuiFangActivity.this, picList.get(1), iv_image2, R.drawable.default_load_ic);
            }
            if (picList.size() > 2) {
                v_image_content3.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(BaoXiuDaiHuiFangActivity.this, picList.get(2), iv_image3, R.drawable.default_load_ic);
            }
        }
        // The repairman photo loads whether or not there are pictures, with default_load_ic as the
        // placeholder.
        GlideUtil.loadImage(BaoXiuDaiHuiFangActivity.this, orderDetailEntity.getRepairManPic(), iv_shi_fu_photo, R.drawable.default_load_ic);
    }
}
