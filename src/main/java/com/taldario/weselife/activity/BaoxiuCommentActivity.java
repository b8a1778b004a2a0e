/*
 * Lets the user give a repair order a one to five star rating with a text comment and submit it.
 * initviews rebuilds the saved user, reads the order number from EXTRA_ORDERSN and starts the
 * rating at one star. Star taps go through setStarState, which keeps mStars and the star images in
 * step. The submit button sends the user id, the typed text, mStars and orderSn through a new
 * BaoxiuCommentPresenter. The presenter's callbacks show and hide loading, toast errors, and on
 * success toast and close the screen.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.BaoxiuCommentContract;
import com.taldario.weselife.mvp.presenter.BaoxiuCommentPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 报修评论
 */
public class BaoxiuCommentActivity extends BaseActivity implements BaoxiuCommentContract.BaoxiuCommentView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    /**
     * Star k shows as selected exactly when k is at most the current rating, as set by
     * setStarState.
     */
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.comment_content)
    EditText comment_content;

    /**
     * Public so the opening screen can put the order number under this same key.
     */
    public static final String EXTRA_ORDERSN = "com.taldario.weselife.activity.BaoxiuCommentActivity.EXTRA_ORDERSN";

    private UserInfo userInfo;

    /**
     * Current rating from 1 to 5; set only through setStarState, and sent unchanged on submit.
     */
    private int mStars;
    private String orderSn;//订单编号sn

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_baoxiu_pinglun);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.comment);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);


        String userjson = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userjson, new TypeToken<UserInfo>() {
        }.getType());

        // Null if the caller did not supply the extra; it is passed to the presenter as is.
        orderSn = getIntent().getStringExtra(EXTRA_ORDERSN);

        // Starts at one star, so a submit without touching the stars sends a rating of 1.
        setStarState(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * submit_commnet is listed as it is spelled in the layout; it has a click handler but no
     * field.
     */
    @OnClick({R.id.icon_back, R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5, R.id.submit_commnet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.star1:
                setStarState(1);
                break;
            case R.id.star2:
                setStarState(2);
                break;
            case R.id.star3:
                setStarState(3);
                break;
            case R.id.star4:
                setStarState(4);
                break;
            case R.id.star5:
                setStarState(5);
                break;
            case R.id.submit_commnet:
                submitComment();
                break;
        }
    }

    /**
     * Stores the rating, then selects the first `stars` images and clears the rest, e.g. 3 selects
     * star1 to star3 and clears star4 and star5; a value outside 1 to 5 changes mStars but leaves
     * the images as they were.
     */
    private void setStarState(int stars) {
        mStars = stars;

        switch (stars) {
            case 1:
                star1.setSelected(true);
                star2.setSelected(false);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            case 2:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            case 3:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            case 4:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(false);
                break;
            case 5:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(true);
                break;
        }
    }

    private void submitComment() {
        // A new presenter is made on each submit.
        BaoxiuCommentPresenter baoxiuCommentPresenter = new BaoxiuCommentPresenter(this);
        // The text is sent exactly as typed, even when empty; no check is made here before
        // sending.
        baoxiuCommentPresenter.sumitCommentBaoxiu(userInfo.getUser_id(), comment_content.getText().toString(), mStars, orderSn);
    }


    @Override
    public void onLoading() {
        // Shows the loading indicator with empty text while the submission runs.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        // Any error message from the presenter is shown as a toast and the screen stays open for
        // another try.
        showToast(message);
    }

    @Override
    public void addBaoxiuCommentSuccessed(EmptyResult emptyResult) {
        // Confirms the comment, then closes the screen.
        showToast("评论成功！");

        finish();
    }


}
