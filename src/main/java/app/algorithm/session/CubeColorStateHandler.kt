package app.algorithm.session

import android.widget.TextView
import com.lastcube.app.R
import com.milerix.app.ui.algorithm.create.SetCubeColorActivity
import cube.alg.AlgorithmsExtra

/** The moves of the thumbnail's direction (its AlgorithmsExtra), as the direction row shows them. */
object CubeColorStateKeys : (SetCaseColorModel) -> String {
    override fun invoke(model: SetCaseColorModel): String =
        model.extras.filterIsInstance<AlgorithmsExtra>().flatMap { it.algorithms }.joinToString(" ")
}

/** Shows the direction's moves in the direction row. */
class CubeColorStateHandler(private val activity: SetCubeColorActivity) : (String) -> Unit {
    override fun invoke(moves: String) {
        activity.directionLayout.findViewById<TextView>(R.id.value).text = moves
    }
}
