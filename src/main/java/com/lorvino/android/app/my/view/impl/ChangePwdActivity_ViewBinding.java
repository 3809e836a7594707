/*
 * Binds ChangePwdActivity's fields to views in a given root view and wires five clickable views to
 * its handler methods. The constructor does all lookups and attaches the listeners. unbind
 * reverses this once, nulling the activity's fields and detaching the listeners. A required view
 * that is absent or of the wrong type makes binding throw instead of leaving a field null.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

/**
 * Holds the activity only between construction and unbind, and the target field doubles as the
 * flag that unbind has already run.
 */
public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    /**
     * These keep the views that got click listeners, so unbind can detach each listener after the
     * activity's own fields are cleared.
     */
    private View viewIvCode;
    private View viewBtnCode;
    private View viewBtnSubmit;
    private View viewTvEmailMode;
    private View viewTvPhoneMode;

    /**
     * Each lookup uses findRequiredView or findRequiredViewAsType, which throw when the id is
     * absent; the quoted description names the field, and the method too, for the error message.
     */
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", ClearEditText.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", ClearEditText.class);
        target.llOldAccount = Utils.findRequiredViewAsType(source, R.id.ll_old_account, "field 'llOldAccount'", LinearLayout.class);
        target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
        // Views that also carry a click handler are found untyped first, then cast with castView,
        // which checks the type, so the same View can keep its listener.
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getImgCode'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        viewIvCode = view;
        // Butter Knife's debouncing listener drops a rapid repeat click, so one tap calls
        // getImgCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getImgCode();
            }
        });
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'setBtnCode'");
        target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
        viewBtnCode = view;
        // A tap here runs the activity's code-request checks; the countdown in the activity then
        // disables this same button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'setBtnSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
        viewBtnSubmit = view;
        // Submit goes through the same debouncing, so a quick double tap opens the captcha once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnSubmit();
            }
        });
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_email_mode, "field 'tvEmailMode' and method 'setEtEmailCode'");
        target.tvEmailMode = Utils.castView(view, R.id.tv_email_mode, "field 'tvEmailMode'", TextView.class);
        viewTvEmailMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEtEmailCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_mode, "field 'tvPhoneMode' and method 'setEtPhoneCode'");
        target.tvPhoneMode = Utils.castView(view, R.id.tv_phone_mode, "field 'tvPhoneMode'", TextView.class);
        viewTvPhoneMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEtPhoneCode();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    /**
     * Allowed once: target is nulled first, so a second call finds null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNewPwd = null;
        target.etOldPwd = null;
        target.llOldAccount = null;
        target.etImgCode = null;
        target.ivCode = null;
        target.rlImg = null;
        target.etCode = null;
        target.btnCode = null;
        target.btnSubmit = null;
        target.etConfirmPwd = null;
        target.tvEmailMode = null;
        target.tvPhoneMode = null;
        target.scrollView = null;
        target.rootView = null;

        // Listeners are removed so the views no longer hold the anonymous classes that refer to
        // the activity.
        viewIvCode.setOnClickListener(null);
        viewIvCode = null;
        viewBtnCode.setOnClickListener(null);
        viewBtnCode = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewTvEmailMode.setOnClickListener(null);
        viewTvEmailMode = null;
        viewTvPhoneMode.setOnClickListener(null);
        viewTvPhoneMode = null;
    }
}
