/*
 * Callback for an updated order: result, id, price as text, amount, side, count.
 */
package com.lorvino.android.callback;

public interface OrderUpdateListener {
    void onOrderUpdated(int result, String orderId, String price, int amount, int side, int num);
}
