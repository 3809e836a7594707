// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_search_coin:
// each property looks its view up by id in the activity's views.
package kotlinx.android.synthetic.main.activity_search_coin

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvino.android.R

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.etSearch: EditText get() = findViewById(R.id.etSearch)
val Activity.tvCancel: TextView get() = findViewById(R.id.tvCancel)
