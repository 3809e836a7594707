/*
 * Shows a pop-up menu of K-line chart indicators in two groups: main-chart options (MA, BOLL,
 * hide) and sub-chart options (MACD, KDJ, RSI, WR, hide). The constructor inflates the menu, sends
 * every option view's clicks to onClick, and wraps the menu in a PopupWindow, which showPowWindow
 * then places below an anchor view. A click first reports the chosen status to optionListener,
 * then calls updateMain or updateSub, which recolors that group so only the chosen option is
 * highlighted and closes the window. Both update methods are public, so a caller can also set the
 * highlighted options from outside.
 */
package com.lorvino.android.app.market.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.lorvino.android.R
import com.nordaza.klinelib.utils.Status

/**
 * The instance itself is the click listener for all eight option views, so onClick tells them
 * apart by view id.
 */
class KLinePopWindow(val activity: Activity) : View.OnClickListener {
    /**
     * May stay null: clicks still recolor and dismiss, because every notification goes through a
     * safe call.
     */
    var optionListener: OnOptionsSelected? = null

    /**
     * Popwindow
     */
    private val popwindow: PopupWindow

    /**
     * 主图操作view
     */
    private lateinit var tvMa: TextView
    private lateinit var tvBoll: TextView
    private lateinit var tvMainHiden: TextView

    /**
     * 副图操作view
     */
    private lateinit var tvMacd: TextView
    private lateinit var tvKdj: TextView
    private lateinit var tvRsi: TextView
    private lateinit var tvWr: TextView
    private lateinit var tvSubHiden: TextView

    /**
     * 1.Create popwindow
     */
    init {
        // Inflated without a parent because the PopupWindow, not a view hierarchy, hosts this
        // content.
        val view = activity.layoutInflater.inflate(R.layout.kline_operator, null, false)
        tvMa = view.findViewById(R.id.text_view_ma)
        tvBoll = view.findViewById(R.id.text_view_boll)
        tvMainHiden = view.findViewById(R.id.text_view_hide_master)
        tvMacd = view.findViewById(R.id.text_view_macd)
        tvKdj = view.findViewById(R.id.text_view_kdj)
        tvRsi = view.findViewById(R.id.text_view_rsi)
        tvWr = view.findViewById(R.id.text_view_wr)
        tvSubHiden = view.findViewById(R.id.text_view_hide_sub)

        tvMa.setOnClickListener(this)
        tvBoll.setOnClickListener(this)
        tvMainHiden.setOnClickListener(this)
        tvMacd.setOnClickListener(this)
        tvKdj.setOnClickListener(this)
        tvRsi.setOnClickListener(this)
        tvWr.setOnClickListener(this)
        tvSubHiden.setOnClickListener(this)

        // Full screen width and content height; the final true makes the window focusable from
        // construction.
        popwindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    override fun onClick(v: View?) {
        // Ids other than these eight do nothing. In each branch the listener is told before the
        // recolor, and the recolor also dismisses the window.
        when (v!!.id) {
            R.id.text_view_hide_master -> {
                optionListener?.onMainStatusSelected(Status.MainStatus.NONE)
                updateMain(Status.MainStatus.NONE)
            }
            R.id.text_view_hide_sub -> {
                optionListener?.onSubStatusSelected(Status.IndexStatus.NONE)
                updateSub(Status.IndexStatus.NONE)
            }
            R.id.text_view_ma -> {
                optionListener?.onMainStatusSelected(Status.MainStatus.MA)
                updateMain(Status.MainStatus.MA)
            }
            R.id.text_view_boll -> {
                optionListener?.onMainStatusSelected(Status.MainStatus.BOLL)
                updateMain(Status.MainStatus.BOLL)
            }
            R.id.text_view_macd -> {
                optionListener?.onSubStatusSelected(Status.IndexStatus.MACD)
                updateSub(Status.IndexStatus.MACD)
            }
            R.id.text_view_kdj -> {
                optionListener?.onSubStatusSelected(Status.IndexStatus.KDJ)
                updateSub(Status.IndexStatus.KDJ)
            }
            R.id.text_view_rsi -> {
                optionListener?.onSubStatusSelected(Status.IndexStatus.RSI)
                updateSub(Status.IndexStatus.RSI)
            }
            R.id.text_view_wr -> {
                optionListener?.onSubStatusSelected(Status.IndexStatus.WR)
                updateSub(Status.IndexStatus.WR)
            }
        }
    }

    /**
     * Reflects the live PopupWindow state, so callers can check it before showing the menu again.
     */
    val isShow: Boolean
        get() {
            return popwindow.isShowing
        }

    /**
     * 2.Show popwindow
     */
    fun showPowWindow(v: View, onDismissListener: PopupWindow.OnDismissListener) {
        // Set again on every show, together with the background, outside-touch and dismiss
        // listener, so each call replaces the previous dismiss listener.
        popwindow.isFocusable = true // 设置弹出窗口可获得焦点
        val dw = ColorDrawable(0x55000000)
        // 设置背景
        popwindow.setBackgroundDrawable(dw)
        // 设置点击窗口外边窗口消失
        popwindow.isOutsideTouchable = true
        // 设置消失监听
        popwindow.setOnDismissListener(onDismissListener)
        // Below API 24 the built-in drop-down placement is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popwindow.showAsDropDown(v)
        } else {
            //7.0及以上按屏幕坐标显示在锚点下方
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // Places the window at the anchor's bottom-left in screen coordinates, e.g. an anchor
            // at (0, 200) with height 48 puts the popup's top at y = 248.
            popwindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.height)
        }
    }

    /**
     * 切换选中的主图状态
     */
    fun updateMain(state: Status.MainStatus) {
        // All options in the group are reset to the secondary color first, so the previous
        // highlight is cleared before the new one is set.
        tvMa.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        tvBoll.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        tvMainHiden.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        when (state) {
            Status.MainStatus.MA -> tvMa.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
            Status.MainStatus.BOLL -> tvBoll.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
            Status.MainStatus.NONE -> tvMainHiden.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
        }
        // Closes the menu after any main-chart change, including calls made from outside onClick.
        popwindow.dismiss()
    }

    /**
     * 切换选中的副图状态
     */
    fun updateSub(state: Status.IndexStatus) {
        // Same reset-then-highlight order as updateMain, over the five sub-chart options.
        tvMacd.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        tvKdj.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        tvRsi.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        tvWr.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        tvSubHiden.setTextColor(activity.resources.getColor(R.color.market_secondary_text_color))
        when (state) {
            Status.IndexStatus.MACD -> tvMacd.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
            Status.IndexStatus.KDJ -> tvKdj.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
            Status.IndexStatus.RSI -> tvRsi.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
            Status.IndexStatus.WR -> tvWr.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
            Status.IndexStatus.NONE -> tvSubHiden.setTextColor(activity.resources.getColor(R.color.market_main_selected_text_color))
        }
        // A sub-chart selection also closes the menu.
        popwindow.dismiss()
    }

    /**
     * Callback for the caller; main-chart and sub-chart choices arrive through separate methods
     * with their own status types.
     */
    interface OnOptionsSelected {
        fun onSubStatusSelected(state: Status.IndexStatus)
        fun onMainStatusSelected(state: Status.MainStatus)
    }
}
