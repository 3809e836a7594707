/*
 * Market payload pairing one CurrencyBean with a list of TradeCoinBean rows holding each pair's
 * price, range, volume and precision data. TradeCoinBean.getScale chooses rmbScale or usdScale for
 * a currency code. The two static fields hold class-wide values that every instance shares.
 */
package com.lorvino.models.assets;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketModel implements Serializable {
    @SerializedName("info")
    public CurrencyBean info;
    @SerializedName("tradeCoins")
    public ArrayList<TradeCoinBean> tradeCoins;

    /**
     * Static, so Gson and Java serialization skip it and one value is shared by all MarketModel
     * objects; starts at 0.
     */
    public static int noticeRate = 0;
    /**
     * Mutable static array; writing to an element changes it for every user of the class.
     */
    public static String[] feeRateOptions = {"5%", "10%", "15%"};

    /**
     * The nested beans do not override toString, so info and each list element print as class name
     * plus hash code.
     */
    @Override
    public String toString() {
        return "MarketModel{" +
                "info=" + info +
                ", tradeCoins=" + tradeCoins +
                '}';
    }

    public static class TradeCoinBean implements Serializable {
        @SerializedName("amount")
        public double amount;//成交量
        /**
         * baseCurrencyId and currencyId are Strings here, unlike the int currencyId in
         * CurrencyBean.
         */
        @SerializedName("baseCurrencyId")
        public String baseCurrencyId;//本位币ID
        @SerializedName("baseCurrencyNameEn")
        public String baseCurrencyNameEn;//本位币
        @SerializedName("changeRate")
        public double changeRate;//涨跌幅
        @SerializedName("coinCode")
        public String coinCode;
        @SerializedName("currencyId")
        public String currencyId;//币种Id
        @SerializedName("currencyNameEn")
        public String currencyNameEn;//币种英文名
        @SerializedName("currentAmount")
        public double currentAmount;//当前价
        @SerializedName("highPrice")
        public double highPrice;//最高价
        @SerializedName("lowPrice")
        public double lowPrice;//最低价
        @SerializedName("market")
        public String market;
        @SerializedName("optional")
        public int optional;
        @SerializedName("pointNum")
        public int pointNum;//数量精度
        @SerializedName("pointPrice")
        public int pointPrice;//价格精度
        @SerializedName("volume")
        public double volume;

        @SerializedName("rmbScale")
        public double rmbScale;
        @SerializedName("usdScale")
        public double usdScale;
        @SerializedName("icoUrl")
        public String icoUrl;

        /**
         * Returns 0 for a null or empty symbol, rmbScale for "CNY", and usdScale for "TWD" and
         * every other code; for example, getScale("EUR") gives usdScale.
         */
        public double getScale(String symbol) {
            double scale = 0;
            if (!TextUtils.isEmpty(symbol)) {
                switch (symbol) {
                    case "CNY": {
                        scale = rmbScale;
                    }
                    // Each break follows its braced block, so no case falls through.
                    break;
                    case "TWD":
                    default: {
                        scale = usdScale;
                    }
                    break;
                }
            }
            return scale;
        }
    }

    public static class CurrencyBean implements Serializable {
        @SerializedName("currencyId")
        public int currencyId;
        @SerializedName("currencyNameEn")
        public String currencyNameEn;
        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public String status;

    }
}
