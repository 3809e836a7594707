package com.lorvino.android.app.market.view

import android.os.Bundle
import com.lorvino.android.R
import com.lorvino.android.ui.market.presenter.MarketPresenter
import com.lorvino.android.base.BaseFragment

/**
 * A placeholder page that only inflates its layout and loads no data.
 */
class EmptyFragment : BaseFragment<MarketPresenter>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_empty
    }

    /**
     * 数据
     */
    override fun initData() {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment EmptyFragment.
         */
        fun newInstance(
        ): EmptyFragment {
            // An empty bundle is set so that arguments is never null.
            return EmptyFragment().apply {
                this.arguments = Bundle()
            }
        }
    }

}
