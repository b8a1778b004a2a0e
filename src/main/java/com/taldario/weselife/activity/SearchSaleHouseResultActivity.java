/*
 * Shows a paged list of for-sale house search results for a keyword passed in the intent, filtered
 * by area, house type and total price. initviews reads the stored user and sets up the presenter
 * and a swipe list whose refresh and load-more callbacks re-query. initData then requests the
 * filter categories and the first page, so it relies on initviews having run first. The presenter
 * answers through the contract callbacks: loadHomeTypeSuccesses fills the three option lists, and
 * getSearchHouseResultListSuccesses replaces or appends rows depending on mPage. Every query sends
 * the current mConditionParams values as a JSON array, and each filter popup rewrites one entry of
 * that map and restarts at page 1.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.SaleAreaAdapter;
import com.taldario.weselife.adapter.SaleHouseAdapter;
import com.taldario.weselife.adapter.SaleHouseTypeAdapter;
import com.taldario.weselife.adapter.SalePriceAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.ConditionParamsEntity;
import com.taldario.weselife.entity.HouseTypeConditionEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.SearchHouseResultListEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.SearchHouseResultListContract;
import com.taldario.weselife.mvp.presenter.SearchHouseResultPresenter;
import com.taldario.weselife.popup.SaleAreaPopup;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.listener.OnItemClickListener;

import enumerate.HouseType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSaleHouseResultActivity extends BaseActivity implements SearchHouseResultListContract {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backIv)
    ImageView icon_back;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.searchTv)
    TextView mSearchTv;
    @BindView(R.id.typeV)
    View mTypeV;
    @BindView(R.id.areaTv)
    TextView mAreaTv;
    @BindView(R.id.houseTypeTv)
    TextView mHouseTypeTv;
    @BindView(R.id.totalPriceTv)
    TextView mTotalPriceTv;
    @BindView(R.id.data_listview)
    SwipeRecyclerView mRv;
    @BindView(R.id.lineV)
    View mLineV;
    @BindView(R.id.titleV)
    View mTitleV;


    private SearchHouseResultPresenter mPresenter;

    private SaleHouseAdapter mSaleHouseAdapter;
    private SaleAreaAdapter mSaleAreaAdapter;
    private SaleHouseTypeAdapter mSaleHouseTypeAdapter;
    private SalePriceAdapter mSalePriceAdapter;

    /**
     * Option lists for the three popups, filled by loadHomeTypeSuccesses. The select flag lives on
     * each entity, so a choice made in one popup is still marked when a new popup is built from
     * the same list.
     */
    private List<HouseTypeConditionEntity> mSaleAreaList = new ArrayList<>();
    private List<HouseTypeConditionEntity> mSaleHouseTypeList = new ArrayList<>();
    private List<HouseTypeConditionEntity> mSalePriceList = new ArrayList<>();

    /**
     * Category entries whose searchType and type are copied into each condition. They are null
     * until the category reply arrives, and stay null if the reply has no entry of that type.
     */
    private HouseTypeListEntity mSaleAreaEntity;
    private HouseTypeListEntity mSaleHouseTypeEntity;
    private HouseTypeListEntity mSalePriceEntity;


    private String mKeyword;
    /**
     * 1-based page of the latest result request. Refresh and any filter change reset it to 1,
     * load-more raises it, and a failed load lowers it again.
     */
    private int mPage = 1;
    private UserInfo userInfo;
    /**
     * Active filters keyed "area", "houseType" and "price", at most one each. It is empty at
     * start, so the first query sends "[]" as its conditions.
     */
    private Map<String, ConditionParamsEntity> mConditionParams = new HashMap<>();


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_search_house_result);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Sizes the placeholder view to the status bar height so the title starts below the status
        // bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);


        // The user is stored as JSON under "SP_USER". Its user id goes into every result query, so
        // the queries need a stored user.
        String spUser = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(spUser, new TypeToken<UserInfo>() {
        }.getType());

        mPresenter = new SearchHouseResultPresenter(this);


        mSaleHouseAdapter = new SaleHouseAdapter(this);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.getRecyclerView().setLayoutManager(manager2);
        mRv.setAdapter(mSaleHouseAdapter);

        // Both callbacks rebuild the conditions from mConditionParams, so paging keeps the active
        // filters. Refresh restarts at page 1, and load-more asks for the next page.
        mRv.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                List<ConditionParamsEntity> items = new ArrayList<>();
                // HashMap gives no fixed iteration order, so the order of conditions in the JSON
                // array is not guaranteed. Each active filter is still sent once.
                for (String key : mConditionParams.keySet()) {
                    items.add(mConditionParams.get(key));
                }
                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),
                        mKeyword, new Gson().toJson(items), HouseType.sale.name(), mPage);
            }

            @Override
            public void onLoadMore() {
                mPage++;
                List<ConditionParamsEntity> items = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    items.add(mConditionParams.get(key));
                }
                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),
                        mKeyword, new Gson().toJson(items), HouseType.sale.name(), mPage);
            }
        });

    }

    @Override
    protected void initData() {
        // A missing "keyword" extra leaves mKeyword null, and that value is passed unchanged to
        // the label and to the query.
        mKeyword = getIntent().getStringExtra("keyword");
        mSearchTv.setText(mKeyword);
        // The category request and the first result request are sent back to back. The popups only
        // have options once the category reply has been handled.
        mPresenter.getHouseTypeList(HouseType.sale.name());
        // mConditionParams is still empty here, so this first page is unfiltered.
        List<ConditionParamsEntity> items = new ArrayList<>();
        for (String key : mConditionParams.keySet()) {
            items.add(mConditionParams.get(key));
        }
        mPresenter.getSearchHouseResultList(userInfo.getUser_id(),
                mKeyword, new Gson().toJson(items), HouseType.sale.name(), mPage);
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void loadHomeFailed(String msg) {
        // Stops the indicator and steps back a page that failed to load, so load-more retries it.
        mRv.complete();
        if (mPage > 1) {
            mPage--;
        }
        showToast(msg);
    }

    @Override
    public void loadHomeTypeSuccesses(List<HouseTypeListEntity> response) {
        // Entries of type "mianji" feed the area popup, "huxing" the house type popup and "price"
        // the price popup. The lists are only appended to here and are never cleared.
        for (int i = 0; i < response.size(); i++) {
            // For each category, the entry whose key is "全部" starts selected and all others start
            // cleared, so a fresh popup marks that option.
            if (response.get(i).getType().equals("mianji")) {
                for (HouseTypeConditionEntity entity : response.get(i).getCondition()) {
                    if (entity.getKey().equals("全部")) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    mSaleAreaList.add(entity);
                }
                mSaleAreaEntity = response.get(i);
            }
            if (response.get(i).getType().equals("huxing")) {
                for (HouseTypeConditionEntity entity : response.get(i).getCondition()) {
                    if (entity.getKey().equals("全部")) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    mSaleHouseTypeList.add(entity);
                }
                mSaleHouseTypeEntity = response.get(i);
            }
            if (response.get(i).getType().equals("price")) {
                for (HouseTypeConditionEntity entity : response.get(i).getCondition()) {
                    if (entity.getKey().equals("全部")) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    mSalePriceList.add(entity);
                }
                mSalePriceEntity = response.get(i);
            }
        }
    }

    @Override
    public void getSearchHouseResultListSuccesses(BaseEntity<SearchHouseResultListEntity> response) {
        // Stops the refresh or load-more indicator before the reply is handled.
        mRv.complete();
        if (response != null) {
            response.getData();
        }
        if (response.getData() != null) {
            // Whenever data is present, the count text from the server is shown as a toast.
            showToast(response.getData().getSaleCountStr());
        }

        if (response.getData() != null) {
            // Pages after the first append rows. Page 1, whether from start, refresh or a filter
            // change, replaces the whole list.
            if (mPage > 1) {
                mSaleHouseAdapter.addEntities(response.getData().getHouseList());
            } else {
                mSaleHouseAdapter.setEntities(response.getData().getHouseList());
            }
            // A short page marks the end. With a page size of 10, a reply of 7 houses shows the
            // no-more footer and blocks load-more, while a reply of 10 leaves load-more enabled.
            if (response.getData().getHouseList().size() < response.getPageSize()) {
                mRv.onNoMore(getString(R.string.no_more));
                mRv.setEnjoinFromLoadingMore(true);// 禁止从加载更多
            } else {
                mRv.setEnjoinFromLoadingMore(false);
            }
        } else {
            // With no data, the no-more footer is shown, but the load-more block flag is left as
            // it was.
            mRv.onNoMore(getString(R.string.no_more));
        }

    }

    /**
     * These contract hooks do nothing on this screen.
     */
    @Override
    public void onFinishloading() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    /**
     * Opening a filter highlights its label in orange with an up arrow. The popup's item click
     * later sets a right arrow on that label.
     */
    @OnClick({R.id.backIv, R.id.areaTv, R.id.houseTypeTv, R.id.totalPriceTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.areaTv:
                mAreaTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initAreaPopup();
                break;
            case R.id.houseTypeTv:
                mHouseTypeTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initHouseTypePopup();
                break;
            case R.id.totalPriceTv:
                mTotalPriceTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mTotalPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initPricePopup();
                break;
        }
    }


    private void initAreaPopup() {
        // The popup height is the title area less the filter bar and divider. For example, 1800 -
        // 120 - 2 = 1678 px. All three popups use this same height and are built on mTypeV.
        int height = mTitleV.getHeight() - mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup saleAreaPopup = new SaleAreaPopup(height);
        saleAreaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // A new popup and adapter are made on each click, but both read the shared mSaleAreaList.
        mSaleAreaAdapter = new SaleAreaAdapter(this);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        saleAreaPopup.getRecyclerView().setAdapter(mSaleAreaAdapter);
        mSaleAreaAdapter.setEntities(mSaleAreaList);
        mSaleAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                // Choosing the option whose key matches the R.string.all text puts the default
                // area caption back, instead of showing that key.
                if (mSaleAreaList.get(position).getKey().equals(getString(R.string.all))) {
                    mAreaTv.setText(R.string.area);
                } else {
                    mAreaTv.setText(mSaleAreaList.get(position).getKey());
                }
                // Only the clicked position stays selected; every other option is cleared.
                for (int i = 0; i < mSaleAreaList.size(); i++) {
                    if (position == i) {
                        mSaleAreaList.get(i).setSelect(true);
                    } else {
                        mSaleAreaList.get(i).setSelect(false);
                    }
                }
                mSaleAreaAdapter.notifyDataSetChanged();
                // A filter change restarts paging, so the reply replaces the list instead of
                // appending to it.
                mPage = 1;
                ConditionParamsEntity params = new ConditionParamsEntity();
                params.setSearchType(mSaleAreaEntity.getSearchType());
                params.setType(mSaleAreaEntity.getType());
                // The server receives the option's value, while its key is only used for the
                // label.
                params.setCondition(mSaleAreaList.get(position).getValue());
                // Keyed by "area", so a new area choice replaces the earlier one while the house
                // type and price filters stay.
                if (mConditionParams.get("area") != null) {
                    mConditionParams.remove("area");
                }
                mConditionParams.put("area", params);

                List<ConditionParamsEntity> items = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    items.add(mConditionParams.get(key));
                }
                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),
                        mKeyword, new Gson().toJson(items), HouseType.sale.name(), mPage);
                // The popup closes right after the request is sent. The results arrive later
                // through getSearchHouseResultListSuccesses.
                saleAreaPopup.hidden();
            }
        });
        saleAreaPopup.show();
    }

    /**
     * Same flow as initAreaPopup, driven by mSaleHouseTypeList and mSaleHouseTypeEntity. The
     * default caption is R.string.house_type.
     */
    private void initHouseTypePopup() {
        int height = mTitleV.getHeight() - mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup saleAreaPopup = new SaleAreaPopup(height);
        saleAreaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSaleHouseTypeAdapter = new SaleHouseTypeAdapter(this);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        saleAreaPopup.getRecyclerView().setAdapter(mSaleHouseTypeAdapter);
        mSaleHouseTypeAdapter.setEntities(mSaleHouseTypeList);
        mSaleHouseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                // Choosing the option whose key matches the R.string.all text restores the default
                // house type caption.
                if (mSaleHouseTypeList.get(position).getKey().equals(getString(R.string.all))) {
                    mHouseTypeTv.setText(R.string.house_type);
                } else {
                    mHouseTypeTv.setText(mSaleHouseTypeList.get(position).getKey());
                }
                for (int i = 0; i < mSaleHouseTypeList.size(); i++) {
                    if (position == i) {
                        mSaleHouseTypeList.get(i).setSelect(true);
                    } else {
                        mSaleHouseTypeList.get(i).setSelect(false);
                    }
                }
                mSaleHouseTypeAdapter.notifyDataSetChanged();
                // Restarts at page 1 so the filtered reply replaces the current rows.
                mPage = 1;
                ConditionParamsEntity params = new ConditionParamsEntity();
                params.setSearchType(mSaleHouseTypeEntity.getSearchType());
                params.setType(mSaleHouseTypeEntity.getType());
                params.setCondition(mSaleHouseTypeList.get(position).getValue());

                // Only the "houseType" entry is replaced; the area and price conditions keep their
                // entries.
                if (mConditionParams.get("houseType") != null) {
                    mConditionParams.remove("houseType");
                }
                mConditionParams.put("houseType", params);

                List<ConditionParamsEntity> items = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    items.add(mConditionParams.get(key));
                }
                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),
                        mKeyword, new Gson().toJson(items), HouseType.sale.name(), mPage);
                // Closes this popup; the new rows come back through
                // getSearchHouseResultListSuccesses.
                saleAreaPopup.hidden();
            }
        });
        saleAreaPopup.show();
    }


    /**
     * Same flow for total price, driven by mSalePriceList and mSalePriceEntity. The default
     * caption is R.string.total_price.
     */
    private void initPricePopup() {
        int height = mTitleV.getHeight() - mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup saleAreaPopup = new SaleAreaPopup(height);
        saleAreaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSalePriceAdapter = new SalePriceAdapter(this);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        saleAreaPopup.getRecyclerView().setAdapter(mSalePriceAdapter);
        mSalePriceAdapter.setEntities(mSalePriceList);
        mSalePriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mTotalPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                // Choosing the option whose key matches the R.string.all text restores the total
                // price caption.
                if (mSalePriceList.get(position).getKey().equals(getString(R.string.all))) {
                    mTotalPriceTv.setText(R.string.total_price);
                } else {
                    mTotalPriceTv.setText(mSalePriceList.get(position).getKey());
                }
                for (int i = 0; i < mSalePriceList.size(); i++) {
                    if (position == i) {
                        mSalePriceList.get(i).setSelect(true);
                    } else {
                        mSalePriceList.get(i).setSelect(false);
                    }
                }
                mSalePriceAdapter.notifyDataSetChanged();
                // Restarts at page 1 so the filtered reply replaces the current rows.
                mPage = 1;
                ConditionParamsEntity params = new ConditionParamsEntity();
                params.setSearchType(mSalePriceEntity.getSearchType());
                params.setType(mSalePriceEntity.getType());
                params.setCondition(mSalePriceList.get(position).getValue());

                // Only the "price" entry is replaced; the area and house type conditions keep
                // their entries.
                if (mConditionParams.get("price") != null) {
                    mConditionParams.remove("price");
                }
                mConditionParams.put("price", params);

                List<ConditionParamsEntity> items = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    items.add(mConditionParams.get(key));
                }
                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),
                        mKeyword, new Gson().toJson(items), HouseType.sale.name(), mPage);
                // Closes this popup once the request has been sent.
                saleAreaPopup.hidden();
            }
        });
        saleAreaPopup.show();
    }
}
