package com.lorvino.android.event;

/**
 * @ClassName ResumeEvent
 **/
public class ResumeEvent {
}
