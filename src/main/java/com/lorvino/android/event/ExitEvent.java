/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.lorvino.android.event;

public class ExitEvent {
}
