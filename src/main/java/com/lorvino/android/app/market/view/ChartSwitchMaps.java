/*
 * Holds two lookup tables that turn a Status.MainStatus or Status.IndexStatus constant into a
 * small case number, indexed by the constant's ordinal, so a switch over plain ints can choose a
 * branch for it. Each table is sized to its enum's values() length, and any constant not set in
 * the static block stays 0.
 */
package com.lorvino.android.app.market.view;

/**
 * 描述 :图表切换参数
 **/
public final class ChartSwitchMaps {

    public static final int[] $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus = new int[com.nordaza.klinelib.utils.Status.MainStatus.values().length];
    /**
     * Assigned only in the static block below, so it is ready once the class has been initialised.
     */
    public static final int[] $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus;

    static {
        // Case numbers start at 1, which leaves 0 for constants with no case; for example, BOLL
        // maps to 2 wherever it sits in the enum.
        $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus[com.nordaza.klinelib.utils.Status.MainStatus.MA.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus[com.nordaza.klinelib.utils.Status.MainStatus.BOLL.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$utils$Status$MainStatus[com.nordaza.klinelib.utils.Status.MainStatus.NONE.ordinal()] = 3;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus = new int[com.nordaza.klinelib.utils.Status.IndexStatus.values().length];
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.RSI.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.KDJ.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.MACD.ordinal()] = 3;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.WR.ordinal()] = 4;
        $SwitchMap$com$nordaza$klinelib$utils$Status$IndexStatus[com.nordaza.klinelib.utils.Status.IndexStatus.NONE.ordinal()] = 5;
    }
}
