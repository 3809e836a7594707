package com.vallavo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 3x3 pattern lock. The points are numbered 1 to 9 row by row and a pattern is the string of the
 * points in the order drawn, e.g. "1235".
 * <p>
 * In check mode each pattern is compared with the answer; every miss takes one try off the count
 * set by setUnMatchExceedBoundary, and at none left onTooManyAttempts follows the result.
 * In first-set mode (isFirstSet(true)) the first pattern is recorded if it has at least
 * MIN_POINTS points (onFirstPatternDrawn reports whether it had), and the next one must repeat it
 * (onGestureResult); getChooseStr gives the pattern last drawn.
 */
public class GestureLockViewGroup extends FrameLayout {
    private static final int MIN_POINTS = 4;
    private static final int COLOR_NORMAL = 0xFFBFC6D1;
    private static final int COLOR_SELECTED = 0xFF2F7BE5;
    private static final int COLOR_ERROR = 0xFFE94B4B;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder chosen = new StringBuilder();
    private String answer = "";
    private String firstPattern;
    private boolean firstSet;
    private boolean showPath = true;
    private boolean error;
    private int tryTimes = 5;
    private float fingerX = -1;
    private float fingerY;
    private OnGestureLockViewListener listener;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void isFirstSet(boolean firstSet) {
        this.firstSet = firstSet;
        firstPattern = null;
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
    }

    /**
     * The number of misses allowed; it also resets the tries left.
     */
    public void setUnMatchExceedBoundary(int boundary) {
        tryTimes = boundary;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public String getChooseStr() {
        return chosen.toString();
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        this.listener = listener;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int point) {
        return (getWidth() - cell() * 3) / 2 + cell() * ((point - 1) % 3 + 0.5f);
    }

    private float centerY(int point) {
        return (getHeight() - cell() * 3) / 2 + cell() * ((point - 1) / 3 + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                chosen.setLength(0);
                error = false;
                // falls through: the first point can be under the finger already
            case MotionEvent.ACTION_MOVE:
                fingerX = event.getX();
                fingerY = event.getY();
                for (int point = 1; point <= 9; point++) {
                    if (Math.hypot(fingerX - centerX(point), fingerY - centerY(point)) < cell() * 0.35f
                            && chosen.indexOf(String.valueOf(point)) < 0) {
                        chosen.append(point);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                fingerX = -1;
                if (chosen.length() > 0) {
                    onPatternDrawn(chosen.toString());
                }
                break;
        }
        invalidate();
        return true;
    }

    private void onPatternDrawn(String pattern) {
        if (firstSet && firstPattern == null) {
            boolean enough = pattern.length() >= MIN_POINTS;
            if (enough) {
                firstPattern = pattern;
            }
            error = !enough;
            if (listener != null) {
                listener.onFirstPatternDrawn(enough);
            }
            return;
        }
        boolean matched = pattern.equals(firstSet ? firstPattern : answer);
        error = !matched;
        if (!matched && !firstSet) {
            tryTimes--;
        }
        if (listener != null) {
            listener.onGestureResult(matched);
            if (!matched && !firstSet && tryTimes <= 0) {
                listener.onTooManyAttempts();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cell() * 0.3f;
        int pathColor = error ? COLOR_ERROR : COLOR_SELECTED;
        for (int point = 1; point <= 9; point++) {
            boolean selected = showPath && chosen.indexOf(String.valueOf(point)) >= 0;
            paint.setColor(selected ? pathColor : COLOR_NORMAL);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(point), centerY(point), radius, paint);
            if (selected) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(point), centerY(point), radius / 3, paint);
            }
        }
        if (!showPath || chosen.length() == 0) {
            return;
        }
        paint.setColor(pathColor);
        for (int i = 1; i < chosen.length(); i++) {
            int from = chosen.charAt(i - 1) - '0';
            int to = chosen.charAt(i) - '0';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        if (fingerX >= 0) {
            int last = chosen.charAt(chosen.length() - 1) - '0';
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
    }

    public interface OnGestureLockViewListener {
        /**
         * A pattern was compared: with the answer, or in first-set mode with the first pattern.
         */
        void onGestureResult(boolean matched);

        /**
         * First-set mode only: false when the first pattern had too few points to keep.
         */
        void onFirstPatternDrawn(boolean enough);

        /**
         * No tries left after a miss in check mode.
         */
        void onTooManyAttempts();
    }
}
