package app.zendenor.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lastcube.app.R

/** The algorithm text a case cell shows. */
internal object TextGetter : (CaseModel) -> CharSequence {
    override fun invoke(model: CaseModel): CharSequence = model.text
}

/** Shows the algorithm text in a case cell. */
internal class TextViewSetter2(private val itemView: View) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        itemView.findViewById<TextView>(R.id.algorithm).text = text
    }
}

/** Shows the learned icon of a case cell for a learned case only. */
internal class LearnedVisibilitySetter(private val itemView: View) : (Boolean) -> Unit {
    override fun invoke(learned: Boolean) {
        itemView.findViewById<ImageView>(R.id.learned).visibility = if (learned) View.VISIBLE else View.GONE
    }
}
