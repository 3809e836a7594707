/*
 * Multiplies two doubles through their decimal strings, so 1.1 times 3 gives 3.3, not
 * 3.3000000000000003.
 */
package com.lorvino.android.utils;

import java.math.BigDecimal;

public class DecimalUtils {

    public static double multiply(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }
}
