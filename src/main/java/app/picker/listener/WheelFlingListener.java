/*
 * Gesture listener that passes each fling's vertical velocity to the wheel's scrollBy and reports
 * the fling as consumed; horizontal velocity is ignored.
 */
package app.picker.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.addapp.pickers.widget.WheelView;

/**
 * 轮子fling监听
 */

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener
{
    final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView)
    {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
