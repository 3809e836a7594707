package com.lorvino.android.event;

/**
 * @ClassName ShowEvent
 **/
public class ShowEvent {
}
