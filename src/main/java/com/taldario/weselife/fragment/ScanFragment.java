/*
 * Hosts a camera scanner as a child fragment and reacts to each decoded result. A trimmed http or
 * https address opens the in-app web page, titled with the visitor registration string. An empty
 * result reports a parse failure, and any other text is refused. The callback is a field created
 * with the fragment and set on the scanner again on every view creation.
 */
package com.taldario.weselife.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.utils.MyFunc;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫码登记：page 1 of VisitorActivity. Embeds lib_zxing's CaptureFragment; the code a community
 * posts for visitors holds the address of its registration form, which opens in WebViewActivity
 * like the forms reached from the search page. Anything that is not a web address is refused
 * with a toast.
 */
public class ScanFragment extends BaseFragment {

    private CaptureFragment captureFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment survives a re-created view; it is only added the first time.
        captureFragment = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_container);
        if (captureFragment == null) {
            captureFragment = new CaptureFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.capture_container, captureFragment)
                    .commit();
        }
        // analyzeCallback is declared lower in the class but is initialized at construction, so it
        // is never null here.
        captureFragment.setAnalyzeCallback(analyzeCallback);
    }

    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // A null result is treated like an empty one, so it falls through to the parse-failure
            // toast.
            String url = result == null ? "" : result.trim();
            if (url.startsWith("http://") || url.startsWith("https://")) {
                MyFunc.toWeb(getActivity(), getString(R.string.visitor_registration), url);
            } else if (TextUtils.isEmpty(url)) {
                showToast("二维码解析失败");
            } else {
                showToast("不是访客登记二维码");
            }
        }

        @Override
        public void onAnalyzeFailed() {
            showToast("二维码解析失败");
        }
    };

    private void showToast(String text) {
        ((BaseActivity) getActivity()).showToast(text);
    }
}
