/*
 * Holds two named int constants in an uninstantiable holder class.
 */
package com.telbetra.common;

public final class R$xml {
    public static final int keyboard_english = 2132017153;
    public static final int keyboard_number = 2132017154;

    private R$xml() {}
}
