/*
 * Builds a drop-down popup, shows it next to a given view, and lists the given strings in a
 * vertical list with a styled arrow. Item taps go to the caller's listener. Each call to
 * initPopWindow builds a new popup and stores it in place of the previous one, and dismiss closes
 * only the stored one.
 */
package com.lorvino.android.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvino.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavo.common.adapter.decoration.DividerItemDecoration
import com.vallavo.common.popup.EasyPopup
import com.vallavo.common.ui.DensityUtils
import com.vallavo.common.ui.TriangleDrawable

class TypePopWindow {

    /**
     * Stays null until initPopWindow runs, so calling dismiss before that does nothing.
     */
    private var typePopup: EasyPopup? = null;

    fun initPopWindow(context: Context, orderList: List<String>, view: View, clickListener: BaseQuickAdapter.OnItemClickListener) {
        typePopup = EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.order_window_layout)
                .setOnViewListener(ArrowStyler)
                .setFocusAndOutsideEnable(true)
                .build()
        // The list belongs to the popup's own layout, so it can only be looked up after build.
        val recyclerView = typePopup?.findViewById<RecyclerView>(R.id.recyclerView);
        //添加item分隔线
        recyclerView?.addItemDecoration(DividerItemDecoration(Color.parseColor("#00000000"), 1));
        recyclerView?.layoutManager = LinearLayoutManager(context);
        val adapter = OrderAdapter();
        adapter.setNewData(orderList);
        recyclerView?.adapter = adapter;
        adapter.setOnItemClickListener(clickListener);
        showBelow(typePopup!!, context, view)
    }

    /**
     * This is a single stateless object shared by every instance. The popup calls initView with
     * its content view, and initView gives the v_arrow view a triangle drawable as its background.
     */
    private object ArrowStyler : EasyPopup.OnViewListener {
        //自定义箭头的样式
        override
        fun initView(view: View) {
            val arrowView: View = view.findViewById(R.id.v_arrow);
            val triangleDrawable = TriangleDrawable(12, Color.parseColor("#171717"))
            arrowView.setBackground(triangleDrawable)
        }
    }

    private fun showBelow(typePopup: EasyPopup, context: Context, view: View) {
        val dy: Int = DensityUtils.dpToPx(context, 10.0);
        val offsetX = view.width / 2;

        typePopup.showAtAnchorView(view, 2, 4, 0, 5);
    }

    fun dismiss() {
        typePopup?.dismiss();
    }
}
