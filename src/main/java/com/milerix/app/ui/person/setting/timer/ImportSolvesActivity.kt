package com.milerix.app.ui.person.setting.timer

import android.view.View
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
import app.session.flow.ImportDelayConsumer
import app.session.flow.ImportDialogConsumer
import app.session.flow.ImportItemClickConsumer
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.subjects.PublishSubject

/**
 * Imports solves into the app's sessions, opened from the timer settings. First it lists where
 * the solves come from: the account's backup ([BackupOption]: the backup is checked, confirmed in
 * a dialog and downloaded into the wiped store, BackupCheckRequest, ConfirmImportDialog,
 * DownloadSyncTask), the semicolon export of another timer app (mode 102) or another app's SQLite
 * database file (mode 100, [FullProgressOption]). A row's tap is ImportItemClickConsumer's. A file
 * is picked ([reload] opens the picker, ImportDialogConsumer), read by the mode's source
 * (ImportFileAction) and listed one row a session ([showSolves]); a row's dialog moves its solves
 * into a stored session or drops it (GroupSelectionAction). The import button sends them
 * (ImportRequest, once per platform) and closes the screen.
 */
class ImportSolvesActivity : BaseNormalListActivity() {

    override val layoutId = R.layout.activity_import_solves

    override val pageTitle: String = getResString(R.string.import_solves)

    /**
     * The file kind the picker reads: [INITIAL_VALUE] the SQLite file, 102 the semicolon export;
     * the row handler (ImportItemClickConsumer) sets it under this name before [updateProgress].
     */
    @JvmField
    var progress = INITIAL_VALUE

    /** The file kind, as the file actions name it ([progress]). */
    var importMode: Int
        get() = progress
        set(value) {
            progress = value
        }

    /** Whether the rows are the sessions read from a file (else the sources to choose from). */
    @JvmField
    var isSessionMode = false

    /** Whether a file has been read. */
    @JvmField
    var hasLoaded = false

    /** The sessions read from the file, with their solves. */
    @JvmField
    var sessions: List<ImportSession> = emptyList()

    /** The sessions to import, as the row actions name them. */
    val solves: List<ImportSession> get() = sessions

    private val reloads = PublishSubject.create<Unit>()

    override fun createItems(): List<ItemHolder<out Model>> =
        if (isSessionMode) sessions.map { SessionRow(it) } else listOf(BackupOption, TwistyOption, FullProgressOption)

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = ContentTextItem(false, true)

    override fun setupAdapter(adapter: ItemAdapter) {
        reloads.subscribe(ImportDialogConsumer(this)).addTo(disposables)
        adapter.itemClicks().subscribe(ImportItemClickConsumer(this)).addTo(disposables)
        findViewById<View>(R.id.import_start).setOnClickListener { startImport() }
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

    /** Reads a file of the kind just set in [progress] (the SQLite row): opens the file picker. */
    fun updateProgress() {
        reload()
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

    /** Another app's SQLite file (mode 100, set through [progress]). */
    object FullProgressOption : StringContentModel(getResString(R.string.import_database), 0)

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
