package app.timer.ui

import app.mvi.Model

/**
 * State with no fields, used as TimerViewModel's starting state.
 */
class TimerEmptyState:Model
