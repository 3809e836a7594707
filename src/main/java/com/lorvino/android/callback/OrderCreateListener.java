package com.lorvino.android.callback;

public interface OrderCreateListener {
    /**
     * Same parameter list as OrderUpdateListener: price is a String, and amount, side and num are
     * ints.
     */
    void onOrderCreated(int result, String orderId, String price, int amount, int side, int num);
}
