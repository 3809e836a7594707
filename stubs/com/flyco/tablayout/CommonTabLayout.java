// Stand-in for FlycoTabLayout (not served): a row of title tabs with an underline indicator under the
// current one; tapping a tab selects it and reports onTabSelect, or onTabReselect when it was current.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * XML tl_ attributes are ignored in this stub and tab icons are never drawn, unlike
 * FlycoTabLayout, which reads its tl_ attributes from the layout and shows each entity's icons by
 * default; setTabData here also takes an empty list, where the library throws.
 */
public class CommonTabLayout extends LinearLayout {
    private final Paint indicatorPaint = new Paint();
    private final float density = getResources().getDisplayMetrics().density;
    private OnTabSelectListener listener;
    private int currentTab;
    private float indicatorWidth = -1;
    private int textBold;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#4B6A87"));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabs.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean reselect = position == currentTab;
                    setCurrentTab(position);
                    if (listener != null) {
                        if (reselect) listener.onTabReselect(position);
                        else listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(0, tabs.size() - 1)));
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.WHITE : Color.parseColor("#AAFFFFFF"));
            tab.setTypeface(null, textBold == 2 || (textBold == 1 && selected) ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** Width in dp; without it the indicator spans the tab. */
    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    /** 0: no bold, 1: the current tab bold, 2: all tabs bold. */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        setCurrentTab(currentTab);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab == null) return;
        float width = indicatorWidth < 0 ? tab.getWidth() : Math.min(indicatorWidth * density, tab.getWidth());
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - 2 * density, left + width, getHeight(), indicatorPaint);
    }
}
