/*
 * Turns order side and status codes into names, icons, colors and text, and decides whether a
 * status counts as open. Side names come from the app-wide AppContext, while status text needs a
 * caller-supplied context and covers codes 0 to 5.
 */
package com.lorvino.android.app.transaction.util;

import android.content.Context;

import app.config.AppContext;

import com.lorvino.android.R;

public class OrderFormat {
    /**
     * Uses AppContext rather than a parameter, so no caller context is needed. Any side but 1 or 2
     * gives an empty string.
     */
    public static String getSideName(int side) {
        if (side == 1) {
            return AppContext.getContext().getString(R.string.buy);
        } else if (side == 2) {
            return AppContext.getContext().getString(R.string.sell);
        }
        return "";
    }

    public static int getSideIcon(int side) {
        if (side == 1) {
            return R.mipmap.trade_buy_ic;
        } else if (side == 2) {
            return R.mipmap.trade_sell_ic;
        }
        // Returns 0 for unknown sides; 0 is never a valid resource id, so check before use.
        return 0;
    }

    public static int getPriceColor(int side) {
        switch (side) {
            case 1:
                return R.color.buy_price_color;
            case 2:
                return R.color.sell_price_color;
        }
        return 0;
    }

    /**
     * A null context or any status outside 0 to 5 yields an empty string.
     */
    public static String getStatusText(Context context, int status) {
        if (context == null) {
            return "";
        }
        switch (status) {
            case 0:
                return context.getString(R.string.unfinished);
            case 1:
                return context.getString(R.string.part_finished);
            case 2:
                return context.getString(R.string.finished);
            case 3:
                return context.getString(R.string.order_failed);
            case 4:
                return context.getString(R.string.cancel_all_orders);
            case 5:
                return context.getString(R.string.cancel_part_orders);
            default:
                return "";
        }
    }

    /**
     * Only 2, 3, 4 and 5 give false. For example, isOpen(1) and isOpen(9) are true, while
     * isOpen(4) is false.
     */
    public static boolean isOpen(int status) {
        if (status == 0 || status == 1) {
            return true;
        }
        // Any status other than the closed ones (2..5) also counts as open
        return status != 2 && status != 3 && status != 4 && status != 5;
    }
}
