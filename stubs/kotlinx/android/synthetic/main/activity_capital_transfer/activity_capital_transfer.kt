// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_capital_transfer:
// each property looks its view up by id in the activity's views.
package kotlinx.android.synthetic.main.activity_capital_transfer

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.lorvino.android.R
import com.vallavo.common.widget.StateButton

val Activity.tvSelectFrom: TextView get() = findViewById(R.id.tvSelectFrom)
val Activity.tvSelectTo: TextView get() = findViewById(R.id.tvSelectTo)
val Activity.tvSelectCoin: TextView get() = findViewById(R.id.tvSelectCoin)
val Activity.tvCashAmount: TextView get() = findViewById(R.id.tvCashAmount)
val Activity.etNumber: EditText get() = findViewById(R.id.etNumber)
val Activity.btnSubmit: StateButton get() = findViewById(R.id.btnSubmit)
val Activity.tvAll: TextView get() = findViewById(R.id.tvAll)
