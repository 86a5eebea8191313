package app.cube.main.algorithm.create.session

import android.view.View
import app.algorithm.session.ResultValueGetter
import app.algorithm.session.SQ1ColorSelectedHandler
import app.algorithm.session.ViewClicksMapper
import app.events.SetShape
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lastcube.app.R
import com.milerix.app.ui.algorithm.create.SetSQ1ColorActivity
import cube.alg.ShapeIndex
import io.reactivex.Observable

/** Clicks on the Square-1 degree row. */
object DegreeItemGetter : (View) -> Observable<Unit> by ViewClicksMapper

/** Clicks on the Square-1 shape row. */
object ShapeItemGetter : (View) -> Observable<Unit> by ViewClicksMapper

/**
 * A click on the degree row opens the list of the thumbnail's turns, in steps of 30 degrees; the
 * picked one is sent to the store.
 */
class DegreeSkipFirst(private val activity: SetSQ1ColorActivity) : (Unit) -> Unit {
    override fun invoke(click: Unit) {
        val degrees = (0 until 12).map { it * 30 }
        MaterialDialog(activity).show {
            title(R.string.adjust_degree)
            listItems(items = degrees.map { "$it°" }, selection = SQ1ColorSelectedHandler(activity, degrees))
        }
    }
}

/**
 * A click on the shape row opens the list of the Square-1 shapes, each shown by its moves; the
 * picked one is sent to the store.
 */
class ShapeSkipFirst(private val activity: SetSQ1ColorActivity) : (Unit) -> Unit {
    override fun invoke(click: Unit) {
        val shapes = ShapeIndex.allShapes
        MaterialDialog(activity).show {
            title(R.string.shape)
            listItems(items = shapes.map { shape -> shape.moves.joinToString(transform = ResultValueGetter) }) { _, index, _ ->
                activity.viewModel.subject.onNext(SetShape(shapes[index]))
            }
        }
    }
}
