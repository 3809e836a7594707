/*
 * Keeps only price; the quantity, symbol, name and type arguments are dropped.
 */
package com.lorvino.android.event;

public class PriceEvent {
    public double price;

    public PriceEvent(double price, int quantity, String symbol, String name, int type) {
        this.price = price;
    }
}
