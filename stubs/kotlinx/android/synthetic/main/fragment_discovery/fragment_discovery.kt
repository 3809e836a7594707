// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_discovery:
// each property looks its view up by id in the fragment's views.
package kotlinx.android.synthetic.main.fragment_discovery

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.lorvino.android.R

val Fragment.mWebView: WebView get() = view!!.findViewById(R.id.mWebView)
