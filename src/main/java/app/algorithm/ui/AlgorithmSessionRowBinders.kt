package app.algorithm.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.tintImage
import app.extension.createChip
import app.theme.model.Theme
import com.google.android.material.chip.ChipGroup
import com.lastcube.app.R

/** The set's name, for the row's content text. */
object SessionNameSelector : (SharedAlgorithmModel) -> String {
    override fun invoke(model: SharedAlgorithmModel): String = model.name
}

/** The set's puzzle and its number of cases, for the row's chip. */
object PuzzleSelector : (SharedAlgorithmModel) -> Pair<Int, Int> {
    override fun invoke(model: SharedAlgorithmModel): Pair<Int, Int> = model.puzzle to model.count
}

/** Shows the set's name in R.id.content. */
class ContentBinder(private val view: View) : (String) -> Unit {
    override fun invoke(name: String) {
        view.findViewById<TextView>(R.id.content).text = name
    }
}

/** Shows the set's number of cases as the one chip of R.id.chips. */
class SessionCountBinder(private val view: View) : (Pair<Int, Int>) -> Unit {
    override fun invoke(puzzleCount: Pair<Int, Int>) {
        val chips = view.findViewById<ChipGroup>(R.id.chips)
        chips.removeAllViews()
        chips.addView(createChip(view.context, puzzleCount.second.toString(), null))
    }
}

/** Colours a set's row: the name in the primary text colour, the menu arrow tinted alike. */
class ItemThemeBinder(private val view: View) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        view.findViewById<TextView>(R.id.content).setTextColor(theme.primaryTextColor)
        view.findViewById<ImageView>(R.id.arrow).tintImage(theme.primaryTextColor)
    }
}
