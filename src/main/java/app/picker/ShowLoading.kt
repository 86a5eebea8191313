/*
 * Event pairing an activity with whether its loading indicator should show.
 */
package app.picker

import androidx.appcompat.app.AppCompatActivity
import app.mvi.Event

class ShowLoading(val activity: AppCompatActivity, @JvmField val isLoading: Boolean) : Event
