/*
 * Draws an order book from two lists of Depth points. setBuyDataList and setSellDataList sort each
 * list and turn its volumes into running totals. onDraw scales both sides to the larger total, and
 * drawSide stores each point's screen x and y on the Depth itself. The touch handling finds the
 * nearest point by those stored x values, so a selection always matches what was last drawn. No
 * setter here calls invalidate, so after changing data or style the caller must request a redraw.
 * Width and height come from onSizeChanged and are 0 until layout.
 */
package com.nordaza.klinelib.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorvino.android.app.market.view.Depth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Depth chart: the bids as a curve over the left half and the asks over the right half, each the
 * cumulative volume at its price, filled below. A legend sits on top, prices along the bottom and
 * volumes on one side. A long press (or a tap, if enabled) shows the nearest point's price and
 * cumulative volume in a box.
 */
public class BaseDepthView extends View {
    /**
     * Size of the view in pixels, kept from onSizeChanged; protected so subclasses can read it.
     */
    protected int width;
    protected int height;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Holds the caller's own Depth objects rather than copies. After sorting they are in Depth's
     * compareTo order, which the drawing treats as ascending price, and their volumes are running
     * totals.
     */
    private final List<Depth> buyList = new ArrayList<>();
    private final List<Depth> sellList = new ArrayList<>();
    private final GestureDetector detector;
    /**
     * The default of 0 is fully transparent, so drawColor paints no background until a colour is
     * set.
     */
    private int backGroundColor;
    private int labelColor = 0xFF999999;
    private int selectedLabelColor = 0xFF333333;
    private int selectedBoxBorderColor = 0xFF999999;
    private int selectedBoxColor = 0xFFFFFFFF;
    private int leftColor = 0xFF03C087;
    private int rightColor = 0xFFFF605A;
    private int leftAreaColor = 0x3303C087;
    private int rightAreaColor = 0x33FF605A;
    private boolean showLeftLabel = true;
    private boolean legendTextSameColor;
    /**
     * When true, a tap selects the nearest point and the next tap clears it; false by default.
     */
    private boolean showDetailSingleClick;
    /**
     * When true, a long press shows the box, and dragging moves it until the finger lifts.
     */
    private boolean showDetailLongPress = true;
    private int labelHeight;
    private int textSize;
    private int legendHeight;
    private int depthLineWidth;
    private int selectedCircleRadius;
    private int selectedCircleWidth;
    private int selectedPointRadius;
    private int selectedBorderWidth;
    private String leftLegendText = "";
    private String rightLegendText = "";
    private String leftIndicator = "";
    private String rightIndicator = "";
    /**
     * Decimal places used by format for printed prices and volumes.
     */
    private int pricePrecision = 4;
    private int volumePrecision = 4;
    /**
     * The point whose box is drawn. It is one of the Depth objects in buyList or sellList, and
     * both data setters clear it.
     */
    private Depth selected;
    /**
     * Set by a long press and cleared on ACTION_UP or ACTION_CANCEL; while it is set, every move
     * reselects under the finger.
     */
    private boolean longPressing;

    public BaseDepthView(Context context) {
        this(context, null);
    }

    public BaseDepthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDepthView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseDepthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The cast truncates each size: at density 2.75, labelHeight is 55, textSize 27 and each
        // 1dp width 2.
        float density = getResources().getDisplayMetrics().density;
        labelHeight = (int) (20 * density);
        textSize = (int) (10 * density);
        legendHeight = (int) (8 * density);
        depthLineWidth = (int) density;
        selectedCircleRadius = (int) (8 * density);
        selectedCircleWidth = (int) density;
        selectedPointRadius = (int) (2 * density);
        selectedBorderWidth = (int) density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector follow the rest of the gesture,
                // which it needs in order to report long presses and taps.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (showDetailLongPress) {
                    longPressing = true;
                    // Stops a scrolling parent from taking the following moves, so the user can
                    // drag the selection across the chart.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    select(e.getX());
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (showDetailSingleClick) {
                    // If a box is showing, a tap only clears it; the next tap selects again.
                    if (selected != null) {
                        selected = null;
                        invalidate();
                    } else {
                        select(e.getX());
                    }
                }
                return true;
            }
        });
    }

    /**
     * Sorts the bids by price and gives each the volume of all bids at its price or higher.
     */
    public void setBuyDataList(List<Depth> list) {
        // addAll copies references, so setVolume below writes into the caller's own Depth objects.
        // Each set of levels must be passed once, because volumes already summed would be summed
        // again.
        buyList.clear();
        buyList.addAll(list);
        Collections.sort(buyList);
        double sum = 0;
        // Walking down from the highest price gives each bid the volume at its price and above.
        // Volumes 5, 3, 2 at prices 1, 2, 3 become 10, 5, 2, so index 0 holds the bid side's
        // largest total.
        for (int i = buyList.size() - 1; i >= 0; i--) {
            sum += buyList.get(i).getVolume();
            buyList.get(i).setVolume(sum);
        }
        // The old selection may refer to a replaced point, so it is dropped.
        selected = null;
    }

    /**
     * Sorts the asks by price and gives each the volume of all asks at its price or lower.
     */
    public void setSellDataList(List<Depth> list) {
        sellList.clear();
        sellList.addAll(list);
        Collections.sort(sellList);
        double sum = 0;
        // Walking up from the lowest price gives each ask the volume at its price and below.
        // Volumes 1, 2, 4 at prices 4, 5, 6 become 1, 3, 7, so the last index holds the ask side's
        // largest total.
        for (Depth depth : sellList) {
            sum += depth.getVolume();
            depth.setVolume(sum);
        }
        selected = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first, so a long press is already flagged when the move or
        // up of that event is handled below.
        detector.onTouchEvent(event);
        int action = event.getAction();
        if (longPressing && action == MotionEvent.ACTION_MOVE) {
            select(event.getX());
        } else if (longPressing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            longPressing = false;
            selected = null;
            invalidate();
        }
        // Consuming every event keeps this view the target of the whole gesture, including later
        // moves and the final up.
        return true;
    }

    private void select(float x) {
        // The half of the view that contains x picks the side: bids on the left, asks on the
        // right. An empty list leaves nothing selected.
        List<Depth> list = x < width / 2f ? buyList : sellList;
        selected = null;
        for (Depth depth : list) {
            // Nearest by the x stored at the last draw. On a tie the earlier point stays, so the
            // lower price wins.
            if (selected == null || Math.abs(depth.getX() - x) < Math.abs(selected.getX() - x)) {
                selected = depth;
            }
        }
        invalidate();
    }

    /**
     * Relies on the running totals: the first bid and the last ask hold each side's largest. With
     * the examples above the result is max(10, 7) = 10; if both lists are empty it is 0.
     */
    private double maxVolume() {
        double max = 0;
        if (!buyList.isEmpty()) {
            max = buyList.get(0).getVolume();
        }
        if (!sellList.isEmpty()) {
            max = Math.max(max, sellList.get(sellList.size() - 1).getVolume());
        }
        return max;
    }

    private String format(double value, int precision) {
        // Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale:
        // format(1.23456, 4) gives 1.2346.
        return String.format(Locale.ENGLISH, "%." + precision + "f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backGroundColor);
        // Text size is set before drawLegend, which measures the legend texts with this paint.
        paint.setTextSize(textSize);
        // The chart area runs from three legend heights down to the top of the price row. With
        // legendHeight 24 and labelHeight 60 on a 600-pixel view, it spans y 72 to 540.
        float top = legendHeight * 3;
        float bottom = height - labelHeight;
        double maxVolume = maxVolume();
        drawLegend(canvas);
        drawSide(canvas, buyList, 0, leftColor, leftAreaColor, top, bottom, maxVolume);
        drawSide(canvas, sellList, width / 2f, rightColor, rightAreaColor, top, bottom, maxVolume);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labelColor);
        // The baseline sits half the row's spare height above the bottom: labelHeight 60 and
        // textSize 30 on a 600-pixel view give y 585.
        float labelY = height - (labelHeight - textSize) / 2f;
        if (!buyList.isEmpty()) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(format(buyList.get(0).getPrice(), pricePrecision), 0, labelY, paint);
        }
        if (!buyList.isEmpty() && !sellList.isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            // Midway between the highest bid and the lowest ask: 3 and 4 give 3.5.
            double middle = (buyList.get(buyList.size() - 1).getPrice() + sellList.get(0).getPrice()) / 2;
            canvas.drawText(format(middle, pricePrecision), width / 2f, labelY, paint);
        }
        if (!sellList.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format(sellList.get(sellList.size() - 1).getPrice(), pricePrecision), width, labelY, paint);
        }
        if (maxVolume > 0) {
            paint.setTextAlign(showLeftLabel ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = showLeftLabel ? 0 : width;
            // y is linear in volume, so the chart's vertical midpoint is exactly half the largest
            // total. The top label's baseline sits one text size below top to keep the text inside
            // the chart.
            canvas.drawText(format(maxVolume, volumePrecision), x, top + textSize, paint);
            canvas.drawText(format(maxVolume / 2, volumePrecision), x, (top + bottom) / 2, paint);
        }
        if (selected != null) {
            drawSelected(canvas);
        }
    }

    private void drawLegend(Canvas canvas) {
        // Each entry is a square, half a gap, then its text, and the two entries sit two gaps
        // apart, centred as a pair. With square 24 and texts 60 and 80 wide on a 600-pixel view,
        // the widths are 96 and 116, and x starts at (600 - 96 - 116 - 48) / 2 = 170.
        float gap = legendHeight;
        float leftWidth = legendHeight + gap / 2 + paint.measureText(leftLegendText);
        float rightWidth = legendHeight + gap / 2 + paint.measureText(rightLegendText);
        float x = (width - leftWidth - rightWidth - gap * 2) / 2;
        float y = legendHeight;
        for (int side = 0; side < 2; side++) {
            int color = side == 0 ? leftColor : rightColor;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRect(x, y, x + legendHeight, y + legendHeight, paint);
            paint.setColor(legendTextSameColor ? color : labelColor);
            paint.setTextAlign(Paint.Align.LEFT);
            // Subtracting half of ascent plus descent lines the text's middle up with the square's
            // middle.
            canvas.drawText(side == 0 ? leftLegendText : rightLegendText, x + legendHeight + gap / 2,
                    y + legendHeight / 2f - (paint.ascent() + paint.descent()) / 2, paint);
            x += (side == 0 ? leftWidth : rightWidth) + gap * 2;
        }
    }

    /**
     * Places the points of one side across a half of the width by price and draws them.
     */
    private void drawSide(Canvas canvas, List<Depth> list, float left, int lineColor, int areaColor,
                          float top, float bottom, double maxVolume) {
        // Nothing is drawn for an empty side, or when there is no volume to scale against.
        if (list.isEmpty() || maxVolume <= 0) {
            return;
        }
        double minPrice = list.get(0).getPrice();
        // Because of the sort, the first and last points are this side's lowest and highest
        // prices.
        double range = list.get(list.size() - 1).getPrice() - minPrice;
        path.reset();
        for (int i = 0; i < list.size(); i++) {
            Depth depth = list.get(i);
            // share runs from 0 at the lowest price to 1 at the highest, so each side fills its
            // half. On a 600-pixel view, an ask halfway through its range lands at 300 + 0.5 × 300
            // = 450. A side with only one price sits in the middle of its half.
            double share = range > 0 ? (depth.getPrice() - minPrice) / range : 0.5;
            depth.setX((float) (left + share * width / 2));
            // Larger totals sit higher: with top 72, bottom 540 and half the largest volume, y =
            // 540 - 468 × 0.5 = 306.
            depth.setY((float) (bottom - (bottom - top) * depth.getVolume() / maxVolume));
            if (i == 0) {
                path.moveTo(depth.getX(), depth.getY());
            } else {
                path.lineTo(depth.getX(), depth.getY());
            }
        }
        // The path is stroked before it is closed, so only the curve gets the line colour and the
        // drop to the baseline does not.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(depthLineWidth);
        paint.setColor(lineColor);
        canvas.drawPath(path, paint);
        // Dropping to bottom and back under the first point turns the curve into a region for the
        // translucent fill.
        path.lineTo(list.get(list.size() - 1).getX(), bottom);
        path.lineTo(list.get(0).getX(), bottom);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(areaColor);
        canvas.drawPath(path, paint);
    }

    private void drawSelected(Canvas canvas) {
        // Membership in buyList decides the side, which sets both the colour and the indicator
        // text.
        boolean buy = buyList.contains(selected);
        int color = buy ? leftColor : rightColor;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(selectedCircleWidth);
        canvas.drawCircle(selected.getX(), selected.getY(), selectedCircleRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(selected.getX(), selected.getY(), selectedPointRadius, paint);

        String priceText = (buy ? leftIndicator : rightIndicator) + " " + format(selected.getPrice(), pricePrecision);
        String volumeText = format(selected.getVolume(), volumePrecision);
        float padding = textSize / 2f;
        // The box fits the wider of its two lines plus half a text size of padding on each side.
        // It is two text lines tall with three paddings.
        float boxWidth = Math.max(paint.measureText(priceText), paint.measureText(volumeText)) + padding * 2;
        float boxHeight = textSize * 2 + padding * 3;
        float boxLeft = selected.getX() + selectedCircleRadius;
        // The box goes to the right of the ring, or to its left when it would cross the right
        // edge.
        if (boxLeft + boxWidth > width) {
            boxLeft = selected.getX() - selectedCircleRadius - boxWidth;
        }
        // The box is centred on the point, then kept above the price row and below the top edge.
        // For a point at y 520 with a box 75 high on a 600-pixel view with a 60 label row,
        // min(482.5, 465) gives 465.
        float boxTop = Math.max(0, Math.min(selected.getY() - boxHeight / 2, height - labelHeight - boxHeight));
        paint.setColor(selectedBoxColor);
        canvas.drawRect(boxLeft, boxTop, boxLeft + boxWidth, boxTop + boxHeight, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(selectedBorderWidth);
        paint.setColor(selectedBoxBorderColor);
        // The fill is drawn first, then the border over the same rectangle.
        canvas.drawRect(boxLeft, boxTop, boxLeft + boxWidth, boxTop + boxHeight, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectedLabelColor);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(priceText, boxLeft + padding, boxTop + padding + textSize, paint);
        canvas.drawText(volumeText, boxLeft + padding, boxTop + padding * 2 + textSize * 2, paint);
    }

    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    /**
     * true writes the volumes along the left edge, false along the right.
     */
    public void setShowLeftLabel(boolean showLeftLabel) {
        this.showLeftLabel = showLeftLabel;
    }

    /**
     * true writes each legend text in its side's colour instead of the label colour.
     */
    public void setLegnetTextColorSameAsLegent(boolean same) {
        legendTextSameColor = same;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setSelectedLabelColor(int selectedLabelColor) {
        this.selectedLabelColor = selectedLabelColor;
    }

    public void setSelectedBoxBorderColor(int selectedBoxBorderColor) {
        this.selectedBoxBorderColor = selectedBoxBorderColor;
    }

    public void setSelectedBoxColor(int selectedBoxColor) {
        this.selectedBoxColor = selectedBoxColor;
    }

    /**
     * Height in pixels of the price row at the bottom.
     */
    public void setLabelHeight(int labelHeight) {
        this.labelHeight = labelHeight;
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
    }

    public void setLeftAreaColor(int leftAreaColor) {
        this.leftAreaColor = leftAreaColor;
    }

    public void setRightAreaColor(int rightAreaColor) {
        this.rightAreaColor = rightAreaColor;
    }

    public void setLeftLegentText(String text) {
        leftLegendText = text;
    }

    public void setRightLegentText(String text) {
        rightLegendText = text;
    }

    /**
     * Written before the price in the box of a selected bid.
     */
    public void setLeftIndicator(String leftIndicator) {
        this.leftIndicator = leftIndicator;
    }

    /**
     * Written before the price in the box of a selected ask.
     */
    public void setRightIndicator(String rightIndicator) {
        this.rightIndicator = rightIndicator;
    }

    /**
     * Sets the stroke width of the ring round the selected point, not its radius.
     */
    public void setSelectedCricleRadiusWidth(int width) {
        selectedCircleWidth = width;
    }

    /**
     * Sets the ring's radius, which also sets the gap between the point and the box.
     */
    public void setSelectedCircleRadius(int radius) {
        selectedCircleRadius = radius;
    }

    public void setSelectedPointRadius(int radius) {
        selectedPointRadius = radius;
    }

    public void setDepthLineWidth(int depthLineWidth) {
        this.depthLineWidth = depthLineWidth;
    }

    /**
     * Size in pixels of the legend's colour squares.
     */
    public void setLegentHeight(int legendHeight) {
        this.legendHeight = legendHeight;
    }

    /**
     * Sets the size for all texts; it also sets the box padding (half of it) and the price row's
     * baseline.
     */
    public void setTextLabelTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedBorderWitdh(int width) {
        selectedBorderWidth = width;
    }

    public void setPricePrecision(int pricePrecision) {
        this.pricePrecision = pricePrecision;
    }

    public void setVolumePrecision(int volumePrecision) {
        this.volumePrecision = volumePrecision;
    }

    public void setShowDetailSingleClick(boolean show) {
        showDetailSingleClick = show;
    }

    public void setShowDetailLongPress(boolean show) {
        showDetailLongPress = show;
    }
}
