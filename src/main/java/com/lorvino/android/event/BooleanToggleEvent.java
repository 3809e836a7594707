/*
 * Event carrying a single boolean, read through the public enabled field.
 */
package com.lorvino.android.event;

public class BooleanToggleEvent {
    public boolean enabled;

    public BooleanToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
