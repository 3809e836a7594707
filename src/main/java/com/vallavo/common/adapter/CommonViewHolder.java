/*
 * ViewHolder used for every row kind of HeaderFooterAdapter; each instance keeps its own
 * SparseArray of views keyed by int.
 */
package com.vallavo.common.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    
    public CommonViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<View>();
    }

 
}
