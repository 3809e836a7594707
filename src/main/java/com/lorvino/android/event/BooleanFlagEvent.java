/*
 * Event carrying a single boolean, read through the public enabled field.
 */
package com.lorvino.android.event;

public class BooleanFlagEvent {
    public boolean enabled;

    public BooleanFlagEvent(boolean b) {
        enabled = b;
    }
}
