/*
 * Lists the stored algorithm sessions, with one title row above each puzzle's sessions, and wires
 * up the screen's toolbar, theme, buttons and click handling. getModels reads every
 * AlgorithmSession from the ObjectBox box and flattens the sessions into title items and session
 * view models. getEventTransform turns session, download, user and delete events into Refresh
 * actions. setupViews and setupListeners configure views and the action bar. onAdapterReady
 * subscribes to row clicks and a sync fetch, adding each subscription to disposables so they are
 * all cleared together.
 */
package algorithm.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.timer.ui.BaseModelListFragment
import app.box.AlgorithmSession_
import app.cube.model.UserChangedEvent
import app.permission.handleErrors
import app.permission.theme
import app.core.getResString
import app.core.toObservable
import app.events.AlgorithmDownload
import app.events.AlgorithmSessionAdded
import app.events.AlgorithmSessionDeleted
import app.events.OrientationApplier
import app.events.SessionPublished
import app.sync.store.AlgorithmSessionDao
import app.sync.store.getBox
import algorithm.ui.ImportSessionClickListener
import algorithm.ui.ImportSessionClickListener as TopImportSessionClickListener
import app.algorithm.request.SessionSyncAction
import app.algorithm.ui.AlgorithmSessionDelegate
import app.algorithm.ui.AlgorithmSessionViewModel
import app.algorithm.ui.SharedAlgorithmModel
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import app.binding.itemClicks
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.ui.algorithm.AlgorithmListActivity
import org.jetbrains.anko.startActivity
import com.lastcube.app.R
import io.objectbox.kotlin.query
import io.objectbox.query.Query
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import recycler.Action
import recycler.ItemState
import recycler.Refresh
import recycler.adapter.ItemAdapter
import recycler.adapter.ItemDelegate
import recycler.adapter.ItemViewModel

class AlgorithmListFragment : BaseModelListFragment() {

    override val layoutId = R.layout.fragment_algorithm_list

    /**
     * Each of the five event types becomes the same Refresh action, delivered on the main thread
     * because getModels touches views.
     */
    override fun getEventTransform(): Observable<Action> = Observable.mergeArray(
        SessionPublished::class.java.toObservable(),
        AlgorithmDownload::class.java.toObservable(),
        AlgorithmSessionAdded::class.java.toObservable(),
        UserChangedEvent::class.java.toObservable(),
        AlgorithmSessionDeleted::class.java.toObservable()
    ).observeOn(AndroidSchedulers.mainThread()).map { Refresh }

    override fun getModels(): List<ItemViewModel<out ItemState>> {
        val query: Query<AlgorithmSession> = AlgorithmSessionDao
            .getBox()
            .query { order(AlgorithmSession_.created) }

        // The query already orders by created, and two stable sorts follow. The first puts the
        // newest downloadTime first; the second groups by puzzle and keeps that order inside each
        // puzzle. Example: (puzzle 1, t=5), (7, t=9), (1, t=8) end up as (1, 8), (1, 5), (7, 9).
        val sessions = query
            .find()
            .sortedWith(SessionComparator<AlgorithmSession>(1))
            .sortedWith(SessionComparator<AlgorithmSession>(0))

        // Sessions are grouped by puzzle, each group starting with a title item.
        val models = ArrayList<ItemViewModel<out ItemState>>()
        // Sessions arrive sorted by puzzle, so comparing with the previous puzzle gives exactly
        // one title per puzzle. For puzzles 1, 1, 7 the rows are title "3x3x3", two sessions,
        // title "Megaminx", one session.
        var currentPuzzle: Int? = null
        for (session in sessions) {
            if (currentPuzzle == null || currentPuzzle != session.puzzle) {
                currentPuzzle = session.puzzle

                // A puzzle code outside 0 to 10 still starts its own group, under a blank title.
                models += TitleItem(
                    when (session.puzzle) {
                        0 -> "2x2x2"
                        1 -> "3x3x3"
                        2 -> "4x4x4"
                        3 -> "5x5x5"
                        4 -> "6x6x6"
                        5 -> "7x7x7"
                        6 -> "Beltadex"
                        7 -> "Megaminx"
                        8 -> "Square-1"
                        9 -> "Skewb"
                        10 -> "Clock"
                        else -> ""
                    }
                )
            }

            models += AlgorithmSessionViewModel(session)
        }

        // The download prompt shows only when there are no sessions at all, since any session adds
        // both a title and a row.
        view?.findViewById<View>(R.id.download)!!.visibility =
            if (models.isNotEmpty()) View.GONE else View.VISIBLE
        return models
    }

    /**
     * Both download views get the same ImportSessionClickListener class, which is imported under
     * two names.
     */
    override fun View.setupViews() {
        theme(disposables, ThemeApplier(this))

        findViewById<TextView>(R.id.download)
            .setOnClickListener(ImportSessionClickListener(this@AlgorithmListFragment))

        findViewById<ImageView>(R.id.topDownload)
            .setOnClickListener(TopImportSessionClickListener(this@AlgorithmListFragment))

        findViewById<ImageView>(R.id.add)
            .setOnClickListener(CreateSessionClickListener(this@AlgorithmListFragment))
    }

    override fun View.setupListeners() {
        OrientationApplier
            .bindPaddingToOrientation(
                findViewById<LinearLayout>(R.id.contentLayout), disposables, null
            )

        //Show the toolbar and apply its basic configuration.
        (activity as AppCompatActivity).setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setTitle(getResString(R.string.algorithms))
        // setHasOptionsMenu(true) lets this fragment take part in building and handling the
        // activity's options menu.
        setHasOptionsMenu(true)
    }

    /**
     * Title items get TitleDelegate; every other model, which getModels only ever creates as
     * AlgorithmSessionViewModel, gets AlgorithmSessionDelegate(true).
     */
    override fun createItemAdapter(viewModel: ItemViewModel<out ItemState>): ItemDelegate<*> =
        if (viewModel is TitleItem)
            TitleDelegate()
        else
            AlgorithmSessionDelegate(true)

    override fun View.onAdapterReady(adapter: ItemAdapter) {
        // Clicks are mapped through AlgorithmItemFunction2. ofType passes only
        // SharedAlgorithmModel results on to CaseListConsumer and drops any other result.
        adapter.itemClicks()
            .map(AlgorithmItemFunction2(this@AlgorithmListFragment))
            .ofType(SharedAlgorithmModel::class.java)
            .handleErrors(true)
            .subscribe(CaseListConsumer(this@AlgorithmListFragment))
            .also(disposables::add)

        // The stored sets are shown as soon as the list has its adapter; the events above only
        // build the rows again.
        model.request.accept(app.mvi.list.UnitResult)

        // A puzzle's title row opens the list of that puzzle's sets (AlgorithmListActivity); the
        // title's puzzle is that of the set rows right below it.
        adapter.itemClicks()
            .filter { items.getOrNull(it) is TitleItem }
            .map { (items.getOrNull(it + 1)?.currentModel() as? SharedAlgorithmModel)?.puzzle ?: -1 }
            .filter { it >= 0 }
            .subscribe { requireContext().startActivity<AlgorithmListActivity>("Data" to it) }
            .also(disposables::add)

        // A sync fetch starts each time the adapter becomes ready, and its results go to
        // UpdateListConsumer.
        SessionSyncAction()
            .fetch()
            .subscribe(UpdateListConsumer(this@AlgorithmListFragment))
            .also(disposables::add)
    }

    companion object {
        internal const val NO_FLAG = 0
    }

    /**
     * The title is set again when the fragment is shown, because the action bar belongs to the
     * activity, not to this fragment.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        if (!isHidden) {
            (activity as AppCompatActivity).supportActionBar?.setTitle(getResString(R.string.algorithms))
        }
    }

}
