package com.nordaza.klinelib.entity;

/**
 * One candle of a K-line chart.
 */
public abstract class KLineEntity {
    public abstract float getOpenPrice();

    public abstract float getClosePrice();

    public abstract float getHighPrice();

    public abstract float getLowPrice();

    public abstract float getVolume();

    /**
     * Time of the candle in milliseconds.
     */
    public abstract Long getDate();
}
