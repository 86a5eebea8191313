/*
 * Lists algorithm sessions for the session type stored in Setting.SESSION_TYPE and loads them
 * through an AlgorithmSessionQuery built from that type. Each loaded AlgorithmSessionModel becomes
 * an ItemImportSessionViewModel row, and tapping one opens SessionDetailActivity for its id
 * without forcing a remote fetch. A header TextView shows the type's name and passes its clicks to
 * ImportSessionClickListener. The screen also turns each RemoteAlgorithmSessionDeleted event into
 * a RemoveData mutation for the matching rows.
 */
package com.milerix.app.ui.algorithm.session

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import app.permission.theme
import app.data.model.AlgorithmSessionModel
import app.core.tintCompoundDrawables
import app.core.toObservable
import app.algorithm.request.AlgorithmSessionQuery
import app.events.RemoteAlgorithmSessionDeleted
import app.events.Setting
import app.algorithm.ui.ImportSessionDelegate
import app.algorithm.ui.ImportSessionItemModel
import app.cube.main.item.algorithm.ItemImportSessionViewModel
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import app.session.listeners.ImportSessionClickListener
import app.list.IModel
import app.list.IMutation
import app.mvi.list.ItemDelegate
import app.list.adapter.ItemAdapter
import app.list.adapter.ItemHolder
import app.list.adapter.RemoveData
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import app.binding.itemClicks
import org.jetbrains.anko.startActivity

class ImportSessionListActivity : BaseRequestListActivity<AlgorithmSessionModel>() {

    /**
     * Read once when the activity is constructed, and the cast fails if the stored setting is not
     * a Number. createSource reads whatever value is held at the moment it is called.
     */
    private var sessionType = (Setting.SESSION_TYPE.read() as Number).toInt()

    /** The score type picked in the cube-type dialog, as SessionTypeChangeHandler reads and sets it. */
    var scoreType: Int
        get() = sessionType
        set(value) { sessionType = value }

    override val layoutId = R.layout.activity_import_session

    override fun createSource() = AlgorithmSessionQuery(sessionType)

    /**
     * TitleItem rows get a TitleDelegate, and every other row, including session rows, gets an
     * ImportSessionDelegate built with true.
     */
    override fun createDelegate(viewModel: ItemHolder<out IModel>): ItemDelegate<*> {
        if (viewModel is TitleItem) {
            return TitleDelegate()
        }
        return ImportSessionDelegate(true)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        val sessionName: String
        // Maps the stored type to the header label, so 1 gives "3x3x3" and 9 gives "Skewb". Any
        // value outside 0..10 leaves the header blank.
        when (sessionType) {
            DEFAULT_SESSION -> sessionName = "2x2x2"
            1 -> sessionName = "3x3x3"
            2 -> sessionName = "4x4x4"
            3 -> sessionName = "5x5x5"
            4 -> sessionName = "6x6x6"
            5 -> sessionName = "7x7x7"
            6 -> sessionName = "Beltadex"
            7 -> sessionName = "Megaminx"
            8 -> sessionName = "Square-1"
            9 -> sessionName = "Skewb"
            10 -> sessionName = "Clock"
            else -> sessionName = ""
        }
        findViewById<TextView>(R.id.session).text = sessionName

        // The header text and its compound drawables both take the theme's primary text colour, so
        // the icon matches the label.
        theme {
            findViewById<TextView>(R.id.session).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.session).tintCompoundDrawables(primaryTextColor)
        }

        findViewById<TextView>(R.id.session).setOnClickListener(ImportSessionClickListener(this))
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        // Clicks arrive as adapter positions and are looked up in items. ofType drops rows that
        // are not ItemImportSessionViewModel, such as titles, so only session rows reach the cast
        // below.
        adapter.itemClicks().map { items[it] }
                .ofType(ItemImportSessionViewModel::class.java)
                .subscribe {
                    SessionDetailActivity.start(this, (it.currentModel() as ImportSessionItemModel).id, false)
                }
                .apply { disposables.add(this) }
    }

    override fun createItem(position: Int, item: AlgorithmSessionModel): Observable<ItemImportSessionViewModel> {
        val newModel = ItemImportSessionViewModel(item)
        return Observable.just(newModel)
    }

    // Removes the rows of sessions that were deleted remotely
    override fun emptyFooterState(): Observable<IMutation> {
        val recyclerViewModel = model
        return RemoteAlgorithmSessionDeleted::class.java.toObservable()
                .flatMap { result ->
                    val indexes = recyclerViewModel.currentModel().items.map {
                        it.currentModel()
                    }.mapIndexed { index, item ->
                        Pair(index, item is ImportSessionItemModel && item.id == result.sessionId)
                    }.filter { t1 ->
                        t1.second
                    }.map {
                        it.first
                    }

                    // When nothing matches, no mutation is emitted, so an unrelated deletion
                    // leaves the list untouched.
                    if (indexes.isEmpty()) Observable.empty<IMutation>() else Observable.just<IMutation>(RemoveData(indexes))
                }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Session type whose header label is "2x2x2".
         */
        const val DEFAULT_SESSION = 0

        /**
         * Starts the list with no extras, because the type comes from the stored setting.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity<ImportSessionListActivity>()
        }
    }
}
