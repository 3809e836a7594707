/*
 * Holds one price level of market depth: a price, a volume and a trade type fixed at construction,
 * plus x and y screen coordinates set later through setters. Only volume and the coordinates can
 * change after construction.
 */
package com.lorvino.android.app.market.view;

public class Depth implements Comparable<Depth> {
    private double price;
    private double volume;
    private int tradeType;
    private float x;
    private float y;

    public Depth() {
    }

    public double getPrice() {
        return price;
    }

    public double getVolume() {
        return volume;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Depth{" +
                "price=" + price +
                ", volume=" + volume +
                ", tradeType=" + tradeType +
                ", x=" + x +
                ", y=" + y +
                '}';
    }

    public Depth(double price, double volume, int tradeType) {
        this.price = price;
        this.volume = volume;
        this.tradeType = tradeType;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    /**
     * Orders levels by ascending price using the sign of the difference, so sorting 10.5 and 10.2
     * puts 10.2 first; equal prices compare as 0.
     */
    @Override
    public int compareTo(Depth o) {
        double value = getPrice() - o.getPrice();
        if (value>0) {
            return 1;
        }else if (value<0){
            return -1;
        }else {
            return 0;
        }
    }
}
