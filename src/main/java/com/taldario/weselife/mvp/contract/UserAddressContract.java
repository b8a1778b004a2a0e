/*
 * Declares the view callback through which a loaded list of the user's addresses reaches the
 * screen, on top of BaseView.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface UserAddressContract {

    interface UserAddressView extends BaseView
    {
        void getUserAddressSuccessed(List<AddressEntity> addressList);
    }

}
