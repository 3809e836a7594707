package com.lorvino.android.callback;

/**
 * @ClassName VisibilityListener
 **/
public interface VisibilityListener {

    /**
     * Takes the new visibility state, where true means visible.
     */
    void onVisibilityChanged(boolean isVisible);

}
