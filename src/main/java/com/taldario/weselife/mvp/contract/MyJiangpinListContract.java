/*
 * Nested BaseView callback that passes a JiangpinMap to the implementing view on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.JiangpinMap;
import com.taldario.weselife.mvp.BaseView;

public interface MyJiangpinListContract {

    interface MyJiangpinListView extends BaseView {

        void getJiangpinlistSuccessed(JiangpinMap list);
    }
}
