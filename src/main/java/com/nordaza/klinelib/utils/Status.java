package com.nordaza.klinelib.utils;

/**
 * The indicators a K-line chart can show: MainStatus over the candles, IndexStatus in the chart
 * below them.
 */
public class Status {
    public enum MainStatus {
        MA, BOLL, NONE
    }

    public enum IndexStatus {
        MACD, KDJ, RSI, WR, NONE
    }
}
