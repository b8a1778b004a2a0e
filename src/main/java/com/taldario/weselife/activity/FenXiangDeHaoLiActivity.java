/*
 * Drives a share-for-gift screen. initviews reads the user saved as JSON under SP_USER, creates
 * the detail and share-info presenters, and asks for the gift detail. getDetailSuccessed passes
 * the result to fillData, which sets the gift text, the main button label, the image and the star
 * display. A click on the main layout then goes one of two ways. When the gift can be claimed, it
 * asks ReciveGiftPresenter to claim it, and reciveSuccessed opens a claim dialog. Otherwise it
 * fetches share info, keeps it in shareMap and opens a ShareDialog whose four callbacks share that
 * data.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.GiftDetailMap;
import com.taldario.weselife.entity.ReciveMap;
import com.taldario.weselife.entity.ShareMap;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.FenxiangLiPinDetailContract;
import com.taldario.weselife.mvp.contract.ReciveGiftContract;
import com.taldario.weselife.mvp.contract.ShareInfoContract;
import com.taldario.weselife.mvp.presenter.FenxiangDetailPresenter;
import com.taldario.weselife.mvp.presenter.ReciveGiftPresenter;
import com.taldario.weselife.mvp.presenter.ShareInfoPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.ShareUtil;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.LingQuDialog;
import com.taldario.weselife.views.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class FenXiangDeHaoLiActivity extends BaseActivity implements FenxiangLiPinDetailContract.FinXiangDetailView, ShareInfoContract.ShareInfoView, ShareDialog.ShareOpionIml, ReciveGiftContract.ReciveGiftView {

    /**
     * Intent extra key under which reciveSuccessed passes the claimed gift id to
     * ShouHuoXinXiTelePhonActivity.
     */
    public static final String EXTR_GIFT_ID = "com.taldario.weselife.activity.FenXiangDeHaoLiActivity.EXTR_GIFT_ID";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.iv_star)
    ImageView iv_star;

    @BindView(R.id.img_star1)
    ImageView iv_star1;

    @BindView(R.id.img_star2)
    ImageView iv_star2;

    @BindView(R.id.img_star3)
    ImageView iv_star3;

    @BindView(R.id.img_star4)
    ImageView iv_star4;

    /**
     * A FrameLayout rather than an ImageView, so numberStar switches its background between the
     * grey prize and the bright big star.
     */
    @BindView(R.id.img_star5)
    FrameLayout iv_star5;

    @BindView(R.id.tv_fenxiang_jiangpin)
    TextView tv_fenxiang_jiangpin_msg;

    @BindView(R.id.tv_fenxiang_to_frinds)
    TextView tv_fenxiang_to_frinds;

    @BindView(R.id.iv_fenxiang_jiangpin_image)
    ImageView iv_fenxiang_jiangpin_image;

    private FenxiangDetailPresenter fenxiangDetailPresenter;

    private ShareInfoPresenter shareInfoPresenter;

    /**
     * Set in fillData and shown later by the claim dialog; canReceiveGift only turns true in
     * fillData, so a claim never starts before this is set.
     */
    private String imgUrl;

    /**
     * Parsed once in initviews; its user id is sent with the detail, share-info and claim
     * requests.
     */
    private UserInfo userInfo;

    /**
     * Filled by getShareInfoSuccessed before the share dialog opens; the four share callbacks read
     * it.
     */
    private ShareMap shareMap;

    /**
     * Gift text from the detail response; numberStar writes it back to the text view after a
     * normal star update.
     */
    private String toText;

    /**
     * False until the detail arrives, so a click before that asks for share info instead of
     * claiming.
     */
    private boolean canReceiveGift;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_fen_xiang_de_hao_li);
    }

    @Override
    protected void initviews() {
        // Must run before any @BindView field is used below.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.share_to_get_gift);
        // Makes the spacer view as tall as the status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // Needs a user saved under SP_USER: if this string is null, Gson returns null, and
        // userInfo is dereferenced below and in the click handler.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        fenxiangDetailPresenter = new FenxiangDetailPresenter(this);
        shareInfoPresenter = new ShareInfoPresenter(this);
        // The result comes back through getDetailSuccessed, or through onErrorMessage on failure.
        fenxiangDetailPresenter.getFenxiangDetail(userInfo.getUser_id());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * number (the gift count) picks the big-star image, and pointStar goes to litterPointStar for
     * the four small stars. For example, number 3 with pointStar 2 gives a bright frame,
     * star_three, two bright and two grey small stars, and then resets the text. Case 0 shows the
     * grey prize with no digit but still updates the small stars and the text.
     */
    private void numberStar(int pointStar, int number) {

        switch (number) {
            case 0:
                iv_star5.setBackgroundResource(R.drawable.img_grey_prize);
                // Resource id 0 clears the image.
                iv_star.setImageResource(0);
                litterPointStar(pointStar);
                break;
            case 1:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_one);
                litterPointStar(pointStar);
                break;
            case 2:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_two);
                litterPointStar(pointStar);
                break;
            case 3:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_three);
                litterPointStar(pointStar);
                break;
            case 4:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_four);
                litterPointStar(pointStar);
                break;
            case 5:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_five);
                litterPointStar(pointStar);
                break;
            case 6:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_six);
                litterPointStar(pointStar);
                break;
            case 7:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_seven);
                litterPointStar(pointStar);
                break;
            case 8:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_eight);
                litterPointStar(pointStar);
                break;
            case 9:
                iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                iv_star.setImageResource(R.drawable.star_nine);
                litterPointStar(pointStar);
                break;
            default:
                // Only counts below 0 or above 9 get here, so this test is true for 10 and up: a
                // count of 12 shows star_nine.
                if (number >= 9) {
                    iv_star5.setBackgroundResource(R.drawable.img_bright_big_star);
                    iv_star.setImageResource(R.drawable.star_nine);
                    litterPointStar(pointStar);
                    return;
                } else {
                    iv_star5.setBackgroundResource(R.drawable.img_grey_prize);
                    iv_star.setImageResource(0);
                    return;
                }
        }
        // Reached only after one of the cases 0 to 9 breaks; the default branch returns before it.
        tv_fenxiang_jiangpin_msg.setText(toText);
    }

    /**
     * Lights the first pointStar of the four small stars in order and greys the rest. For example,
     * 3 lights stars 1 to 3 and greys star 4. Any value outside 1 to 4, including 0, negatives and
     * 5 or more, greys all four.
     */
    private void litterPointStar(int pointStar) {
        switch (pointStar) {
            case 1:
                iv_star1.setImageResource(R.drawable.img_bright_little_star);
                iv_star2.setImageResource(R.drawable.img_grey_star);
                iv_star3.setImageResource(R.drawable.img_grey_star);
                iv_star4.setImageResource(R.drawable.img_grey_star);
                break;
            case 2:
                iv_star1.setImageResource(R.drawable.img_bright_little_star);
                iv_star2.setImageResource(R.drawable.img_bright_little_star);
                iv_star3.setImageResource(R.drawable.img_grey_star);
                iv_star4.setImageResource(R.drawable.img_grey_star);
                break;
            case 3:
                iv_star1.setImageResource(R.drawable.img_bright_little_star);
                iv_star2.setImageResource(R.drawable.img_bright_little_star);
                iv_star3.setImageResource(R.drawable.img_bright_little_star);
                iv_star4.setImageResource(R.drawable.img_grey_star);
                break;
            case 4:
                iv_star1.setImageResource(R.drawable.img_bright_little_star);
                iv_star2.setImageResource(R.drawable.img_bright_little_star);
                iv_star3.setImageResource(R.drawable.img_bright_little_star);
                iv_star4.setImageResource(R.drawable.img_bright_little_star);
                break;
            default:
                iv_star1.setImageResource(R.drawable.img_grey_star);
                iv_star2.setImageResource(R.drawable.img_grey_star);
                iv_star3.setImageResource(R.drawable.img_grey_star);
                iv_star4.setImageResource(R.drawable.img_grey_star);
                break;
        }
    }

    @Override
    public void getDetailSuccessed(GiftDetailMap giftDetailMap) {
        fillData(giftDetailMap);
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

    /**
     * toText, canReceiveGift and imgUrl are stored before numberStar runs, because numberStar
     * reads toText.
     */
    private void fillData(GiftDetailMap giftDetailMap) {
        toText = giftDetailMap.getGift();
        tv_fenxiang_jiangpin_msg.setText(toText);
        // The button label and the click branch in onViewClick both depend on this flag, so they
        // stay in step.
        canReceiveGift = giftDetailMap.isCanReceiveGift();
        if (canReceiveGift) {
            tv_fenxiang_to_frinds.setText("立即领取");
        } else {
            tv_fenxiang_to_frinds.setText("分享推荐给好友");
        }
        imgUrl = giftDetailMap.getImage();
        // Loads the same URL kept in imgUrl, cropped to a circle.
        GlideUtil.loadCircleImage(this, giftDetailMap.getImage(), iv_fenxiang_jiangpin_image);
        // getPoint drives the four small stars and getGiftCount drives the big star.
        numberStar(giftDetailMap.getPoint(), giftDetailMap.getGiftCount());
    }

    /**
     * The ViewBinding class wires these four ids to this method through debouncing click
     * listeners.
     */
    @OnClick({R.id.icon_back, R.id.layout_fxdhl_lingqu, R.id.tv_fxdhl_haoyou, R.id.tv_fxdhl_jiangp})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.layout_fxdhl_lingqu:
                tv_fenxiang_to_frinds.getText().toString();
                // Claim when allowed; otherwise start the share flow.
                if (canReceiveGift) {
                    lingQuData();
                } else {
                    // The reply arrives in getShareInfoSuccessed, which opens the share dialog.
                    shareInfoPresenter.getShareInfo(userInfo.getUser_id());
                }
                break;
            case R.id.tv_fxdhl_haoyou:
                startActivity(new Intent(this, InviteFriendListActivity.class));
                break;
            case R.id.tv_fxdhl_jiangp:
                startActivity(new Intent(this, YiHuoDeJiangPinActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Each call builds a new presenter; success comes back through reciveSuccessed.
     */
    private void lingQuData() {
        ReciveGiftPresenter reciveGiftPresenter = new ReciveGiftPresenter(this);
        reciveGiftPresenter.reciveGift(userInfo.getUser_id());
    }

    @Override
    public void getShareInfoSuccessed(ShareMap shareMap) {
        // Stored before the dialog opens, because its callbacks read shareMap.
        this.shareMap = shareMap;
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareOpionIml(this);
        shareDialog.show();
    }

    /**
     * The four share callbacks pass the same title, description, image and URL from shareMap to
     * ShareUtil and differ only in the target they call.
     */
    @Override
    public void shareToFriends() {
        ShareUtil.ShareToFriends(this, shareMap.getTitle(), shareMap.getDesc(), shareMap.getImage(), shareMap.getUrl());
    }

    @Override
    public void shareToZoom() {
        ShareUtil.ShareToZoom(this, shareMap.getTitle(), shareMap.getDesc(), shareMap.getImage(), shareMap.getUrl());
    }

    @Override
    public void shareToQQ() {
        ShareUtil.ShareToQQ(this, shareMap.getTitle(), shareMap.getDesc(), shareMap.getImage(), shareMap.getUrl());
    }

    @Override
    public void shareToQQZoom() {
        ShareUtil.ShareToQQZone(this, shareMap.getTitle(), shareMap.getDesc(), shareMap.getImage(), shareMap.getUrl());
    }

    /**
     * Shows the claim dialog with the cached gift image. On OK, type 2 opens
     * ShouHuoXinXiTelePhonActivity with the gift id. Types 1 and 3 do nothing more, and any other
     * type shows reciveMap's reason as a long toast. Cancel does nothing.
     */
    @Override
    public void reciveSuccessed(final ReciveMap reciveMap) {
        LingQuDialog dialog = new LingQuDialog(this);
        dialog.show();
        dialog.setImage(imgUrl);
        dialog.setEnsureOpionIml(new LingQuDialog.EnsureOpionIml() {
            @Override
            public void optionOK() {
                switch (reciveMap.getType()) {
                    case 1:
                        break;
                    case 2:
                        Intent intent = new Intent();
                        intent.setClass(FenXiangDeHaoLiActivity.this, ShouHuoXinXiTelePhonActivity.class);
                        intent.putExtra(EXTR_GIFT_ID, reciveMap.getGiftId());
                        startActivity(intent);
                        break;
                    case 3:
                        break;
                    default:
                        Toast.makeText(FenXiangDeHaoLiActivity.this, reciveMap.getReason(), Toast.LENGTH_LONG).show();
                        break;
                }
            }

            @Override
            public void optionCancel() {

            }
        });
    }
}
