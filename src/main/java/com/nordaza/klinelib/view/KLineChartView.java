/*
 * Draws price candles and indicator lines from a list of entries, with the indicator values
 * computed once per data change instead of on every frame. setData and the two status setters fill
 * data, mainLines and indexLines; onDraw reads them, picks the visible window through start(), and
 * scales each pane to the values inside that window. Touch events go first to a GestureDetector,
 * whose long press sets selected. Later moves keep updating the selection, and lifting the finger
 * clears it, with the listener told at both ends. All drawing shares one Paint and one Path, so
 * the code puts the style back to FILL after stroking and resets the path before each new line.
 */
package com.nordaza.klinelib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.nordaza.klinelib.entity.KLineEntity;
import com.nordaza.klinelib.formatter.ValueFormatter;
import com.nordaza.klinelib.utils.Indicators;
import com.nordaza.klinelib.utils.KLineSelectListener;
import com.nordaza.klinelib.utils.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * K-line chart: the latest candles that fit the width (or a line of their closes) with the main
 * indicator over them, and the sub indicator in the lower part. A long press selects a candle and
 * shows its values in the legends.
 */
public class KLineChartView extends View {
    /**
     * Colours for indicator lines and their legend entries, picked by line index modulo three, so
     * a fourth line would reuse the first colour.
     */
    private static final int[] COLORS = {0xFFF6DC93, 0xFF61D1C0, 0xFFCB92FE};
    /**
     * UP colours rising candles (close at or above open) and non-negative MACD bars, and DOWN
     * colours the rest; LABEL is for the crosshair and the price text.
     */
    private static final int UP = 0xFF03C087, DOWN = 0xFFFF605A, LABEL = 0xFF6D87A8;

    private final List<KLineEntity> data = new ArrayList<>();
    private Status.MainStatus mainStatus = Status.MainStatus.MA;
    private Status.IndexStatus indexStatus = Status.IndexStatus.MACD;
    /**
     * One array per indicator line, read at the same index as data, so each must be at least as
     * long as data; NaN entries are skipped when scaling and drawing, and show as "--" in the
     * legend.
     */
    private float[][] mainLines = new float[0][];
    private float[][] indexLines = new float[0][];
    private boolean timeLine;
    private ValueFormatter formatter;
    private KLineSelectListener selectListener;
    /**
     * Index into data of the candle held by a long press, or -1 when none is held; it also decides
     * which candle the legends describe.
     */
    private int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private final GestureDetector detector;

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector see the rest of the gesture, which it
                // needs in order to report a long press.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Stops a scrolling parent from taking the following move events, which drive the
                // selection.
                getParent().requestDisallowInterceptTouchEvent(true);
                select(e.getX());
                if (selectListener != null) {
                    selectListener.onSelectStart();
                }
            }
        });
    }

    public void setData(List<? extends KLineEntity> list) {
        data.clear();
        data.addAll(list);
        // Indicators are computed here for the whole list, so onDraw only reads mainLines and
        // indexLines.
        mainLines = Indicators.compute(mainStatus, data);
        indexLines = Indicators.compute(indexStatus, data);
        invalidate();
    }

    public int getItemCount() {
        return data.size();
    }

    public void setMainStatus(Status.MainStatus status) {
        mainStatus = status;
        // A copy is passed because setData clears data before adding the list; passing data itself
        // would leave it empty.
        setData(new ArrayList<>(data));
    }

    public Status.MainStatus getMainStatus() {
        return mainStatus;
    }

    public void setIndexStatus(Status.IndexStatus status) {
        indexStatus = status;
        setData(new ArrayList<>(data));
    }

    public Status.IndexStatus getIndexStatus() {
        return indexStatus;
    }

    /**
     * true draws a line of the closes instead of candles, without the main indicator.
     */
    public void setTimeLine(boolean timeLine) {
        this.timeLine = timeLine;
        invalidate();
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setSelectListener(KLineSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so it can time the long press; the branches below
        // act only once selected has been set.
        detector.onTouchEvent(event);
        int action = event.getAction();
        if (selected >= 0 && action == MotionEvent.ACTION_MOVE) {
            select(event.getX());
        } else if (selected >= 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            selected = -1;
            invalidate();
            if (selectListener != null) {
                selectListener.onSelectEnd();
            }
        }
        return true;
    }

    private float candleWidth() {
        return 7 * density;
    }

    private int start() {
        // Only the newest candles that fit are shown. For example, at density 2 a candle is 14 px,
        // so a 700 px wide view holds 50, and with 120 entries drawing starts at index 70; with
        // fewer entries than fit it starts at 0.
        return Math.max(0, data.size() - (int) (getWidth() / candleWidth()));
    }

    private void select(float x) {
        if (!data.isEmpty()) {
            // Maps a touch x to the candle slot under it and clamps the result to the data; with
            // start 70 and 14 px candles, x = 100 gives 70 + 7 = 77.
            selected = Math.max(0, Math.min(data.size() - 1, start() + (int) (x / candleWidth())));
            invalidate();
        }
    }

    private String format(float value) {
        return formatter != null ? formatter.format(value) : String.format(Locale.ENGLISH, "%.2f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = 10 * density, w = getWidth(), h = getHeight();
        // The main pane runs from two text heights down to one text height above the index pane,
        // which starts at 72% of the height; the index pane leaves half a text height at the
        // bottom.
        float mainTop = text * 2, indexTop = h * 0.72f, mainBottom = indexTop - text, indexBottom = h - text / 2;
        paint.setTextSize(text);
        paint.setStrokeWidth(density);
        paint.setColor(0x226D87A8);
        for (float y : new float[]{mainTop, (mainTop + mainBottom) / 2, mainBottom, indexTop + text * 1.5f, indexBottom}) {
            canvas.drawLine(0, y, w, y, paint);
        }
        // With no entries only the grid is drawn, which also keeps the index lookups below within
        // range.
        if (data.isEmpty()) {
            return;
        }
        int start = start(), end = data.size();
        // In time-line mode the main indicators are left out of the price range, the drawing and
        // the legend.
        float[][] main = timeLine ? new float[0][] : mainLines;
        // The price range covers only the highs, lows and main indicator values of the visible
        // candles, so the scale follows what is on screen.
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
        for (int i = start; i < end; i++) {
            max = Math.max(max, data.get(i).getHighPrice());
            min = Math.min(min, data.get(i).getLowPrice());
            for (float[] line : main) {
                if (!Float.isNaN(line[i])) {
                    max = Math.max(max, line[i]);
                    min = Math.min(min, line[i]);
                }
            }
        }
        // scale is pixels per price unit. It is 0 when all values are equal, which puts everything
        // on mainBottom instead of dividing by zero. For example, a 360 px pane over 100..110
        // gives 36 px per unit, so 105 lands 180 px above mainBottom.
        float cw = candleWidth(), scale = max > min ? (mainBottom - mainTop) / (max - min) : 0;
        path.reset();
        for (int i = start; i < end; i++) {
            KLineEntity k = data.get(i);
            // The half-slot offset centres each candle in its slot; drawLines uses the same
            // formula, so the lines meet the candle centres.
            float x = (i - start + 0.5f) * cw;
            // In time-line mode only a path through the closes is built, and it is stroked once
            // after the loop.
            if (timeLine) {
                float y = mainBottom - (k.getClosePrice() - min) * scale;
                if (i == start) path.moveTo(x, y);
                else path.lineTo(x, y);
                continue;
            }
            paint.setColor(k.getClosePrice() >= k.getOpenPrice() ? UP : DOWN);
            canvas.drawLine(x, mainBottom - (k.getHighPrice() - min) * scale, x, mainBottom - (k.getLowPrice() - min) * scale, paint);
            float o = mainBottom - (k.getOpenPrice() - min) * scale, c = mainBottom - (k.getClosePrice() - min) * scale;
            // The body is 70% of the slot wide and at least one dp tall, so a candle whose open
            // equals its close still shows as a thin bar.
            canvas.drawRect(x - cw * 0.35f, Math.min(o, c), x + cw * 0.35f, Math.max(Math.max(o, c), Math.min(o, c) + density), paint);
        }
        if (timeLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(COLORS[0]);
            canvas.drawPath(path, paint);
            // Back to FILL because the candle bodies, MACD bars and text are drawn with this same
            // paint.
            paint.setStyle(Paint.Style.FILL);
        }
        drawLines(canvas, main, start, min, mainBottom, scale);

        float imax = -Float.MAX_VALUE, imin = Float.MAX_VALUE;
        for (float[] line : indexLines) {
            for (int i = start; i < end; i++) {
                if (!Float.isNaN(line[i])) {
                    imax = Math.max(imax, line[i]);
                    imin = Math.min(imin, line[i]);
                }
            }
        }
        // For MACD the range always takes in zero, so the histogram bars grow from a zero level
        // that lies inside the pane.
        boolean macd = indexStatus == Status.IndexStatus.MACD;
        if (macd) {
            imax = Math.max(imax, 0);
            imin = Math.min(imin, 0);
        }
        // The index plot starts below its legend row; with an empty or flat range the scale is 0
        // and everything sits on indexBottom.
        float iTop = indexTop + text * 1.5f, iscale = imax > imin ? (indexBottom - iTop) / (imax - imin) : 0;
        // The third MACD line is drawn as bars from zero to its value rather than as a line.
        if (macd && indexLines.length == 3) {
            for (int i = start; i < end; i++) {
                float x = (i - start + 0.5f) * cw, v = indexLines[2][i];
                paint.setColor(v >= 0 ? UP : DOWN);
                canvas.drawRect(x - cw * 0.3f, indexBottom - (Math.max(v, 0) - imin) * iscale, x + cw * 0.3f, indexBottom - (Math.min(v, 0) - imin) * iscale, paint);
            }
        }
        // With MACD only the first two lines are stroked, since the third is shown as bars; other
        // statuses stroke every line.
        float[][] lines = macd && indexLines.length == 3 ? new float[][]{indexLines[0], indexLines[1]} : indexLines;
        drawLines(canvas, lines, start, imin, indexBottom, iscale);

        // The legends show the selected candle, or the newest one when nothing is selected.
        int at = selected >= 0 ? selected : end - 1;
        if (selected >= 0) {
            float x = (selected - start + 0.5f) * cw;
            paint.setColor(LABEL);
            canvas.drawLine(x, mainTop, x, indexBottom, paint);
        }
        paint.setColor(LABEL);
        paint.setTextAlign(Paint.Align.RIGHT);
        // The visible high and low are printed at the right edge, at the top and bottom of the
        // main pane.
        canvas.drawText(format(max), w, mainTop + text, paint);
        canvas.drawText(format(min), w, mainBottom - text / 4, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        drawLegend(canvas, main, mainNames(), at, text * 1.3f);
        drawLegend(canvas, indexLines, indexNames(), at, indexTop + text);
    }

    private void drawLines(Canvas canvas, float[][] lines, int start, float min, float bottom, float scale) {
        paint.setStyle(Paint.Style.STROKE);
        for (int l = 0; l < lines.length; l++) {
            path.reset();
            boolean moved = false;
            for (int i = start; i < data.size(); i++) {
                // NaN points are skipped: leading ones just delay the start of the line, and a gap
                // after the first point is bridged straight to the next value.
                if (Float.isNaN(lines[l][i])) continue;
                float x = (i - start + 0.5f) * candleWidth(), y = bottom - (lines[l][i] - min) * scale;
                if (moved) path.lineTo(x, y);
                else path.moveTo(x, y);
                moved = true;
            }
            paint.setColor(COLORS[l % COLORS.length]);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawLegend(Canvas canvas, float[][] lines, String[] names, int at, float y) {
        float x = 0;
        for (int l = 0; l < lines.length && l < names.length; l++) {
            // Entries are written side by side, each moved right by the width of the one before,
            // and only as many as both lines and names have.
            String s = names[l] + ":" + (Float.isNaN(lines[l][at]) ? "--" : format(lines[l][at])) + "  ";
            paint.setColor(COLORS[l % COLORS.length]);
            canvas.drawText(s, x, y, paint);
            x += paint.measureText(s);
        }
    }

    private String[] mainNames() {
        return mainStatus == Status.MainStatus.MA ? new String[]{"MA5", "MA10", "MA30"} : new String[]{"MID", "UP", "DN"};
    }

    private String[] indexNames() {
        switch (indexStatus) {
            case MACD:
                return new String[]{"DIF", "DEA", "MACD"};
            case KDJ:
                return new String[]{"K", "D", "J"};
            case RSI:
                return new String[]{"RSI6", "RSI12", "RSI24"};
            default:
                // WR and NONE both fall here and get the single name WR14.
                return new String[]{"WR14"};
        }
    }
}
