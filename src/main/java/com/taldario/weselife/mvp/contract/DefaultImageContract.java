/*
 * Nests DefaultImageView, whose getDefaultImageSuccessed receives a plain List of String values.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface DefaultImageContract {
    interface DefaultImageView extends BaseView{
        void getDefaultImageSuccessed(List<String> imaegArray);
    }
}
