// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_asset_details:
// each property looks its view up by id in the fragment's views.
package kotlinx.android.synthetic.main.activity_asset_details

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorvino.android.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallavo.common.view.SlidingTabLayout

/**
 * Here a read throws without a fragment view and searches anew each time; the plugin caches views
 * and gives null instead.
 */
val Fragment.refreshLayout: SmartRefreshLayout get() = view!!.findViewById(R.id.refreshLayout)
val Fragment.tabLayout: SlidingTabLayout get() = view!!.findViewById(R.id.tabLayout)
val Fragment.viewPager: ViewPager get() = view!!.findViewById(R.id.viewPager)
val Fragment.rlSwitch: View get() = view!!.findViewById(R.id.rlSwitch)
val Fragment.tvTitleAsset: TextView get() = view!!.findViewById(R.id.tvTitleAsset)
val Fragment.tvTotal: TextView get() = view!!.findViewById(R.id.tvTotal)
val Fragment.tvTotalTitle: TextView get() = view!!.findViewById(R.id.tvTotalTitle)
val Fragment.tvEqualValue: TextView get() = view!!.findViewById(R.id.tvEqualValue)
val Fragment.tvBtcEqualValue: TextView get() = view!!.findViewById(R.id.tvBtcEqualValue)
val Fragment.tvCoinAssets: TextView get() = view!!.findViewById(R.id.tvCoinAssets)
val Fragment.tvCapitalTransfer: TextView get() = view!!.findViewById(R.id.tvCapitalTransfer)
val Fragment.tvTransferCoin: TextView get() = view!!.findViewById(R.id.tvTransferCoin)
