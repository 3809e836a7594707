/*
 * Turns localized filter labels into numeric codes by comparing the label with string resources:
 * trade type all 0, buy 1, sell 2; order status all 10, unfinished 11, order_cancel 4.
 */
package com.lorvino.android.utils;

import com.lorvino.android.R;
import app.config.AppContext;

public class OrderFilterUtils {

    public static int getTradeTypeCode(String  type) {
        // Unrecognized labels fall back to the same code as all (0 here, 10 for status); a null
        // argument throws NullPointerException because equals is called on it.
        if(type.equals(AppContext.getContext().getResources().getString(R.string.all))) {
            return 0;
        }else if(type.equals(AppContext.getContext().getResources().getString(R.string.buy))) {
            return 1;
        }else if(type.equals(AppContext.getContext().getResources().getString(R.string.sell))) {
            return 2;
        }else {
            return 0;
        }
    }

    public static int getOrderStatusCode(String  status) {
        if(status.equals(AppContext.getContext().getResources().getString(R.string.all))) {
            return 10;
        }else if(status.equals(AppContext.getContext().getResources().getString(R.string.unfinished))) {
            return 11;
        }else if(status.equals(AppContext.getContext().getResources().getString(R.string.order_cancel))) {
            return 4;
        }else {
            return 10;
        }
    }
}
