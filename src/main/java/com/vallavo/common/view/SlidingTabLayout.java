/*
 * Shows a scrollable row of page titles for a ViewPager, with an underline that tracks the pager.
 * setViewPager builds one TextView per adapter page into the inner TabStrip and registers a page
 * listener. Each scroll or selection callback passes the position and fraction to
 * TabStrip.onScrolled, which recolours the titles, scrolls the chosen tab to the centre and
 * redraws; onDraw then slides the underline between the current and next tab. textSize and
 * distributeEvenly are read only while tabs are built, whereas the colours and strip width are
 * read on every scroll or draw.
 */
package com.vallavo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab row for a ViewPager: one tab per page title, the selected title in its own colour and a
 * strip under it that follows the pager while it scrolls. Set the look before setViewPager,
 * which builds the tabs.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * Text size in sp, applied to each tab only when setViewPager creates it.
     */
    private int textSize = 14;
    private int selectedColor = 0xFF333333;
    private int normalColor = 0xFF999999;
    /**
     * Indexed by page position modulo the array length, so two colours alternate: page 0 gets the
     * first, page 1 the second, page 2 the first again.
     */
    private int[] indicatorColors = {0xFF2F7BE5};
    /**
     * Pixels; the default 0 makes the underline span the tab's full width.
     */
    private int stripWidth;
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport lets the strip stretch to this view's width, which the weighted,
        // evenly distributed tabs need to share.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setTabTitleTextSize(int sp) {
        textSize = sp;
    }

    public void setTitleTextColor(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    /**
     * Width of the strip under the selected tab in pixels; 0 spans the whole tab.
     */
    public void setTabStripWidth(int width) {
        stripWidth = width;
    }

    public void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
    }

    /**
     * true gives every tab an equal share of the width; false lets each tab wrap its title.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clears tabs from an earlier call, so a repeat call does not append a second set.
        tabStrip.removeAllViews();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                tabStrip.onScrolled(position, offset);
            }

            @Override
            public void onPageSelected(int position) {
                // An offset of 0 snaps the highlight and underline exactly onto the selected page.
                tabStrip.onScrolled(position, 0);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        // 12dp in pixels, for example 24 at density 2.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of the loop index, so each tab's click listener opens its own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row equally among tabs; WRAP_CONTENT with weight 0
            // sizes each tab to its title.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(distributeEvenly ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, distributeEvenly ? 1 : 0));
        }
        // Marks the pager's current page before any scroll callback arrives.
        tabStrip.onScrolled(viewPager.getCurrentItem(), 0);
    }

    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        /**
         * Underline height: 2dp in pixels.
         */
        private final int thickness = (int) (2 * getResources().getDisplayMetrics().density);
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        void onScrolled(int position, float offset) {
            this.position = position;
            this.offset = offset;
            // The highlight moves to the next page once the scroll passes halfway, for example
            // position 2 with offset 0.6 selects 3.
            int selected = offset > 0.5f ? position + 1 : position;
            for (int i = 0; i < getChildCount(); i++) {
                ((TextView) getChildAt(i)).setTextColor(i == selected ? selectedColor : normalColor);
            }
            View tab = getChildAt(selected);
            if (tab != null) {
                // Centres the tab in this view: with left 300, tab width 100 and view width 480
                // the target is 300 - (480 - 100) / 2 = 110.
                SlidingTabLayout.this.smoothScrollTo(tab.getLeft() - (SlidingTabLayout.this.getWidth() - tab.getWidth()) / 2, 0);
            }
            // Forces onDraw to run with the new position and offset.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            View tab = getChildAt(position);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(position + 1);
            // Interpolates both edges toward the next tab: edges 0..100, next 100..250 and offset
            // 0.5 give 50..175.
            if (offset > 0 && next != null) {
                left += (next.getLeft() - left) * offset;
                right += (next.getRight() - right) * offset;
            }
            // A fixed width is centred on the interpolated span: centre 112.5 and width 40 give
            // 92.5..132.5.
            if (stripWidth > 0) {
                float center = (left + right) / 2;
                left = center - stripWidth / 2f;
                right = center + stripWidth / 2f;
            }
            // The colour follows the scrolled position, not the halfway highlight.
            paint.setColor(indicatorColors[position % indicatorColors.length]);
            // A band of thickness pixels along the strip's bottom edge.
            canvas.drawRect(left, getHeight() - thickness, right, getHeight(), paint);
        }
    }
}
