/*
 * Shows one child service. It reads the service item and type from the launching intent, sets the
 * title and star rating, and asks two presenters for the service's detail images and its list of
 * shops, both keyed by the item's node id. Results come back through getServiceDetailSuccessed and
 * getShopListSuccessed, which fill the three image views and the shop adapter. Viewing a shop or
 * booking opens another screen with request code 1001 and passes the same item and type on. A
 * RESULT_OK coming back from that screen closes this one too.
 */
package com.taldario.weselife.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ShopListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.ShopEntity;
import com.taldario.weselife.mvp.contract.ServiceDetailContract;
import com.taldario.weselife.mvp.contract.ShopListContract;
import com.taldario.weselife.mvp.presenter.ServiceDetailPresenter;
import com.taldario.weselife.mvp.presenter.ShopListPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class ServiceDetailActivity extends BaseActivity implements ServiceDetailContract.ServiceDetailView, ShopListContract.ShopListView {
    /**
     * Intent key for the ServerChildItemEntity. The same key is reused when the item is forwarded
     * to ShopDetailActivity and BookingActivity.
     */
    public static final String EXTRA_CHILD_SERVICE_ITEM = "EXTRA_CHILD_SERVICE_ITEM";
    /**
     * Intent key for the int service type. If the extra is absent, it is read as -1.
     */
    public static final String EXTRA_SERVICE_TYPE = "EXTRA_SERVICE_TYPE";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.detail_ratingservice)
    RatingBar detail_ratingservice;
    @BindView(R.id.iv_service_description)
    ImageView iv_service_description;
    @BindView(R.id.iv_service_promise)
    ImageView iv_service_promise;
    @BindView(R.id.iv_service_liucheng)
    ImageView iv_service_liucheng;
    @BindView(R.id.shop_list_view)
    RecyclerView shop_list_view;

    /**
     * Both values are assigned only in initviews, from the intent, so before that the getters
     * return null and 0.
     */
    private ServerChildItemEntity serverChildItemEntity;
    private int serviceType;
    private ServiceDetailPresenter serviceDetailPresenter;
    private ShopListPresenter shopListPresenter;
    private ShopListAdapter shopListAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_service_detail);
    }

    public ServerChildItemEntity getServerChildItemEntity() {
        return serverChildItemEntity;
    }

    public int getServiceType() {
        return serviceType;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        // The listener reads serverChildItemEntity and serviceType at click time, not now, so it
        // sends the values assigned later in this method.
        shopListAdapter = new ShopListAdapter(this);
        shopListAdapter.setShopDetailListener(new ShopListAdapter.ShopDetailListener() {
            @Override
            public void viewShop(ShopEntity shopEntity) {
                Intent intent = new Intent(ServiceDetailActivity.this, ShopDetailActivity.class);
                intent.putExtra(EXTRA_CHILD_SERVICE_ITEM,serverChildItemEntity);
                intent.putExtra(EXTRA_SERVICE_TYPE,serviceType);
                intent.putExtra("com.taldario.weselife.activity.ShopDetailActivity.EXTRA_SHOP_ENTITY",shopEntity);
                // onActivityResult does not check the request code 1001; only the result code
                // matters there.
                startActivityForResult(intent,1001);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation((LinearLayoutManager.VERTICAL));
        shop_list_view.setLayoutManager(linearLayoutManager);
        shop_list_view.setAdapter(shopListAdapter);

        // Sets the placeholder view's height to the status bar height from MyFunc, so the title
        // row sits below the system bar.
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = MyFunc.getStatusBarHeight(this);
        // The intent must carry this extra: the next lines read fields from it without a null
        // check, and its node id goes to both presenters as a string.
        serverChildItemEntity = (ServerChildItemEntity) getIntent().getSerializableExtra(EXTRA_CHILD_SERVICE_ITEM);
        // A value of -1 marks a missing type and is forwarded unchanged to later screens.
        serviceType = getIntent().getIntExtra(EXTRA_SERVICE_TYPE,-1);
        title_text.setText(serverChildItemEntity.getNode_name());
        serviceDetailPresenter = new ServiceDetailPresenter(this);
        serviceDetailPresenter.getServiceDetail(String.valueOf(serverChildItemEntity.getNode_id()));
        detail_ratingservice.setRating(serverChildItemEntity.getNode_star());

        shopListPresenter = new ShopListPresenter(this);
        shopListPresenter.getShopList(String.valueOf(serverChildItemEntity.getNode_id()));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({
            R.id.icon_back,
            R.id.booking_btn,
            R.id.comment_layout
    })
    public void onViewCliked(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.booking_btn:
                Intent intent = new Intent(this,BookingActivity.class);
                intent.putExtra(EXTRA_CHILD_SERVICE_ITEM,serverChildItemEntity);
                intent.putExtra(EXTRA_SERVICE_TYPE,serviceType);
                // The shop selection is attached only when the adapter holds at least one shop.
                // With an empty list, BookingActivity gets no shop extra.
                if(shopListAdapter != null && shopListAdapter.getItemCount() != 0) {
                    intent.putExtra("com.taldario.weselife.activity.BookingActivity.EXTRA_SHOP_ID",shopListAdapter.getSelectItem());
                }
                startActivityForResult(intent,1001);
                break;
            case R.id.comment_layout:
                Intent serviceListIntent = new Intent(this, ServiceCommentListActivity.class);
                // Unlike the other two targets, the comment list is started without asking for a
                // result, so returning from it never closes this screen.
                serviceListIntent.putExtra("com.taldario.weselife.activity.ServiceCommentListActivity.EXTRA_SERVICE_ITEM", serverChildItemEntity);
                startActivity(serviceListIntent);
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
    public void onErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void getServiceDetailSuccessed(EmptyResult emptyResult) {
        // Each of the three images is loaded only when its URL is non-empty. A null or empty
        // string leaves that ImageView as it was.
        if(!TextUtils.isEmpty(emptyResult.getInfoMap().getChengnuo_image())) {
            GlideUtil.loadImage2(this, emptyResult.getInfoMap().getChengnuo_image(), iv_service_promise);
        }
        if(!TextUtils.isEmpty(emptyResult.getInfoMap().getLiucheng_image())) {
            GlideUtil.loadImage2(this, emptyResult.getInfoMap().getLiucheng_image(), iv_service_liucheng);
        }
        if(!TextUtils.isEmpty(emptyResult.getInfoMap().getShuoming_image())) {
            GlideUtil.loadImage2(this, emptyResult.getInfoMap().getShuoming_image(), iv_service_description);
        }
    }

    @Override
    public void getShopListSuccessed(List<List<ShopEntity>> listObject) {
        // Only the first inner list is shown; for example, [[a, b], [c]] shows a and b. A null or
        // empty outer list leaves the adapter's current shops unchanged.
        if(listObject != null && listObject.size() > 0) {
            shopListAdapter.setShopEntities(listObject.get(0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both ShopDetailActivity and BookingActivity are started for a result. A RESULT_OK from
        // either one finishes this screen as well, so the user goes straight back past it.
        if(resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
