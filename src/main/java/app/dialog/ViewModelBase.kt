package app.dialog

import app.mvi.BaseViewModel
import app.mvi.Model

/** The store base under the name the premium screen gives it: a store over plain [Model]s. */
typealias ViewModelBase = BaseViewModel<Model>
