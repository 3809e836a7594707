/*
 * Draws 27 index labels, A to Z and then "#", in equal horizontal bands down the height of the
 * view, and maps touches back to a band. The selected index in choose is shared by drawing and
 * touch handling. onTouchEvent updates it and calls invalidate, and onDraw colors that label blue.
 * The listener and the tips view are optional, and they are told only when the finger reaches a
 * different letter.
 */
package com.lorvino.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index beside a list: touching or sliding over a letter reports it and shows it in the
 * tips view while the finger is down.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is selected. It returns to -1 when the touch ends or is cancelled.
     */
    private int choose = -1;
    private TextView tipsView;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size is 12 scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView tipsView) {
        this.tipsView = tipsView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a view 540 px tall gives 20 px cells, so letter i is centered at 20 * i + 10.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2F7BE5") : Color.parseColor("#666666"));
            // Subtracting half of ascent plus descent shifts the baseline so that each glyph is
            // centered vertically in its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y = 270 in a 540 px view gives (int) (0.5 * 27) = 13, which is "N". Any index
        // outside 0 to 26 is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (tipsView != null) {
                tipsView.setVisibility(INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (tipsView != null) {
                tipsView.setText(LETTERS[index]);
                tipsView.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
