package com.lorvino.android.event;

/**
 * The app went to the background (true) or came back to the foreground (false).
 */
public class BooleanResultEvent {
    public boolean background;
    public BooleanResultEvent(boolean success) {
        background = success;
    }
}
