package app.algorithm.actions

import android.view.View
import androidx.fragment.app.Fragment
import app.core.toObservable
import app.events.InputRange
import app.events.SessionCache
import app.events.Setting
import app.events.TextValidator
import app.events.TimerFormatter
import app.mvi.list.ItemDelegate
import app.room.model.RoomModel
import com.lastcube.app.R
import io.reactivex.Observable

/** The delegate a list screen picks to show an item. */
typealias ItemFactory = ItemDelegate<*>

/**
 * The bus events of [T] from now on. The app's bus keeps no last event, so it serves the callers'
 * [isBehaviorSubject] false only.
 */
internal inline fun <reified T> Fragment.toObservable(isBehaviorSubject: Boolean): Observable<T> =
        T::class.java.toObservable()

/** The room the user is in. */
internal val SessionCache.currentRoom: RoomModel?
    get() = room

/** The chat's input line (text field and send button). */
internal val Fragment.inputContainer: View
    get() = requireView().findViewById(R.id.inputContainer)

// The room timer's text settings, under the names the room timer reads them by: the time size and
// the title, details and control sizes of the timer screen.

internal val Setting.Companion.horizontalTimerBias get() = Setting.TimeSize

internal val Setting.Companion.horizontalTimerTextSize get() = Setting.HorizontalTimerOffset

internal val Setting.Companion.horizontalScrambleTextSize get() = Setting.HorizontalScrambleOffset

internal val Setting.Companion.horizontalInfoTextSize get() = Setting.HorizontalInfoOffset

internal val Setting.Companion.portraitTimerTextSize get() = Setting.PortraitTimerOffset

internal val Setting.Companion.portraitScrambleTextSize get() = Setting.PortraitScrambleOffset

internal val Setting.Companion.portraitInfoTextSize get() = Setting.PortraitInfoOffset

/** The portrait time size (percent). */
internal val TimerFormatter.timerBias: Int
    get() = Setting.PortraitTimeSize.read()
