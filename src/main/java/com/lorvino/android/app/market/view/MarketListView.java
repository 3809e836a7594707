/*
 * View contract that receives the loaded list of markets, each with its coins.
 */
package com.lorvino.android.app.market.view;

import app.mvp.BaseView;

import com.lorvino.models.market.EntrustManageCoinsModel;

import java.util.List;

public interface MarketListView extends BaseView {

    void showMarketList(List<EntrustManageCoinsModel.MarketItemModel> list);
}
