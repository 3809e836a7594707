/*
 * Maps the chart library's main-indicator and sub-indicator enum values to small case numbers,
 * with each array indexed by an enum constant's ordinal, so code can switch on plain ints. Both
 * arrays are filled once, when the class loads.
 */
package com.lorvino.android.app.market.view;

/**
 * K线主图指标状态与副图指标状态的 switch 映射表
 */
public final class KLineTypeMapping {
    /**
     * Sized to the MainStatus value count; MA, BOLL and NONE map to 1, 2 and 3, and any ordinal
     * not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus = new int[com.nordaza.klinelib.utils.Status.MainStatus.values().length];
    public static final int[] $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus;

    static {
        $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus[com.nordaza.klinelib.utils.Status.MainStatus.MA.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus[com.nordaza.klinelib.utils.Status.MainStatus.BOLL.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus[com.nordaza.klinelib.utils.Status.MainStatus.NONE.ordinal()] = 3;
        // Filled after the MainStatus entries: MACD maps to 1, KDJ to 2, RSI to 3, WR to 4 and
        // NONE to 5, and unassigned ordinals stay 0.
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus = new int[com.nordaza.klinelib.utils.Status.IndexStatus.values().length];
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.MACD.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.KDJ.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.RSI.ordinal()] = 3;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.WR.ordinal()] = 4;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.NONE.ordinal()] = 5;
    }
}
