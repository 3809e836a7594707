/*
 * Screen contract receiving an untyped order result, then a completion signal.
 */
package com.lorvino.android.otc.view;

import app.mvp.BaseView;

public interface OtcOrderView extends BaseView {
    void onResult(Object data);
    void onComplete();
}
