/*
 * Base for the app's screens. `onCreate` registers the activity with `AppManager`, builds a
 * loading HUD, then runs four abstract hooks in a fixed order: layout, views, listeners, data.
 * Subclasses get shared helpers: a reused toast, showing and hiding the HUD, focusing an
 * `EditText` and opening the keyboard, and saving the user as JSON in preferences. `watchUnread`
 * keeps at most one IM unread watcher per screen. `onDestroy` removes that watcher and hands the
 * activity back to `AppManager` to finish.
 */
package com.taldario.weselife.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.taldario.weselife.AppManager;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * One toast is reused, so repeated calls replace its text instead of queuing a new toast each
     * time.
     */
    private Toast toast;
    /**
     * Built in `onCreate` and rebuilt on demand by `showLoading` if it is null.
     */
    private KProgressHUD progressDialog;
    /** The screen's IM unread watcher, removed when the screen is destroyed. */
    private ConversationManagerKit.MessageUnreadWatcher unreadWatcher;

    /**
     * 初始化布局
     */
    protected abstract void initLayout();

    /**
     * 初始化控件
     */
    protected abstract void initviews();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // The HUD exists before the hooks run, so any hook, such as `initData`, may call
        // `showLoading`.
        progressDialog = createLoadingDialog();
        // Subclasses rely on this order: each hook may use what the earlier ones set up.
        initLayout();
        initviews();
        initListener();
        initData();
    }

    public void showToast(int text) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public void showToast(final String text) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /**
     * EditText获取焦点并显示软键盘
     */
    public void showInput(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The keyboard request waits 100 ms after `requestFocus`, so the focus change can take
        // effect first. The task runs on the timer's own thread, not the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
    }

    /**
     * 显示加载进度条
     *
     * @param title 对话框标题
     */
    public void showLoading(String title) {
        if (progressDialog == null) {
            progressDialog = createLoadingDialog();
        }
        progressDialog.setLabel(title);
        // A second call while the HUD is visible only changes its label.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 显示加载进度条
     *
     * @param title 对话框标题id
     */
    public void showLoading(int title) {
        if (progressDialog == null) {
            progressDialog = createLoadingDialog();
        }
        progressDialog.setLabel(getString(title));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 隐藏加载进度条
     */
    public void hideLoading() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 保存用户信息到SharedPreferences
     */
    public void saveUser(UserInfo user) {
        // The user is kept as one Gson JSON string under the key `"SP_USER"`, overwriting any
        // earlier value.
        SharepreferUtil.saveString(this, "SP_USER", new Gson().toJson(user));
    }

    /**
     * 创建一个进度条对话框
     */
    private KProgressHUD createLoadingDialog() {
        // Cancellable, so the user can dismiss it. A dim amount of 0.5 darkens the screen behind
        // it by half.
        KProgressHUD kProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return kProgressHUD;
    }

    /**
     * Adds watcher to the IM's unread count in place of this screen's earlier one; the IM keeps it
     * until the screen is destroyed.
     */
    protected void watchUnread(ConversationManagerKit.MessageUnreadWatcher watcher) {
        // Unregistering the previous watcher first means the IM never holds two watchers from one
        // screen.
        if (unreadWatcher != null) {
            ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        }
        unreadWatcher = watcher;
        ConversationManagerKit.getInstance().addUnreadWatcher(watcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the IM manager would keep a reference to the destroyed screen and
        // keep calling it.
        if (unreadWatcher != null) {
            ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        }
        AppManager.getInstance().finishActivity(this);
    }

}
