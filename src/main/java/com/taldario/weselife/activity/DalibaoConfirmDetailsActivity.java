/*
 * Shows the items of a gift package and redeems it with a code. initviews restores the user from
 * SP_USER and reads the LibaoEntity and the code from the intent. initInterface then shows the
 * user's phone, builds one row per package item inside the scroll view, and wires the confirm
 * button to confirmCode. confirmCode sends the code and the user id through a new
 * ExchangePresenter. The presenter reports back via onLoading, onFinishloading, onErrorMessage and
 * exchangeSuccessed, and the last of these shows a toast and closes the screen.
 */
package com.taldario.weselife.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.LibaoEntity;
import com.taldario.weselife.entity.ModuleItemDetai;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ExchangeLibaoContract;
import com.taldario.weselife.mvp.presenter.ExchangePresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class DalibaoConfirmDetailsActivity extends BaseActivity implements ExchangeLibaoContract.ExchangeLibaoView{
    /**
     * Key for the Serializable LibaoEntity whose item list is rendered; initInterface needs it to
     * be present.
     */
    public static final String EXTRA_LIBAP_ENTITY= "com.taldario.weselife.activity.DalibaoConfirmDetailsActivity.EXTRA_LIBAP_ENTITY";
    /**
     * Key for the code that confirmCode sends when the package is redeemed.
     */
    public static final String EXTRA_LIBAP_CODE= "com.taldario.weselife.activity.DalibaoConfirmDetailsActivity.EXTRA_LIBAP_CODE";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    private LibaoEntity libaoEntity;
    private String libaoCode;
    private UserInfo userInfo;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_dalibao_confirm_details);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.dalibao_duihuan);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userStr= SharepreferUtil.getString(this,"SP_USER");
        userInfo=new Gson().fromJson(userStr,new TypeToken<UserInfo>(){}.getType());
        libaoEntity=(LibaoEntity)getIntent().getSerializableExtra(EXTRA_LIBAP_ENTITY);
        libaoCode=getIntent().getStringExtra(EXTRA_LIBAP_CODE);
        // Runs only after the entity and the user are loaded, because initInterface reads both.
        initInterface();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * dalibao_confirm_btn is listed here, but initInterface later sets a plain listener on it that
     * replaces the bound one, so its clicks reach confirmCode instead; only icon_back has a case
     * below.
     */
    @OnClick({ R.id.icon_back,R.id.dalibao_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            default:
                break;
        }
    }

    public void initInterface(){
        libaoEntity.getName();
        List<ModuleItemDetai> moduleItemDetaiArray=libaoEntity.getModuleItemDetailList();
        String phone=userInfo.getUser_phone();
        TextView dalibao_confirm_phone=(TextView)findViewById(R.id.dalibao_confirm_phone);
        dalibao_confirm_phone.setText(phone);
        ScrollView dalibao_details_scrollview=(ScrollView)findViewById(R.id.dalibao_details_scrollview);
        // A ScrollView takes a single direct child, so it is emptied before the one built cell is
        // added.
        dalibao_details_scrollview.removeAllViews();

        LayoutInflater layoutInflater= LayoutInflater.from(this);

        // The cell is inflated with no parent, which drops its root layout params, so full width
        // and wrapped height are set by hand below.
        LinearLayout linearLayout=(LinearLayout) layoutInflater.inflate(R.layout.dalibao_detail_cell, null, false);
        LinearLayout.LayoutParams params= new  LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);

        LinearLayout dalibao_detail_body=(LinearLayout)linearLayout.findViewById(R.id.dalibao_detail_body);


        // Adds one row per package item. An empty list adds no rows, but the outer cell is still
        // shown.
        for (ModuleItemDetai moduleItemDetai:moduleItemDetaiArray
        ) {
            String detailName=moduleItemDetai.getModuleItemDetailName();
            Boolean isUsed=moduleItemDetai.isUsed();
            LinearLayout itemLinearLayout=(LinearLayout) layoutInflater.inflate(R.layout.dalibao_detail_cell_body_normal, null, false);
            LinearLayout.LayoutParams itemParams= new  LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            itemLinearLayout.setLayoutParams(itemParams);

            TextView cellTV=(TextView)itemLinearLayout.findViewById(R.id.dalibao_detail_cell_body_normal_tv);
            cellTV.setText(detailName);
            Button cellButton=(Button)itemLinearLayout.findViewById(R.id.dalibao_detail_cell_body_normal_button);
            // A used item gets the grey background and the booked label; any other item gets the
            // main background and the book label. No row button gets a click listener.
            if(isUsed){
                cellButton.setOnClickListener(null);
                cellButton.setBackground(ResourcesCompat.getDrawable
                        (getResources(), R.drawable.bg_light_gray_retang_radius_small, null));
                cellButton.setText("已预约");
            }else {
                cellButton.setText("预约");
                cellButton.setOnClickListener(null);
                cellButton.setBackground(ResourcesCompat.getDrawable
                        (getResources(), R.drawable.bg_button_main, null));
            }
            // The button is styled in both branches but then hidden on every row, so only the item
            // name is visible.
            cellButton.setVisibility(View.GONE);
            dalibao_detail_body.addView(itemLinearLayout);
        }
        // The cell is added once, after all rows are in place, as the scroll view's single child.
        dalibao_details_scrollview.addView(linearLayout);
        Button confirmCodeButton=(Button)findViewById(R.id.dalibao_confirm_btn);
        // A view holds only one click listener, so this replaces the debouncing listener from the
        // binding; each tap therefore calls confirmCode.
        confirmCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCode();

            }
        });
    }
    public void confirmCode(){
        //使用卡劵
        ExchangePresenter exchangePresenter=new ExchangePresenter(this);
        // Each press creates a new presenter and sends the intent's code along with the stored
        // user's id.
        exchangePresenter.exchangeLibao(libaoCode,userInfo.getUser_id());
    }
    /**
     * On success the screen shows a toast and finishes, without setting any result for the caller.
     */
    @Override
    public void exchangeSuccessed(EmptyResult resultEntity) {
        showToast("兑换成功！");
        finish();
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    /**
     * Errors only show a toast; the screen stays open, so confirm can be pressed again.
     */
    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }
}
