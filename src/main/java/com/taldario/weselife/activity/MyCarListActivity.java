/*
 * Lists the user's cars and lets them add, edit or delete one. It reads the stored user from
 * shared preferences and the FeijidongAddressEntity passed in under EXTRA_BELONG_ADDRESS. It
 * forwards that entity to AddCarActivity for both adding and editing. MyCarListPresenter fetches
 * the list on setup, on every onResume, on pull-to-refresh and after a delete succeeds. Adapter
 * row actions reach this activity through the OnCarOptonListener set in initviews. A delete is
 * confirmed in a dialog and then sent through DeleteCarPresenter.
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
import com.taldario.weselife.adapter.CarListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.CarEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.FeijidongAddressEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.DeleteCarContract;
import com.taldario.weselife.mvp.contract.MyCarListContract;
import com.taldario.weselife.mvp.presenter.DeleteCarPresenter;
import com.taldario.weselife.mvp.presenter.MyCarListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.EnsureDialog;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MyCarListActivity extends BaseActivity implements MyCarListContract.MyCarListView, DeleteCarContract.DeleteCarView {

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
     * Key for the FeijidongAddressEntity this screen receives; the entity is forwarded unchanged,
     * under the same key, to AddCarActivity.
     */
    public static final String EXTRA_BELONG_ADDRESS = "com.taldario.weselife.activity.MyCarListActivity.EXTRA_BELONG_ADDRESS";
    private FeijidongAddressEntity feijidongAddressEntity;
    private UserInfo userInfo;
    private MyCarListPresenter myCarListPresenter;
    private CarListAdapter carListAdapter;
    /**
     * Stays null until a delete is confirmed; each confirmation creates a fresh presenter.
     */
    private DeleteCarPresenter deleteCarPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_list_normal);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.manager_car);
        // The title bar's right text acts as the add-car button, handled in onViewCliked.
        right_text.setVisibility(View.VISIBLE);
        right_text.setText(R.string.add_car);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userString, new TypeToken<UserInfo>() {
        }.getType());
        // Cast from the Serializable extra; if the intent carries none this is null and is still
        // forwarded as null to AddCarActivity.
        feijidongAddressEntity = (FeijidongAddressEntity) getIntent().getSerializableExtra(EXTRA_BELONG_ADDRESS);
        myCarListPresenter = new MyCarListPresenter(this);
        carListAdapter = new CarListAdapter(this);
        // Row actions from the adapter are routed here. A delete goes to deleteCarById, which asks
        // for confirmation first, and an edit goes to editCar, which opens the edit screen.
        carListAdapter.setOnCarOptonListener(new CarListAdapter.OnCarOptonListener() {
            @Override
            public void deleteCar(String carId) {
                deleteCarById(carId);
            }

            @Override
            public void EditCar(CarEntity carEntity) {
                editCar(carEntity);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_listview.getRecyclerView().setLayoutManager(layoutManager);
        data_listview.setAdapter(carListAdapter);
        data_listview.setLoadMoreEnable(false);
        // Pull-to-refresh reloads the whole list for the same user; load-more is off, so
        // onLoadMore has no body.
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                myCarListPresenter.getMyCarList(userInfo.getUser_id());
            }

            @Override
            public void onLoadMore() {

            }
        });
        myCarListPresenter.getMyCarList(userInfo.getUser_id());
    }

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewCliked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                // Adding passes only the address entity, while editCar below also passes the
                // chosen car under AddCarActivity.EXTRA_ACR.
                Intent intent = new Intent(MyCarListActivity.this, AddCarActivity.class);
                intent.putExtra(EXTRA_BELONG_ADDRESS, feijidongAddressEntity);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        // Stops the refresh spinner and hides the loading indicator; getMyCarListSuccessed stops
        // the spinner too, so a successful load stops it on either path.
        data_listview.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so a car added or edited in AddCarActivity
        // appears once that screen closes.
        myCarListPresenter.getMyCarList(userInfo.getUser_id());
    }

    @Override
    public void getMyCarListSuccessed(List<CarEntity> carEntities) {
        data_listview.setRefreshing(false);
        // Replaces the adapter's cars with the presenter's result.
        carListAdapter.setCarEntities(carEntities);
    }

    /**
     * Nothing is deleted until the user confirms; cancelling the dialog does nothing.
     */
    private void deleteCarById(String carId) {
        EnsureDialog ensureDialog = new EnsureDialog(this);
        ensureDialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
            @Override
            public void optionOK() {
                // carId comes from the adapter row; the presenter reports success through
                // deleteCarSuccessed on this activity.
                deleteCarPresenter = new DeleteCarPresenter(MyCarListActivity.this);
                deleteCarPresenter.deleteCayById(userInfo.getUser_id(),carId);
            }

            @Override
            public void optionCancel() {

            }
        });
        ensureDialog.show();
        ensureDialog.hasTitle(false);
        ensureDialog.setTipContent(getString(R.string.ensure_delete_car));
    }

    /**
     * Opens AddCarActivity with both the address entity and the car to edit; the list refreshes
     * through onResume when the user comes back.
     */
    private void editCar(CarEntity carEntity) {
        Intent intent = new Intent(MyCarListActivity.this, AddCarActivity.class);
        intent.putExtra(EXTRA_BELONG_ADDRESS, feijidongAddressEntity);
        intent.putExtra(AddCarActivity.EXTRA_ACR,carEntity);
        startActivity(intent);
    }

    @Override
    public void deleteCarSuccessed(EmptyResult emptyResult) {
        // After a delete, the whole list is fetched again instead of removing the row locally, so
        // the adapter shows what the presenter returns.
        myCarListPresenter.getMyCarList(userInfo.getUser_id());
    }
}
