/*
 * Gson target that lists coins, each with a numeric currencyId, an English name and a symbol. A
 * reply without coins leaves the list null.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Delivered whole (not inside ResponseData).
 */
public class CoinsModel {
    @SerializedName("coins")
    public List<Coin> coins;

    public static class Coin {
        @SerializedName("currencyId")
        public int currencyId;
        @SerializedName("currencyNameEn")
        public String currencyNameEn;
        @SerializedName("symbol")
        public String symbol;
    }
}
