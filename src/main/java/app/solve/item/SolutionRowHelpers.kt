package app.solve.item

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.binding.BindingScope
import app.core.copyToClipboard
import app.core.dispatchUpdate
import app.core.getResString
import app.cube.model.SuccessMessage
import app.events.RemoveSolutionEvent
import app.events.SolveChanged
import com.lastcube.app.R
import io.reactivex.functions.Predicate
import com.milerix.app.ui.timer.ReconstructionActivity

/** Passes the changes of the solve whose solution the row shows. */
class SolveChangedFilter(private val holder: SolveItemModel2) : Predicate<SolveChanged> {
    override fun test(event: SolveChanged): Boolean = event.solve.id == holder.currentModel().id
}

/** Shows a stored solution and its move counts. */
class SolveDetailBinder(private val view: View) : (BindingScope<SolutionModel>) -> Unit {
    override fun invoke(scope: BindingScope<SolutionModel>) {
        scope.add({ content }, { view.findViewById<TextView>(R.id.solution).text = this })
        scope.add({ remark }, { view.findViewById<TextView>(R.id.remark).text = this })
    }
}

/** Removes the stored solution from the solve's detail; it is saved on leaving the screen. */
class DeleteSolutionClickListener(private val view: View, private val holder: SolveItemModel2) : View.OnClickListener {
    override fun onClick(clicked: View) {
        dispatchUpdate(RemoveSolutionEvent(holder.currentModel().appId))
    }
}

/** Copies the stored solution's moves. */
class CopySolutionClickListener(private val holder: SolveItemModel2) : View.OnClickListener {
    override fun onClick(clicked: View) {
        copyToClipboard(holder.currentModel().solution)
        dispatchUpdate(SuccessMessage(getResString(R.string.copy_success)))
    }
}

/**
 * Plays the solve's scramble and this solution back in the reconstruction screen ("Data" puzzle,
 * "Data1" scramble, "Data2" solution).
 */
class SolutionClickListener(private val view: View, private val holder: SolveItemModel2) : View.OnClickListener {
    override fun onClick(clicked: View) {
        val model = holder.currentModel()
        val intent = Intent(view.context, ReconstructionActivity::class.java)
            .putExtra("Data", model.puzzle)
            .putExtra("Data1", model.scramble)
            .putExtra("Data2", model.solution)
        view.context.startActivity(intent)
    }
}
