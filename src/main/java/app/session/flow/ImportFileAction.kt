/*
 * Builds a file callback that chooses a solve source by the activity's importMode. It lists the
 * source behind a progress dialog, passes each emission to ImportListConsumer and adds the
 * subscription to disposables.
 */
package app.session.flow

import app.extension.withProgressDialog
import app.cache.load.PuzzleFileLoader
import app.cache.load.SqliteSessionSource
import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity
import java.io.File

/**
 * Action import solve file
 * Mode 102: PuzzleFileLoader, mode 100: SqliteSessionSource
 */
fun ImportSolvesActivity.ImportFileAction(): (File) -> Unit = { file ->
    val source = when (importMode) {
        102 -> PuzzleFileLoader(file)
        // Any other mode gives no source, so the whole chain is skipped.
        100 -> SqliteSessionSource(file)
        else -> null
    }
    source?.list()
        ?.withProgressDialog(this)
        ?.doOnNext(ImportListConsumer(this))
        ?.subscribe()
        ?.apply { disposables.add(this) }
}
