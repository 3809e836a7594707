/*
 * Marker event; the platform argument is not stored, so it carries nothing.
 */
package com.lorvino.android.event;

public class StringEvent {
    public StringEvent(String platform) {
    }
}
