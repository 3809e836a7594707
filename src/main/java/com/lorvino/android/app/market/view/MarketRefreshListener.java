package com.lorvino.android.app.market.view;

/**
 * Refresh notifications: onRefresh starts a refresh, onRefreshDone marks its end.
 */
public interface MarketRefreshListener {
    void onRefresh();

    void onRefreshDone();
}
