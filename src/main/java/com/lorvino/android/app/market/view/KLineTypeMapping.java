package com.lorvino.android.app.market.view;

/**
 * K线主图指标状态与副图指标状态的 switch 映射表
 */
public final class KLineTypeMapping {
    /**
     * Each table is sized to its enum's value count and indexed by ordinal. Constants not assigned
     * below keep 0.
     */
    public static final int[] $SwitchMap$com$nordaza$klinelib$e$k = new int[com.nordaza.klinelib.e.k.values().length];
    public static final int[] $SwitchMap$com$nordaza$klinelib$e$i_2;

    static {
        $SwitchMap$com$nordaza$klinelib$e$k[com.nordaza.klinelib.e.k.MA.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$e$k[com.nordaza.klinelib.e.k.BOLL.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$e$k[com.nordaza.klinelib.e.k.NONE.ordinal()] = 3;
        // The second table is filled after the first in the same static block. Values 1 to 5
        // follow the listed order.
        $SwitchMap$com$nordaza$klinelib$e$i_2 = new int[com.nordaza.klinelib.e.i_2.values().length];
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.MACD.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.KDJ.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.RSI.ordinal()] = 3;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.WR.ordinal()] = 4;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.NONE.ordinal()] = 5;
    }
}
