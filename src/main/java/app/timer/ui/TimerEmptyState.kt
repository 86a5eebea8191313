/*
 * Marker model with no state, which TimerViewModel uses as its initial model.
 */
package app.timer.ui

import app.mvvm.Model

class TimerEmptyState:Model
