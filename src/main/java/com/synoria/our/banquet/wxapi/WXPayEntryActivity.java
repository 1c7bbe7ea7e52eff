/*
 * WeChat's SDK delivers its answer through the intent; handleIntent on App's shared API parses it
 * and calls back onReq or onResp here. Only pay answers are posted, carrying errCode, but the
 * activity finishes after any answer.
 */
package com.synoria.our.banquet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.synoria.our.banquet.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this after a payment; it posts the result as a WxPayEvent and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just delivered when the activity is
        // reused.
        setIntent(intent);
        App.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WxPayEvent(resp.errCode));
        }
        finish();
    }
}
