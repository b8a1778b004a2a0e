/*
 * Nests GiftBookingView, a BaseView with one more callback, bookingSuccessed, that takes an
 * EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface GiftBookingContract {
    interface GiftBookingView extends BaseView{
        void bookingSuccessed(EmptyResult emptyResult);
    }
}
