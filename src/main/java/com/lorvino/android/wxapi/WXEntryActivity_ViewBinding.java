/*
 * Fills WXEntryActivity's two bound string fields from the context's resources; unbind does
 * nothing because no views or listeners are held.
 */
package com.lorvino.android.wxapi;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.lorvino.android.R;

public class WXEntryActivity_ViewBinding implements Unbinder {

    /**
     * Takes the context from the source view.
     */
    @Deprecated
    public WXEntryActivity_ViewBinding(WXEntryActivity target, View source) {
        this(target, source.getContext());
    }

    public WXEntryActivity_ViewBinding(WXEntryActivity target, Context context) {
        Resources res = context.getResources();
        target.mSuccessStr = res.getString(R.string.errcode_success);
        target.mCancelStr = res.getString(R.string.errcode_cancel);
    }

    @Override
    public void unbind() {
    }
}
