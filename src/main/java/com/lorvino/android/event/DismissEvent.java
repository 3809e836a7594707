package com.lorvino.android.event;

/**
 * @ClassName DismissEvent
 **/
public class DismissEvent {
}
