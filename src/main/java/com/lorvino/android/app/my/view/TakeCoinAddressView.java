/*
 * Contract for the add-address screen; its one callback reports a saved address.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

public interface TakeCoinAddressView extends BaseView {
    void onAddressAdded();

}
