/*
 * Assigns the four bound view fields of EntrustedManageActivity from views found under a source
 * view, and clears them again on unbind.
 */
package com.lorvino.android.app.transaction;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class EntrustedManageActivity_ViewBinding implements Unbinder {
    private EntrustedManageActivity target;

    /**
     * Each lookup finds the id under source and checks its type; the string names the field in the
     * error raised when the view is missing.
     */
    public EntrustedManageActivity_ViewBinding(EntrustedManageActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseRecyclerView, "field 'baseRecyclerView'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.customView = Utils.findRequiredView(source, R.id.drawer_right, "field 'customView'");
    }

    @Override
    public void unbind() {
        EntrustedManageActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.baseRecyclerView = null;
        target.drawerLayout = null;
        target.customView = null;
    }
}
