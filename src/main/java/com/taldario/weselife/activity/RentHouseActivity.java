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
import com.taldario.weselife.adapter.BannerHireAdapter;
import com.taldario.weselife.adapter.BannerRentInfoAdapter;
import com.taldario.weselife.adapter.RentHouseAdapter;
import com.taldario.weselife.adapter.SaleAreaAdapter;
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
import com.taldario.weselife.entity.MyTenantInfoListEntity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.indicator.CircleIndicator;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.RentHouseListContract;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.RentHousePresenter;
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
 * 租房
 */
public class RentHouseActivity extends BaseActivity implements RentHouseListContract, ChatListContract {
    @BindView(R.id.rentBanner)
    Banner mRentBanner;
    @BindView(R.id.hireBanner)
    Banner mHireBanner;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.indicator)
    CircleIndicator mCircleIndicator;
    @BindView(R.id.searchV)
    View mSearchV;
    @BindView(R.id.areaTv)
    TextView mAreaTv;
    @BindView(R.id.houseTypeTv)
    TextView mHouseTypeTv;
    @BindView(R.id.rentPriceTv)
    TextView mRentPriceTv;
    @BindView(R.id.lockV)
    View mLockV;
    @BindView(R.id.data_listview)
    SwipeRecyclerView mRv;
    @BindView(R.id.typeV)
    View mTypeV;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;
    @BindView(R.id.saleV)
    View saleV;
    @BindView(R.id.hireV)
    View hireV;
    @BindView(R.id.lineV)
    View mLineV;

    private UserInfo userInfo;
    private RentHousePresenter mPresenter;
    private RentHouseAdapter mHireHouseAdapter;
    private int mPage = 1;

    private SaleAreaAdapter mSaleAreaAdapter;
    private SaleHouseTypeAdapter mSaleHouseTypeAdapter;
    private SalePriceAdapter mSalePriceAdapter;

    private List<HouseTypeConditionEntity> mSaleHouseTypeList = new ArrayList<>();
    private List<HouseTypeConditionEntity> mSalePriceList = new ArrayList<>();
    private List<HouseTypeConditionEntity> mSaleAreaList = new ArrayList<>();

    private List<String> mSearchHistoryList = new ArrayList<>();
    private List<SearchRecommendEntity.VillageList> mSearchRecommendList = new ArrayList<>();

    private BaseDialog mSearchDialog;
    private View mSearchHistoryV;
    private RecyclerView mSearchVillageRv;
    private SearchRecommendAdapter mSearchVillageAdapter;
    private Map<String, ConditionParamsEntity> mConditionParams = new HashMap<>();

    private HouseTypeListEntity mSaleHouseTypeEntity;
    private HouseTypeListEntity mSalePriceEntity;
    private HouseTypeListEntity mSaleAreaEntity;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_rent_house);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.house_hire);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userInfoStr = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userInfoStr, new TypeToken<UserInfo>() {
        }.getType());
        mPresenter = new RentHousePresenter(this);

        mHireHouseAdapter = new RentHouseAdapter(this, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv.getRecyclerView().setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mHireHouseAdapter);
        mRv.setRefreshEnable(false);
        mRv.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.rent.name(), mPage);
            }

            @Override
            public void onLoadMore() {
                mPage++;
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.rent.name(), mPage);
            }
        });

        mSearchHistoryList = SpUtils.getDataList(this, SpUtils.SP_Search_History, SpUtils.SP_Search_History);
    }

    @Override
    protected void initListener() {
        ChatListPresenter mChatListPresenter = new ChatListPresenter(this);
        mChatListPresenter.getTencentIMUserSig(userInfo.getUser_id());

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPage = 1;
            initData();
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // 1 查询用户出租列表
        mPresenter.getMyRentInfoList(userInfo.getUser_id());

        // 4、当前用户租客信息列表
        mPresenter.getMyTenantListInfoList(userInfo.getUser_id());
        // 2 房源列表
        List<ConditionParamsEntity> list = new ArrayList<>();
        for (String key : mConditionParams.keySet()) {
            list.add(mConditionParams.get(key));
        }
        mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.rent.name(), mPage);
        // 3、加载筛选条件列表
        mPresenter.getHouseTypeList(HouseType.rent.name());
        // 4、获取小区推荐数据
        mPresenter.getSearchRecommend(HouseType.rent.name());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 1 查询用户出租列表
        mPresenter.getMyRentInfoList(userInfo.getUser_id());
    }

    @Override
    public void getMyRentInfoListSuccesses(List<MySaleInfoListEntity> list) {
        if (list.size() > 0) {
            saleV.setVisibility(View.GONE);
            hireV.setVisibility(View.VISIBLE);

            BannerHireAdapter hireAdapter = new BannerHireAdapter(list);
            mHireBanner.setAdapter(hireAdapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(this))
                    .isAutoLoop(false)
                    .setOnBannerListener((data, position) -> {

                    });
            mHireBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent = new Intent(RentHouseActivity.this, RentInfoActivity.class);
                    intent.putExtra("houseId", list.get(position).getHouseId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void getMyTenantListInfoListSuccesses(List<MyTenantInfoListEntity> list) {
        if (list.size() > 0) {
            mRentBanner.setVisibility(View.VISIBLE);
            mCircleIndicator.setVisibility(View.VISIBLE);
            /**
             * 出租信息
             */
            BannerRentInfoAdapter bannerRentInfoAdapter = new BannerRentInfoAdapter(this, list);
            mRentBanner.setAdapter(bannerRentInfoAdapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(this))
                    .isAutoLoop(false)
                    .setOnBannerListener((data, position) -> {

                    });
            mRentBanner.setIndicator(mCircleIndicator, false);
            mRentBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int positon) {
                    Intent intent = new Intent(RentHouseActivity.this, MyRentHouseInfoActivity.class);
                    intent.putExtra("tenantId", list.get(positon).getTenantId());
                    intent.putExtra("houseId", list.get(positon).getHouseId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void loadHomeTypeSuccesses(List<HouseTypeListEntity> list) {
        mSaleHouseTypeList.clear();
        mSalePriceList.clear();
        mSaleAreaList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("huxing")) {
                for (HouseTypeConditionEntity entity : list.get(i).getCondition()) {
                    if (entity.getKey().equals("全部")) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    mSaleHouseTypeList.add(entity);
                }
                mSaleHouseTypeEntity = list.get(i);
            }
            if (list.get(i).getType().equals("price")) {
                for (HouseTypeConditionEntity entity : list.get(i).getCondition()) {
                    if (entity.getKey().equals("全部")) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    mSalePriceList.add(entity);
                }
                mSalePriceEntity = list.get(i);
            }
            if (list.get(i).getType().equals("mianji")) {
                for (HouseTypeConditionEntity entity : list.get(i).getCondition()) {
                    if (entity.getKey().equals("全部")) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    mSaleAreaList.add(entity);
                }
                mSaleAreaEntity = list.get(i);
            }
        }
    }


    @Override
    public void loadSearchRecommendSuccesses(List<SearchRecommendEntity.VillageList> list) {
        mSearchRecommendList = list;
    }


    @Override
    public void getHouseListSuccesses(BaseEntity<List<HouseListEntity>> baseEntity) {
        mSwipeRefreshLayout.setRefreshing(false);
        mRv.complete();
        if (baseEntity == null) {
            return;
        }
        List<HouseListEntity> list = baseEntity.getData();
        if (list != null) {
            if (mPage > 1) {
                mHireHouseAdapter.addEntities(list);
            } else {
                mHireHouseAdapter.setEntities(list);
            }
            if (list.size() < baseEntity.getPageSize()) {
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
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }


    @Override
    public void loadHomeFailed(String errorMsg) {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onErrorMessage(String errorMsg) {
    }


    @OnClick({R.id.newsV, R.id.searchV, R.id.icon_back, R.id.areaTv, R.id.houseTypeTv, R.id.rentPriceTv, R.id.lookHouseRecordV, R.id.entrustedLeaseV, R.id.issuanceHouseTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newsV:
                startActivity(new Intent(RentHouseActivity.this, ChatListActivity.class));
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.searchV:
                initSearchDialog();
                break;
            case R.id.areaTv:
                mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initAreaPopup();
                break;
            case R.id.houseTypeTv:
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initHouseTypePopup();
                break;
            case R.id.rentPriceTv:
                mRentPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initPricePopup();
                break;
            case R.id.lookHouseRecordV:
                startActivity(new Intent(RentHouseActivity.this, LookHouseRecordActivity.class));
                break;
            case R.id.entrustedLeaseV:
            case R.id.issuanceHouseTv:
                startActivity(new Intent(RentHouseActivity.this, EntrustedLeaseActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * 搜索弹框
     */
    private void initSearchDialog() {
        mSearchDialog = new BaseDialog(this);
        mSearchDialog.contentView(R.layout.dialog_search)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .canceledOnTouchOutside(true)
                .show();
        mSearchHistoryV = mSearchDialog.findViewById(R.id.searchHistoryV);
        EditText searchEt = mSearchDialog.findViewById(R.id.searchEt);
        RecyclerView historyRv = mSearchDialog.findViewById(R.id.historyRv);
        RecyclerView recommendRv = mSearchDialog.findViewById(R.id.recommendRv);
        mSearchVillageRv = mSearchDialog.findViewById(R.id.searchResultRv);
        // 设置历史记录
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        historyRv.setLayoutManager(layoutManager);
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(this);
        searchHistoryAdapter.setEntities(mSearchHistoryList);
        historyRv.setAdapter(searchHistoryAdapter);
        // 点历史记录：把它填回搜索框，按它搜索小区
        searchHistoryAdapter.setOnItemClickListener((v, position) -> searchEt.setText(mSearchHistoryList.get(position)));
        // 设置推荐小区
        recommendRv.setLayoutManager(new LinearLayoutManager(this));
        SearchRecommendAdapter searchRecommendAdapter = new SearchRecommendAdapter(this, false, HouseType.rent.name());
        if (mSearchRecommendList != null) {
            searchRecommendAdapter.setEntities(mSearchRecommendList);
            recommendRv.setAdapter(searchRecommendAdapter);
        }
        // 搜索小区
        mSearchVillageRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchVillageAdapter = new SearchRecommendAdapter(this, true, HouseType.rent.name());

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                mPresenter.getSearchVillage(userInfo.getUser_id(), sequence.toString(), HouseType.rent.name());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(searchEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mSearchHistoryV.setVisibility(View.GONE);
                    mSearchVillageRv.setVisibility(View.VISIBLE);
                    for (String key : mSearchHistoryList) {
                        if (key.equals(searchEt.getText().toString().trim())) {
                            return true;
                        }
                    }
                    mSearchHistoryList.add(searchEt.getText().toString().trim());
                    SpUtils.setDataList(RentHouseActivity.this, SpUtils.SP_Search_History, SpUtils.SP_Search_History, mSearchHistoryList);
                    searchHistoryAdapter.setEntities(mSearchHistoryList);
                    searchHistoryAdapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        mSearchDialog.findViewById(R.id.cancelTv).setOnClickListener(view -> mSearchDialog.dismiss());
        mSearchDialog.findViewById(R.id.deleteIv).setOnClickListener(view -> {
            mSearchHistoryList.clear();
            SpUtils.setDataList(RentHouseActivity.this, SpUtils.SP_Search_History, SpUtils.SP_Search_History, mSearchHistoryList);
            searchHistoryAdapter.setEntities(mSearchHistoryList);
            searchHistoryAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public void loadSearchVillageSuccesses(List<SearchRecommendEntity.VillageList> list) {
        if (list == null || list.size() <= 0) {
            mSearchHistoryV.setVisibility(View.VISIBLE);
            mSearchVillageRv.setVisibility(View.GONE);
        } else {
            mSearchHistoryV.setVisibility(View.GONE);
            mSearchVillageRv.setVisibility(View.VISIBLE);
            mSearchVillageAdapter.setEntities(list);
            mSearchVillageRv.setAdapter(mSearchVillageAdapter);
        }
    }

    private void initHouseTypePopup() {
        int H = mTitleV.getHeight() - mLockV.getHeight() - mSearchV.getHeight() - mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup saleAreaPopup = new SaleAreaPopup(H);
        saleAreaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSaleHouseTypeAdapter = new SaleHouseTypeAdapter(this);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        saleAreaPopup.getRecyclerView().setAdapter(mSaleHouseTypeAdapter);
        mSaleHouseTypeAdapter.setEntities(mSaleHouseTypeList);
        mSaleHouseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                mHouseTypeTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                if (mSaleHouseTypeList.get(i).getKey().equals(getString(R.string.all))) {
                    mHouseTypeTv.setText(R.string.house_type);
                } else {
                    mHouseTypeTv.setText(mSaleHouseTypeList.get(i).getKey());
                }
                for (int y = 0; y < mSaleHouseTypeList.size(); y++) {
                    if (i == y) {
                        mSaleHouseTypeList.get(y).setSelect(true);
                    } else {
                        mSaleHouseTypeList.get(y).setSelect(false);
                    }
                }
                mSaleHouseTypeAdapter.notifyDataSetChanged();
                mPage = 1;
                ConditionParamsEntity entity = new ConditionParamsEntity();
                entity.setSearchType(mSaleHouseTypeEntity.getSearchType());
                entity.setType(mSaleHouseTypeEntity.getType());
                entity.setCondition(mSaleHouseTypeList.get(i).getValue());
                if (mConditionParams.get("houseType") != null){
                    mConditionParams.remove("houseType");
                }
                mConditionParams.put("houseType", entity);
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.rent.name(), mPage);
                saleAreaPopup.hidden();
            }
        });
        saleAreaPopup.getParentV().setOnClickListener(view -> {
            saleAreaPopup.hidden();
            mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
        });
        saleAreaPopup.show();
    }

    private void initPricePopup() {
        int H = mTitleV.getHeight() - mLockV.getHeight() - mSearchV.getHeight() - mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup saleAreaPopup = new SaleAreaPopup(H);
        saleAreaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSalePriceAdapter = new SalePriceAdapter(this);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        saleAreaPopup.getRecyclerView().setAdapter(mSalePriceAdapter);
        mSalePriceAdapter.setEntities(mSalePriceList);
        mSalePriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                mRentPriceTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mRentPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                if (mSalePriceList.get(i).getKey().equals(getString(R.string.all))) {
                    mRentPriceTv.setText(R.string.rent_price);
                } else {
                    mRentPriceTv.setText(mSalePriceList.get(i).getKey());
                }
                for (int y = 0; y < mSalePriceList.size(); y++) {
                    if (i == y) {
                        mSalePriceList.get(y).setSelect(true);
                    } else {
                        mSalePriceList.get(y).setSelect(false);
                    }
                }
                mSalePriceAdapter.notifyDataSetChanged();
                mPage = 1;
                ConditionParamsEntity entity = new ConditionParamsEntity();
                entity.setSearchType(mSalePriceEntity.getSearchType());
                entity.setType(mSalePriceEntity.getType());
                entity.setCondition(mSalePriceList.get(i).getValue());
                if (mConditionParams.get("price") != null){
                    mConditionParams.remove("price");
                }
                mConditionParams.put("price", entity);
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.rent.name(), mPage);
                saleAreaPopup.hidden();
            }
        });
        saleAreaPopup.getParentV().setOnClickListener(view -> {
            saleAreaPopup.hidden();
            mRentPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);

        });
        saleAreaPopup.show();
    }

    private void initAreaPopup() {
        int H = mTitleV.getHeight() - mLockV.getHeight() - mSearchV.getHeight() - mTypeV.getHeight() - mLineV.getHeight();
        SaleAreaPopup saleAreaPopup = new SaleAreaPopup(H);
        saleAreaPopup.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSaleAreaAdapter = new SaleAreaAdapter(this);
        saleAreaPopup.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        saleAreaPopup.getRecyclerView().setAdapter(mSaleAreaAdapter);
        mSaleAreaAdapter.setEntities(mSaleAreaList);
        mSaleAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                mAreaTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                if (mSaleAreaList.get(i).getKey().equals(getString(R.string.all))) {
                    mAreaTv.setText(R.string.area);
                } else {
                    mAreaTv.setText(mSaleAreaList.get(i).getKey());
                }
                for (int y = 0; y < mSaleAreaList.size(); y++) {
                    if (i == y) {
                        mSaleAreaList.get(y).setSelect(true);
                    } else {
                        mSaleAreaList.get(y).setSelect(false);
                    }
                }
                mSaleAreaAdapter.notifyDataSetChanged();
                mPage = 1;
                ConditionParamsEntity entity = new ConditionParamsEntity();
                entity.setSearchType(mSaleAreaEntity.getSearchType());
                entity.setType(mSaleAreaEntity.getType());
                entity.setCondition(mSaleAreaList.get(i).getValue());
                if (mConditionParams.get("area") != null){
                    mConditionParams.remove("area");
                }
                mConditionParams.put("area", entity);
                List<ConditionParamsEntity> list = new ArrayList<>();
                for (String key : mConditionParams.keySet()) {
                    list.add(mConditionParams.get(key));
                }
                mPresenter.getHouseList(userInfo.getUser_id(), new Gson().toJson(list), HouseType.rent.name(), mPage);
                saleAreaPopup.hidden();
            }
        });
        saleAreaPopup.getParentV().setOnClickListener(view -> {
            saleAreaPopup.hidden();
            mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);

        });
        saleAreaPopup.show();
    }

    @Override
    public void getTencentIMUserSigSuccessed(final String userSig) {
        TUIKit.login(userInfo.getUser_id(), userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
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
                        if (count > 0) {
                            newsNumTv.setVisibility(View.VISIBLE);
                        } else {
                            newsNumTv.setVisibility(View.GONE);
                        }
                        String s = count + "";
                        if (count > 99) {
                            s = "99+";
                        }
                        newsNumTv.setText(s);
                        HUAWEIHmsMessageService.updateBadge(RentHouseActivity.this, count);
                    }
                });
            }
        });
    }

    @Override
    public void getTencentIMUserSigFailed(String msg) {

    }

}
