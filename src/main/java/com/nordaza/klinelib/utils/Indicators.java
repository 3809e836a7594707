/*
 * Computes every indicator from closing prices; KDJ and WR also read each candle's high and low.
 * compute picks the formula by the enum constant's name and returns one float array per line, each
 * as long as the list. ma, ema, rsi, high and low are shared helpers that each work over a window
 * ending at the current index.
 */
package com.nordaza.klinelib.utils;

import com.nordaza.klinelib.entity.KLineEntity;

import java.util.List;

/**
 * The indicator lines of a list of candles, one value per candle (NaN where the candles before it
 * are too few): MA 5/10/30, BOLL 20 (mid, up, down), MACD 12/26/9 (DIF, DEA, bar), KDJ 9/3/3,
 * RSI 6/12/24 and WR 14.
 */
public class Indicators {

    public static float[][] compute(Enum<?> status, List<? extends KLineEntity> list) {
        int n = list.size();
        // Returning early on an empty list matters because rsi writes r[0] and would fail on an
        // empty array.
        if (n == 0) {
            return new float[0][];
        }
        float[] c = new float[n];
        for (int i = 0; i < n; i++) {
            c[i] = list.get(i).getClosePrice();
        }
        // Matching on name() accepts any enum whose constants are named MA, BOLL, MACD, KDJ, RSI
        // or WR; any other name gives an empty result.
        switch (status.name()) {
            case "MA":
                return new float[][]{ma(c, 5), ma(c, 10), ma(c, 30)};
            case "BOLL": {
                // mid is NaN before the 20th candle, so up and dn are NaN there as well. From then
                // on, the deviation uses the 20 closes ending at i.
                float[] mid = ma(c, 20), up = new float[n], dn = new float[n];
                for (int i = 0; i < n; i++) {
                    float sum = 0;
                    for (int j = Math.max(0, i - 19); j <= i; j++) {
                        sum += (c[j] - mid[i]) * (c[j] - mid[i]);
                    }
                    float sd = (float) Math.sqrt(sum / 20);
                    up[i] = mid[i] + 2 * sd;
                    dn[i] = mid[i] - 2 * sd;
                }
                return new float[][]{mid, up, dn};
            }
            case "MACD": {
                float[] e12 = ema(c, 12), e26 = ema(c, 26), dif = new float[n], bar = new float[n];
                for (int i = 0; i < n; i++) {
                    dif[i] = e12[i] - e26[i];
                }
                float[] dea = ema(dif, 9);
                for (int i = 0; i < n; i++) {
                    // The bar is twice the gap between DIF and its 9-period EMA: DIF 0.5 and DEA
                    // 0.3 give 0.4.
                    bar[i] = 2 * (dif[i] - dea[i]);
                }
                return new float[][]{dif, dea, bar};
            }
            case "KDJ": {
                float[] k = new float[n], d = new float[n], j = new float[n];
                // K and D start at 50, and each step keeps two thirds of the old value and adds a
                // third of the new one. With RSV 80, K becomes (100 + 80) / 3 = 60, D becomes (100
                // + 60) / 3 = 53.33, and J = 180 - 106.67 = 73.33.
                float pk = 50, pd = 50;
                for (int i = 0; i < n; i++) {
                    float hi = high(list, i, 9), lo = low(list, i, 9);
                    // If high equals low across the window, RSV is set to 50 instead of dividing
                    // by zero.
                    float rsv = hi > lo ? (c[i] - lo) / (hi - lo) * 100 : 50;
                    k[i] = pk = (2 * pk + rsv) / 3;
                    d[i] = pd = (2 * pd + pk) / 3;
                    j[i] = 3 * pk - 2 * pd;
                }
                return new float[][]{k, d, j};
            }
            case "RSI":
                return new float[][]{rsi(c, 6), rsi(c, 12), rsi(c, 24)};
            case "WR": {
                float[] wr = new float[n];
                for (int i = 0; i < n; i++) {
                    float hi = high(list, i, 14), lo = low(list, i, 14);
                    // High 110, low 100 and close 104 give (110 - 104) / 10 × 100 = 60; a flat
                    // window gives 0.
                    wr[i] = hi > lo ? (hi - c[i]) / (hi - lo) * 100 : 0;
                }
                return new float[][]{wr};
            }
            default:
                return new float[0][];
        }
    }

    private static float[] ma(float[] c, int p) {
        float[] r = new float[c.length];
        float sum = 0;
        for (int i = 0; i < c.length; i++) {
            // A running sum adds the new close and drops the one p places back. For p 5 at i 5,
            // c[0] leaves and c[5] enters.
            sum += c[i] - (i >= p ? c[i - p] : 0);
            // NaN until p closes exist, so the first value appears at index p - 1.
            r[i] = i >= p - 1 ? sum / p : Float.NaN;
        }
        return r;
    }

    private static float[] ema(float[] v, int p) {
        float[] r = new float[v.length];
        for (int i = 0; i < v.length; i++) {
            // Seeded with the first value, then moved toward each new value by 2 / (p + 1); for p
            // 12 that weight is 2/13, about 0.154.
            r[i] = i == 0 ? v[0] : r[i - 1] + 2f / (p + 1) * (v[i] - r[i - 1]);
        }
        return r;
    }

    private static float[] rsi(float[] c, int p) {
        float[] r = new float[c.length];
        float up = 0, all = 0;
        r[0] = Float.NaN;
        for (int i = 1; i < c.length; i++) {
            float diff = c[i] - c[i - 1];
            // Each average keeps (p - 1)/p of its old value and adds 1/p of the new change, so up
            // / all is the share of movement that was gains. Only index 0 is NaN, and no movement
            // at all gives 50.
            up = (up * (p - 1) + Math.max(diff, 0)) / p;
            all = (all * (p - 1) + Math.abs(diff)) / p;
            r[i] = all > 0 ? up / all * 100 : 50;
        }
        return r;
    }

    private static float high(List<? extends KLineEntity> list, int i, int p) {
        // Starting at the lowest float lets any real high replace it. The window is the p candles
        // ending at i, and fewer near the start.
        float hi = -Float.MAX_VALUE;
        for (int j = Math.max(0, i - p + 1); j <= i; j++) {
            hi = Math.max(hi, list.get(j).getHighPrice());
        }
        return hi;
    }

    private static float low(List<? extends KLineEntity> list, int i, int p) {
        float lo = Float.MAX_VALUE;
        for (int j = Math.max(0, i - p + 1); j <= i; j++) {
            lo = Math.min(lo, list.get(j).getLowPrice());
        }
        return lo;
    }
}
