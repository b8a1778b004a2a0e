/*
 * Lists the reviews for one service item passed in through the intent, with an average score and
 * review count above the list. initviews reads the item, builds the presenter and adapter, and
 * requests the first page. Pull-to-refresh resets the page to 1, and load-more increments it
 * before asking the presenter again. The presenter answers through the view callbacks:
 * getServiceCommentsSuccessed updates the header and either replaces or appends list rows
 * depending on the current page, while onFinishloading and onErrorMessage end the loading state
 * and show errors.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ServiceCommentAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.CommentItemEntity;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.ServiceCommentResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ServiceCommentListContract;
import com.taldario.weselife.mvp.presenter.ServiceCommentListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class ServiceCommentListActivity extends BaseActivity implements ServiceCommentListContract.ServiceCommentLisView {

    /**
     * Intent extra key. The caller must put a ServerChildItemEntity under it, because initviews
     * casts the extra and calls methods on it straight away.
     */
    public static final String EXTRA_SERVICE_ITEM = "com.taldario.weselife.activity.ServiceCommentListActivity.EXTRA_SERVICE_ITEM";
    private ServerChildItemEntity serverChildItemEntity;


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.total_fen)
    TextView total_fen;
    @BindView(R.id.total_count)
    TextView total_count;
    @BindView(R.id.data_listview)
    SwipeRecyclerView data_listview;
    @BindView(R.id.second_row_ratingservice)
    RatingBar second_row_ratingservice;
    private ServiceCommentAdapter serviceCommentAdapter;

    private ServiceCommentListPresenter serviceCommentListPresenter;

    /**
     * One-based page index shared by refresh, load-more and the result handler, which uses it to
     * choose between replacing and appending rows.
     */
    private int page=1;

    /**
     * Number of rows requested per page.
     */
    private int pageSize=10;

    /**
     * Logged-in user, parsed from the JSON stored under "SP_USER".
     */
    private UserInfo userInfo;

    @Override
    protected void initLayout() {

        setContentView(R.layout.activity_service_comment_list);
    }

    @Override
    protected void initviews() {

        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        icon_back.setVisibility(View.VISIBLE);

        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        String jsons = SharepreferUtil.getString(this, "SP_USER");
        // The TypeToken gives Gson the target type for parsing the stored JSON string.
        userInfo = new Gson().fromJson(jsons, new TypeToken<UserInfo>() {
        }.getType());

        serverChildItemEntity = (ServerChildItemEntity) getIntent().getSerializableExtra(EXTRA_SERVICE_ITEM);
        // The title is the node name followed by the localized comment string.
        title_text.setText(serverChildItemEntity.getNode_name() + getString(R.string.comment));

        serviceCommentListPresenter = new ServiceCommentListPresenter(this);
        serviceCommentAdapter = new ServiceCommentAdapter(this);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // SwipeRecyclerView wraps a RecyclerView, so the layout manager goes on the inner view
        // while the adapter is set through the wrapper.
        data_listview.getRecyclerView().setLayoutManager(llm);
        data_listview.setAdapter(serviceCommentAdapter);
        data_listview.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {

                // Refresh starts again at page 1, so the next result replaces the adapter's rows
                // instead of appending to them.
                page = 1;
                serviceCommentListPresenter.getServiceComments(String.valueOf(serverChildItemEntity.getNode_id()), page, pageSize);
            }

            @Override
            public void onLoadMore() {

                // The page is incremented before the request, so its result is handled with page >
                // 1 and appended. For example, after the first load page is 1; load-more sets it
                // to 2 and the new rows follow the first 10.
                page++;
                serviceCommentListPresenter.getServiceComments(String.valueOf(serverChildItemEntity.getNode_id()), page, pageSize);
            }
        });


        // First load, with page still 1.
        serviceCommentListPresenter.getServiceComments(String.valueOf(serverChildItemEntity.getNode_id()), page, pageSize);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The binding class calls this method by its exact name, onViewclicked with a lowercase c, so
     * renaming it requires the same change there.
     */
    @OnClick(R.id.icon_back)
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }


    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

        // Ends the refresh or load-more indicator whenever the presenter finishes, whether the
        // request succeeded or failed.
        data_listview.complete();
    }

    @Override
    public void onErrorMessage(String msg) {

        showToast(msg);
    }

    @Override
    public void getServiceCommentsSuccessed(ServiceCommentResult serviceCommentResult) {

        // The header fields come from the result's info map; the average score feeds both the
        // rating bar and the score text.
        second_row_ratingservice.setRating(serviceCommentResult.getInfoMap().getComment_count_ave_score());
        total_fen.setText(serviceCommentResult.getInfoMap().getComment_count_ave_score()+ "分");
        total_count.setText(serviceCommentResult.getInfoMap().getComment_total() + "条点评");
        List<CommentItemEntity> commentItemEntityList = serviceCommentResult.getResultList();
        // Stops the indicator before the list changes, so it does not depend on onFinishloading
        // being called.
        data_listview.complete();

        if (commentItemEntityList != null && commentItemEntityList.size() > 0) {

            // A page after the first is appended to the rows already shown.
            if (page > 1) {

                serviceCommentAdapter.addCommentItemEntity(commentItemEntityList);
            } else {

                // On the first page, fewer than 10 rows ends paging at once. For example, 7 rows
                // calls onNoMore, while exactly 10 rows only stops the loading state and leaves
                // load-more enabled.
                serviceCommentAdapter.setCommentItemEntities(commentItemEntityList);
                //如果总数小于10，说明没有更多了
                if (commentItemEntityList.size() < 10) {
                    data_listview.onNoMore("没有更多了");
                } else {

                    data_listview.stopLoadingMore();
                }
            }
        } else {

            // A null or empty result on any page marks the list as complete.
            data_listview.onNoMore("没有更多了");
        }
    }
}
