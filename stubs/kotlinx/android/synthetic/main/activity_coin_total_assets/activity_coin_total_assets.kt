// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_coin_total_assets:
// each property looks its view up by id in the activity's views.
package kotlinx.android.synthetic.main.activity_coin_total_assets

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvino.android.R

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.etCoinName: EditText get() = findViewById(R.id.etCoinName)
val Activity.tvTotalCny: TextView get() = findViewById(R.id.tvTotalCny)
val Activity.tvHideAsset: CheckBox get() = findViewById(R.id.tvHideAsset)
