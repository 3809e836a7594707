/*
 * Short-lived activity that receives WeChat SDK callbacks. onCreate injects the string fields,
 * passes the launching intent to the SDK with this activity as handler, and finishes at once.
 * onResp turns the response's error code into a message and posts it on the default EventBus as a
 * StringEvent.
 */
package com.lorvino.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.lorvino.android.R;
import com.lorvino.android.event.StringEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Filled by ButterKnife.bind in onCreate from string resources.
     */
    @BindString(R.string.errcode_success)
    String mSuccessStr;
    @BindString(R.string.errcode_cancel)
    String mCancelStr;

    /**
     * Messages onResp uses for authorization-denied, unsupported, banned and unrecognized codes.
     */
    String authDeniedMessage;
    String unsupportedMessage;
    String bannedMessage;
    String unknownErrorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before handleIntent so the bound strings are in place when the response callback
        // reads them.
        ButterKnife.bind(this);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);

        finish();
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {

        String result = "";

        // Any code not listed falls through to the unknown-error message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = mSuccessStr;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = mCancelStr;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = authDeniedMessage;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = unsupportedMessage;
                break;
            case BaseResp.ErrCode.ERR_BAN:
                result = bannedMessage;
                break;
            default:
                result = unknownErrorMessage;
                break;
        }

        // Posted for every response, whatever the code.
        EventBus.getDefault().post(new StringEvent(result));
    }
}
