/*
 * Submits a vehicle record (number, brand, model, colour, owner and location fields) through
 * NetTask and reports back to the AddCarView. Loading is raised before the call and cleared first
 * in both callbacks before any outcome is shown; a flag of "1" means success, anything else shows
 * the server's reason.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.AddCarContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AddCarPresenter {
    private AddCarContract.AddCarView addCarView;

    public AddCarPresenter(AddCarContract.AddCarView addCarView) {
        this.addCarView = addCarView;
    }

    public void addCar(String carNo,String brand,String model,String color,String ownerName,String ownerPhone,String area,String building)
    {
        addCarView.onLoading();
        NetTask.addCar(carNo, brand, model, color, ownerName, ownerPhone, area, building, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                addCarView.onFinishloading();
                // Only the exact string "1" is success; a null flag compares unequal under
                // TextUtils.equals and is reported as an error with getReason().
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1"))
                {
                    addCarView.AddCarSuccessed(result);
                }
                else
                {
                    addCarView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                addCarView.onFinishloading();
                addCarView.onErrorMessage(errorMessage);
            }
        });
    }
}
