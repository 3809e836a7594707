/*
 * Formats a price axis value as text with exactly three decimal places, using English number
 * formatting.
 */
package com.lorvino.android.app.market.view

import com.nordaza.klinelib.formatter.ValueFormatter
import java.util.Locale

class PriceLabelFormatter : ValueFormatter() {
    override fun format(yValue: Float): String {
        return String.format(Locale.ENGLISH, "%.03f", yValue)
    }
}
