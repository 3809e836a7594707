package com.lorvino.android.view;

import com.lorvino.android.R;

/**
 * 加载更多提示
 */
public final class LoadMoreFooterView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    /**
     * Ids below are this app's layout and view resources; getLoadEndViewId returns 0, which is never a valid
     * resource id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
