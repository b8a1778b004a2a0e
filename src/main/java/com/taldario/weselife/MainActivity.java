/*
 * Runs the app's main screen: a two-tab ViewPager (home and mine) whose tab highlights stay in
 * sync with both tab clicks and page swipes, plus startup work for the saved user session and push
 * registration. On every resume it asks VersionPresenter for version info, and the presenter
 * reports back through checkUpdateSuccessed or onErrorMessage. Those callbacks either show an
 * update dialog that drives AppUpdater and a DownLoadDialog, or mark notices as allowed and show
 * the home fragment's notice text in a TipsDialog. The canShowNotice flag records which of those
 * two outcomes happened last.
 */
package com.taldario.weselife;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.taldario.weselife.adapter.MainAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.VersionEntity;
import com.taldario.weselife.entity.VersionMap;
import com.taldario.weselife.fragment.HomeFragment;
import com.taldario.weselife.mvp.contract.BindJPushContract;
import com.taldario.weselife.mvp.contract.VersionContract;
import com.taldario.weselife.mvp.presenter.BindJPushPresenter;
import com.taldario.weselife.mvp.presenter.VersionPresenter;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.DownLoadDialog;
import com.taldario.weselife.views.TipsDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.util.List;

public class MainActivity  extends BaseActivity implements VersionContract.CheckVersionView, BindJPushContract.BindJPushView{

    private VersionPresenter versionPresenter;

    private MainAdapter mainAdapter;
    private static final int TAB_HOME = 0;
    private static final int TAB_MINE = 1;

    /**
     * False while a newer version is pending; true once the check finds the build current or
     * fails. It is exposed through isCanShowNotice.
     */
    private boolean canShowNotice = false;

    private UserInfo userInfo;

    private TipsDialog tipsDialog;

    private boolean cangetPermission = true;

    /**
     * Built on the first call to showGoSettingDialog and reused afterwards, so the permission list
     * passed to that first call is the one its "go to settings" button uses.
     */
    private AlertDialog settingDialog;

    public boolean isCanShowNotice() {
        return canShowNotice;
    }

    @BindView(R.id.tab_home)
    LinearLayout tab_home;
    @BindView(R.id.tab_mine)
    LinearLayout tab_mine;
    @BindView(R.id.main_view_pager)
    ViewPager main_view_pager;


    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }


    @Override
    protected void initviews() {
        // Must run before switchTab, because binding is what fills tab_home, tab_mine and
        // main_view_pager.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        tipsDialog = new TipsDialog(this);

        mainAdapter = new MainAdapter(getSupportFragmentManager(), this);
        main_view_pager.setAdapter(mainAdapter);
        switchTab(TAB_HOME);

        // The saved user JSON is parsed into UserInfo, and its token is copied into
        // DDApplication.apptoken for later requests.
        String userInfoJson = SharepreferUtil.getString(MainActivity.this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userInfoJson, new TypeToken<UserInfo>() {
        }.getType());
        DDApplication.apptoken = userInfo.getToken();
        BindJPushPresenter bindJPushPresenter = new BindJPushPresenter(this);

        // Links this device's push registration ID to the user id; success is reported to
        // bindJPushSussecced.
        bindJPushPresenter.bindJPush(userInfo.getUser_id(), JPushInterface.getRegistrationID(this));

        Log.v("极光", JPushInterface.getRegistrationID(this));


        main_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes between pages instead of
                // tapping a tab.
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new presenter is made on each resume, so the version check runs every time the
        // activity comes back to the foreground.
        versionPresenter = new VersionPresenter(this);
        versionPresenter.checkVersion();
    }

    @OnClick({R.id.tab_home, R.id.tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tab_home:
                switchTab(TAB_HOME);
                break;
            case R.id.tab_mine:
                switchTab(TAB_MINE);
                break;
        }
    }

    /**
     * The page index doubles as the tab constant (0 home, 1 mine). Any other value leaves both
     * tabs deselected but is still passed to setCurrentItem.
     */
    private void switchTab(int num) {
        // Clears both tabs first so that only one is ever shown as selected.
        resetTab();

        switch (num) {
            case 0:
                tab_home.setSelected(true);
                break;
            case 1:
                tab_mine.setSelected(true);
                break;

        }
        main_view_pager.setCurrentItem(num);
    }

    private void resetTab() {
        tab_home.setSelected(false);
        tab_mine.setSelected(false);
    }

    @Override
    public void checkUpdateSuccessed(VersionMap versionMap) {
        // Only the first entry whose client_type is "android" is acted on, because of the break at
        // the end of that branch. Entries with a null client_type are skipped.
        for (VersionEntity item : versionMap.getVersion_info()) {
            if (item.getClient_type() == null) {
                continue;
            }
            if (item.getClient_type().equals("android")) {
                String cur_version = item.getCur_version();
                String update_explain = item.getUpdate_explain();
                final String linkUrl = item.getLink_url();
                int force_update = item.getForce_update();
                String title = "发现新版本";
                if (update_explain != null && !update_explain.equals("")) {
                    // Turns the two-character sequence backslash-n from the server text into real
                    // line breaks in the dialog message.
                    update_explain = update_explain.replace("\\n", "\n");
                }
                if (force_update > 0) {
                    title = "发现新版本" + "\n此版本需要立即更新";
                }
                // The version string is parsed as a number and compared with the build's version
                // code. For example, "12" against code 11 leads to the update dialog, while "11"
                // leads to the notice branch.
                if (Long.valueOf(cur_version) > BuildConfig.VERSION_CODE) {

                    canShowNotice = false;
                    // A forced update on a non-Wi-Fi connection returns with no dialog at all.
                    // canShowNotice stays false, so no notice is shown either.
                    if (force_update > 0 && !isWifi(this)){
                        return;
                    }

                    final DownLoadDialog downLoadDialog = new DownLoadDialog(this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage(update_explain);
                    // The dialog can't be dismissed by back or an outside tap; only its buttons
                    // close it.
                    builder.setCancelable(false);
                    builder.setPositiveButton("确认更新", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Downloads from linkUrl. The callbacks below open the progress dialog
                            // at 0, feed it progress and total, and close it on finish, error
                            // (with a toast) or cancel.
                            new AppUpdater(MainActivity.this, linkUrl)
                                    .setUpdateCallback(new UpdateCallback() {
                                        @Override
                                        public void onDownloading(boolean isDownloading) {

                                        }

                                        @Override
                                        public void onStart(String url) {
                                            downLoadDialog.show();
                                            downLoadDialog.setProgress(0);
                                        }

                                        @Override
                                        public void onProgress(long progress, long total, boolean isChange) {
                                            downLoadDialog.setdetail(total, progress);
                                        }

                                        @Override
                                        public void onFinish(File file) {
                                            downLoadDialog.dismiss();

                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            downLoadDialog.dismiss();
                                            showToast("下载失败，请稍后重试");
                                        }

                                        @Override
                                        public void onCancel() {
                                            downLoadDialog.dismiss();
                                        }
                                    }).start();
                        }
                    });

                    // The cancel button is added only for optional updates, so a forced update
                    // offers only the confirm button.
                    if (force_update <= 0) {
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                    builder.create().show();

                } else {
                    canShowNotice = true;
                    // Shows the notice only when the home fragment exists and already has
                    // non-empty notice text.
                    if ( (HomeFragment) mainAdapter.getItem(0) != null &&  !TextUtils.isEmpty(((HomeFragment) mainAdapter.getItem(0)).getNoticeDec())) {
                        showNotice(((HomeFragment) mainAdapter.getItem(0)).getNoticeDec());
                    }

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
    public void onErrorMessage(String message) {
        showToast(message);
        // A failed version check is handled the same way as an up-to-date build, so notices are
        // not blocked by network errors.
        canShowNotice = true;
        if ( (HomeFragment) mainAdapter.getItem(0) != null &&  !TextUtils.isEmpty(((HomeFragment) mainAdapter.getItem(0)).getNoticeDec())) {
            showNotice(((HomeFragment) mainAdapter.getItem(0)).getNoticeDec());
        }

    }
    private boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and its type is Wi-Fi. With no active
        // network, the result is false.
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;

    }


    public void showNotice(String notice) {
        // Keeps a second notice from reopening the dialog that is already showing.
        if (tipsDialog.isShowing()) {
            return;
        }
        // The dialog is shown before its title and content are set.
        tipsDialog.show();
        tipsDialog.setTipTitle("重要通知");
        tipsDialog.setContent(notice);
    }

    @Override
    public void bindJPushSussecced() {
        Log.v("极光", "极光绑定成功！");
    }


    //提示用户去应用设置界面手动开启权限
    private void showGoSettingDialog(final List<String> permissions) {
        // The flag is cleared while the dialog is up. Choosing settings sets it back to true, and
        // cancelling keeps it false.
        cangetPermission = false;
        if (settingDialog == null) {
            settingDialog = new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.icon_logo)
                    .setTitle("提示")
                    .setMessage("因为保证服务功能需要相册、相机，存储等权限，如没有权限请去设置页面进行手动设置权限允许！")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the app's permission settings screen for the permissions that
                            // were denied.
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                            cangetPermission = true;
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cangetPermission = false;
                            dialog.dismiss();
                        }
                    }).create();
        }
        if (!settingDialog.isShowing()) {
            settingDialog.show();
        }
    }

    /**
     * Asks for camera and manage-external-storage access. Only a full grant starts a version
     * check; a partial grant or a denial just clears cangetPermission.
     */
    private void requestPermission() {
        Log.v("权限", "requestPermission");
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Log.v("权限", "all");
                            versionPresenter = new VersionPresenter(MainActivity.this);
                            versionPresenter.checkVersion();
                        } else {
                            Log.v("权限", "!all");
                            cangetPermission = false;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user permanently refused, so only the system settings
                        // can grant the permission; in that case the settings dialog is offered.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授权");
                            showGoSettingDialog(permissions);
                            Log.v("权限", "被永久拒绝授权，请手动授权");
                        } else {
                            cangetPermission = false;
                            Log.v("权限", "!被永久拒绝授权，请手动授权");
                        }
                    }
                });
    }

}
