package com.lorvino.android.app.market.view

import com.nordaza.klinelib.utils.KLineSelectListener

/**
 * Both overrides have empty bodies, so any calls to them are ignored.
 */
class NoOpKlineListener : KLineSelectListener {
    override fun onSelectStart() {
        // No-op for K-line view.
    }

    override fun onSelectEnd() {
        // No-op for K-line view.
    }
}
