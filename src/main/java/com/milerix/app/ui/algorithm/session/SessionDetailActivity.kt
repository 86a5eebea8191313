/*
 * Shows one algorithm session, named by the "Data" extra, as rows for name and version, owner,
 * change log and description, with download, update and delete buttons below. restoreState loads a
 * cached AlgorithmSessionModel through KeyedValue. It fetches the session with FetchSessionRequest
 * when nothing is cached or when the "Data1" extra asks for a refresh. Each assignment to session
 * recomputes ownership, compares the stored AlgorithmSession's versionCode with the model's to
 * choose a button state, and signals the list to rebuild its rows. Button clicks send
 * SessionEvents carrying the current session, and any RemoteAlgorithmSessionDeleted event closes
 * the screen.
 */
package com.milerix.app.ui.algorithm.session

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.list.base.BaseRequestAdapter
import app.theme.model.ThemeManager
import app.extension.createColorDrawable as createDrawable
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.core.getResString
import app.cube.core.remote.error.view.UnexpectedViewModelException
import app.data.model.AlgorithmSessionModel
import app.core.toObservable
import app.algorithm.sync.AccountManager
import app.cube.main.api.request.algorithm.FetchSessionRequest
import app.events.KeyedValue
import app.events.RemoteAlgorithmSessionDeleted
import app.sync.store.AlgorithmSessionDao
import app.extension.loading
import app.algorithm.ui.SessionLogDelegate
import app.algorithm.ui.SessionLogViewModel
import app.dialog.rx.ContentItemAdapter
import app.dialog.rx.ContentTextModel
import app.dialog.rx.SingleTextItem
import app.dialog.rx.StringContentModel
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import app.profile.ui.UserDelegate
import app.profile.ui.UserItem
import app.events.SessionEvent
import app.list.IModel
import app.mvi.list.ItemDelegate
import app.list.adapter.ItemHolder
import app.list.adapter.UnitResult
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import app.events.bindClicks
import app.binding.toEventBind
import org.jetbrains.anko.startActivity

class SessionDetailActivity : BaseNormalListActivity() {

    /**
     * Holds the last state passed to updateButtons and is exposed through state.
     */
    private var buttonState = 0

    /** The buttons' state (0 current, 1 not stored, 2 outdated), as the buttons' store reads it. */
    val state: Int get() = buttonState

    /** The store of the download, update and delete buttons. */
    val viewModel2: SessionDetailViewModel by lazy { SessionDetailViewModel(this) }

    /**
     * Set by the session setter by comparing the session's userId with AccountManager.userId.
     * updateButtons uses it to choose which button state 1 shows.
     */
    var isOwner = false

    /**
     * The setter first makes all three buttons visible, then updateButtons hides the ones the
     * chosen state does not use. A stored versionCode of 3 against a model versionCode of 5 gives
     * state 2, while an equal or higher stored version keeps state 0. Assigning null stores it
     * without touching the views.
     */
    var session: AlgorithmSessionModel? = null
        set(value) {
            field = value
            if (value != null) {
                isOwner = value.userId == AccountManager.userId
                val sessionModel: AlgorithmSession? = AlgorithmSessionDao.findById(id)
                findViewById<TextView>(R.id.download).visibility = View.VISIBLE
                findViewById<TextView>(R.id.delete).visibility = View.VISIBLE
                findViewById<TextView>(R.id.update).visibility = View.VISIBLE
                // This local value is what gets chosen, and updateButtons copies it into the
                // field.
                var buttonState = 0

                // 0: stored and current, 1: not stored, 2: stored but outdated
                if (sessionModel != null) {
                    if (sessionModel.versionCode < value.versionCode) {
                        buttonState = 2
                    }
                } else {
                    buttonState = 1
                }

                updateButtons(buttonState)

                // Sends UnitResult to the list's action so the rows can be rebuilt from the new
                // session by createItems.
                listViewModel.list().action.accept(UnitResult)
            }
        }

    /**
     * Session id from the "Data" extra that start writes. It is lazy because the intent cannot be
     * read while the activity is being constructed.
     */
    private val id: String by lazy { intent.getStringExtra("Data") }

    /** Shows [value] as the screen's session (the same as setting [session]). */
    fun bindSession(value: AlgorithmSessionModel) {
        session = value
    }

    /**
     * True when start asked for a remote refresh even though a cached copy exists.
     */
    private val fetchRemote by lazy { intent.getBooleanExtra("Data1", false) }

    /**
     * Shows the buttons for a state. State 0 hides download and labels update "open". State 1
     * shows only update, labelled "download", for the owner, and only download for anyone else.
     * State 2 shows delete and update, labelled "update". Any other value records the state but
     * leaves the views unchanged.
     */
    fun updateButtons(buttonState: Int) {
        this.buttonState = buttonState
        when (buttonState) {
            DEFAULT_MODE -> {
                //Open
                findViewById<TextView>(R.id.delete).visibility = View.VISIBLE
                findViewById<TextView>(R.id.update).visibility = View.VISIBLE
                findViewById<TextView>(R.id.download).visibility = View.GONE
                findViewById<TextView>(R.id.update).setText(R.string.open)
            }
            1 -> if (isOwner) {
                //Download
                findViewById<TextView>(R.id.delete).visibility = View.GONE
                findViewById<TextView>(R.id.update).visibility = View.VISIBLE
                findViewById<TextView>(R.id.download).visibility = View.GONE
                findViewById<TextView>(R.id.update).setText(R.string.download)
            } else {
                findViewById<TextView>(R.id.delete).visibility = View.GONE
                findViewById<TextView>(R.id.update).visibility = View.GONE
                findViewById<TextView>(R.id.download).visibility = View.VISIBLE
                findViewById<TextView>(R.id.update).setText(R.string.update)
            }
            2 -> {
                findViewById<TextView>(R.id.delete).visibility = View.VISIBLE
                findViewById<TextView>(R.id.update).visibility = View.VISIBLE
                findViewById<TextView>(R.id.download).visibility = View.GONE
                findViewById<TextView>(R.id.update).setText(R.string.update)
            }
            else -> {
            }
        }
    }

    override val layoutId = R.layout.activity_session_detail

    /**
     * Returns no rows until a session is loaded, and otherwise seven rows in a fixed order.
     * createDelegate needs a case for each of their types.
     */
    override fun createItems(): List<ItemHolder<out IModel>> {
        val session = session

        return if (session == null) {
            emptyList()
        } else {
            val description = mutableListOf<String>(session.sessionDescription)

            val machineNeeded = ""

            // When the extra text is non-empty, a blank line and that text follow the description.
            // The parts are then joined with newlines.
            if (machineNeeded.isNotEmpty()) {

                description.add("\n")

                description.add(machineNeeded)
            }
            listOf(
                    StringContentModel(session.name, session.version),
                    TitleItem(getResString(R.string.offered_by)),
                    UserItem(session.userId),
                    TitleItem(getResString(R.string.what_new)),
                    SessionLogViewModel(session),
                    TitleItem(getResString(R.string.about_this_set)),
                    ContentTextModel(description.joinToString("\n") { it })
            )
        }
    }

    override fun createDelegate(viewModel: ItemHolder<out IModel>): ItemDelegate<*> {
        // Any row type not listed throws UnexpectedViewModelException, so a new row type in
        // createItems also needs a delegate here.
        when (viewModel) {
            is StringContentModel -> return SingleTextItem(18f, true)
            is TitleItem -> return TitleDelegate()
            is UserItem -> return UserDelegate()
            is SessionLogViewModel -> return SessionLogDelegate()
            is ContentTextModel -> return ContentItemAdapter()
            else -> throw UnexpectedViewModelException()
        }
    }

    override fun setupData() {
        super.setupData()

        // Each click sends its SessionEvent with the session held at click time, not at bind time,
        // so a later fetch is picked up.
        viewModel2.toEventBind(disposables) {
            bindClicks(SessionEvent.DOWNLOAD, findViewById<TextView>(R.id.download)) { session }
            bindClicks(SessionEvent.UPDATE, findViewById<TextView>(R.id.update)) { session }
            bindClicks(SessionEvent.DELETE, findViewById<TextView>(R.id.delete)) { session }
        }

        // Every remote deletion event finishes this screen, whichever session id it carries.
        RemoteAlgorithmSessionDeleted::class.java.toObservable()
                .subscribe { finish() }
                .apply { disposables.add(this) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        // Download and update get a createDrawable background in the primary text colour with
        // background-coloured text. Delete instead uses createRoundedDrawable with
        // primary-coloured text.
        findViewById<TextView>(R.id.download).apply {
            setTextColor(ThemeManager.theme.backgroundColor)
            background = ThemeManager.theme.primaryTextColor.createDrawable(2.dpToPx())
        }

        findViewById<TextView>(R.id.delete).apply {
            setTextColor(ThemeManager.theme.primaryTextColor)
            background = ThemeManager.theme.primaryTextColor.createRoundedDrawable(2.dpToPx())
        }

        findViewById<TextView>(R.id.update).apply {
            setTextColor(ThemeManager.theme.backgroundColor)
            background = ThemeManager.theme.primaryTextColor.createDrawable(2.dpToPx())
        }

        // All buttons start hidden and only appear once a non-null session is assigned.
        findViewById<TextView>(R.id.download).visibility = View.GONE
        findViewById<TextView>(R.id.delete).visibility = View.GONE
        findViewById<TextView>(R.id.update).visibility = View.GONE

        // A cached copy is shown at once. If load returns null, the setter still runs but changes
        // nothing.
        session = KeyedValue("algorithm_sessions", id, AlgorithmSessionModel::class.java).load()

        // With no cached copy, the request goes through loading(this). With a cache and
        // fetchRemote true, the same request runs without it. In both cases the reply is assigned
        // to session, which recomputes the buttons and rows.
        if (session == null) {
            FetchSessionRequest(id)
                    .request()
                    .loading(this)
                    .subscribe { session = it }
                    .apply { disposables.add(this) }
        } else if (fetchRemote) {
            FetchSessionRequest(id)
                    .request()
                    .subscribe { session = it }
                    .apply { disposables.add(this) }
        }
    }

    companion object {

        /**
         * Button state for a session stored locally and up to date.
         */
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun start(context: Context, id: String, fetchFromRemote: Boolean) {
            context.startActivity<SessionDetailActivity>(
                    "Data" to id,
                    "Data1" to fetchFromRemote
            )
        }
    }
}
