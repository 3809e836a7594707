package com.lorvino.android.app.market.view;

/**
 * Answers to a favourite pair being removed (onOptionalRemoved) or added (onOptionalAdded).
 */
public interface MarketRefreshListener {
    void onOptionalRemoved();

    void onOptionalAdded();
}
