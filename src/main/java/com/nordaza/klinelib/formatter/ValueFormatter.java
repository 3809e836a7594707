package com.nordaza.klinelib.formatter;

/**
 * Turns a value of a chart axis into its label.
 */
public abstract class ValueFormatter {
    public abstract String format(float value);
}
