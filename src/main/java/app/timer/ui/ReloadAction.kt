/*
 * Callback that asks the given timer fragment to show its delete dialog.
 */
package app.timer.ui

/**
 * 功能:显示删除对话框
 */
class ReloadAction(private val viewModel: BaseTimerFragment<*>): Function0<Unit>{
    override fun invoke() {
        viewModel.showDeleteDialog()
    }
}
