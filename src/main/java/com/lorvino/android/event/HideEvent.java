package com.lorvino.android.event;

/**
 * @ClassName HideEvent
 **/
public class HideEvent {
}
