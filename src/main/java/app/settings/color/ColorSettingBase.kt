package app.settings.color

import app.timer.ui.TimerEmptyState
import b.d.a.m
import b.d.r

/**
 * g() always returns the same TimerEmptyState, created once per instance.
 */
open class ColorSettingBase(val colorEnabled: Boolean) : m<r>() {
        val item: r = TimerEmptyState()

        override fun g(): r = item
    }
