/*
 * Works out a centred card-shaped frame whenever the view is resized, then paints a translucent
 * dark mask everywhere outside the frame and a white outline on it. onSizeChanged stores the frame
 * edges in four fields that onDraw and the getters read, so those fields stay zero until the first
 * layout.
 */
package com.vallavo.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Viewfinder over the camera preview: a frame in the proportions of an ID card, centred, with the
 * area around it darkened. The getters give the frame in this view's pixels, for cropping.
 */
public class CameraTopRectView extends View {
    /**
     * Width over height of the frame; the frame keeps this ratio at every view size.
     */
    private static final float CARD_RATIO = 85.6f / 54f;
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rectLeft;
    private int rectTop;
    private int rectRight;
    private int rectBottom;

    public CameraTopRectView(Context context) {
        this(context, null);
    }

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is 90% of the view width unless that would make it too tall, in which case 90%
        // of the height sets it. For example, 1080 by 1920 gives a frame 972 wide and 613 high, at
        // left 54 and top 653.
        int frameWidth = Math.min(w * 9 / 10, (int) (h * 9 / 10 * CARD_RATIO));
        int frameHeight = (int) (frameWidth / CARD_RATIO);
        rectLeft = (w - frameWidth) / 2;
        rectTop = (h - frameHeight) / 2;
        rectRight = rectLeft + frameWidth;
        rectBottom = rectTop + frameHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The mask is four rectangles above, below, left and right of the frame, so the frame area
        // itself stays clear.
        canvas.drawRect(0, 0, w, rectTop, maskPaint);
        canvas.drawRect(0, rectBottom, w, h, maskPaint);
        canvas.drawRect(0, rectTop, rectLeft, rectBottom, maskPaint);
        canvas.drawRect(rectRight, rectTop, w, rectBottom, maskPaint);
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, framePaint);
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getViewWidth() {
        return getWidth();
    }

    public int getViewHeight() {
        return getHeight();
    }
}
