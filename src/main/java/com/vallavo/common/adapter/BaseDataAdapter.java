/*
 * Base RecyclerView adapter holding a list of items; getItem indexes that list directly by
 * position.
 */
package com.vallavo.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> data;

    public T getItem(int position) {
        return data.get(position);
    }

}
