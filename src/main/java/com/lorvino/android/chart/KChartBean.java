/*
 * Candle entry for the K-line chart. Gson fills the fields from the JSON keys createTime, volume,
 * openPrice, closePrice, highPrice, lowPrice and currentTime. The overridden KLineEntity getters
 * then return those fields unchanged.
 */
package com.lorvino.android.chart;

import com.google.gson.annotations.SerializedName;
import com.nordaza.klinelib.entity.KLineEntity;

public class KChartBean extends KLineEntity {

    @SerializedName("createTime")
    public String Date;
    @SerializedName("volume")
    public float Volume;
    @SerializedName("openPrice")
    public float Open;
    @SerializedName("closePrice")
    public float Close;
    @SerializedName("highPrice")
    public float High;
    @SerializedName("lowPrice")
    public float Low;
    @SerializedName("currentTime")
    public long currentTime;

    /**
     * Returns the raw createTime text, not the chart's time value.
     */
    public String getDatetime() {
        return Date;
    }

    @Override
    public float getHighPrice() {
        return High;
    }

    @Override
    public float getLowPrice() {
        return Low;
    }

    @Override
    public float getOpenPrice() {
        return Open;
    }

    @Override
    public float getClosePrice() {
        return Close;
    }

    @Override
    public float getVolume() {
        return Volume;
    }

    /**
     * Uses currentTime, not Date, boxed to Long; a response missing currentTime leaves the
     * primitive at 0.
     */
    @Override
    public Long getDate() {
        return currentTime;
    }
}
