/*
 * Shows the delivery details of one prize: name, delivery name, phone, address, delivery number
 * and delivery type. initviews binds the views, sizes the status bar spacer, loads the saved user,
 * reads the prize id from the launching intent and asks JaingpinDetailPresenter for the detail.
 * The presenter reports through the contract callbacks: onLoading and onFinishloading toggle the
 * loading indicator, onErrorMessage shows a toast, and getJiangpinDetailSuccessed hands the entity
 * to setUI, which fills the text views.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.JiangPinDetailEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.JiangPinDetailContract;
import com.taldario.weselife.mvp.presenter.JaingpinDetailPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class JiangpinDetailActivity extends BaseActivity implements JiangPinDetailContract.JiangpinDetailView {
    /**
     * Intent extra holding the prize id as a String; if the caller omits it, getStringExtra yields
     * null and that null is sent to the presenter.
     */
    public static final String EXTRA_JIANGPIN_ID = "com.taldario.weselife.activity.JiangpinDetailActivity.EXTRA_JIANGPIN_ID";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shouhuo)
    TextView tv_shouhuo;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_adddizhi)
    TextView tv_adddizhi;
    @BindView(R.id.tv_danhao)
    TextView tv_danhao;
    @BindView(R.id.tv_fangshi)
    TextView tv_fangshi;
    private String jiangpinID;
    private JaingpinDetailPresenter jaingpinDetailPresenter;
    private UserInfo userInfo;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_jiangpinxiangqing);
    }

    @Override
    protected void initviews() {
        // Binding must come before any use of the annotated fields below, or they are still null.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.jiangpinxiangqing);
        // The spacer view takes the real status bar height, so the title row starts just below the
        // status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userInfoString= SharepreferUtil.getString(this,"SP_USER");
        // Gson parses the JSON saved under "SP_USER" into a UserInfo through a TypeToken.
        userInfo=new Gson().fromJson(userInfoString,new TypeToken<UserInfo>(){}.getType());
        Intent intent=getIntent();
        jiangpinID=intent.getStringExtra(EXTRA_JIANGPIN_ID);
        jaingpinDetailPresenter=new JaingpinDetailPresenter(this);
        // The request starts as soon as the views are ready; the result comes back asynchronously
        // through the callbacks below.
        jaingpinDetailPresenter.getJiangPinDetail(jiangpinID);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getJiangpinDetailSuccessed(JiangPinDetailEntity jiangPinDetailEntity) {
            setUI(jiangPinDetailEntity);
    }

    private void setUI(JiangPinDetailEntity jiangPinDetailEntity){
        tv_name.setText(jiangPinDetailEntity.getLottery_name());
        tv_shouhuo.setText(jiangPinDetailEntity.getDelivery_name());
        tv_phone.setText(jiangPinDetailEntity.getDelivery_tel());
        tv_adddizhi.setText(jiangPinDetailEntity.getDelivery_address());
        // String.valueOf hands the delivery number to setText as text, so it is never taken as a
        // string resource id.
        tv_danhao.setText(String.valueOf(jiangPinDetailEntity.getDeliveryno()));
        // Only type 1 shows "online payment"; every other value, including 0 and unknown codes,
        // falls through to "cash on delivery".
        if (1==jiangPinDetailEntity.getDelivery_type()){
            tv_fangshi.setText("在线支付");

        }else {
            tv_fangshi.setText("货到付款");

        }

    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
            hideLoading();
    }

    @Override
    public void onErrorMessage(String string) {
        showToast(string);
    }
    /**
     * Only the back icon is routed here, and tapping it closes the screen.
     */
    @OnClick({R.id.icon_back})
    public void onViewClicked(View view){
            switch ( view.getId()){
                case R.id.icon_back:
                    finish();
                    break;
            }
    }
}
