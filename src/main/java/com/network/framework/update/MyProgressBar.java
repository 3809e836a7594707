/*
 * ProgressBar that always uses the horizontal style. After the normal bar is drawn, it writes the
 * percentage centred on top in dark grey text whose 12 units follow the user's font scale.
 */
package com.network.framework.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar with the percentage written in its middle.
 */
public class MyProgressBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        // progressBarStyleHorizontal is passed as defStyleAttr, so the bar looks horizontal unless
        // attrs override it.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes 12 behave like 12sp: at scaledDensity 3 the text is 36 pixels.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The division is integer: progress 37 of max 200 gives 3700 / 200 = 18%. Math.max keeps a
        // max of 0 from dividing by zero.
        String text = getProgress() * 100 / Math.max(getMax(), 1) + "%";
        // Subtracting half of ascent plus descent centres the glyphs vertically instead of placing
        // the baseline at the middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
