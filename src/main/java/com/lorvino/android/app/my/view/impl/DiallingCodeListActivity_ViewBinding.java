/*
 * Binds DiallingCodeListActivity's list, side bar and tips text to views found by id, and unbind
 * clears them once.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.lorvino.android.view.SideBar;

/**
 * Has no click listeners, so unbind only has to null the three fields.
 */
public class DiallingCodeListActivity_ViewBinding implements Unbinder {
    private DiallingCodeListActivity target;

    public DiallingCodeListActivity_ViewBinding(DiallingCodeListActivity target, View source) {
        this.target = target;

        // A missing view or wrong type throws during binding; note that the list binds to
        // R.id.city_list and the side bar to R.id.cityLetterListView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'recyclerView'", RecyclerView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.cityLetterListView, "field 'mSideBar'", SideBar.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        DiallingCodeListActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSideBar = null;
        target.tvTips = null;
    }
}
