package com.milerix.app.ui.base

/**
 * Each instance creates its own TimerViewModel, so subclasses need not supply a view model.
 */
abstract class EmptyBaseActivity : BaseActivity<TimerViewModel, SubmitActionModel>() {
    override val viewModel = TimerViewModel()
}
