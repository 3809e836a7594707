/*
 * Summary response listing each coin's English name and cash amount; coinList stays null if the
 * JSON omits it, so check before iterating.
 */
package com.lorvino.models.assets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssetSummaryModel implements Serializable {
    @SerializedName("coinList")
    public List<CoinSummaryBean> coinList;


    public static class CoinSummaryBean implements Serializable {
        @SerializedName("currencyNameEn")
        public String currencyNameEn;
        @SerializedName("cashAmount")
        public double cashAmount;//可用

    }

}
