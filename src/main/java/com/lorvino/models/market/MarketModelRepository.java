package com.lorvino.models.market;

import com.lorvino.models.assets.MarketModel;

import java.util.List;

/**
 * Last market list received from the socket feed, shared by the screens that need it.
 */
public class MarketModelRepository {
    private static List<MarketModel> marketList;

    public static List<MarketModel> getMarketList() {
        return marketList;
    }

    public static void setMarketList(List<MarketModel> list) {
        marketList = list;
    }
}
