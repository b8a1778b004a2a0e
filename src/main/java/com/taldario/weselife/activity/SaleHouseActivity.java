package com.taldario.weselife.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.BannerSaleInfoAdapter;
import com.taldario.weselife.adapter.SaleAreaAdapter;
import com.taldario.weselife.adapter.SaleHouseAdapter;
import com.taldario.weselife.adapter.SaleHouseTypeAdapter;
import com.taldario.weselife.adapter.SalePriceAdapter;
import com.taldario.weselife.adapter.SearchHistoryAdapter;
import com.taldario.weselife.adapter.SearchRecommendAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.ConditionParamsEntity;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.entity.HouseTypeConditionEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.indicator.CircleIndicator;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.HouseListContract;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.SaleHousePresenter;
import com.taldario.weselife.popup.SaleAreaPopup;
import com.taldario.weselife.tencentim.chat.ChatListActivity;
import com.taldario.weselife.tencentim.thirdpush.HUAWEIHmsMessageService;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.SpUtils;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import dialog.BaseDialog;

import enumerate.HouseType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出售房屋信息页面
 */
public class SaleHouseActivity extends BaseActivity implements HouseListContract, ChatListContract {

    private static final String TAG = "SaleHouseActivity";

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.indicator)
    CircleIndicator mCircleIndicator;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.lockV)
    View mLockV;
    @BindView(R.id.searchV)
    View mSearchV;
    @BindView(R.id.typeV)
    View mTypeV;
    @BindView(R.id.areaTv)
    TextView mAreaTv;
    @BindView(R.id.houseTypeTv)
    TextView mHouseTypeTv;
    @BindView(R.id.totalPriceTv)
    TextView mTotalPriceTv;
    @BindView(R.id.lineV)
    View mLineV;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.data_listview)
    SwipeRecyclerView mRv;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;

    private int mPage = 1;
    private SaleHousePresenter mPresenter;
    private SaleAreaAdapter mSaleAreaAdapter;
    private SaleHouseTypeAdapter mSaleHouseTypeAdapter;
    private SalePriceAdapter mSalePriceAdapter;
    private SaleHouseAdapter mSaleHouseAdapter;
    private BaseDialog mSearchDialog;
    private View mSearchHistoryV;
    private RecyclerView mSearchVillageRv;
    private SearchRecommendAdapter mSearchVillageAdapter;
    private List<HouseTypeConditionEntity> mSaleAreaList = new ArrayList<>();
    private List<HouseTypeConditionEntity> mSaleHouseTypeList = new ArrayList<>();
    private List<HouseTypeConditionEntity> mSalePriceList = new ArrayList<>();
    private List<String> mSearchHistoryList = new ArrayList<>();
    private List<SearchRecommendEntity.VillageList> mSearchRecommendList = new ArrayList<>();
    private HouseTypeListEntity mSaleAreaEntity;
    private HouseTypeListEntity mSaleHouseTypeEntity;
    private HouseTypeListEntity mSalePriceEntity;
    private Map<String, ConditionParamsEntity> mConditionParams = new HashMap<>();
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_sale_house);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        // 状态栏黑色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.sale_house);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userInfoStr = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userInfoStr, new TypeToken<UserInfo>() {
        }.getType());
        mPresenter = new SaleHousePresenter(this);
        mSaleHouseAdapter = new SaleHouseAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mSaleHouseAdapter);
        mRv.setRefreshEnable(false);
        mRv.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list),
                        HouseType.sale.name(), mPage);
            }

            @Override
            public void onLoadMore() {
                mPage++;
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list)
                        , HouseType.sale.name(), mPage);
            }
        });
        mSearchHistoryList = SpUtils.getDataList(this, SpUtils.SP_Search_History, SpUtils.SP_Search_History);
    }

    @Override
    protected void initListener() {
        new ChatListPresenter(SaleHouseActivity.this).getTencentIMUserSig(userInfo.getUser_id());
        mSwipeRefreshLayout.setOnRefreshListener(()->{
            mPage = 1;
            // 重新刷新后从第一页显示
            initData();
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getMySaleInfoList(userInfo.getUser_id());
        List<ConditionParamsEntity> list = new ArrayList<>();
        for (String key : mConditionParams.keySet()) {
            list.add(mConditionParams.get(key));
        }
        mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list),
                HouseType.sale.name(), mPage);
        mPresenter.getHouseTypeList(HouseType.sale.name());
        mPresenter.getSearchRecommend(HouseType.sale.name());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMySaleInfoList(userInfo.getUser_id());
    }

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
    public void getMySaleInfoListSuccesses(List<MySaleInfoListEntity> list) {
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mCircleIndicator.setVisibility(View.VISIBLE);
            BannerSaleInfoAdapter adapter = new BannerSaleInfoAdapter(this, list);
            mBanner.setAdapter(adapter).addBannerLifecycleObserver(this).
                    setIndicator(new CircleIndicator(this)).isAutoLoop(false).setOnBannerListener((data, position) -> {
            });
            mBanner.setIndicator(mCircleIndicator, false);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent = new Intent(SaleHouseActivity.this, MyHouseResultActivity.class);
                    intent.putExtra("houseId", list.get(position).getHouseId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void loadHomeTypeSuccesses(List<HouseTypeListEntity> typeList) {
        mSaleAreaList.clear();
        mSaleHouseTypeList.clear();
        mSalePriceList.clear();
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getType().equals("mianji")) {
                for (HouseTypeConditionEntity houseTypeConditionEntity :
                        typeList.get(i).getCondition()) {
                    if (houseTypeConditionEntity.getKey().equals("全部")) {
                        houseTypeConditionEntity.setSelect(true);
                    } else {
                        houseTypeConditionEntity.setSelect(false);
                    }
                    mSaleAreaList.add(houseTypeConditionEntity);
                }
                mSaleAreaEntity = typeList.get(i);
            }
            if (typeList.get(i).getType().equals("huxing")) {
                for (HouseTypeConditionEntity houseTypeConditionEntity :
                        typeList.get(i).getCondition()) {
                    if (houseTypeConditionEntity.getKey().equals("全部")) {
                        houseTypeConditionEntity.setSelect(true);
                    } else {
                        houseTypeConditionEntity.setSelect(false);
                    }
                    mSaleHouseTypeList.add(houseTypeConditionEntity);
                }
                mSaleHouseTypeEntity = typeList.get(i);
            }
            if (typeList.get(i).getType().equals("price")) {
                for (HouseTypeConditionEntity houseTypeConditionEntity :
                        typeList.get(i).getCondition()) {
                    if (houseTypeConditionEntity.getKey().equals("全部")) {
                        houseTypeConditionEntity.setSelect(true);
                    } else {
                        houseTypeConditionEntity.setSelect(false);
                    }
                    mSalePriceList.add(houseTypeConditionEntity);
                }
                mSalePriceEntity = typeList.get(i);
            }
        }
    }

    @Override
    public void loadSearchRecommendSuccesses(List<SearchRecommendEntity.VillageList> villageList) {
        mSearchRecommendList = villageList;
    }


    @Override
    public void getHouseListSuccesses(BaseEntity<List<HouseListEntity>> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        mRv.complete();
        if (list == null) {
            return;
        }
        List<HouseListEntity> houseListEntityList = list.getData();
        if (houseListEntityList != null) {
            if (mPage > 1) {
                mSaleHouseAdapter.addEntities(houseListEntityList);
            } else {
                mSaleHouseAdapter.setEntities(houseListEntityList);
            }
            if (houseListEntityList.size() < list.getPageSize()) {
                mRv.onNoMore(getString(R.string.no_more));
                mRv.setEnjoinFromLoadingMore(true);
            } else {
                mRv.setEnjoinFromLoadingMore(false);
            }
        } else {
            mRv.onNoMore(getString(R.string.no_more));
        }
    }

    @Override
    public void loadHomeFailed(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.issuanceHouseTv, R.id.icon_back, R.id.newsV, R.id.searchV, R.id.areaTv,
            R.id.houseTypeTv, R.id.totalPriceTv, R.id.lookHouseRecordV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                this.finish();
                break;
            case R.id.newsV:
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.lookHouseRecordV:
                startActivity(new Intent(this, LookHouseRecordActivity.class));
                break;
            case R.id.searchV:
                initSearchDialog();
                break;
            case R.id.areaTv:
                mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_up), null);
                initAreaPopup();
                break;
            case R.id.houseTypeTv:
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_up), null);
                initHouseTypePopup();
                break;
            case R.id.totalPriceTv:
                mTotalPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_up), null);
                initPricePopup();
                break;
            case R.id.issuanceHouseTv:
                startActivity(new Intent(this, IssuanceHouseActivity.class));
                break;
        }
    }

    private void initSearchDialog() {
        mSearchDialog = new BaseDialog(this);
        mSearchDialog.contentView(R.layout.dialog_search)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT))
                .canceledOnTouchOutside(true)
                .show();
        mSearchHistoryV = mSearchDialog.findViewById(R.id.searchHistoryV);
        EditText searchEt = mSearchDialog.findViewById(R.id.searchEt);
        RecyclerView historyRv = mSearchDialog.findViewById(R.id.historyRv);
        RecyclerView recommendRv = mSearchDialog.findViewById(R.id.recommendRv);
        mSearchVillageRv = mSearchDialog.findViewById(R.id.searchResultRv);
        historyRv.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW,
                FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(this);
        searchHistoryAdapter.setEntities(mSearchHistoryList);
        historyRv.setAdapter(searchHistoryAdapter);
        // 点历史记录：把它填回搜索框，按它搜索小区
        searchHistoryAdapter.setOnItemClickListener((v, position) -> searchEt.setText(mSearchHistoryList.get(position)));
        recommendRv.setLayoutManager(new LinearLayoutManager(this));
        SearchRecommendAdapter searchRecommendAdapter = new SearchRecommendAdapter(this, false, HouseType.sale.name());
        if (mSearchRecommendList != null) {
            searchRecommendAdapter.setEntities(mSearchRecommendList);
            recommendRv.setAdapter(searchRecommendAdapter);
        }
        mSearchVillageRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchVillageAdapter = new SearchRecommendAdapter(this, true, HouseType.sale.name());
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.getSearchVillage(userInfo.getUser_id(), s.toString(), HouseType.sale.name());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(searchEt
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 显示结果页面
                    mSearchHistoryV.setVisibility(View.GONE);
                    mSearchVillageRv.setVisibility(View.VISIBLE);
                    for (String history : mSearchHistoryList) {
                        if (history.equals(searchEt.getText().toString().trim())) {
                            return true;
                        }
                    }
                    mSearchHistoryList.add(searchEt.getText().toString().trim());
                    SpUtils.setDataList(SaleHouseActivity.this, SpUtils.SP_Search_History, SpUtils.SP_Search_History, mSearchHistoryList);
                    searchHistoryAdapter.setEntities(mSearchHistoryList);
                    searchHistoryAdapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        mSearchDialog.findViewById(R.id.cancelTv).setOnClickListener(v -> {
            mSearchDialog.dismiss();
        });
        mSearchDialog.findViewById(R.id.deleteIv).setOnClickListener(v -> {
            mSearchHistoryList.clear();
            SpUtils.setDataList(SaleHouseActivity.this, SpUtils.SP_Search_History, SpUtils.SP_Search_History, mSearchHistoryList);
            searchHistoryAdapter.setEntities(mSearchHistoryList);
            searchHistoryAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void loadSearchVillageSuccesses(List<SearchRecommendEntity.VillageList> villageList) {
        if (villageList == null ||  villageList.size() <= 0) {
            mSearchHistoryV.setVisibility(View.VISIBLE);
            mSearchVillageRv.setVisibility(View.GONE);
        } else {
            mSearchHistoryV.setVisibility(View.GONE);
            mSearchVillageRv.setVisibility(View.VISIBLE);
            mSearchVillageAdapter.setEntities(villageList);
            mSearchVillageRv.setAdapter(mSearchVillageAdapter);
        }
    }

    private void initAreaPopup() {
        int areaPopupHeight = mTitleV.getHeight() - mLockV.getHeight() - mSearchV.getHeight() -
                mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup areaPopup = new SaleAreaPopup(areaPopupHeight);
        areaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        areaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSaleAreaAdapter = new SaleAreaAdapter(this);
        areaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        areaPopup.getRecyclerView().setAdapter(mSaleAreaAdapter);
        mSaleAreaAdapter.setEntities(mSaleAreaList);
        mSaleAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mAreaTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                if (mSaleAreaList.get(position).getKey().equals(SaleHouseActivity.this.getString(R.string.all))) {
                    mAreaTv.setText(R.string.area);
                } else {
                    mAreaTv.setText(mSaleAreaList.get(position).getKey());
                }
                for (int i = 0; i < mSaleAreaList.size(); i++) {
                    if (position == i) {
                        mSaleAreaList.get(i).setSelect(true);
                    } else {
                        mSaleAreaList.get(i).setSelect(false);
                    }
                }
                mSaleAreaAdapter.notifyDataSetChanged();
                mPage = 1;

                ConditionParamsEntity areaParams = new ConditionParamsEntity();
                areaParams.setSearchType(mSaleAreaEntity.getSearchType());
                areaParams.setType(mSaleAreaEntity.getType());
                areaParams.setCondition(mSaleAreaList.get(position).getValue());
                if (mConditionParams.get("area") != null) {
                    mConditionParams.remove("area");
                }
                mConditionParams.put("area", areaParams);
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.sale.name(), mPage);

                areaPopup.hidden();
            }
        });
        areaPopup.getParentV().setOnClickListener(v -> {
            areaPopup.hidden();
            mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.ic_arrow_right), null);
        });
        areaPopup.show();
    }

    private void initHouseTypePopup() {
        int areaPopupHeight = mTitleV.getHeight() - mLockV.getHeight() - mSearchV.getHeight() -
                mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup areaPopup = new SaleAreaPopup(areaPopupHeight);
        areaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        areaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSaleHouseTypeAdapter = new SaleHouseTypeAdapter(this);
        areaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        areaPopup.getRecyclerView().setAdapter(mSaleHouseTypeAdapter);
        mSaleHouseTypeAdapter.setEntities(mSaleHouseTypeList);
        mSaleHouseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mHouseTypeTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                if (mSaleHouseTypeList.get(position).getKey().equals(SaleHouseActivity.this.getString(R.string.all))) {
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
                mPage = 1;
                ConditionParamsEntity houseTypeParams = new ConditionParamsEntity();
                houseTypeParams.setSearchType(mSaleHouseTypeEntity.getSearchType());
                houseTypeParams.setType(mSaleHouseTypeEntity.getType());
                houseTypeParams.setCondition(mSaleHouseTypeList.get(position).getValue());
                if (mConditionParams.get("houseType") != null) {
                    mConditionParams.remove("houseType");
                }
                mConditionParams.put("houseType", houseTypeParams);
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.sale.name(), mPage);
                areaPopup.hidden();
            }
        });
        areaPopup.getParentV().setOnClickListener(v -> {
            areaPopup.hidden();
            mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.ic_arrow_right), null);
        });
        areaPopup.show();
    }

    private void initPricePopup() {
        int areaPopupHeight = mTitleV.getHeight() - mLockV.getHeight() - mSearchV.getHeight() -
                mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup areaPopup = new SaleAreaPopup(areaPopupHeight);
        areaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        areaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSalePriceAdapter = new SalePriceAdapter(this);
        areaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        areaPopup.getRecyclerView().setAdapter(mSalePriceAdapter);
        mSalePriceAdapter.setEntities(mSalePriceList);
        mSalePriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mTotalPriceTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mTotalPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                if (mSalePriceList.get(position).getKey().equals(SaleHouseActivity.this.getString(R.string.all))) {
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
                mPage = 1;
                ConditionParamsEntity priceParams = new ConditionParamsEntity();
                priceParams.setSearchType(mSalePriceEntity.getSearchType());
                priceParams.setType(mSalePriceEntity.getType());
                priceParams.setCondition(mSalePriceList.get(position).getValue());
                if (mConditionParams.get("price") != null) {
                    mConditionParams.remove("price");
                }
                mConditionParams.put("price", priceParams);
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.sale.name(), mPage);
                areaPopup.hidden();
            }
        });
        areaPopup.getParentV().setOnClickListener(v -> {
            areaPopup.hidden();
            mTotalPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.ic_arrow_right), null);
        });
        areaPopup.show();
        areaPopup.show();
    }

    /**
     * -------------------腾讯im-------------------
     */

    @Override
    public void getTencentIMUserSigSuccessed(String userSig) {
        TUIKit.login(userInfo.getUser_id(), userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                watchUnread(new ConversationManagerKit.MessageUnreadWatcher() {
                    @Override
                    public void updateUnread(int count) {
                        // 未读数规则，根据自身的需求去设定
                        if (count > 0) {
                            newsNumTv.setVisibility(View.VISIBLE);
                        } else {
                            newsNumTv.setVisibility(View.GONE);
                        }
                        String msgCount = count + "";
                        if (count > 99) {
                            msgCount = "99+";
                        }
                        newsNumTv.setText(msgCount);
                        HUAWEIHmsMessageService.updateBadge(SaleHouseActivity.this, count);
                    }
                });
            }
        });
    }

    @Override
    public void getTencentIMUserSigFailed(String message) {

    }
}
