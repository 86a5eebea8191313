package com.milerix.app.ui.person.setting.timer

import android.view.View
import android.widget.TextView
import app.binding.itemClicks
import app.cache.load.ImportRequest
import app.core.getResString
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.extension.withProgressDialog
import app.model.ImportSession
import app.mvi.Model
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.Refresh
import app.permission.addTo
import app.session.flow.FinishImportConsumer
import app.session.flow.GroupSelectionAction
import app.session.flow.ImportDelayConsumer
import app.session.flow.ImportDialogConsumer
import app.session.flow.SwitchImportModeAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.subjects.PublishSubject

/**
 * Imports solves into the app's sessions, opened from the timer settings. First it lists where
 * the solves come from: the semicolon export of another timer app (mode 102) or another app's
 * SQLite database file (mode 100); the account's backup ([BackupOption], restored through
 * ImportItemClickConsumer) is not listed while its restore task is out of the build. A file is picked ([reload] opens the
 * picker, ImportDialogConsumer), read by the mode's source (ImportFileAction) and listed one row a
 * session ([showSolves]); a row's dialog moves its solves into a stored session or drops it
 * (GroupSelectionAction). The import button sends them (ImportRequest, once per platform) and
 * closes the screen.
 */
class ImportSolvesActivity : BaseNormalListActivity() {

    override val layoutId = R.layout.activity_import_solves

    override val pageTitle: String = getResString(R.string.import_solves)

    /** The file kind the picker reads: [INITIAL_VALUE] the SQLite file, 102 the semicolon export. */
    var importMode = INITIAL_VALUE

    /** Whether the rows are the sessions read from a file (else the sources to choose from). */
    @JvmField
    var isSessionMode = false

    /** Whether a file has been read. */
    @JvmField
    var hasLoaded = false

    /** How far the import has got, in percent. */
    @JvmField
    var progress = 0

    /** The sessions read from the file, with their solves. */
    @JvmField
    var sessions: List<ImportSession> = emptyList()

    /** The sessions to import, as the row actions name them. */
    val solves: List<ImportSession> get() = sessions

    private val reloads = PublishSubject.create<Unit>()

    override fun createItems(): List<ItemHolder<out Model>> =
        if (isSessionMode) sessions.map { SessionRow(it) } else listOf(TwistyOption, SqliteOption)

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = ContentTextItem(false, true)

    override fun setupAdapter(adapter: ItemAdapter) {
        reloads.subscribe(ImportDialogConsumer(this)).addTo(disposables)
        adapter.itemClicks().subscribe { onRowClick(it) }.addTo(disposables)
        findViewById<View>(R.id.import_start).setOnClickListener { startImport() }
        updateProgress()
    }

    /** Reads a file of the current [importMode]: opens the file picker. */
    fun reload() {
        reloads.onNext(Unit)
    }

    /** Shows [list] as the rows to import. */
    fun updateItems(list: List<ImportSession>) {
        sessions = list
        isSessionMode = true
        findViewById<View>(R.id.import_start).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        listViewModel.list().action.accept(Refresh)
    }

    /** Shows [progress] under the toolbar. */
    fun updateProgress() {
        findViewById<TextView>(R.id.import_progress).text = if (progress > 0) "$progress%" else ""
    }

    /** A row's tap: a session row's change-or-drop dialog, a source row's file kind. */
    private fun onRowClick(position: Int) {
        if (isSessionMode) {
            val session = sessions.getOrNull(position) ?: return
            MaterialDialog(this).show {
                listItems(null, listOf(getResString(R.string.change_session), getResString(R.string.delete)),
                    selection = GroupSelectionAction(session, this@ImportSolvesActivity))
            }
            return
        }
        when (items.getOrNull(position)) {
            TwistyOption -> MaterialDialog(this).show {
                title(R.string.tips)
                message(R.string.import_twisty_data)
                positiveButton(click = this@ImportSolvesActivity.SwitchImportModeAction())
            }
            SqliteOption -> {
                importMode = INITIAL_VALUE
                reload()
            }
        }
    }

    /** Sends the listed sessions: the platform and source follow the file kind. */
    private fun startImport() {
        val platform = if (importMode == 102) 1 else 2
        ImportRequest(sessions, platform, importMode).execute()
            .withProgressDialog(this)
            .doOnNext(ImportDelayConsumer.INSTANCE)
            .subscribe(FinishImportConsumer(this), {})
            .addTo(disposables)
    }

    /** A session read from the file: its name over its solve count and target. */
    class SessionRow(session: ImportSession) : StringContentModel(session.name,
        "${session.solves.size} · ${session.sessionTitle.ifEmpty { getResString(R.string.new_session) }}")

    object BackupOption : StringContentModel(getResString(R.string.import_backup), 0)

    object TwistyOption : StringContentModel(getResString(R.string.import_twisty), 0)

    object SqliteOption : StringContentModel(getResString(R.string.import_database), 0)

    /** Marks the import done (progress 100). */
    object FullProgressOption : StringContentModel(getResString(R.string.import_success), 0)

    companion object {
        /** The file kind a new screen reads: another app's SQLite file. */
        const val INITIAL_VALUE = 100

        /** Shows the sessions read from a file. */
        @JvmStatic
        fun showSolves(activity: ImportSolvesActivity, list: List<ImportSession>) {
            activity.updateItems(list)
        }
    }
}
