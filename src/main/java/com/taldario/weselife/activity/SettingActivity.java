/*
 * Shows the settings screen and sends every row tap through one click handler, which opens web
 * pages, other activities, confirmation dialogs, a share dialog or a version check. The activity
 * is the listener for two things. The share dialog's four callbacks forward the fixed share text
 * and link to ShareUtil. The version presenter reports back through onLoading, onFinishloading,
 * onErrorMessage and checkUpdateSuccessed. A successful check picks the Android entry and compares
 * its version with the installed build; if it is newer, an update dialog appears whose confirm
 * button starts AppUpdater, with a progress dialog tracking the download.
 */
package com.taldario.weselife.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.BuildConfig;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.VersionEntity;
import com.taldario.weselife.entity.VersionMap;
import com.taldario.weselife.mvp.contract.VersionContract;
import com.taldario.weselife.mvp.presenter.VersionPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.ShareUtil;
import com.taldario.weselife.views.DownLoadDialog;
import com.taldario.weselife.views.EnsureDialog;
import com.taldario.weselife.views.ShareDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;

import java.io.File;

public class SettingActivity extends BaseActivity implements ShareDialog.ShareOpionIml, VersionContract.CheckVersionView {


    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * All four share callbacks use these two values; shareContent is passed as both the title and
     * the description argument.
     */
    private static String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.taldario.weselife";
    private static String shareContent = "新长宁慧生活";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.setting);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }



    /**
     * This id list and the switch below must agree: an id listed here but missing from the switch
     * falls to default and does nothing, and a case whose id is not listed is never reached.
     */
    @OnClick({R.id.icon_back, R.id.share_app, R.id.about_us,R.id.current_version,R.id.clean_cache,R.id.private_contract,R.id.service_mobile
    ,R.id.user_contract,R.id.user_info_manifest,R.id.private_contract_2,R.id.third_info_manifest})
    public void onViewClicked(View view) {
        // Declared once so the two activity-launch cases can reuse it.
        Intent i;
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.user_contract:
                // Web pages open through MyFunc.toWeb with a title taken from string resources;
                // private_contract and private_contract_2 load the same page under different
                // titles.
                MyFunc.toWeb(this, getString(R.string.user_contract), "http://app.example/user.html");
                break;
            case R.id.private_contract:
                MyFunc.toWeb(this, getString(R.string.private_contract), "http://app.example/privacy.html");
                break;
            case R.id.private_contract_2:
                MyFunc.toWeb(this, getString(R.string.private_contract_2), "http://app.example/privacy.html");
                break;
            case R.id.share_app:
                // A new ShareDialog is built on every tap; registering this activity makes the
                // four share methods below its callbacks.
                ShareDialog mShareDialog = new ShareDialog(this);
                mShareDialog.setShareOpionIml(this);
                mShareDialog.show();
                break;
            case R.id.about_us:
                i = new Intent(this, AboutUsActivity.class);
                startActivity(i);
                break;
            case R.id.current_version:
                // A fresh presenter is created per tap, and its results come back through the
                // CheckVersionView methods at the end of this class.
                new VersionPresenter(this).checkVersion();
                break;
            case R.id.service_mobile:
                EnsureDialog mEnsureDialog1 = new EnsureDialog(this);
                mEnsureDialog1.show();
                mEnsureDialog1.hasTitle(false);
                mEnsureDialog1.setTipContent("拨打客服热线：021-55550100");
                // Confirming places a call through MyFunc.callPhone to the same number shown in
                // the tip; cancelling needs no extra action.
                mEnsureDialog1.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
                    @Override
                    public void optionOK() {
                        MyFunc.callPhone(SettingActivity.this, "021-55550100");
                    }

                    @Override
                    public void optionCancel() {

                    }
                });
                break;
            case R.id.clean_cache:
                EnsureDialog mEnsureDialog = new EnsureDialog(this);
                mEnsureDialog.show();
                mEnsureDialog.hasTitle(false);
                mEnsureDialog.setTipContent("确定清楚缓存吗？");
                mEnsureDialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
                    @Override
                    public void optionOK() {
                        showToast("清空缓存成功！");
                    }

                    @Override
                    public void optionCancel() {

                    }
                });
                break;
            case  R.id.user_info_manifest:
                i=new Intent(this, UserInfoManifestActivity.class);
                startActivity(i);
                break;
            case R.id.third_info_manifest:
                MyFunc.toWeb(this, getString(R.string.third_info_manifest), "https://app.example/shareInfo.html");
                break;
            default:
                break;
        }
    }

    /**
     * Every share target passes shareContent as both title and text. The first three pass an empty
     * third argument, while shareToQQZoom passes shareUrl in that position as well.
     */
    @Override
    public void shareToFriends() {
        ShareUtil.ShareToFriends(this, shareContent, shareContent, "", shareUrl);
    }

    @Override
    public void shareToZoom() {
        ShareUtil.ShareToZoom(this, shareContent, shareContent, "", shareUrl);
    }

    @Override
    public void shareToQQ() {
        ShareUtil.ShareToQQ(this, shareContent, shareContent, "", shareUrl);
    }

    @Override
    public void shareToQQZoom() {
        ShareUtil.ShareToQQZone(this, shareContent, shareContent, shareUrl, shareUrl);
    }

    /**
     * Walks version_info and handles only the first entry whose client_type is "android". The
     * break at the end stops the loop, and if no entry matches, nothing is shown.
     */
    @Override
    public void checkUpdateSuccessed(VersionMap entity) {
        for (VersionEntity mEntity : entity.getVersion_info()) {
            String client_type = mEntity.getClient_type();
            if (client_type != null && client_type.equals("android")) {
                String cur_version = mEntity.getCur_version();
                String update_explain = mEntity.getUpdate_explain();
                String linkUrl = mEntity.getLink_url();
                int force_update = mEntity.getForce_update();
                if (update_explain != null && !update_explain.equals("")) {
                    // The server text carries literal backslash-n sequences; replacing them turns
                    // "a\\nb" into two lines in the dialog message.
                    update_explain = update_explain.replace("\\n", "\n");
                }
                String title = "发现新版本";
                // Any positive force_update marks the release as mandatory. It extends the title,
                // requires Wi-Fi before the dialog appears, and removes the cancel button.
                if (force_update > 0) {
                    title += "\n此版本需要立即更新";
                }
                // cur_version must be a numeric string, because Long.valueOf throws
                // NumberFormatException on anything else, including null. For example, "42"
                // against VERSION_CODE 41 shows the dialog, while "41" shows the up-to-date toast.
                if (Long.valueOf(cur_version) > BuildConfig.VERSION_CODE) {
                    if (force_update > 0) {//如果是强制更新
                        // For a mandatory update while off Wi-Fi, the method returns without
                        // showing any dialog or toast.
                        if (!isWifi(this)) {
                            return;
                        }
                    }
                    // Created before the builder so that the download callbacks below all show and
                    // update this same instance.
                    DownLoadDialog mDownLoadDialog = new DownLoadDialog(this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage(update_explain);
                    //无法取消对话框
                    builder.setCancelable(false);
                    builder.setPositiveButton("确认更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // AppUpdater downloads from linkUrl, and each callback drives
                            // mDownLoadDialog. onStart shows it at zero, onProgress feeds it the
                            // byte counts, and finish, error and cancel each dismiss it.
                            new AppUpdater(SettingActivity.this, linkUrl).setUpdateCallback(new UpdateCallback() {
                                @Override
                                public void onStart(String s) {
                                    mDownLoadDialog.show();
                                    mDownLoadDialog.setProgress(0);
                                }

                                @Override
                                public void onProgress(long progress, long total, boolean b) {
                                    // setdetail takes total before progress, which is the reverse
                                    // of the callback's parameter order.
                                    mDownLoadDialog.setdetail(total, progress);
                                }

                                @Override
                                public void onFinish(File file) {
                                    mDownLoadDialog.dismiss();
                                }

                                @Override
                                public void onError(Exception e) {
                                    mDownLoadDialog.dismiss();
                                    showToast("下载失败，请稍后重试");
                                }

                                @Override
                                public void onDownloading(boolean b) {

                                }

                                @Override
                                public void onCancel() {
                                    mDownLoadDialog.dismiss();
                                }
                            }).start();
                        }
                    });
                    // Only optional updates get a cancel button. Combined with
                    // setCancelable(false), a mandatory update dialog can be closed only by
                    // confirming.
                    if (!(force_update > 0)) {
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                    }
                    builder.create().show();
                } else {
                    showToast("已是最新版本！");
                }
                break;
            }
        }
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
    public void onErrorMessage(String errorMessage) {
        showToast(errorMessage);
    }

    //是否为wifi网络状态
    private boolean isWifi(Context mContext) {
        // Returns true only when an active network exists and its type is Wi-Fi; with no active
        // network, getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
}
