/*
 * Callbacks through which a presenter delivers the entrust management data and the list of market
 * items to the screen.
 */
package com.lorvino.android.app.transaction.entrust;

import com.lorvino.models.market.EntrustManageCoinsModel;
import com.lorvino.models.transaction.EntrustedManageModel;

import java.util.List;

import app.mvp.BaseView;

public interface EntrustedListView extends BaseView {
    void showEntrustedManage(EntrustedManageModel entrustList);

    void showMarketList(List<EntrustManageCoinsModel.MarketItemModel> marketCntList);
}
