/*
 * Receives a WeChat SDK callback intent, passes it to an IWXAPI handler and closes at once. The
 * response's error code is mapped to a message string, which is posted as a StringEvent on the
 * default EventBus. ButterKnife.bind runs before the intent is handled so that the success and
 * cancel strings are filled in when onResp reads them.
 */
package pro.lorvino.android;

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

	@BindString(R.string.errcode_success)
	String mSuccessStr;

	@BindString(R.string.errcode_cancel)
	String mCancelStr;

	String errorAuthDenied;

	String errorUnsupported;

	String errorUnknown;

	String errorBanned;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
			true);

		wxApi.handleIntent(getIntent(), this);
		// The activity only relays the result, so it finishes straight after handing over the
		// intent and never shows a screen of its own.
		finish();
	}

	/**
	 * Incoming requests are ignored; only responses produce an event.
	 */
	@Override public void onReq(BaseReq baseReq) {

	}

	@Override public void onResp(BaseResp baseResp) {
		String result;

		switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = mSuccessStr;
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = mCancelStr;
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = errorAuthDenied;
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				result = errorUnsupported;
				break;
			case -6:
				result = errorBanned;
				break;
			default:
				result = errorUnknown;
				break;
		}
		// Subscribers get the chosen message rather than the raw code, and any code not matched
		// above yields errorUnknown.
		EventBus.getDefault().post(new StringEvent(result));
	}
}
