/*
 * Holds app-wide fiat settings as static state: a fixed table of three area coins and twelve
 * currencies, filled once in the static block, plus the currently selected coin and currency.
 * Callers choose the current currency by code through setCurrencyFromJson or setCurrentCurrency.
 * They choose the current coin through initCurrentCoin or setCurrentCoinByCurrency. The symbol
 * getters then read that shared selection. Coin lookups that find no match return an empty Coin
 * rather than null, while the current currency stays null until a setter runs, so the symbol
 * getters fall back to "$".
 */
package com.lorvino.android.app.otc.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorvino.android.utils.TextIndexMatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CoinCategory {
    /**
     * Null until initCurrentCoin or setCurrentCoinByCurrency runs; the latter always stores a
     * non-null Coin.
     */
    private static Coin currentCoin;
    /**
     * Null until a setter runs, which is why getSymbolIfCny and getCurrencySymbol check for it.
     */
    private static Currency currentCurrency; //当前法币交易币种
    /**
     * Never cleared; lookups scan it in insertion order, so the first match wins.
     */
    private static final List<Coin> coins = new ArrayList<>();
    private static final List<Currency> currencies = new ArrayList<>();
    /**
     * findCoinByArea matches coin areas against this; with "CN" it resolves to the CNY entry.
     */
    private static String currentArea = "CN";

    static {
        String area_cn = Locale.CHINA.getCountry(); //默认中国大陆地区
        String area_tw = Locale.TAIWAN.getCountry();
        String area_us = Locale.US.getCountry();

        // Argument order is area, currency, coinSymbol, assetsSymbol, assetsIcon, baseCurrency;
        // only the CN entry uses USDT as its asset symbol.
        Coin coin = new Coin(area_cn, "CNY", "¥", "USDT", "¥", "CNY");
        Coin coin1 = new Coin(area_tw, "TWD", "NT$", "USD", "$", "USD");
        Coin coin2 = new Coin(area_us, "USD", "$", "USD", "$", "USD");
        coins.add(coin);
        coins.add(coin1);
        coins.add(coin2);

        Currency currencyCN = new Currency("¥", "CNY", "人民币", "人民幣", "Chinese Yuan");
        Currency currencyUS = new Currency("$", "USD", "美元", "美元", "United States Dollar");
        Currency currencyEU = new Currency("€", "EUR", "欧元", "歐元", "Euro");
        Currency currencyHK = new Currency("$", "HKD", "港元", "港元", "Hong Kong Dollar");
        Currency currencyMO = new Currency("$", "MOP", "澳门元", "澳門元", "Macanese Pataca");
        Currency currencyTW = new Currency("NT$", "TWD", "新台币", "新台幣", "New Taiwan Dollar");
        Currency currencySG = new Currency("$", "SGD", "新加坡元", "新加坡元", "Singapore Dollar");
        Currency currencyMY = new Currency("RM", "MYR", "马来西亚令吉", "馬來西亞令吉", "Malaysian Ringgit");
        Currency currencyCA = new Currency("$", "CAD", "加拿大元", "加拿大元", "Canadian Dollar");
        Currency currencyVN = new Currency("₫", "VND", "越南盾", "越南盾", "Vietnamese Dong");
        Currency currencyPH = new Currency("₱", "PHP", "菲律宾比索", "菲律賓比索", "Philippine Peso");
        Currency currencyRU = new Currency("руб", "RUB", "俄罗斯卢布", "俄羅斯盧布", "Russian Ruble");

        // Order matters: the fallback in setCurrencyFromJson takes index 1, which is the USD entry
        // added here.
        currencies.add(currencyCN);
        currencies.add(currencyUS);
        currencies.add(currencyEU);
        currencies.add(currencyHK);
        currencies.add(currencyMO);
        currencies.add(currencyTW);
        currencies.add(currencySG);
        currencies.add(currencyMY);
        currencies.add(currencyCA);
        currencies.add(currencyVN);
        currencies.add(currencyPH);
        currencies.add(currencyRU);
    }

    /**
     * Sets the same CN/CNY/USDT coin on every call, whatever context is passed and whatever
     * currentArea holds.
     */
    public static void initCurrentCoin(Context context) {
        //默认人民币
        Locale locale = Locale.CHINA;
        currentCoin = new Coin(locale.getCountry(), "CNY", "¥", "USDT", "¥", "CNY");
    }

    /**
     * Matches the given code against each entry's currencyNameEn through TextIndexMatcher and
     * takes the first hit. Null or empty input leaves the selection unchanged. Any exception
     * during the lookup selects USD instead, for example an empty result failing get(0).
     */
    public static void setCurrencyFromJson(String jsonCurrency) {
        if (TextUtils.isEmpty(jsonCurrency)) {
            return;
        }
        try {
            currentCurrency = (Currency) new TextIndexMatcher(currencies, "currencyNameEn").findItems(jsonCurrency).get(0);
        } catch (Exception ex) {
            Log.e("bqex_currency", ex.getMessage());
            ex.printStackTrace();
            currentCurrency = currencies.get(1);
        }
    }

    public static String getCurrentArea() {
        return currentArea;
    }

    public static Currency getCurrentCurrency() {
        return currentCurrency;
    }

    /**
     * Returns the shared list itself, so a caller's changes affect every later lookup.
     */
    public static List<Currency> getCurrencies() {
        return currencies;
    }

    public static Coin getCurrentCoin() {
        return currentCoin;
    }

    /**
     * Returns the selected currency's own symbol only when its code is CNY. For example, CNY gives
     * "¥", while EUR or no selection both give "$".
     */
    public static String getSymbolIfCny() {
        String symbol = "$";
        if (currentCurrency != null) {
            String currencySymbol = currentCurrency.getSymbol();
            if (currentCurrency.getCurrencyNameEn().equals("CNY")) {
                symbol = currencySymbol;
            }
        }
        return symbol;
    }

    /**
     * Unlike getSymbolIfCny, this returns the symbol of any selected currency, e.g. "€" for EUR,
     * and gives "$" only when nothing is selected.
     */
    public static String getCurrencySymbol() {
        String symbol = "$";
        if (currentCurrency != null) {
            symbol =  currentCurrency.getSymbol();
        }
        return symbol;
    }

    public static void setCurrentCurrency(Currency currency) {
        currentCurrency = currency;
    }

    /**
     * An unknown or empty code stores an empty Coin, so getCurrentCoin is non-null afterwards but
     * its fields may be null.
     */
    public static void setCurrentCoinByCurrency(String currency) {
        currentCoin = findCoinByCurrency(currency);
    }

    /**
     * Returns the first coin whose area equals currentArea, or a new Coin with every field null
     * when none matches.
     */
    public static Coin findCoinByArea() {
        for (Coin coin : coins) {
            if (coin.area.equals(currentArea)) {
                return coin;
            }
        }
        return new Coin();
    }

    /**
     * Matches on the coin's fiat code; e.g. "TWD" returns the TW coin, whose base currency is USD.
     * Null, empty or unknown codes give an empty Coin.
     */
    public static Coin findCoinByCurrency(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return new Coin();
        }
        for (Coin coin : coins) {
            if (coin.currency.equals(currency)) {
                return coin;
            }
        }
        return new Coin();
    }

    /**
     * Lists the fiat codes of the coin table, not of the currencies list, in table order: CNY,
     * TWD, USD.
     */
    public static List<String> getCurrencyCodes() {
        List<String> codes = new ArrayList<>();
        for (Coin coin : coins) {
            codes.add(coin.currency);
        }
        return codes;
    }

    /**
     * One area's trading setup with public mutable fields; the no-argument constructor leaves
     * every field null and serves as the not-found result.
     */
    public static class Coin {
        public String area;
        public String currency;  // 货币，如：人民币CNY
        public String coinSymbol;  // 货币符号，如：人民币￥
        public String assetsSymbol;  // 资产符号，如：USDT
        public String assetsIcon;  // 使用的图标
        public String baseCurrency;  // 币币交易基准货币符号

        public Coin() {}

        Coin(String area, String currency, String coinSymbol, String assetsSymbol, String assetsIcon, String baseCurrency) {
            this.area = area;
            this.currency = currency;
            this.coinSymbol = coinSymbol;
            this.assetsSymbol = assetsSymbol;
            this.assetsIcon = assetsIcon;
            this.baseCurrency = baseCurrency;
        }
    }

    /**
     * One selectable fiat currency with its symbol, code and names in three languages.
     */
    public static class Currency {
        private String symbol; //货币符号
        private String currencyNameEn; //货币英文缩写
        private String zh;
        private String zh_TW;
        private String en;

        public Currency(String symbol, String currencyNameEn, String zh, String zh_TW, String en) {
            this.symbol = symbol;
            this.currencyNameEn = currencyNameEn;
            this.zh = zh;
            this.zh_TW = zh_TW;
            this.en = en;
        }

        @Override
        public boolean equals(Object obj) {
            // Two entries with the same code compare equal whatever their symbols or names, so
            // List.contains and indexOf find a currency by code alone. Other objects fall back to
            // Object identity.
            if(obj instanceof Currency) {
                return this.currencyNameEn.equals(((Currency) obj).currencyNameEn);
            }

            return super.equals(obj);
        }

        public String getCurrencyNameEn() {
            return currencyNameEn;
        }

        /**
         * Chooses by the locale's country only: "TW" gives the traditional Chinese name, "CN" the
         * simplified one, and anything else gives the English name, e.g. Locale.US or a locale
         * with an empty country.
         */
        public String getName(Locale locale) {
            switch (locale.getCountry()) {
                case "TW":
                    return zh_TW;
                case "CN":
                    return zh;
                default:
                    return en;
            }
        }
        public String getSymbol() {
            return symbol;
        }

    }
}
