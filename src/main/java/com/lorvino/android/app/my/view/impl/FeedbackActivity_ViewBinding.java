/*
 * Binds FeedbackActivity's content field, length label and commit button by id and routes button
 * taps to setClickCommit. unbind clears the fields and the listener, and it may run only once.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.StateButton;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Kept so unbind can remove the commit button's click listener.
     */
    private View viewBtnCommit;

    /**
     * Lookups throw when a required id is missing or the type does not match, so the activity
     * never sees a null field after binding.
     */
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", TextView.class);
        // The commit button is found untyped and then cast, so the same View gets the debouncing
        // listener that calls setClickCommit.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'setClickCommit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", StateButton.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClickCommit();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.etLength = null;
        target.btnCommit = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
