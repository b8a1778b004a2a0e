/*
 * Shows rent-house search results for a keyword passed in the intent, with three dropdown filters
 * (house type, rent price, area) that narrow the list. initviews binds views, reads the saved
 * user, creates the presenter and wires refresh and load-more; initData then asks for the filter
 * options and the first page. The presenter answers through loadHomeTypeSuccesses, which fills the
 * three option lists, and through getSearchHouseResultListSuccesses or loadHomeFailed for pages.
 * Chosen filters are kept in mConditionParams, and every request sends them as a Gson JSON array
 * with the keyword, user id and rent type. mPage is shared by every request path: refreshing or
 * picking a filter resets it to 1, load-more raises it, and a failure rolls it back.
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
import com.taldario.weselife.adapter.RentHouseAdapter;
import com.taldario.weselife.adapter.SaleAreaAdapter;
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

public class SearchRentHouseResultActivity extends BaseActivity implements SearchHouseResultListContract {


    @BindView(R.id.backIv)
    ImageView icon_back;

    @BindView(R.id.areaTv)
    TextView mAreaTv;

    @BindView(R.id.lineV)
    View mLineV;

    @BindView(R.id.rentPriceTv)
    TextView mRentPriceTv;

    @BindView(R.id.searchTv)
    TextView mSearchTv;


    @BindView(R.id.newsV)
    View mNewsV;

    @BindView(R.id.houseTypeTv)
    TextView mHouseTypeTv;


    @BindView(R.id.titleV)
    View mTitleV;

    @BindView(R.id.typeV)
    View mTypeV;

    @BindView(R.id.data_listview)
    SwipeRecyclerView mRv;
    /**
     * Fills the result list; it appends on later pages and replaces on page 1.
     */
    private RentHouseAdapter mHireHouseAdapter;
    private SearchHouseResultPresenter mPresenter;
    /**
     * One-based page of the next or current request. Example: pages 1 and 2 are shown, load-more
     * asks for 3, and if that fails loadHomeFailed puts it back to 2, so the next load-more asks
     * for 3 again.
     */
    private int   mPage=1;

    /**
     * The "huxing" group from the server. Its searchType and type are copied into each house-type
     * condition. It stays null until loadHomeTypeSuccesses finds that group.
     */
    private HouseTypeListEntity mSaleHouseTypeEntity;
    private SalePriceAdapter mSalePriceAdapter;
    private SaleAreaAdapter mSaleAreaAdapter;
    private SaleHouseTypeAdapter mSaleHouseTypeAdapter;
    private UserInfo userInfo;
    private String mKeyword;

    /**
     * The "price" and "mianji" groups, used in the same way as mSaleHouseTypeEntity by the price
     * and area popups.
     */
    private HouseTypeListEntity mSalePriceEntity;
    private HouseTypeListEntity mSaleAreaEntity;

    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Option rows shown in the three popups. The select flags are stored on these entries, so a
     * reopened popup shows the last choice.
     */
    private  List<HouseTypeConditionEntity> mSaleHouseTypeList = new ArrayList<>();
    private  List<HouseTypeConditionEntity> mSalePriceList = new ArrayList<>();
    private  List<HouseTypeConditionEntity> mSaleAreaList = new ArrayList<>();



    /**
     * At most one condition per filter, under "area", "houseType" or "price". It starts empty, so
     * requests made before any filter is picked send "[]". Being a HashMap, the JSON order follows
     * hash iteration, not the order the filters were picked.
     */
    private Map<String, ConditionParamsEntity> mConditionParams = new HashMap<>();


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_search_rent_house_result);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The keyword is shown in the search box and sent with every page request.
        mKeyword = getIntent().getStringExtra("keyword");
        mSearchTv.setText(mKeyword);
        // Requests the filter groups for the rent type; the reply arrives in
        // loadHomeTypeSuccesses.
        mPresenter.getHouseTypeList(HouseType.rent.name());

        List<ConditionParamsEntity> list = new ArrayList<>();
        for(String key:mConditionParams.keySet()){//取出Json串

            list.add(mConditionParams.get(key));

        }
        // Needs mPresenter and userInfo from initviews, so initviews must have run first.
        mPresenter.getSearchHouseResultList(userInfo.getUser_id(),mKeyword,new Gson().toJson(list),HouseType.rent.name(),mPage);
    }

    @Override
    protected void initviews() {

        // Binding must come before any use of the annotated views, such as statusBarView just
        // below.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Gives the placeholder view the status bar height from MyFunc, so the title row sits
        // below the bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);

        // The user JSON saved under "SP_USER" becomes a UserInfo whose user id goes into every
        // search request.
        String sp_user= SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(sp_user, new TypeToken<UserInfo>() {
        }.getType());
        // The presenter gets this activity as its contract callback.
        mPresenter=new SearchHouseResultPresenter(this);
        mHireHouseAdapter=new RentHouseAdapter(this,true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.getRecyclerView().setLayoutManager(mLayoutManager);
        mRv.setAdapter(mHireHouseAdapter);
        // Both callbacks rebuild the condition JSON from the current filters, so paging keeps the
        // active filters. Refresh resets to page 1. Load-more raises the page before sending, so
        // after page 2 it asks for 3.
        mRv.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPage=1;
                List<ConditionParamsEntity> list = new ArrayList<>();
                for(String key:mConditionParams.keySet()){//取出Json串

                    list.add(mConditionParams.get(key));

                }
                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),mKeyword,new Gson().toJson(list),HouseType.rent.name(),mPage);
            }

            @Override
            public void onLoadMore() {
                mPage++;
                List<ConditionParamsEntity> list = new ArrayList<>();
                for(String key:mConditionParams.keySet()){//取出Json串

                    list.add(mConditionParams.get(key));

                }
                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),mKeyword,new Gson().toJson(list),HouseType.rent.name(),mPage);
            }
        });



    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    /**
     * Sorts the server groups by type: "huxing" goes to house type, "price" to price, "mianji" to
     * area; other types are ignored. In each group the option keyed "全部" is marked selected and
     * all others are cleared, so each popup opens on the all choice.
     */
    @Override
    public void loadHomeTypeSuccesses(List<HouseTypeListEntity> list) {

        for(int i=0;i<list.size();i++){

            if(list.get(i).getType().equals("huxing")){

                for(HouseTypeConditionEntity entity:list.get(i).getCondition()){
                    if(entity.getKey().equals("全部")){
                        entity.setSelect(true);
                    }else{
                        entity.setSelect(false);
                    }

                    mSaleHouseTypeList.add(entity);
                }
                mSaleHouseTypeEntity=list.get(i);
            }
            if(list.get(i).getType().equals("price")){
                for(HouseTypeConditionEntity entity:list.get(i).getCondition()){
                    if(entity.getKey().equals("全部")){
                        entity.setSelect(true);
                    }else{
                        entity.setSelect(false);
                    }

                    mSalePriceList.add(entity);
                }
                mSalePriceEntity=list.get(i);
            }
            if(list.get(i).getType().equals("mianji")){
                for(HouseTypeConditionEntity entity:list.get(i).getCondition()){
                    if(entity.getKey().equals("全部")){
                        entity.setSelect(true);
                    }else{
                        entity.setSelect(false);
                    }

                    mSaleAreaList.add(entity);
                }
                mSaleAreaEntity=list.get(i);
            }

        }

    }

    /**
     * Stops the list's loading state and undoes a load-more page step, so the failed page is asked
     * for again next time. Page 1 is never lowered.
     */
    @Override
    public void loadHomeFailed(String msg) {
        mRv.complete();
        if(mPage>1){
            mPage--;
        }
        showToast(msg);
    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void getSearchHouseResultListSuccesses(BaseEntity<SearchHouseResultListEntity> data) {
        // Ends the refresh or load-more indicator before the data is checked, so it also stops
        // when the reply is empty.
        mRv.complete();
        if(data!=null){
            SearchHouseResultListEntity list=data.getData();
        }
        if(data!=null&&data.getData()!=null){
            // Shows the server's count text as a toast on each successful page.
            showToast(data.getData().getSaleCountStr());
        }
        if(data!=null&&data.getData()!=null){
            // Above page 1 this was a load-more, so rows are appended. Page 1 comes from initData,
            // refresh or a filter pick, so rows are replaced.
            if(mPage>1) {
                mHireHouseAdapter.addEntities(data.getData().getHouseList());
            }else{
                mHireHouseAdapter.setEntities(data.getData().getHouseList());
            }

            // A page shorter than the page size is the last one. Example: with a page size of 10,
            // a reply of 7 houses shows the no-more footer and blocks load-more, while a reply of
            // 10 leaves load-more open.
            if(data.getData().getHouseList().size()<data.getPageSize()){
                mRv.onNoMore(getString(R.string.no_more));
                mRv.setEnjoinFromLoadingMore(true);
            }else{
                mRv.setEnjoinFromLoadingMore(false);
            }

        }else{
            // With no data the footer says no more, but the load-more block flag is left as it
            // was.
            mRv.onNoMore(getString(R.string.no_more));
        }
    }

    /**
     * Back closes the screen. Each filter tab turns to the highlight color with an up arrow and
     * opens its popup. The arrow turns back to a right arrow only when an option is picked.
     */
    @OnClick({R.id.backIv,R.id.houseTypeTv,R.id.rentPriceTv,R.id.areaTv})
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

            case R.id.rentPriceTv:
                mRentPriceTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mRentPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initPricePopup();
                break;

            case R.id.houseTypeTv:
                mHouseTypeTv.setTextColor(getResources().getColor(R.color.c_F37A1D));
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up), null);
                initHouseTypePopup();
                break;
        }
    }

    /**
     * Popup height is the title view's height minus the filter bar and the divider. A new popup
     * and adapter are built on each open but share mSaleAreaList, so the earlier selection shows
     * again. Picking an option updates the label, marks only that row as selected, replaces the
     * "area" condition and reloads page 1 with all active filters before closing.
     */
    private void initAreaPopup() {
        int height= mTitleV.getHeight()-mTypeV.getHeight()-mLineV.getHeight();
        SaleAreaPopup pop = new SaleAreaPopup(height);
        pop.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        pop.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSaleAreaAdapter=new SaleAreaAdapter(this);
        pop.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        pop.getRecyclerView().setAdapter(mSaleAreaAdapter);
        mSaleAreaAdapter.setEntities(mSaleAreaList);
        mSaleAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mAreaTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);
                // The all option puts back the default "area" label instead of showing the option
                // key.
                if(mSaleAreaList.get(position).getKey().equals(getString(R.string.all))) {
                    mAreaTv.setText(R.string.area);
                }else{
                    mAreaTv.setText(mSaleAreaList.get(position).getKey());
                }

                for(int i=0;i<mSaleAreaList.size();i++){
                    if(position==i){
                        mSaleAreaList.get(i).setSelect(true);
                    }else{
                        mSaleAreaList.get(i).setSelect(false);
                    }
                }
                mSaleAreaAdapter.notifyDataSetChanged();
                mPage=1;
                ConditionParamsEntity entity1 = new ConditionParamsEntity();
                entity1.setSearchType(mSaleAreaEntity.getSearchType());
                entity1.setType(mSaleAreaEntity.getType());
                entity1.setCondition(mSaleAreaList.get(position).getValue());
                // After the remove and put, the map holds exactly one area condition, the latest
                // one.
                if(mConditionParams.get("area")!=null){
                    mConditionParams.remove("area");
                }
                mConditionParams.put("area",entity1);
                // The list includes the price and house-type conditions as well, so area is
                // combined with them and does not replace them.
                List<ConditionParamsEntity> list = new ArrayList<>();
                for(String key:mConditionParams.keySet()){//取出Json串
                    list.add(mConditionParams.get(key));
                }

                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),mKeyword,new Gson().toJson(list),HouseType.rent.name(),mPage);
                pop.hidden();
            }
        });
        pop.show();
    }

    /**
     * Same flow as initAreaPopup for house type. It writes the "houseType" key, and the all option
     * puts back the house_type label.
     */
    private void initHouseTypePopup() {
        int height= mTitleV.getHeight()-mTypeV.getHeight()-mLineV.getHeight();
        SaleAreaPopup pop = new SaleAreaPopup(height);
        pop.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        pop.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSaleHouseTypeAdapter=new SaleHouseTypeAdapter(this);
        pop.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        pop.getRecyclerView().setAdapter(mSaleHouseTypeAdapter);
        mSaleHouseTypeAdapter.setEntities(mSaleHouseTypeList);
        mSaleHouseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mHouseTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);

                if(mSaleHouseTypeList.get(position).getKey().equals(getString(R.string.all))) {
                    mHouseTypeTv.setText(R.string.house_type);
                }else{
                    mHouseTypeTv.setText(mSaleHouseTypeList.get(position).getKey());
                }
                for(int i=0;i<mSaleHouseTypeList.size();i++){
                    if(position==i){
                        mSaleHouseTypeList.get(i).setSelect(true);
                    }else{
                        mSaleHouseTypeList.get(i).setSelect(false);
                    }
                }
                mSaleHouseTypeAdapter.notifyDataSetChanged();

                mPage=1;
                ConditionParamsEntity entity1 = new ConditionParamsEntity();
                entity1.setSearchType(mSaleHouseTypeEntity.getSearchType());
                entity1.setType(mSaleHouseTypeEntity.getType());
                entity1.setCondition(mSaleHouseTypeList.get(position).getValue());
                // Keeps a single house-type condition, so picking again replaces the earlier
                // choice.
                if(mConditionParams.get("houseType")!=null){
                    mConditionParams.remove("houseType");
                }
                mConditionParams.put("houseType",entity1);

                List<ConditionParamsEntity> list = new ArrayList<>();
                for(String key:mConditionParams.keySet()){//取出Json串
                    list.add(mConditionParams.get(key));
                }

                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),mKeyword,new Gson().toJson(list),HouseType.rent.name(),mPage);
                pop.hidden();
            }
        });
        pop.show();
    }

    /**
     * Same flow as initAreaPopup for rent price. It writes the "price" key, and the all option
     * puts back the rent_price label.
     */
    private void initPricePopup() {
        int height= mTitleV.getHeight()-mTypeV.getHeight()-mLineV.getHeight();
        SaleAreaPopup pop = new SaleAreaPopup(height);
        pop.initPopupWindow(this, mTypeV, R.layout.layout_pop_sale_area);
        pop.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSalePriceAdapter=new SalePriceAdapter(this);
        pop.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        pop.getRecyclerView().setAdapter(mSalePriceAdapter);
        mSalePriceAdapter.setEntities(mSalePriceList);
        mSalePriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mRentPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_right), null);

                if(mSalePriceList.get(position).getKey().equals(getString(R.string.all))) {
                    mRentPriceTv.setText(R.string.rent_price);
                }else{
                    mRentPriceTv.setText(mSalePriceList.get(position).getKey());
                }

                for(int i=0;i<mSalePriceList.size();i++){
                    if(position==i){
                        mSalePriceList.get(i).setSelect(true);
                    }else{
                        mSalePriceList.get(i).setSelect(false);
                    }
                }
                mSalePriceAdapter.notifyDataSetChanged();
                mPage=1;
                ConditionParamsEntity entity1 = new ConditionParamsEntity();
                entity1.setSearchType(mSalePriceEntity.getSearchType());
                entity1.setType(mSalePriceEntity.getType());
                entity1.setCondition(mSalePriceList.get(position).getValue());
                // Keeps a single price condition, so picking again replaces the earlier choice.
                if(mConditionParams.get("price")!=null){
                    mConditionParams.remove("price");
                }
                mConditionParams.put("price",entity1);
                List<ConditionParamsEntity> list = new ArrayList<>();
                for(String key:mConditionParams.keySet()){//取出Json串

                    list.add(mConditionParams.get(key));

                }

                mPresenter.getSearchHouseResultList(userInfo.getUser_id(),mKeyword,new Gson().toJson(list),HouseType.rent.name(),mPage);
                pop.hidden();
            }
        });
        pop.show();

    }

}
