package com.lorvino.android.app.market.view;

/**
 * 描述 :图表切换参数
 **/
public final class ChartSwitchMaps {

    /**
     * Indexed by ordinal, each entry holds a 1-based case number. Constants not listed keep 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$com$nordaza$klinelib$e$k = new int[com.nordaza.klinelib.e.k.values().length];
    public static final int[] $SwitchMap$com$nordaza$klinelib$e$i_2;

    static {
        $SwitchMap$com$nordaza$klinelib$e$k[com.nordaza.klinelib.e.k.MA.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$e$k[com.nordaza.klinelib.e.k.BOLL.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$e$k[com.nordaza.klinelib.e.k.NONE.ordinal()] = 3;
        // Sized from values().length, so every ordinal fits even when constants are added.
        $SwitchMap$com$nordaza$klinelib$e$i_2 = new int[com.nordaza.klinelib.e.i_2.values().length];
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.RSI.ordinal()] = 1;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.KDJ.ordinal()] = 2;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.MACD.ordinal()] = 3;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.WR.ordinal()] = 4;
        $SwitchMap$com$nordaza$klinelib$e$i_2[com.nordaza.klinelib.e.i_2.NONE.ordinal()] = 5;
    }
}
