/*
 * Draws an order book as rows, with buy orders on the left half and sell orders on the right. Each
 * row shows an index, a volume, a price and a shaded bar whose length is that volume relative to
 * the largest volume on the same side. updateTransactionDepthList stores both lists and their
 * maxima, creates the inner drawing view once, sizes it to one row per entry of the longer list
 * and redraws it. The inner view reads the outer fields in onDraw and in its touch listener, and a
 * quick tap on a row reports the buy entry of that row.
 */
package com.lorvino.android.app.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvino.android.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * 买卖委托深度View，左半部分绘制买单，右半部分绘制卖单
 * 点击买单记录时通过 {@link OnItemClickListener} 回调
 */

public class MarketEntrustView extends LinearLayout {
    /**
     * 外边框距离
     */
    private static final int ITEM_PADDING = 20;
    /**
     * 左右中间间隔距离
     */
    private static final int MIDDLE_DISTANCE = 10;

    /**
     * Receives taps on buy rows only; while it is null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    private List<EntrustItem> mSellEntrustList;//卖出单
    private List<EntrustItem> mBuyEntrustList;//买单
    /**
     * Largest volume on each side, or 0 when the list is null, empty or has no positive volume. It
     * is the divisor for bar length, and a bar is drawn only for a positive volume.
     */
    private double mMaxSellNumber;
    private double mMaxBuyNumber;


    private View mRootView;
    private LinearLayout mLinearLayout;
    private TransactionDepthView mDepthView;

    /**
     * Defaults used until the setters are called; the setters do not redraw, so new colors show
     * only on the next invalidate.
     */
    private int mIndexColor = Color.GREEN;
    private int mBuyPercentColor = Color.GRAY;
    private int mSellPercentColor = Color.GRAY;
    private int mBuyNumberColor = Color.GRAY;
    private int mSellNumberColor = Color.GRAY;
    private int mBuyPriceColor = Color.GRAY;
    private int mSellPriceColor = Color.GRAY;

    /**
     * Touch state shared with the inner view's listener: the down time and down row let an up
     * event count as a tap only when it lands on the same row within one second.
     */
    private long mLastDownTime;
    private boolean mIsPressed;
    private int mLastDownItemIndex;//按下时的记录索引


    public MarketEntrustView(Context context) {
        this(context, null);
    }

    public MarketEntrustView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketEntrustView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_market_entrust, this);
        mLinearLayout = mRootView.findViewById(R.id.linearLayout);
    }

    public void setBuyNumberColor(int buyNumberColor) {
        mBuyNumberColor = buyNumberColor;
    }

    public void setBuyPercentColor(int buyPercentColor) {
        mBuyPercentColor = buyPercentColor;
    }

    public void setBuyPriceColor(int buyPriceColor) {
        mBuyPriceColor = buyPriceColor;
    }

    public void setIndexColor(int indexColor) {
        mIndexColor = indexColor;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSellNumberColor(int sellNumberColor) {
        mSellNumberColor = sellNumberColor;
    }

    public void setSellPercentColor(int sellPercentColor) {
        mSellPercentColor = sellPercentColor;
    }

    public void setSellPriceColor(int sellPriceColor) {
        mSellPriceColor = sellPriceColor;
    }

    public void updateTransactionDepthList(final List<EntrustItem> buyList, final List<EntrustItem> sellList) {
        // The work is posted to the layout's message queue, so it runs later on the UI thread,
        // where the widths read below are taken.
        mLinearLayout.post(() -> {
            // Height follows the longer list: 8 buy rows and 5 sell rows give 8 rows, and a null
            // list counts as 0.
            int lineCount = Math.max(buyList == null ? 0 : buyList.size(), sellList == null ? 0 : sellList.size());
            mBuyEntrustList = buyList;
            mSellEntrustList = sellList;
            //每个记录的最大值
            mMaxBuyNumber = getMaxEntrust(mBuyEntrustList);
            mMaxSellNumber = getMaxEntrust(mSellEntrustList);
            // The drawing view is created and added on the first call only; later calls just
            // resize and invalidate it.
            if (mDepthView == null) {
                mDepthView = new TransactionDepthView(getContext());
                mLinearLayout.addView(mDepthView);
            }
            // The cast holds because addView into a LinearLayout gives the child
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) mDepthView.getLayoutParams();
            layoutParams.width = getWidth();
            // For example, a measured width of 720 gives an item width of 360, a text size of 22
            // and a row height of 62, so 8 rows make the view 496 px tall.
            layoutParams.height = lineCount * getItemHeight();
            mDepthView.setLayoutParams(layoutParams);
            mDepthView.invalidate();
        });
    }

    /**
     * 获取取行高度
     */
    private int getItemHeight() {
        // Row height is the text size plus ITEM_PADDING above and below, so it scales with the
        // view width.
        return getTextSize() + 2 * ITEM_PADDING;
    }

    /**
     * 获取记录宽度
     */
    private int getItemWidth() {
        // Half of this layout's measured width. Before measuring it is 0, which makes the text
        // size 0 and the row height 40.
        return getMeasuredWidth() / 2;
    }

    /**
     * 系列值的最大值
     */
    private double getMaxEntrust(List<EntrustItem> entrustList) {
        // Because the maximum starts at 0, zero or negative volumes never become it.
        double max = 0;
        if (entrustList != null) {
            for (EntrustItem item : entrustList) {
                if (max < item.getVolume()) {
                    max = item.getVolume();
                }
            }
        }
        return max;
    }

    /**
     * 文本字体大小
     */
    private int getTextSize() {
        // Integer division: an item width of 360 gives 22, and any item width under 16 gives 0.
        return getItemWidth() / 16;
    }

    /**
     * 本类绘制
     */
    private class TransactionDepthView extends View {
        /**
         * Holds no state of its own; it reads every list, maximum and color from the enclosing
         * view.
         */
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

        /**
         * 初始化
         */
        private void init() {
            // The listener returns true for every event, so the view keeps receiving the move and
            // up events that follow a down.
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIsPressed = true;
                        mLastDownTime = System.currentTimeMillis();
                        // Finds the row under the finger by integer division; for example, y 130
                        // with a row height of 62 gives row 2.
                        int pos = (int) (event.getY() / getItemHeight());
                        mLastDownItemIndex = pos;
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        mIsPressed = false;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mIsPressed) {
                            // A tap needs the up within 1000 ms of the down and on the same row;
                            // otherwise, or after a cancel, nothing is reported.
                            if ((System.currentTimeMillis() - mLastDownTime < 1000)
                                    && ((int) event.getY() / getItemHeight()) == mLastDownItemIndex) {
                                //表示快速、单次点击
                                if (mOnItemClickListener != null && mBuyEntrustList != null
                                        && mBuyEntrustList.size() > mLastDownItemIndex) {
                                    // Only the buy list is reported, and the row must exist in it,
                                    // so a tap on a row that has only a sell entry is ignored.
                                    mOnItemClickListener.onItemClick(mLastDownItemIndex, mBuyEntrustList.get(mLastDownItemIndex));
                                }
                            }
                        }
                        // Cleared on every up, so a later up without a new down cannot fire.
                        mIsPressed = false;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    }
                    return true;
                }
            });
        }

        /**
         * 买卖画图，整体上主要由三个文本和一个矩形框组成
         * 买卖都是这4个视图，只是坐标不同而已
         *
         * @param index 第几个记录
         * @param item  委托记录
         * @param canvas 画布
         */
        private void drawBuyEntrust(int index, EntrustItem item, Canvas canvas) {
            // Rows stack from the top. Each row's text baseline is top + text size + ITEM_PADDING,
            // which leaves ITEM_PADDING below it before the next row.
            int top = index * getItemHeight();
            //买入记录
            Paint paint = new Paint();
            paint.setStrokeWidth(0);
            paint.setColor(mBuyPercentColor);
            paint.setStyle(Paint.Style.FILL);
            //矩形框
            if (item.getVolume() > 0) {
                // The bar ends at the center and grows leftward by volume / max of the half width;
                // item width 360, volume 5 and max 20 give a bar from x 270 to 360.
                canvas.drawRect((float) (getItemWidth() * (1 - item.getVolume() / mMaxBuyNumber)),
                        top, getItemWidth(),
                        top + getTextSize() + 2 * ITEM_PADDING, paint);
            }
            // On the buy side, the index and volume columns start 6% and 23% of the half width
            // from the left edge.
            paint.setTextSize(getTextSize());
            paint.setColor(mIndexColor);
            //索引
            canvas.drawText(String.valueOf(index + 1), (float) (getItemWidth() * 0.06),
                    top + getTextSize() + ITEM_PADDING, paint);
            paint.setColor(mBuyNumberColor);
            //0.23处是数量的开始位置,画出数量
            if (item.getVolume() <= 0) {
                canvas.drawText("- -", (float) (getItemWidth() * 0.23),
                        top + getTextSize() + ITEM_PADDING, paint);
            } else {
                // Truncated, not rounded, to the item's volume scale and printed without an
                // exponent; 1.2399 at scale 2 shows 1.23.
                String volume = BigDecimal.valueOf(item.getVolume()).
                        setScale(item.getVolumeScale(), BigDecimal.ROUND_DOWN).toPlainString();
                canvas.drawText(volume,
                        (float) (getItemWidth() * 0.23),
                        top + getTextSize() + ITEM_PADDING, paint);
            }

            paint.setColor(mBuyPriceColor);
            //开始画第三个位置的文本
            if (item.getPrice() <= 0) {
                // The price is right-aligned, so its last glyph ends MIDDLE_DISTANCE before the
                // center.
                canvas.drawText("- -",
                        getItemWidth() - getTextWidth(paint, "- -") - MIDDLE_DISTANCE,
                        top + getTextSize() + ITEM_PADDING,
                        paint);
            } else {
                String priceWhole = BigDecimal.valueOf(item.getPrice())
                        .setScale(item.getPriceScale(), BigDecimal.ROUND_DOWN)
                        .toPlainString();
                // integer is the text before the dot, or empty when there is none, so integer +
                // decimal is always the whole formatted price.
                String integer = priceWhole.contains(".") ? priceWhole.substring(0, priceWhole.indexOf(".")) : "";
                String decimal = priceWhole.substring(integer.length());
                canvas.drawText(integer + decimal,
                        getItemWidth() - getTextWidth(paint, integer + decimal) - MIDDLE_DISTANCE,
                        top + getTextSize() + ITEM_PADDING,
                        paint);
            }
        }

        /**
         * 卖出记录
         * 上面的复用，只是坐标会有一些不同
         */
        private void drawSellEntrust(int index, EntrustItem item, Canvas canvas) {
            int top = index * getItemHeight();
            // Mirrors the buy row: the bar starts at the center and grows rightward, index and
            // volume are right-aligned against the right edge, and the price starts
            // MIDDLE_DISTANCE past the center.
            int middleX = getItemWidth();
            Paint paint = new Paint();
            paint.setStrokeWidth(0);
            paint.setColor(mSellPercentColor);
            paint.setStyle(Paint.Style.FILL);
            if (item.getVolume() > 0) {
                // For example, volume 5, max 20 and item width 360 draw the bar from x 360 to 450.
                canvas.drawRect(middleX, top,
                        (float) (middleX + getItemWidth() * (item.getVolume() / mMaxSellNumber)),
                        top + getTextSize() + 2 * ITEM_PADDING, paint);
            }
            paint.setTextSize(getTextSize());
            paint.setColor(mIndexColor);
            int length = getTextWidth(paint, String.valueOf(index + 1));
            // Here getMeasuredWidth is the inner view's own width, while getItemWidth is half the
            // outer layout's width; the two agree when the inner view is as wide as the layout.
            canvas.drawText(String.valueOf(index + 1),
                    getMeasuredWidth() - (float) (getItemWidth() * 0.06) - length,
                    top + getTextSize() + ITEM_PADDING, paint);
            paint.setColor(mSellNumberColor);
            //画出数量
            if (item.getVolume() <= 0) {
                int volumeLength = getTextWidth(paint, "- -");
                canvas.drawText("- -",
                        getMeasuredWidth() - (float) (getItemWidth() * 0.23) - volumeLength,
                        top + getTextSize() + ITEM_PADDING, paint);
            } else {
                String volume = BigDecimal.valueOf(item.getVolume())
                        .setScale(item.getVolumeScale(), BigDecimal.ROUND_DOWN).toPlainString();
                int volumeLength = getTextWidth(paint, volume);
                canvas.drawText(volume,
                        getMeasuredWidth() - (float) (getItemWidth() * 0.23) - volumeLength,
                        top + getTextSize() + ITEM_PADDING, paint);
            }

            paint.setColor(mSellPriceColor);
            //画第三个位置文本
            if (item.getPrice() <= 0) {
                canvas.drawText("- -", getItemWidth() + MIDDLE_DISTANCE,
                        top + getTextSize() + ITEM_PADDING,
                        paint);
            } else {
                String priceWhole = BigDecimal.valueOf(item.getPrice())
                        .setScale(item.getPriceScale(), BigDecimal.ROUND_DOWN).toPlainString();
                String integer = priceWhole.contains(".") ? priceWhole.substring(0, priceWhole.indexOf(".")) : "";
                String decimal = priceWhole.substring(integer.length());
                canvas.drawText(integer + decimal, getItemWidth() + MIDDLE_DISTANCE,
                        top + getTextSize() + ITEM_PADDING, paint);
            }
        }

        /**
         * Sums each glyph's width rounded up to whole pixels, so the result can exceed the true
         * text width; glyphs of 10.2 and 11.0 give 22. Null or empty text gives 0.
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

        /**
         * 绘制买和卖的记录
         * 循环遍历列表
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            //买入记录
            if (mBuyEntrustList != null) {
                int index = 0;
                for (EntrustItem item : mBuyEntrustList) {
                    drawBuyEntrust(index, item, canvas);
                    index++;
                }
            }
            //卖出记录
            if (mSellEntrustList != null) {
                int index = 0;
                for (EntrustItem item : mSellEntrustList) {
                    drawSellEntrust(index, item, canvas);
                    index++;
                }
            }
        }


    }

    /**
     * 委单记录单元模型
     * 每个记录条包含的记录单元，包含：价格、数量、精度
     */
    public static class EntrustItem {
        private double volume;
        private double price;
        private int priceScale;//价格精度
        /**
         * Scales are decimal places, applied with ROUND_DOWN when a row is drawn.
         */
        private int volumeScale;//数量精度

        /**
         * Takes price first and volume second, though the fields are declared the other way round.
         */
        public EntrustItem(double price, double volume, int priceScale, int volumeScale) {
            this.volume = volume;
            this.price = price;
            this.priceScale = priceScale;
            this.volumeScale = volumeScale;
        }

        public double getPrice() {
            return price;
        }

        public int getPriceScale() {
            return priceScale;
        }

        public double getVolume() {
            return volume;
        }

        public int getVolumeScale() {
            return volumeScale;
        }
    }

    /**
     * 委单列表点击更新事件
     */
    public interface OnItemClickListener {
        /**
         * Gets the 0-based row and the buy entry at that row.
         */
        void onItemClick(int index, EntrustItem item);
    }

}
