/*
 * Lists the stored user's addresses in a RecyclerView and lets the user mark one as default or
 * delete it. The list is fetched in initviews and again on every onResume, so returning from
 * AddAddressActivituy shows what was added there. The adapter reports row actions through
 * AddressOptionIml. Setting a default, or a delete confirmed in EnsureDialog, calls its presenter,
 * and each success refetches the whole list. The int type from the intent, or 2 when absent, is
 * handed to the adapter.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.UserAddressAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.DefaultAddressContract;
import com.taldario.weselife.mvp.contract.DeleteAddressContract;
import com.taldario.weselife.mvp.contract.UserAddressContract;
import com.taldario.weselife.mvp.presenter.DefaultAddressPresenter;
import com.taldario.weselife.mvp.presenter.DeleteAddressPresenter;
import com.taldario.weselife.mvp.presenter.UserAddressPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.EnsureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class AddressListActivity extends BaseActivity implements UserAddressContract.UserAddressView, DefaultAddressContract.DefaultAddressView, UserAddressAdapter.AddressOptionIml, DeleteAddressContract.DeleteAddressView {
    /**
     * Intent extra holding the int that is passed to UserAddressAdapter; 2 is used when it is
     * missing.
     */
    public static final String ADDRESS_LIST_TYPE = "ADDRESS_LIST_TYPE";
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.address_data)
    RecyclerView address_data;

    private UserInfo userInfo;
    private UserAddressAdapter userAddressAdapter;
    private UserAddressPresenter userAddressPresenter;
    private DefaultAddressPresenter defaultAddressPresenter;
    private DeleteAddressPresenter deleteAddressPresenter;
    /**
     * Overwritten from the intent in initviews before the adapter is built, so the initializer
     * only matters if the extra is absent.
     */
    private int type = 2;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_address_list);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.my_address);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The user is parsed from JSON stored under SP_USER; its user_id keys every request made
        // here.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        type = getIntent().getIntExtra(ADDRESS_LIST_TYPE, 2);
        userAddressAdapter = new UserAddressAdapter(this, type);
        // Registers this activity for the adapter's default and delete actions, which arrive in
        // setDefaultAddress and deleteAddress.
        userAddressAdapter.setAddressOptionIml(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        address_data.setLayoutManager(layoutManager);
        address_data.setAdapter(userAddressAdapter);
        userAddressPresenter = new UserAddressPresenter(this);
        // First fetch; later fetches come from onResume and from the success callbacks.
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
        defaultAddressPresenter = new DefaultAddressPresenter(this);
        deleteAddressPresenter = new DeleteAddressPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.add_address:
                Intent intent = new Intent(this, AddAddressActivituy.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Refetches each time the screen returns to the front, for example after adding an address.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
    }

    /**
     * Loading state is not shown here.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    /**
     * Errors are not shown; the list keeps whatever it last displayed.
     */
    @Override
    public void onErrorMessage(String msg) {

    }

    /**
     * The adapter receives the full list each time, so reloads replace rows rather than adding to
     * them.
     */
    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addressEntities) {
        userAddressAdapter.setAddressEntities(addressEntities);
    }

    @Override
    public void setDefaultAddressSuccessed(EmptyResult emptyResult) {
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
    }

    /**
     * Sends the row's id for the stored user; the reload on success shows which address is now the
     * default.
     */
    @Override
    public void setDefaultAddress(AddressEntity addressEntity) {
        defaultAddressPresenter.setDefaultAddress(userInfo.getUser_id(), addressEntity.getId());
    }

    /**
     * The delete request goes out only from optionOK; cancelling leaves the list untouched.
     */
    @Override
    public void deleteAddress(final AddressEntity addressEntity) {
        EnsureDialog ensureDialog = new EnsureDialog(this);
        ensureDialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
            @Override
            public void optionOK() {
                deleteAddressPresenter.deleteAddress(userInfo.getUser_id(), addressEntity.getId());
            }

            @Override
            public void optionCancel() {

            }
        });
        ensureDialog.show();
        ensureDialog.setTipContent(R.string.ensure_delete_address);
    }

    @Override
    public void deleteAddressSuccessed(EmptyResult emptyResult) {
        // Reloads so the deleted row disappears.
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
    }
}
