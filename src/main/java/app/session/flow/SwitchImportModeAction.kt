package app.session.flow

import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Action switch import mode to 102
 * Update state + reload()
 */
fun ImportSolvesActivity.SwitchImportModeAction(): (MaterialDialog) -> Unit = {
    importMode = 102
    reload()
}
