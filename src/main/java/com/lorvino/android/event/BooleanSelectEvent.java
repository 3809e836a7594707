/*
 * Event carrying a single boolean, read through the public enabled field.
 */
package com.lorvino.android.event;

public class BooleanSelectEvent {
    public boolean enabled;

    public BooleanSelectEvent(boolean enable) {
        enabled = enable;
    }
}
