/*
 * Shows a scrolling list of order-book depth rows, all painted on one canvas rather than as child
 * views. updateTransactionDepthList stores the rows and finds the largest amount. On first use it
 * adds a single TransactionDepthView to the inflated LinearLayout, and it sizes that view to rows
 * × row height. The inner view's onDraw paints every row and, after a row-count change, can scroll
 * this view to the bottom. Text size and row height come from the current width, so drawing and
 * touch hit-testing both follow layout. Touch state lives in outer fields, and a completed tap on
 * one row goes to OnItemClickListener.
 */
package com.lorvino.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorvino.android.R;

import java.math.BigDecimal;
import java.util.List;

public class TradeEntrustView extends ScrollView {

    /**
     * Vertical padding above and below each row's text, in pixels; it is also the right margin of
     * the amount column.
     */
    private static final int ITEM_PADDING = 20;

    public interface OnItemClickListener {
        void onItemClick(int position, TransactionDepth transactionDepth);
    }

    /**
     * One row: a price and an amount, each with the number of decimal places it is truncated to
     * when drawn, plus indexName as the left-column label.
     */
    public static class TransactionDepth {
        private String indexName;
        private double amount;
        private int amountScale;
        private double price;
        private int priceScale;

        /**
         * Leaves indexName null until setIndexName is called.
         */
        public TransactionDepth(double price, double amount, int priceScale, int amountScale) {
            this.amount = amount;
            this.price = price;
            this.priceScale = priceScale;
            this.amountScale = amountScale;
        }

        public double getPrice() {
            return price;
        }

        public int getPriceScale() {
            return priceScale;
        }

        public String getIndexName() {
            return indexName;
        }

        public double getAmount() {
            return amount;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public TransactionDepth(String indexName, double price, double amount, int priceScale, int amountScale) {
            this.indexName = indexName;
            this.amount = amount;
            this.price = price;
            this.priceScale = priceScale;
            this.amountScale = amountScale;
        }

        public int getAmountScale() {
            return amountScale;
        }
    }

    /**
     * Draws every row on one canvas; its height is set from outside by updateTransactionDepthList.
     */
    private class TransactionDepthView extends View {

        public TransactionDepthView(Context context) {
            this(context, null);
        }

        public TransactionDepthView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public TransactionDepthView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            init();
        }

        private void init() {

            // Returns true for every event so this view keeps receiving the rest of the gesture,
            // including ACTION_UP.
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIsPressed = true;
                        mLastDownTime = System.currentTimeMillis();
                        // Gives the row under the finger. With width 480 the text size is 30 and
                        // the row height 70, so y = 150 falls in row 2.
                        mLastDownItemIndex = (int) (event.getY() / getItemHeight());

                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        mIsPressed = false;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A short tap released on the same row it started on counts as a click
                        if (mIsPressed && System.currentTimeMillis() - mLastDownTime < 1000 && (int) event.getY() / getItemHeight() == mLastDownItemIndex && mOnItemClickListener != null && mTransactionDepthList != null && mTransactionDepthList.size() > mLastDownItemIndex) {
                            mOnItemClickListener.onItemClick(mLastDownItemIndex, mTransactionDepthList.get(mLastDownItemIndex));
                        }
                        // Cleared after every release, so a later UP without a fresh DOWN cannot
                        // count as a click.
                        mIsPressed = false;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    }

                    return true;
                }
            });

        }

        private void drawTransactionDepth(int index, TransactionDepth transactionDepth, Canvas canvas) {


            int startY = getItemHeight() * index;

            Paint paint = new Paint();
            paint.setStrokeWidth(0);
            paint.setColor(mPercentColor);
            paint.setStyle(Paint.Style.FILL);

            // The depth bar starts at width × (1 − amount / largest amount) and runs to the right
            // edge. With width 480, amount 5 and maximum 20, it covers x 360–480, so the largest
            // row fills the whole width.
            float itemWidth = (float) (getWidth() * (1.0 - transactionDepth.getAmount() / mMaxEntrust));
            // Bar height is text size plus twice the padding, the same as getItemHeight, so rows
            // tile without gaps.
            canvas.drawRect(itemWidth, startY, getMeasuredWidth(), startY + getTextSize() + ITEM_PADDING * 2, paint);

            paint.setTextSize(getTextSize());
            paint.setColor(mIndexColor);
            // The baseline sits one padding below the text height, which leaves the other padding
            // beneath the text; the label starts at 4% of the width.
            canvas.drawText(transactionDepth.getIndexName(), (float) (getWidth() * 0.04), startY + getTextSize() + ITEM_PADDING, paint);
            paint.getFontMetrics();

            paint.setColor(Color.BLACK);
            // Prices of zero or less are drawn as a placeholder.
            if (transactionDepth.getPrice() <= 0) {
                canvas.drawText("- -", (float) (getWidth() * 0.23), startY + getTextSize() + ITEM_PADDING, paint);
            } else {
                // ROUND_DOWN truncates rather than rounds: price 1.23456 with scale 2 is drawn as
                // 1.23.
                canvas.drawText(BigDecimal.valueOf(transactionDepth.getPrice()).setScale(transactionDepth.getPriceScale(), BigDecimal.ROUND_DOWN).toPlainString(), (float) (getWidth() * 0.23), startY + getTextSize() + ITEM_PADDING, paint);
            }

            if (transactionDepth.getAmount() <= 0) {
                canvas.drawText("- -", getWidth() - getTextWidth(paint, "- -") - ITEM_PADDING, startY + getTextSize() + ITEM_PADDING, paint);
            } else {
                String amountStr = BigDecimal.valueOf(transactionDepth.getAmount()).setScale(transactionDepth.getAmountScale(), BigDecimal.ROUND_DOWN).toPlainString();
                String preAmount;
                // preAmount is the integer part when there is a decimal point and empty otherwise;
                // lastAmount is the remainder, so the two joined equal amountStr.
                if (amountStr.contains(".")) {
                    preAmount = amountStr.substring(0, amountStr.indexOf("."));
                } else {
                    preAmount = "";
                }
                String lastAmount = amountStr.toString().substring(preAmount.length(), amountStr.length());
                // Right-aligned: x is the width minus the measured text width minus ITEM_PADDING.
                canvas.drawText(preAmount + lastAmount, getWidth() - getTextWidth(paint, preAmount + lastAmount) - ITEM_PADDING, startY + getTextSize() + ITEM_PADDING, paint);
            }
        }

        /**
         * Sums each character's width rounded up, so the result can slightly exceed the exact
         * width; a null or empty string gives 0.
         */
        public int getTextWidth(Paint paint, String str) {
            int iRet = 0;
            if (str != null && str.length() > 0) {
                int len = str.length();
                float[] widths = new float[len];
                paint.getTextWidths(str, widths);
                for (int j = 0; j < len; j++) {
                    iRet += (int) Math.ceil(widths[j]);
                }
            }
            return iRet;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Row i is drawn at y = i × row height, in list order.
            if (mTransactionDepthList != null) {
                int index = 0;
                for (TransactionDepth transactionDepth : mTransactionDepthList) {
                    drawTransactionDepth(index, transactionDepth, canvas);
                    index++;
                }

                // Runs once after the row count changes; the flag is cleared even when no scroll
                // is wanted.
                if (mIsSizeChange) {
                    if (mScrollToBottom) {
                        TradeEntrustView.this.scrollTo(0, getHeight());
                    }
                    mIsSizeChange = false;
                }
            }

        }

    }

    private View mRootView;
    /**
     * Largest amount in the current list, used as the denominator for each bar's width.
     */
    private double mMaxEntrust;
    private List<TransactionDepth> mTransactionDepthList;
    private TransactionDepthView mDepthView;
    private LinearLayout mLinearLayout;
    private int mIndexColor = Color.GREEN;
    private int mPercentColor = Color.GRAY;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Touch state shared with the inner view's listener, meaningful between one DOWN and its UP or
     * CANCEL.
     */
    private boolean mIsPressed;
    private long mLastDownTime;
    private int mLastDownItemIndex;
    /**
     * Set when the row count changes so the next draw can scroll to the bottom; mScrollToBottom
     * decides whether it does.
     */
    private boolean mIsSizeChange;
    private boolean mScrollToBottom;

    public TradeEntrustView(Context context) {
        this(context, null);
    }

    public TradeEntrustView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeEntrustView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        // Inflates the layout into this ScrollView; the LinearLayout found in it later hosts the
        // single depth view.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_trade_depth, this);
        mLinearLayout = mRootView.findViewById(R.id.linearLayout);
    }

    private int getTextSize() {
        // Text size is one sixteenth of the width, e.g. 30 px for a width of 480. Before layout
        // the width is 0, so text size is 0 and rows are 40 px high.
        return (int) (getWidth() / 16);
    }

    private int getItemHeight() {
        return getTextSize() + ITEM_PADDING * 2;
    }

    public List<TransactionDepth> getTransactionDepthList() {
        return mTransactionDepthList;
    }

    public void setPercentColor(int mPercentColor) {
        this.mPercentColor = mPercentColor;
    }

    public void scrollToBottom(boolean scrollToBottom) {
        mScrollToBottom = scrollToBottom;
    }

    public void setIndexColor(int mIndexColor) {
        this.mIndexColor = mIndexColor;
    }

    public void updateTransactionDepthList(List<TransactionDepth> transactionDepthList) {
        // Counts are taken before the list is replaced so old and new can be compared; null counts
        // as 0.
        int oldSize = mTransactionDepthList == null ? 0 : mTransactionDepthList.size();
        int newSize = transactionDepthList == null ? 0 : transactionDepthList.size();
        mTransactionDepthList = transactionDepthList;
        mMaxEntrust = getMaxEntrust(transactionDepthList);


        // The depth view is created on the first update and reused afterwards.
        if (mDepthView == null) {
            mDepthView = new TransactionDepthView(getContext());
            mLinearLayout.addView(mDepthView);
        }

        if (newSize != oldSize) {
            // The cast holds because the view was added to a LinearLayout without explicit
            // parameters, so it received LinearLayout parameters.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mDepthView.getLayoutParams();
            params.width = getWidth();
            // Height covers every row, e.g. 10 rows of 70 px give 700 px. This block runs only
            // when the count changes, so a new list of the same length keeps the old size.
            params.height = getItemHeight() * newSize;
            mDepthView.setLayoutParams(params);
            mIsSizeChange = true;
        }

        // A redraw is requested on every update, even when only the values changed.
        mDepthView.invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns 0 for a null or empty list, or when no amount is positive.
     */
    private double getMaxEntrust(List<TransactionDepth> transactionDepthList) {
        double max = 0;
        if (transactionDepthList != null) {
            for (TransactionDepth transactionDepth : mTransactionDepthList) {
                if (max < transactionDepth.getAmount()) {
                    max = transactionDepth.getAmount();
                }
            }
        }
        return max;
    }

}
