// Stand-in for the Kotlin Android Extensions synthetic view properties of layout transaction_fragment:
// each property looks its view up by id in the fragment's views.
package kotlinx.android.synthetic.main.transaction_fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorvino.android.R
import com.vallavo.common.view.SlidingTabLayout

val Fragment.viewpager: ViewPager get() = view!!.findViewById(R.id.viewpager)
val Fragment.tabLayout: SlidingTabLayout get() = view!!.findViewById(R.id.tabLayout)
val Fragment.tvTitle: TextView get() = view!!.findViewById(R.id.tvTitle)
val Fragment.rlKline: View get() = view!!.findViewById(R.id.rlKline)
val Fragment.rlTitle: View get() = view!!.findViewById(R.id.rlTitle)
