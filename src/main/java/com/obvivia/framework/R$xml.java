/*
 * Two int constants in a final class with no public constructor.
 */
package com.obvivia.framework;

public final class R$xml {

    public static final int keyboard_english = 0x7f140001;
    public static final int keyboard_number = 0x7f140002;

    private R$xml() {
    }
}
