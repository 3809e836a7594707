package com.lorvino.android.callback;

public interface TradeListener {
    /**
     * The pair's ids and price and amount decimals arrive as ints; its names arrive as strings.
     */
    void onTradeUpdated(int currencyId, int baseCurrencyId, int pointPrice, int pointNum, String currencyNameEn, String baseCurrencyNameEn);
}
