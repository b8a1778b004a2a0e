/*
 * Loads all records for a token and either shows them in an AllCardRecordView or sends the user to
 * the login screen. After loading closes, a flag of "-100" starts LoginActivity from the supplied
 * context and stops. Flag "1" passes the info map to the view, and anything else shows the reason.
 * Network failures close loading and show NetTask's message.
 */
package com.taldario.weselife.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldario.weselife.activity.LoginActivity;
import com.taldario.weselife.entity.RecordResult;
import com.taldario.weselife.mvp.contract.MyAllRecordContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class MyAllRecordPresenter {
    private MyAllRecordContract.AllCardRecordView allCardRecordView;
    public MyAllRecordPresenter(MyAllRecordContract.AllCardRecordView allCardRecordView) {
        this.allCardRecordView = allCardRecordView;
    }
    /**
     * context must still be usable when the callback runs, because LoginActivity is started from
     * it there.
     */
    public void getAllRecordList(final Context context, String token){   //获取所有已开通卡的列表
        allCardRecordView.onLoading();
        NetTask.getAllRecord(token, new ResultCallback<RecordResult>() {
            @Override
            public void returnResult(RecordResult result) {
                allCardRecordView.onFinishloading();
                // The "-100" check comes first, so that case returns before the error branch and
                // the view gets no error message.
                if(TextUtils.equals(result.getInfoMap().getFlag(), "-100")){
                    context.startActivity(new Intent(context,LoginActivity.class));
                    return;
                }
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    allCardRecordView.getAllRecordSuccessed(result.getInfoMap());
                } else {
                    allCardRecordView.onFinishloading();
                    allCardRecordView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                allCardRecordView.onFinishloading();
                allCardRecordView.onErrorMessage(message);
            }
        });
    }
}
