package app.events

import app.mvi.Mutation

/** The timer re-reads its scramble and button settings. */
object SettingsReloaded : Mutation
