/*
 * Connects LoginByGestureFragment to its layout. The constructor fills the three view fields by id
 * and attaches debounced click listeners that call register and loginMode. unbind, which may run
 * only once, clears those fields and removes both listeners.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.view.GestureLockViewGroup;

public class LoginByGestureFragment_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind; it also serves as the guard against a second unbind.
     */
    private LoginByGestureFragment target;

    private View viewTvRegister;
    private View viewTvSwitchMode;

    /**
     * Every lookup is required, so a missing id fails at bind time with the quoted description
     * rather than later in initData.
     */
    public LoginByGestureFragment_ViewBinding(final LoginByGestureFragment target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.mGesture = Utils.findRequiredViewAsType(source, R.id.gesture_lock_view_group_lock, "field 'mGesture'", GestureLockViewGroup.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        // The register and switch-mode views are looked up only to wire clicks and are kept here,
        // not in fragment fields.
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'register'");
        viewTvRegister = view;
        // A debounced listener, so quick repeat taps do not run register twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_mode, "method 'loginMode'");
        viewTvSwitchMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginMode();
            }
        });
    }

    @Override
    public void unbind() {
        LoginByGestureFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.mGesture = null;
        target.tvUsername = null;

        // Removing the listeners drops the last references from these views back to the fragment.
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewTvSwitchMode.setOnClickListener(null);
        viewTvSwitchMode = null;
    }
}
