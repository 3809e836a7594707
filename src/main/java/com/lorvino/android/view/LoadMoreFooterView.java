package com.lorvino.android.view;

import com.lorvino.android.R;

/**
 * 加载更多提示
 */
public final class LoadMoreFooterView extends com.chad.library.a.a.d.a_2 {

    /**
     * Ids below are this app's layout and view resources; b returns 0, which is never a valid
     * resource id.
     */
    @Override
    public int a() {
        return R.layout.view_load_more;
    }

    @Override
    protected int e() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int c() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int b() {
        return 0;
    }
}
