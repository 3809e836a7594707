package com.lorvino.models.transaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Order book of one pair, as pushed on the socket event "entrust".
 */
public class RecordModel {
    @SerializedName("baseCurrencyId")
    public String baseCurrencyId;
    @SerializedName("tradeCurrencyId")
    public String tradeCurrencyId;
    @SerializedName("buy")
    public List<EntrustBean> buy;
    @SerializedName("sell")
    public List<EntrustBean> sell;

    public static class EntrustBean {
        @SerializedName("price")
        public double price;
        @SerializedName("volume")
        public double volume;
    }
}
