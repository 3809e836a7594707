/*
 * A preset of BaseDepthView. Every constructor runs super and then onCreated, which fixes the dark
 * background, the label and selection-box colors, the left and right line and area colors, the two
 * legend texts, and the sizes of circles, lines and text. onMeasure records the measured size in
 * the inherited width and height fields after the base class has measured.
 */
package com.nordaza.klinelib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nordaza.klinelib.R;
import com.nordaza.klinelib.base.BaseDepthView;
import com.nordaza.klinelib.utils.DensityUtils;

/**
 * <p/>
 * Description: 深度图
 * <p/>
 */
@Deprecated
public class DepthView extends BaseDepthView {
    public DepthView(Context context) {
        super(context);
        onCreated(context);
    }

    /**
     * Takes the context from the constructor so that colors and dp conversions resolve against the
     * view's resources. It runs after super, so the base class is fully built before these setters
     * run.
     */
    private void onCreated(Context context) {
        setBackGroundColor(context.getResources().getColor(R.color.color_081734));
        setShowLeftLabel(false);
        setLegnetTextColorSameAsLegent(true);
        setLabelColor(context.getResources().getColor(R.color.color_6D87A8));
        setSelectedLabelColor(Color.WHITE);
        setSelectedBoxBorderColor(getResources().getColor(R.color.color_6D87A8));
        setSelectedBoxColor(getResources().getColor(R.color.color_081734));
        // Label height and, further below, text label size are raw pixel values, while the radii,
        // widths and legend height pass through DensityUtils.dp2px.
        setLabelHeight(40);
        // 绿色
        setLeftColor(getResources().getColor(R.color.color_03C087));
        // 红色
        setRightColor(getResources().getColor(R.color.color_FF605A));
        // 绿色块
        setLeftAreaColor(getResources().getColor(R.color.color_103E41));
        // 红色块
        setRightAreaColor(getResources().getColor(R.color.color_3D2E33));
        setLeftLegentText("买");
        setRightLegentText("卖");
        setSelectedCricleRadiusWidth(DensityUtils.dp2px(context, 1));
        setSelectedCircleRadius(DensityUtils.dp2px(context, 8));
        setSelectedPointRadius(DensityUtils.dp2px(context, 2));
        setDepthLineWidth(DensityUtils.dp2px(context, 1));
        setLegentHeight(DensityUtils.dp2px(context, 8));
        setTextLabelTextSize(25);
        setSelectedBorderWitdh(DensityUtils.dp2px(context, 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure, when getMeasuredHeight and getMeasuredWidth hold the result
        // of this pass.
        height = getMeasuredHeight();
        width = getMeasuredWidth();
    }


    public DepthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreated(context);
    }

    public DepthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreated(context);
    }

    public DepthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onCreated(context);
    }
}
