/*
 * Writes the given string into the activity's info text view, replacing its previous text.
 */
package app.premium

import android.widget.TextView
import com.milerix.app.ui.person.other.WCAVerificationActivity
import com.taobao.agoo.R

internal class WcaInfoTextSetter(private val activity: WCAVerificationActivity) :
    (String) -> Unit {
    override fun invoke(value: String) {
        activity.findViewById<TextView>(R.id.info).text = value
    }
}
