/*
 * Two presenters report to this one activity. FeiJidongAddressListPresenter loads the houses and
 * DeleteCarAddressPresenter removes one, and both share onLoading, onFinishloading and
 * onErrorMessage. The list is fetched on every onResume, on pull-to-refresh and after each
 * successful delete, and each answer goes to the adapter whole. Row taps and deletes come back
 * from FeijidongAddressAdapter through the two listeners set in initviews. A delete reaches the
 * server only after the confirm dialog's OK.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.FeijidongAddressAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.FeijidongAddressEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.DeleteCarAddressContract;
import com.taldario.weselife.mvp.contract.FeijidongAddressContract;
import com.taldario.weselife.mvp.presenter.DeleteCarAddressPresenter;
import com.taldario.weselife.mvp.presenter.FeiJidongAddressListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.EnsureDialog;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Houses registered for e-bike fees. A tap on a house opens JiaofeiRightNowActivity for it, the
 * row's delete asks for confirmation first, and right_text opens AddFangwuAddressActivituy.
 */
public class FeiJidongAddressListActivity extends BaseActivity implements FeijidongAddressContract.FeijidongAddressView, DeleteCarAddressContract.DeleteCarAddressView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;

    /**
     * Parsed from the "SP_USER" JSON; its id is sent with every list and delete request.
     */
    private UserInfo userInfo;
    private FeijidongAddressAdapter feijidongAddressAdapter;
    private FeiJidongAddressListPresenter feiJidongAddressListPresenter;
    private DeleteCarAddressPresenter deleteCarAddressPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_feijidong_address_list);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.feijidong_address_title);
        right_text.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userString, new TypeToken<UserInfo>() {
        }.getType());
        feiJidongAddressListPresenter = new FeiJidongAddressListPresenter(this);
        deleteCarAddressPresenter = new DeleteCarAddressPresenter(this);
        feijidongAddressAdapter = new FeijidongAddressAdapter(this);
        feijidongAddressAdapter.setOnAddressItemClickListener(new FeijidongAddressAdapter.OnAddressItemClickListener() {
            @Override
            public void onItemClicked(FeijidongAddressEntity addressEntity) {
                Intent intent = new Intent(FeiJidongAddressListActivity.this, JiaofeiRightNowActivity.class);
                // The entity travels as an extra under JiaofeiRightNowActivity.EXTRA_ADDRESS, so
                // it has to be Parcelable or Serializable for putExtra to take it.
                intent.putExtra(JiaofeiRightNowActivity.EXTRA_ADDRESS, addressEntity);
                startActivity(intent);
            }
        });
        feijidongAddressAdapter.setOnAddressItemDeletListener(new FeijidongAddressAdapter.OnAddressItemDeletListener() {
            @Override
            public void onItemDelete(FeijidongAddressEntity addressEntity) {
                deleteAddress(addressEntity);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager goes on the RecyclerView inside SwipeRecyclerView; the adapter is set
        // through the wrapper.
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(feijidongAddressAdapter);
        // The whole list comes in one request, so there is nothing more to load.
        data_listview.setLoadMoreEnable(false);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same single list request, and onFinishloading stops
                // the spinner.
                feiJidongAddressListPresenter.getFeiJidongAddress(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Loads on every return too, so a house saved in AddFangwuAddressActivituy (which just
     * finishes) shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        feiJidongAddressListPresenter.getFeiJidongAddress(userInfo.getUser_id());
    }

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(this, AddFangwuAddressActivituy.class));
                break;
        }
    }

    /**
     * addressEntity is final so the anonymous listener can still read it when OK is pressed later.
     */
    private void deleteAddress(final FeijidongAddressEntity addressEntity) {
        EnsureDialog ensureDialog = new EnsureDialog(this);
        ensureDialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
            @Override
            public void optionOK() {
                // Sends only the entry's id; the list reloads in deleteSuccessed.
                deleteCarAddressPresenter.deleteCarAddress(userInfo.getUser_id(), addressEntity.getId());
            }

            @Override
            public void optionCancel() {

            }
        });
        ensureDialog.show();
        ensureDialog.hasTitle(false);
        ensureDialog.setTipContent(R.string.feijidong_address_delete_tip);
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        // Also stops the pull-to-refresh spinner, since both a plain load and a refresh end here.
        data_listview.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void getFeijidongAddressSuccessed(List<FeijidongAddressEntity> feijidongAddressEntityList) {
        // The whole answer goes to the adapter; nothing is merged with the earlier list in this
        // class.
        feijidongAddressAdapter.setFeijidongAddressEntities(feijidongAddressEntityList);
    }

    /**
     * Reloads so the deleted house leaves the list.
     */
    @Override
    public void deleteSuccessed(EmptyResult emptyResult) {
        feiJidongAddressListPresenter.getFeiJidongAddress(userInfo.getUser_id());
    }
}
