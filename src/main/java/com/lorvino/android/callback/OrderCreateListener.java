package com.lorvino.android.callback;

public interface OrderCreateListener {
    /**
     * The same types as OrderUpdateListener's parameters: the two names are Strings, the ids and
     * price and amount decimals ints.
     */
    void onOrderCreated(int currencyId, String currencyNameEn, String baseCurrencyNameEn, int baseCurrencyId, int pointPrice, int pointNum);
}
