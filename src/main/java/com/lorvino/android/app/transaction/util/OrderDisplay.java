/*
 * Maps order codes to display resources: status 0 to 2 to localized text, and side 1 or 2 to a
 * price color resource id and a side icon.
 */
package com.lorvino.android.app.transaction.util;

import android.content.Context;

import com.lorvino.android.R;

public class OrderDisplay {
    public static String getStatusText(Context context, int status) {
        // A null context yields an empty string rather than throwing, the same result as an
        // unknown status.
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
        }
        return "";
    }

    public static int getPriceColor(int side) {
        switch (side) {
            case 1:
                return R.color.buy_price_color;
            case 2:
                return R.color.sell_price_color;
        }
        // 0 for any side but 1 or 2. Android never assigns 0 as a resource id, so callers must
        // check it before use.
        return 0;
    }

    public static int getSideIcon(int side) {
        if (side == 1) {
            return R.mipmap.trade_buy_ic;
        } else if (side == 2) {
            return R.mipmap.trade_sell_ic;
        }
        return 0;
    }
}
