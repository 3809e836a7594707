// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_detail_depth:
// each property looks its view up by id in the fragment's views.
package kotlinx.android.synthetic.main.fragment_detail_depth

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorvino.android.R
import com.lorvino.android.app.market.view.MarketEntrustView
import com.nordaza.klinelib.view.DepthView

val Fragment.depth_view: DepthView get() = view!!.findViewById(R.id.depth_view)
val Fragment.market_entrust: MarketEntrustView get() = view!!.findViewById(R.id.market_entrust)
val Fragment.text_view_left_amount: TextView get() = view!!.findViewById(R.id.text_view_left_amount)
val Fragment.text_view_right_amount: TextView get() = view!!.findViewById(R.id.text_view_right_amount)
val Fragment.text_view_price: TextView get() = view!!.findViewById(R.id.text_view_price)
val Fragment.layout_loading: View get() = view!!.findViewById(R.id.layout_loading)
val Fragment.linear_layout_title: LinearLayout get() = view!!.findViewById(R.id.linear_layout_title)
