/*
 * Lets the user find a xiaoqu by keyword. Each edit that changes the text asks XiaoquListPresenter
 * for a list with the arguments 1 and 30. An empty-keyword request runs once at start, so the list
 * is filled before typing. Results replace the adapter's data. Loading and error callbacks do
 * nothing, so a failed request leaves the previous list on screen.
 */
package com.taldario.weselife.activity;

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
import com.taldario.weselife.adapter.SearchXiaoquAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.XiaoquEntity;
import com.taldario.weselife.mvp.contract.XiaoquListContract;
import com.taldario.weselife.mvp.presenter.XiaoquListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class XiaoQuSearchActivity extends BaseActivity implements XiaoquListContract.XiaoquListView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.village_search_edit)
    EditText village_search_edit;
    @BindView(R.id.matched_village_list)
    RecyclerView matched_village_list;
    /**
     * Starts as "", which matches the empty field, so the first edit always differs from it and
     * sends a request.
     */
    private String mCurKeyWord = "";
    private SearchXiaoquAdapter xiaoquAdapter;
    private UserInfo userInfo;
    /**
     * Coordinates read from preferences in initviews and held as strings.
     */
    private String location_x;
    private String location_y;
    private XiaoquListPresenter villageListPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_match_village);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.select_xiaoqu);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String temp_userInfo = SharepreferUtil.getString(this, "SP_USER");

        // Gson returns null when no user is saved under "SP_USER".
        userInfo = new Gson().fromJson(temp_userInfo, new TypeToken<UserInfo>() {
        }.getType());
        location_x = SharepreferUtil.getString(this, "location_x");
        location_y = SharepreferUtil.getString(this, "location_y");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        xiaoquAdapter = new SearchXiaoquAdapter(this);
        matched_village_list.setLayoutManager(manager);
        matched_village_list.setAdapter(xiaoquAdapter);
        villageListPresenter = new XiaoquListPresenter(this);
        village_search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Compares against the last keyword sent, so an edit that leaves the same text
                // (for example, replacing "a" with "a") sends no request. Clearing the field sends
                // an empty-keyword request.
                if (!TextUtils.equals(mCurKeyWord, editable.toString())) {
                    mCurKeyWord = editable.toString();
                    villageListPresenter.getXiaoquList(mCurKeyWord, 1, 30);
                }
                if (TextUtils.isEmpty(mCurKeyWord)) {
                }
            }
        });
        // First request with an empty keyword, using the same arguments as the text watcher.
        villageListPresenter.getXiaoquList(mCurKeyWord, 1, 30);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void getXiaopquListSuccessed(List<XiaoquEntity> data) {
        // Replaces the adapter's list with each response; the last response to arrive is the one
        // shown.
        xiaoquAdapter.setAddressEntities(data);
    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }
}
