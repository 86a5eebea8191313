package com.app.client.ui.room

/** The app's kit and model names, under the package that some first-commit files import. */
typealias PasswordChangeEvent = app.algorithm.actions.EditTextChanges
typealias RoomTimerFragment = app.algorithm.actions.RoomPlayerScreenFragment
typealias TitleChangeEvent = app.algorithm.actions.EditTextChangesAlt
