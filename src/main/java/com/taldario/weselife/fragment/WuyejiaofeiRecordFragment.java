/*
 * Inflates the static fragment_wuye_jiaofei_record layout; nothing is loaded or bound.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseFragment;

/**
 * 物业缴费记录：page 0 of DalyRecordActivity. Paying the property fee is not open yet (its entries
 * only toast waiting_for_open) and the server has no record list for it, so this page only says
 * that there are no records.
 */
public class WuyejiaofeiRecordFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wuye_jiaofei_record, container, false);
    }
}
