/*
 * Lists the child services under one parent service node. It reads the parent item from the intent
 * for the title, and parses the stored user from shared-preferences JSON to get the village id. It
 * then asks ServerChildPresenter for the children of that village and node. When the list arrives,
 * it records the module type, hands the type to the adapter, shows the first child's banner and
 * gives the whole list to the adapter.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ServerChildListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.ServiceItemEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ServerChildContract;
import com.taldario.weselife.mvp.presenter.ServerChildPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class ServiceListActivity extends BaseActivity implements ServerChildContract.ServerChildView {
    /**
     * Intent key for the parent ServiceItemEntity.
     */
    public static final String PARENT_NODE = "com.taldario.weselife.activity.ServiceListActivity.PARENT_NODE";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.service_banner)
    ImageView service_banner;
    @BindView(R.id.server_list_view)
    RecyclerView server_list_view;

    private ServiceItemEntity serviceItemEntity;
    private ServerChildPresenter serverChildPresenter;
    private ServerChildListAdapter serverChildListAdapter;
    private UserInfo userInfo;
    private List<ServerChildItemEntity> childItemEntities;
    /**
     * Stays -1 until the server result supplies a module type.
     */
    private int serviceType = -1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_service_list);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = MyFunc.getStatusBarHeight(this);

        // Both the intent extra and the stored user must be present, because their fields are read
        // below without a check.
        serviceItemEntity = (ServiceItemEntity) getIntent().getSerializableExtra(PARENT_NODE);
        title_text.setText(serviceItemEntity.getNode_name());
        // The user is kept as a JSON string under SP_USER and parsed into UserInfo with Gson.
        String userStr = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userStr, new TypeToken<UserInfo>() {
        }.getType());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation((LinearLayoutManager.VERTICAL));
        serverChildListAdapter = new ServerChildListAdapter(this);
        server_list_view.setLayoutManager(linearLayoutManager);
        server_list_view.setAdapter(serverChildListAdapter);
        serverChildPresenter = new ServerChildPresenter(this);
        serverChildPresenter.getServerLsit(
                userInfo.getVillage_id(),
                String.valueOf(serviceItemEntity.getNode_id()));
    }

    @Override
    protected void initListener() {

    }

    /**
     * The loading and error callbacks do nothing here, so a failed request shows no message.
     */
    @Override
    public void onLoading() {
    }

    @Override
    public void onFinishloading() {
    }

    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void getServerListSuccessed(BaseListObject<ServerChildItemEntity> listObject) {
        // The adapter is given the type before it gets the items.
        serviceType = listObject.getInfoMap().getModule_type();
        childItemEntities = listObject.getResultList();
        serverChildListAdapter.setServiceType(serviceType);
        // the banner comes from the first child item, if there is one
        if (childItemEntities != null && childItemEntities.size() > 0) {
            GlideUtil.loadImage(this, childItemEntities.get(0).getNode_banner(), service_banner);
        }
        // Runs even when the list is null or empty, so the adapter always receives the latest
        // result.
        serverChildListAdapter.setServerChildItemEntities(childItemEntities);
    }

    @OnClick({
            R.id.icon_back
    })
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }
}
