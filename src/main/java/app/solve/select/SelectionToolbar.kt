/*
 * Wraps the toolbar view shown while solves are selected. init applies theme colours, wires the
 * back and delete buttons, and hides archive and transfer. The id provider set on it is later read
 * by DeleteSolvesHandler. observeActions merges Idle and Action events, mapped through AlwaysTrue
 * and AlwaysFalse and fed to SolveCountBinder, with ClickSolveToSelected events fed to
 * SolveCountIncrementer, all on the main thread. Nothing happens until the returned stream is
 * subscribed.
 */
package app.solve.select

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.tintImage
import app.core.toEventObservable
import app.events.Action
import app.events.ClickSolveToSelected
import app.events.Idle
import app.theme.model.ThemeManager
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SelectionToolbar(@JvmField val view: ViewGroup, visible: Boolean) {

    /**
     * While this is null, DeleteSolvesHandler deletes nothing.
     */
    var idsProvider: (() -> List<String>)? = null
    @JvmField
    var textProvider: (() -> String)? = null

    init {
        ThemeManager.instance.run {
            // Qualified so the toolbar's own view is used inside the ThemeManager receiver.
            this@SelectionToolbar.view.run {
                setBackgroundColor(theme.background)
                findViewById<View>(R.id.deleteLine).setBackgroundColor(theme.divider)
                findViewById<ImageView>(R.id.back).run {
                    setOnClickListener(StartActionClick.INSTANCE)
                    tintImage(this, theme.accent)
                }
                findViewById<TextView>(R.id.selectCount).setTextColor(theme.accent)
                findViewById<ImageView>(R.id.delete).run {
                    tintImage(this, theme.accent)
                    setOnClickListener(DeleteSolvesClick(this@SelectionToolbar))
                }
                findViewById<View>(R.id.archive).run {
                    visibility = View.GONE
                }
                findViewById<View>(R.id.transfer).run {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the view's current visibility at call time, so both GONE and INVISIBLE give false.
     */
    val isVisible get() = view.visibility == View.VISIBLE

    /**
     * The side effects run in doOnNext, so callers must subscribe to the returned stream and
     * dispose of it to stop them.
     */
    fun observeActions(): Observable<Unit> {
        return Observable.merge(
            toEventObservable(Idle::class.java)
                .map(AlwaysTrue.INSTANCE),
            toEventObservable(Action::class.java)
                .map(AlwaysFalse.INSTANCE)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                // doOnNext is applied to the run receiver, the merged Idle and Action stream, so
                // the binder sees those mapped values. Click events get their own main-thread hop
                // before the incrementer. The final cast to Observable<Unit> is unchecked.
                Observable.merge(
                    doOnNext(SolveCountBinder(this@SelectionToolbar)),
                    toEventObservable(ClickSolveToSelected::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(SolveCountIncrementer(this@SelectionToolbar))
                ).map(UnitMapper.INSTANCE) as Observable<Unit>
            }
    }
}
