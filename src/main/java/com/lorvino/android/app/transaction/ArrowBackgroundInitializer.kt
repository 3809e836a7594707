/*
 * When EasyPopup passes its view to initView, the v_arrow child gets a TriangleDrawable background
 * in a fixed dark gray, so the popup shows a drawn arrow.
 */
package com.lorvino.android.app.transaction

import android.graphics.Color
import android.view.View
import com.lorvino.android.R
import com.vallavo.common.popup.EasyPopup
import com.vallavo.common.ui.TriangleDrawable

internal object ArrowBackgroundInitializer : EasyPopup.OnViewListener {
    override fun initView(view: View) {
        val v_arrow = view.findViewById<View>(R.id.v_arrow)
        v_arrow.background = TriangleDrawable(
            13,
            Color.parseColor("#171717")
        )
    }
}
