/*
 * Submits a new head image path for a token and tells a ModifyHeadView whether it worked. No
 * loading calls are made here. Flag "1" triggers modifyHeadSuccessed with no arguments. Other
 * flags and network failures both reach onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ModifyUserHeadContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class ModifyHeadPresenter {
    private ModifyUserHeadContract.ModifyHeadView modifyHeadView;
    public ModifyHeadPresenter(ModifyUserHeadContract.ModifyHeadView modifyHeadView) {
        this.modifyHeadView = modifyHeadView;
    }
    /**
     * path goes to NetTask unchanged, and the success callback carries no data back to the view.
     */
    public void modifyHead(String token, String path){   //修改头像
        NetTask.modifyHead(token, path, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    modifyHeadView.modifyHeadSuccessed();
                } else {
                    modifyHeadView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                modifyHeadView.onErrorMessage(message);
            }
        });
    }
}
