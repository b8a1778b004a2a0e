/*
 * Fragment base that gives subclasses the same loading HUD as the activity base. The HUD is built
 * once the host activity exists and rebuilt on a show call if it is still null. Each show updates
 * the label and shows the HUD only if it is hidden; hide dismisses it if it is visible.
 */
package com.taldario.weselife.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * fragment基类
 */
public class BaseFragment extends Fragment {

    private Toast toast;
    private KProgressHUD progressDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because the HUD needs the host activity as its context, and it exists by this
        // callback.
        progressDialog = createLoadingDialog();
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
        // The string lookup needs the fragment to be attached to a context.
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
     * 创建一个进度条对话框
     */
    private KProgressHUD createLoadingDialog() {
        // `getActivity()` is only set while the fragment is attached, so a show call must come
        // after attachment.
        KProgressHUD kProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return kProgressHUD;
    }
}
