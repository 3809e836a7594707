/*
 * Binds the views of a HistoryFragment layout to the fragment's fields, sends clicks on four text
 * views to fragment methods, and undoes all of it on unbind. The constructor looks up each view by
 * id under the given root, fails if one is missing or has the wrong type, and installs a
 * debouncing click listener on each clickable view. unbind works only once: it clears the
 * fragment's fields, detaches the listeners, and throws if called again.
 */
package com.lorvino.android.app.transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class HistoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound, so it also serves as the flag that unbind checks and clears.
     */
    private HistoryFragment fragment;
    /**
     * The clickable views are kept here so unbind can still reach them after the fragment's own
     * fields are nulled.
     */
    private View tvTypeView;
    private View tvStatusView;
    private View tvStartTimeView;
    private View tvEndTimeView;

    public HistoryFragment_ViewBinding(final HistoryFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description string only appears in the error thrown when tvType is absent; the same
        // view then becomes the field and gets the listener.
        View view2 = Utils.findRequiredView(view, R.id.tvType, "field 'tvType' and method 'tvType'");
        fragment.tvType = Utils.castView(view2, R.id.tvType, "field 'tvType'", TextView.class);
        this.tvTypeView = view2;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls tvType
        // once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View view) {
                fragment.tvType();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tvStatus, "field 'tvStatus' and method 'status'");
        fragment.tvStatus = Utils.castView(view3, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        this.tvStatusView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View view) {
                fragment.status();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tvStartTime, "field 'tvStartTime' and method 'startTime'");
        fragment.tvStartTime = Utils.castView(view4, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        this.tvStartTimeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View view) {
                fragment.startTime();
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.tvEndTime, "field 'tvEndTime' and method 'endTime'");
        fragment.tvEndTime = Utils.castView(view5, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        this.tvEndTimeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View view) {
                fragment.endTime();
            }
        });
        // typeView is only a field and has no listener, so unbind nulls it but has nothing to
        // detach.
        fragment.typeView = Utils.findRequiredViewAsType(view, R.id.typeView, "field 'typeView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistoryFragment fragment = this.fragment;
        // A null fragment means unbind already ran, so a second call goes to the exception instead
        // of dereferencing the nulled view fields.
        if (fragment != null) {
            this.fragment = null;
            fragment.recyclerView = null;
            fragment.tvType = null;
            fragment.tvStatus = null;
            fragment.tvStartTime = null;
            fragment.tvEndTime = null;
            fragment.typeView = null;
            // Removing each listener drops the anonymous class's reference to the fragment, so the
            // views no longer keep it reachable.
            this.tvTypeView.setOnClickListener(null);
            this.tvTypeView = null;
            this.tvStatusView.setOnClickListener(null);
            this.tvStatusView = null;
            this.tvStartTimeView.setOnClickListener(null);
            this.tvStartTimeView = null;
            this.tvEndTimeView.setOnClickListener(null);
            this.tvEndTimeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
