/*
 * Declares LibaoListView, whose getLibaoListSuccessed callback passes a List of LibaoEntity to the
 * view.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LibaoEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface LibaoListContract {
    interface LibaoListView extends BaseView{
        void getLibaoListSuccessed(List<LibaoEntity> giftBeanList);
    }
}
