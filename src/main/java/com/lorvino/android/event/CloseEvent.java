package com.lorvino.android.event;

/**
 * @ClassName CloseEvent
 **/
public class CloseEvent {
}
