// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_my2:
// each property looks its view up by id in the fragment's views.
package kotlinx.android.synthetic.main.fragment_my2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.lorvino.android.R

/**
 * These search anew on each access and throw at view!! when the fragment has no view, while Kotlin
 * Android Extensions caches found views and gives null instead.
 */
val Fragment.toggle: ToggleButton get() = view!!.findViewById(R.id.toggle)
val Fragment.tvTitle: TextView get() = view!!.findViewById(R.id.tvTitle)
val Fragment.tvEmail: TextView get() = view!!.findViewById(R.id.tvEmail)
val Fragment.tvUid: TextView get() = view!!.findViewById(R.id.tvUid)
val Fragment.tvLevel: TextView get() = view!!.findViewById(R.id.tvLevel)
val Fragment.ivLevel: ImageView get() = view!!.findViewById(R.id.ivLevel)
val Fragment.ivVip: ImageView get() = view!!.findViewById(R.id.ivVip)
val Fragment.iv_my_setting_dot: ImageView get() = view!!.findViewById(R.id.iv_my_setting_dot)
val Fragment.rlAddBank: View get() = view!!.findViewById(R.id.rlAddBank)
val Fragment.rlMove: View get() = view!!.findViewById(R.id.rlMove)
val Fragment.rlAuth: View get() = view!!.findViewById(R.id.rlAuth)
val Fragment.rlSecurityCenter: View get() = view!!.findViewById(R.id.rlSecurityCenter)
val Fragment.login: View get() = view!!.findViewById(R.id.login)
val Fragment.rlInvited: View get() = view!!.findViewById(R.id.rlInvited)
val Fragment.rlContact: View get() = view!!.findViewById(R.id.rlContact)
val Fragment.rlInfo: View get() = view!!.findViewById(R.id.rlInfo)
val Fragment.rlTutorial: View get() = view!!.findViewById(R.id.rlTutorial)
val Fragment.rl_user: View get() = view!!.findViewById(R.id.rl_user)
val Fragment.rootView: View get() = view!!.findViewById(R.id.rootView)
