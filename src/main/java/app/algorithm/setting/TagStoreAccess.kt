package app.algorithm.setting

import app.mvi.BaseViewModel
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity

/** The tag screen's store, as its colour picker sends the picked colour to it. */
fun CreateTagActivity.getStore(): CreateTagStore = viewModel

/** What takes a store's events: the store itself (dispatcher.dispatch(event) is its dispatch). */
val BaseViewModel<*>.dispatcher: BaseViewModel<*> get() = this
