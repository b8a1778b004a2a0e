/*
 * Shows the list of acceptance addresses for the signed-in user. initviews reads the stored user,
 * sets up a vertical RecyclerView with ShouliAddressAdapter and creates the presenter; initData
 * then asks the presenter for the list by user id. The presenter reports back through the view
 * callbacks: loading shows and hides the shared progress indicator, errors become toasts, and a
 * successful answer goes straight to the adapter. initData uses both userInfo and the presenter,
 * so it depends on initviews having run first.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ShouliAddressAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ShouliAddressEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ShouliAddressContract;
import com.taldario.weselife.mvp.presenter.ShouliAddressPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 受理地址
 * The offices that accept business-hall applications, loaded once when the screen opens. Each row
 * (ShouliAddressAdapter) folds its details open or shut and dials its phone number on a tap.
 */
public class ShouliAddressActivity extends BaseActivity implements ShouliAddressContract.ShouliAddressView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.address_list)
    RecyclerView address_list;

    private UserInfo userInfo;
    private ShouliAddressAdapter shouliAddressAdapter;
    private ShouliAddressPresenter shouliAddressPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_shouli_address);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.shouli_address_title);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        // userInfo is needed only for the user id that initData sends with the request.
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        shouliAddressAdapter = new ShouliAddressAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        address_list.setLayoutManager(layoutManager);
        address_list.setAdapter(shouliAddressAdapter);
        shouliAddressPresenter = new ShouliAddressPresenter(this);
    }

    @Override
    protected void initData() {
        // The request goes out once per initData call; nothing else in this class asks for the
        // list again.
        shouliAddressPresenter.getShouliAddressList(userInfo.getUser_id());
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        // Only icon_back is routed here, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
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
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void getShouliAddressSuccessed(List<ShouliAddressEntity> list) {
        // The loaded list goes to the adapter exactly as returned, with no filtering or sorting
        // here.
        shouliAddressAdapter.setInformationEntities(list);
    }
}
