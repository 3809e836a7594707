/*
 * Gson mapping for a currency detail response. The response wraps a message, a numeric status and
 * an attachment object holding one currency's details. Several Java names differ from their JSON
 * keys, such as states for status and object for attachment, so code must use the Java names. I18N
 * and I18NInfo describe text per locale, keyed zh_CN, zh_TW and en_US.
 */
package com.lorvino.android.app.market.model;

import com.google.gson.annotations.SerializedName;

public class CurrencyDetailModel {

    @SerializedName("message")
    public Object messageX;
    @SerializedName("status")
    public int states;
    @SerializedName("attachment")
    public CurrencyInfo object;

    /**
     * price and totalSupply are parsed as numbers, while decimals and launchTime stay as strings.
     */
    public class CurrencyInfo{
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("address")
        public String address;
        @SerializedName("block")
        public String block;
        @SerializedName("decimals")
        public String decimals;
        @SerializedName("icoUrl")
        public String icoUrl;
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("launchTime")
        public String launchTime;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public double price;
        @SerializedName("projectId")
        public String projectId;
        @SerializedName("symbol")
        public String symbol;
        @SerializedName("totalSupply")
        public double totalSupply;
        /**
         * i18n is held as a plain string, and nothing in this class parses it into I18N.
         */
        @SerializedName("i18n")
        public String i18n;
        @SerializedName("website")
        public String website;
        @SerializedName("type")
        public String type;
        @SerializedName("whitepaper")
        public String whitepaper;
    }
    public static class I18N{
        @SerializedName("zh_CN")
        public I18NInfo zh_CN;
        @SerializedName("zh_TW")
        public I18NInfo zh_TW;
        @SerializedName("en_US")
        public I18NInfo en_US;
    }

    /**
     * Holds one locale's introduction, name, website and whitepaper.
     */
    public static class I18NInfo{
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("name")
        public String name;
        @SerializedName("website")
        public String website;
        @SerializedName("whitepaper")
        public String whitepaper;
    }

}
