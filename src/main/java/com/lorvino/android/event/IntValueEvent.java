/*
 * Event carrying a single int, read through the public value field.
 */
package com.lorvino.android.event;

public class IntValueEvent {
    public int value;

    public IntValueEvent(int value) {
        this.value = value;
    }
}
