/*
 * One flag; WebServer posts it sticky, true when started, false on exception.
 */
package com.lorvino.android.event;

public class BooleanCheckEvent {
    public boolean enabled;

    public BooleanCheckEvent(boolean serverAvailable) {
        this.enabled = serverAvailable;
    }
}
