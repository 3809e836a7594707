/*
 * Event carrying one string, read through the public text field.
 */
package com.lorvino.android.event;

public class StringValueEvent {
    public String text;

    public StringValueEvent(String text) {
        this.text = text;
    }
}
