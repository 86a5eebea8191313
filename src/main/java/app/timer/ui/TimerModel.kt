/*
 * Holds the state the timer screen shows: the session, puzzle and training type, the scramble, the
 * running timer, the current solve with its penalty and time, statistics text, and which parts of
 * the screen are visible. Fields marked @JvmField are read from Java as plain fields rather than
 * through getters. animStatus defaults to 3 when sessionId is non-empty and to 1 otherwise.
 * timerValue starts as a zero time formatted by the account's timer setting.
 */
package app.timer.ui

import android.text.SpannedString
import app.algorithm.sync.AccountManager
import app.mvvm.Model

/**
 * 对象作用
 * 计时界面使用的奶奶的model
 */
data class TimerModel(
    @JvmField
    var sessionId:String,

    @JvmField
    var puzzle:Int,

    @JvmField
    var trainingType:Int,

    @JvmField
    var scramble:String,

    var eigenvalues:String,

    var isApp:Boolean = false,

    @JvmField
    var timer: Timer = Timer(),

    var timerValue: SpannedString = AccountManager.instance.getTimerSetting().formatTime(0, 0),

    @JvmField
    var solveId:String = "",

    var lastSolveId:String = "",

    var watchStatus:Int = 0,

    @JvmField
    var penalty:Int = 0,

    var time:Long = 0,

    var statisticsInfo:String = "",

    var count:Int = 0,

    @JvmField
    var showScrambleLayout:Boolean = true,

    @JvmField
    var showScrambleImage:Boolean = true,

    @JvmField
    var showStatistics:Boolean = true,

    @JvmField
    var showOperation:Boolean = true,

    var animStatus:Int = if(sessionId.isNotEmpty()) 3 else 1

):Model{
    /** The session statistics under the time, under the name the settings reload writes. */
    var extraOption: Boolean
        get() = showStatistics
        set(value) {
            // Writing extraOption changes showStatistics itself, so both names always read the
            // same value.
            showStatistics = value
        }

    /**
     * status and watch default to 0, and startTime to the moment the Timer is created; copy() of a
     * TimerModel shares the same mutable Timer, because data-class copies are shallow.
     */
    data class Timer(@JvmField var status:Int = 0, var startTime:Long = System.currentTimeMillis(), var watch:Int = 0)

    override fun toString(): String {
        /**
         * Prints every constructor field; extraOption is left out because it mirrors
         * showStatistics.
         */
        return "BaseTimerModel(sessionId=$sessionId, puzzle=$puzzle, trainingType=$trainingType, scramble=$scramble, eigenvalues=$eigenvalues, isApp=$isApp, timer=$timer, timerValue=$timerValue, solveId=$solveId, lastSolveId=$lastSolveId, watchStatus=$watchStatus, penalty=$penalty, time=$time, statisticsInfo=$statisticsInfo, count=$count, showScrambleLayout=$showScrambleLayout, showScrambleImage=$showScrambleImage, showStatistics=$showStatistics, showOperation=$showOperation, animStatus=$animStatus)"
    }


}
