/*
 * Receives WeChat payment answers through handleIntent, which calls onResp; only COMMAND_PAY_BY_WX
 * answers are acted on and every path ends in finish(). A successful payment becomes a broadcast
 * limited to this app's package, while a cancel or a failure becomes a toast shown on the
 * application's behalf.
 */
package com.taldario.weselife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.taldario.weselife.DDApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen for payments (PayReq sent by the pay, recharge, repair and prize
 * screens). It shows nothing and closes at once. A paid order is announced with the broadcast
 * BRODCAST_ACTION_WECHAT_PAY, which those screens take as success (they register with
 * registerReceiver, so it is an ordinary broadcast kept inside this app); a cancelled or failed
 * payment only toasts and the paying screen stays open.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    public static final String BRODCAST_ACTION_WECHAT_PAY = "com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The paying screen keeps its api in DDApplication.api; a cold start from WeChat has none.
        api = DDApplication.api;
        if (api == null) {
            // Same setup as the login callback screen: when WeChat starts the app cold, an api is
            // made here with the signature check off and registered with the app id.
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
            api.registerApp(WX_APP_ID);
        }
        // A false return means the intent carried no WeChat answer, so the empty screen closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when an existing instance receives a later answer.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * WeChat's requests into the app are not handled here.
     */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp type=" + resp.getType() + ", errCode=" + resp.errCode);
        // Answers of any other type reach only the finish() below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The intent has no extras: a receiver learns that a payment succeeded, not
                    // which order it was for.
                    Intent intent = new Intent(BRODCAST_ACTION_WECHAT_PAY);
                    // Kept inside the app; the receivers are registered not exported.
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "已取消支付", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "微信支付失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Runs after every answer, including unknown types, so this screen never stays on top.
        finish();
    }
}
