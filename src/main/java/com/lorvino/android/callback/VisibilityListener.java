package com.lorvino.android.callback;

/**
 * @ClassName VisibilityListener
 **/
public interface VisibilityListener {

    /**
     * true shows the buy page, false the sell page.
     */
    void onVisibilityChanged(boolean isBuy);

}
