/*
 * Contract for a screen that shows a list of CoinsModel.Coin items.
 */
package com.lorvino.android.app.my.view;

import java.util.List;

import app.mvp.BaseView;

import com.lorvino.models.my.CoinsModel;

public interface ItemListView extends BaseView {
    void showItems(List<CoinsModel.Coin> items);
}
