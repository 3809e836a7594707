package com.lorvino.android.event;

/**
 * @ClassName ReloadEvent
 **/
public class ReloadEvent {
}
