package com.nordaza.klinelib.utils;

/**
 * Told when the user starts and stops holding a candle selected on a K-line chart.
 */
public interface KLineSelectListener {
    void onSelectStart();

    void onSelectEnd();
}
