/*
 * Gson target for coins grouped by market. Each group holds a market and a baseCoin of the same
 * shape, plus the list of coins traded in that group.
 */
package com.lorvino.models.market;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Delivered whole (not inside ResponseData). Each base market comes under both market and
 * baseCoin.
 */
public class EntrustManageCoinsModel {
    @SerializedName("coins")
    public List<MarketItemModel> coins;

    public static class MarketItemModel {
        @SerializedName("market")
        public MarketCoin market;
        @SerializedName("baseCoin")
        public MarketCoin baseCoin;
        @SerializedName("coins")
        public List<MarketCoin> coins;

        public static class MarketCoin {
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            /**
             * priceScale and volumeScale arrive as integers for each coin. Gson leaves them at 0
             * when the reply omits them, just like id.
             */
            @SerializedName("priceScale")
            public int priceScale;
            @SerializedName("volumeScale")
            public int volumeScale;
        }
    }
}
