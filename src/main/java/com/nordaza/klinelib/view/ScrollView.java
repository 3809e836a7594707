/*
 * A NestedScrollView that hands horizontal drags to its children. Once a move step goes more
 * sideways than vertical, it stops intercepting for the rest of that gesture. The flag is reset
 * when the finger lifts or the gesture is cancelled.
 */
package com.nordaza.klinelib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ScrollView extends NestedScrollView {

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Position of the previous touch point; isOldEvent marks the current gesture as horizontal.
     */
    private float downX;
    private float downY;
    private boolean isOldEvent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees every event, so the flag is cleared here at the end of each
        // gesture.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            isOldEvent = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isOldEvent) {//已判定为横向滑动时，直到手指抬起都不再拦截后续事件
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                float mx = ev.getX();
                float my = ev.getY();
                // Example: moving from (100, 200) to (130, 210) gives 30 sideways against 10 down,
                // so the gesture is marked horizontal.
                if (Math.abs(mx - downX) > Math.abs(my - downY)) {
                    //X轴方向的移动大于Y轴方向时不拦截，交给子控件处理
                    downX = mx;
                    downY = my;
                    isOldEvent = true;
                    return false;
                } else {//保存上次滑动信息。直到横向滑动，或手指抬起
                    downX = mx;
                    downY = my;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);

    }
}
