/*
 * Searches villages near a stored location as the user types and lists the matches, falling back
 * to manual address entry. The search field's TextWatcher sends each new keyword to
 * VillageListPresenter, along with coordinates read from preferences. Replies arrive in
 * getVillageListSuccessed or onErrorMessage, which switch between the results list and the
 * manual-entry link. A RESULT_OK reply from the manual screen finishes this screen with result
 * code 12.
 */
package com.taldario.weselife.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.SearchVillageAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.VillageEntity;
import com.taldario.weselife.mvp.contract.VilageListContract;
import com.taldario.weselife.mvp.presenter.VillageListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MatchVillageActivity extends BaseActivity implements VilageListContract.VillageListView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.matched_village_list)
    RecyclerView matched_village_list;
    @BindView(R.id.add_by_hand)
    TextView add_by_hand;
    /**
     * Read once in initviews from the "location_x" and "location_y" preferences, so later changes
     * to those preferences do not reach this screen.
     */
    private String location_x;
    private String location_y;
    //用户信息
    private UserInfo userInfo;
    //当前关键字
    private String mCurKeyWord;

    private VillageListPresenter villageListPresenter;
    private SearchVillageAdapter searchVillageAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_match_village);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.match_address);

        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        String spUser = SharepreferUtil.getString(MatchVillageActivity.this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(spUser, new TypeToken<UserInfo>() {
        }.getType());

        location_x = SharepreferUtil.getString(MatchVillageActivity.this, "location_x");
        location_y = SharepreferUtil.getString(MatchVillageActivity.this, "location_y");
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(this);
        mLayoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        searchVillageAdapter = new SearchVillageAdapter(this);
        matched_village_list.setLayoutManager(mLayoutMgr);
        matched_village_list.setAdapter(searchVillageAdapter);
        villageListPresenter = new VillageListPresenter(this);


        // village_search_edit is declared further down, but ButterKnife.bind above binds it along
        // with the other annotated fields, so the bind must come before this line.
        village_search_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // As in the address search, only text that differs from the last keyword triggers
                // a request, and the initial null keyword makes the first change search.
                if (!TextUtils.equals(mCurKeyWord, s.toString())) {
                    mCurKeyWord = s.toString();
                    // After the keyword, the coordinates go in as y then x, so swapping the fields
                    // changes the request; 1, 30 and 0 are fixed on every call.
                    villageListPresenter.getVillageList(mCurKeyWord, location_y, location_x, 1, 30, 0);
                }
                if (TextUtils.isEmpty(mCurKeyWord)) {

                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.add_by_hand, R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_by_hand:
                // Request code 11 pairs with the check in onActivityResult.
                startActivityForResult(new Intent(this, AddAddressHandActivity.class), 11);
                break;
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @BindView(R.id.village_search_edit)
    EditText village_search_edit;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 11 closes the screen, reporting code 12 upward without the
        // data intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {//手动添加地址返回
            setResult(12);
            finish();
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String msg) {

        // Clears the rows and shows the manual-entry link, so a failed search leaves no earlier
        // matches behind.
        searchVillageAdapter.setAddressEntities(new ArrayList<>());
        add_by_hand.setVisibility(View.VISIBLE);
        matched_village_list.setVisibility(View.GONE);
    }

    @Override
    public void getVillageListSuccessed(List<VillageEntity> villageEntities) {
        // A null or empty list hides the list but keeps the adapter's previous rows.
        if (villageEntities != null && villageEntities.size() > 0) {
            add_by_hand.setVisibility(View.GONE);
            matched_village_list.setVisibility(View.VISIBLE);
            searchVillageAdapter.setAddressEntities(villageEntities);
        } else {
            add_by_hand.setVisibility(View.VISIBLE);
            matched_village_list.setVisibility(View.GONE);
        }
    }
}
