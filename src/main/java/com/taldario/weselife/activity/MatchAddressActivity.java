/*
 * Searches addresses as the user types and lists the matches, falling back to entering an address
 * by hand. A TextWatcher on the search field asks SearchAddressPresenter for matches whenever the
 * text changes. The presenter answers through SearchAddressSuccessed or onErrorMessage, which
 * switch between the results list and the manual-entry link. When the manual screen returns
 * RESULT_OK, this screen finishes with result code 12 for its caller.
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
import com.taldario.weselife.adapter.SearchAddressAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.SearchAddressEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.SearchAddressContract;
import com.taldario.weselife.mvp.presenter.SearchAddressPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MatchAddressActivity extends BaseActivity implements SearchAddressContract.SearchAddressView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.address_search_edit)
    EditText address_search_edit;
    @BindView(R.id.matched_address_list)
    RecyclerView matched_address_list;
    @BindView(R.id.add_by_hand)
    TextView add_by_hand;
    /**
     * Read from the "SP_USER" preference as JSON in initviews.
     */
    private UserInfo userInfo;
    private SearchAddressPresenter searchAddressPresenter;

    //当前关键字
    private String mCurKeyWord;

    private SearchAddressAdapter searchAddressAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_match_address);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.add_by_hand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.add_by_hand:
                // onActivityResult checks request code 11 to recognise the manual-entry screen's
                // reply.
                startActivityForResult(new Intent(this, AddAddressHandActivity.class),11);

                break;
        }
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.match_address);

        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        String spUser = SharepreferUtil.getString(MatchAddressActivity.this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(spUser, new TypeToken<UserInfo>() {
        }.getType());
        searchAddressAdapter = new SearchAddressAdapter(this);
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(this);
        mLayoutMgr.setOrientation(LinearLayoutManager.VERTICAL);

        matched_address_list.setLayoutManager(mLayoutMgr);
        matched_address_list.setAdapter(searchAddressAdapter);
        // The presenter is given this activity as its view and calls back into the
        // SearchAddressView methods below.
        searchAddressPresenter = new SearchAddressPresenter(this);

        address_search_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares against the last searched keyword, so an edit that leaves the same text
                // sends no request. TextUtils.equals treats the initial null as different from any
                // string, including "", so the first change always searches.
                if (!TextUtils.equals(mCurKeyWord, s.toString())) {
                    mCurKeyWord = s.toString();
                    // Each distinct change sends a request with the fixed arguments 1 and 30;
                    // typing "ab" one letter at a time sends "a" and then "ab".
                    searchAddressPresenter.searchAddress(1, 30, mCurKeyWord);
                }
                if (TextUtils.isEmpty(mCurKeyWord)) {


                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void SearchAddressSuccessed(List<SearchAddressEntity> searchAddressEntities) {
        // A null or empty result hides the list and offers manual entry; the adapter keeps its
        // previous rows, only hidden.
        if (searchAddressEntities != null && searchAddressEntities.size() > 0) {
            add_by_hand.setVisibility(View.GONE);
            matched_address_list.setVisibility(View.VISIBLE);
            searchAddressAdapter.setAddressEntities(searchAddressEntities);
        } else {
            add_by_hand.setVisibility(View.VISIBLE);
            matched_address_list.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 11 closes this screen. It passes code 12 up without a
        // data intent; any other reply leaves the user here.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {//手动添加地址返回
            setResult(12);
            finish();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        // Unlike an empty result, an error also clears the adapter's rows.
        searchAddressAdapter.setAddressEntities(new ArrayList<>());
        add_by_hand.setVisibility(View.VISIBLE);
        matched_address_list.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }
}
