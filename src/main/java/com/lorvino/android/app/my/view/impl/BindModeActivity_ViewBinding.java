/*
 * Butter Knife view binding for BindModeActivity. The constructor finds each annotated view in
 * source and stores it in the activity's fields. It routes clicks on the code image, the send-code
 * button and the submit button to getCode, sendEmailCode and verifyBind. Those three clickable
 * views are also kept here so unbind can detach their listeners, and unbind then nulls every field
 * it set.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.StateButton;

public class BindModeActivity_ViewBinding implements Unbinder {
    private BindModeActivity target;

    private View ivCodeView;
    private View btnCodeView;
    private View btnSubmitView;

    /**
     * Each findRequired call throws when its id is missing from the layout and names the field in
     * the error, so a layout without one of these ids fails here rather than later with a null
     * field.
     */
    public BindModeActivity_ViewBinding(final BindModeActivity target, View source) {
        this.target = target;

        View view;
        target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'getCode'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        ivCodeView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after one it has just
        // handled, so a double tap calls getCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'sendEmailCode'");
        target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
        btnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendEmailCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'verifyBind'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", StateButton.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyBind();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindModeActivity target = this.target;
        // unbind may run only once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etImgCode = null;
        target.ivCode = null;
        target.etCode = null;
        target.btnCode = null;
        target.btnSubmit = null;
        target.scrollView = null;
        target.rootView = null;

        // Removing the listeners drops the hold that the anonymous click classes keep on the
        // activity.
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
