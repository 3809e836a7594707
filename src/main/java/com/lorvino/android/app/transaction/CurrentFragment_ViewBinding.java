/*
 * Binds and clears CurrentFragment's view fields. The constructor looks up recyclerView and
 * typeView in the given root view and fails if either is missing or has the wrong type. unbind
 * nulls both fields and throws if called a second time.
 */
package com.lorvino.android.app.transaction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class CurrentFragment_ViewBinding implements Unbinder {
    private CurrentFragment target;

    public CurrentFragment_ViewBinding(CurrentFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CurrentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.typeView = null;
    }
}
