/*
 * Shows one recharge record passed in as a serializable intent extra: initviews reads the extra
 * and fillData copies its order number, time, amounts and payment method into detail rows. The
 * back icon is the only interaction, and it closes the screen.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ChongzhiRecordEntity;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.views.ItemDetailView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 充值记录详情
 */
public class RechargeRecordDetailActivity extends BaseActivity {
    /**
     * Key for the record; the caller must put a ChongzhiRecordEntity under it, since fillData
     * reads its getters directly.
     */
    public static final String EXTRA_RECHARGE_ITEM = "com.taldario.weselife.activity.RechargeRecordDetailActivity.EXTRA_RECHARGE_ITEM";
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.order_num)
    ItemDetailView order_num;
    @BindView(R.id.recharge_time)
    ItemDetailView recharge_time;
    @BindView(R.id.recharge_money)
    ItemDetailView recharge_money;
    @BindView(R.id.gift_money)
    ItemDetailView gift_money;
    @BindView(R.id.remain_money)
    ItemDetailView remain_money;
    @BindView(R.id.pay_way)
    ItemDetailView pay_way;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private ChongzhiRecordEntity chongzhiRecordEntity;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recharge_record_detail);
    }

    @OnClick({R.id.icon_back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.recharge_record_detail);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        //获取充值记录实体
        chongzhiRecordEntity = (ChongzhiRecordEntity) getIntent().getSerializableExtra(EXTRA_RECHARGE_ITEM);
        // Runs after binding, because it writes into the bound rows.
        fillData();
    }

    private void fillData() {
        // Strips either of two fixed prefixes from the order number; a number with neither prefix
        // is shown unchanged, and replace acts anywhere in the string, not only at the start.
        order_num.setSelectContent(chongzhiRecordEntity.getOrderNumber().replace("charge-105394-alipay-","").replace("charge-105394-wx-",""));//订单号
        recharge_time.setSelectContent(chongzhiRecordEntity.getCreateTime());
        recharge_money.setSelectContent(chongzhiRecordEntity.getChongzhiAmount());
        gift_money.setSelectContent(chongzhiRecordEntity.getSendAmount());
        remain_money.setSelectContent(chongzhiRecordEntity.getRemainAmount());
        pay_way.setSelectContent(chongzhiRecordEntity.getPayMethod());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
