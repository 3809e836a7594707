/*
 * Butter Knife view binding for BindPhoneActivity. The constructor finds each annotated view in
 * source and assigns it to the activity's fields. It routes clicks from four views to getIvCode,
 * verifyPhoneSendMsg, setBtnSubmit and selectCity: the image code, the send button, the submit
 * button and the city label. Those four views are also kept here so unbind can remove their
 * listeners before it nulls every field it set.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.ClearEditText;
import com.vallavo.common.widget.StateButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View ivCodeView;
    private View btnCodeView;
    private View btnSubmitView;
    /**
     * Holds the city label only so unbind can remove its click listener.
     */
    private View tvCityView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is absent and name the field in
     * the message, so a layout missing any of these ten views fails during binding.
     */
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getIvCode'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        ivCodeView = view;
        // The debouncing listener ignores a click that comes too soon after one it has just
        // handled, so a double tap does not request two image codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getIvCode();
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'verifyPhoneSendMsg'");
        target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
        btnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyPhoneSendMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'setBtnSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnSubmit();
            }
        });
        // tv_city_name is both a bound field and a click target; tapping it opens the dial-code
        // list through selectCity.
        view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'selectCity'");
        target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCity();
            }
        });
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second call to unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etImgCode = null;
        target.ivCode = null;
        target.etCode = null;
        target.btnCode = null;
        target.btnSubmit = null;
        target.tvCityName = null;
        target.tvCode = null;
        target.scrollView = null;
        target.rootView = null;

        // Removing the listeners breaks the link from these views back to the activity through the
        // anonymous click classes.
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        tvCityView.setOnClickListener(null);
        tvCityView = null;
    }
}
