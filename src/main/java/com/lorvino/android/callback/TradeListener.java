package com.lorvino.android.callback;

public interface TradeListener {
    /**
     * Id, type and status arrive as ints; the message and time arrive as strings.
     */
    void onTradeUpdated(int tradeResult, int tradeId, int tradeType, int tradeStatus, String tradeMsg, String tradeTime);
}
