// Stand-in for the lib_zxing library's CaptureFragment (not served by the registry). The camera is
// a device this host does not have: the fragment shows a plain view (the layout set through
// CodeUtils.setFragmentArgs, or an empty frame), and the text a scan would have read is handed in
// through handInResult / handIn, which fire the AnalyzeCallback as a real scan would.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {

    private static CaptureFragment sResumed;

    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? -1 : args.getInt(CodeUtils.LAYOUT_ID, -1);
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming only marks this fragment as the one that handIn reaches. The library's fragment
        // starts the camera preview here, and its onPause closes the camera, where this one only
        // clears the mark.
        sResumed = this;
    }

    @Override
    public void onPause() {
        if (sResumed == this) {
            sResumed = null;
        }
        super.onPause();
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /**
     * Hands in what a scan read: text reports success with that text (no camera frame, so the
     * bitmap is null); null reports that the code could not be read.
     */
    public void handInResult(String text) {
        if (analyzeCallback == null) {
            return;
        }
        if (text != null) {
            analyzeCallback.onAnalyzeSuccess(null, text);
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }

    /** Hands a scan result to the capture fragment now on screen; false when none is resumed. */
    public static boolean handIn(String text) {
        CaptureFragment fragment = sResumed;
        if (fragment == null) {
            return false;
        }
        fragment.handInResult(text);
        return true;
    }
}
