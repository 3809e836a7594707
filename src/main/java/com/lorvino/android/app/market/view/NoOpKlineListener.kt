package com.lorvino.android.app.market.view

import com.nordaza.klinelib.e.f_2

/**
 * Both overrides have empty bodies, so any calls to them are ignored.
 */
class NoOpKlineListener : f_2 {
    override fun a() {
        // No-op for K-line view.
    }

    override fun b() {
        // No-op for K-line view.
    }
}
