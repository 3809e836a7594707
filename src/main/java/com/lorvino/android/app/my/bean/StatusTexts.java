/*
 * Maps numeric withdrawal and recharge status codes to localized display strings, with one static
 * method for each kind of record.
 */
package com.lorvino.android.app.my.bean;

import android.content.Context;
import android.content.res.Resources;

import com.lorvino.android.R;

public class StatusTexts {

    /**
     * Status 2 gives success and 3, 4 or 5 give failure; any other value, such as 0, 1 or -1,
     * falls to default and shows waiting for confirmation.
     */
    public static String getTakeCoinStatusText(Context context, int status) {
        String text = null;
        switch (status) {
            default: {
                text = context.getString(R.string.waiting_confirm);
            }
            break;
            case 2: {
                text = context.getString(R.string.take_coin_success);
            }
            break;
            case 3:
            case 4:
            case 5: {
                text = context.getString(R.string.take_coin_fail);
            }
            break;
        }
        return text;
    }

    /**
     * Only statuses 0 to 3 have texts (waiting, in progress, success, failure); any other status,
     * such as 7, returns the empty string set here.
     */
    public static String getRechargeStatusText(Resources resources, int status) {
        String text = "";
        switch (status) {
            case 0:
                text = resources.getString(R.string.wait_charge);
                break;
            case 1:
                text = resources.getString(R.string.recharging);
                break;
            case 2:
                text = resources.getString(R.string.recharge_success);
                break;
            case 3:
                text = resources.getString(R.string.recharge_fail);
                break;
            default:
                break;
        }
        return text;
    }
}
