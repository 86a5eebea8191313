package unnamed

import android.os.Handler
import android.widget.TextView
import algorithm.ui.FragmentSetupRunnable
import algorithm.ui.PuzzleModel
import app.events.Setting
import app.solve.ui.CardClicks
import app.util.PuzzleFragment
import com.google.android.material.card.MaterialCardView
import com.lastcube.app.R
import com.milerix.app.ui.algorithm.PuzzleActivity

/** The practice screen's buttons: play and undo act on the 3-D puzzle (kind 1 and 0). */
typealias ControlClickAction = PuzzleFragmentAction

/** The clicks of the practice screen's cards. */
object ControlClicks {
    @JvmField val navigation = CardClicks
    @JvmField val undo = CardClicks
    @JvmField val play = CardClicks
}

/** What the practice screen shows of its model, besides the algorithm text. */
object PuzzleStateSelectors {
    /** The case's remark. */
    @JvmField val caseName: (PuzzleModel) -> String = { it.remark }

    /** Whether a step can be undone: the player stopped after a step (6) or at the end (8). */
    @JvmField val canUndo: (PuzzleModel) -> Boolean = { it.status == 6 || it.status == 8 }

    /** The puzzle of the case shown, as the 3-D view reads it. */
    @JvmField val isPlaying: (PuzzleModel) -> String = { it.serialization }
}

/**
 * Shows a value of the practice screen's model: 0 the remark, 1 whether undo is possible, 2 the
 * case's puzzle (another case's puzzle replaces the 3-D view with one that shows it).
 */
class PuzzleViewUpdater(private val kind: Int, private val activity: PuzzleActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.findViewById<TextView>(R.id.remark).text = value as String
            1 -> activity.findViewById<MaterialCardView>(R.id.undo).alpha = if (value == true) 1f else 0.5f
            2 -> showPuzzle(value as String)
        }
    }

    private fun showPuzzle(serialization: String) {
        val current = activity.fragment
        if (current.arguments?.getString("data") == serialization) return
        val fragment = PuzzleFragment.newInstanceWithData(serialization, "", current.tileStyle())
        fragment.indexListener = current.indexListener
        current.indexListener = null
        activity.fragment = fragment
        activity.supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment, null).commit()
        Handler().postDelayed(FragmentSetupRunnable(activity, Setting.AlgorithmStepByStep.read()), 500)
    }

    private fun PuzzleFragment.tileStyle() =
        app.animation.TileStyle.values()[arguments?.getInt("data2", 0) ?: 0]
}
