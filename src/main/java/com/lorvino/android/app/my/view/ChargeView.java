/*
 * Contract for the charge screen, which receives the charge data and the take-coin list.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.ChargeModel;
import com.lorvino.models.my.TakeCoinListModel;

public interface ChargeView extends BaseView {
    void showCharge(ChargeModel model);

    void showTakeCoinList(TakeCoinListModel child);

}
