/*
 * Turns raw touches and hardware keys on this layout into simple callbacks for a timer screen.
 * Touches go first to a gesture detector and then set currentEvent, whose setter calls action only
 * when the state changes. Key presses report to keyAction with true on press and false on release.
 * While an Alt key is the stored key, presses also reach the listeners.
 */
package com.milerix.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import app.core.dispatchUpdate
import app.events.ScrambleHolder
import app.feed.mapper.TimerGestureListener
import com.lastcube.app.R

class TimerLayout(context: Context, attr: AttributeSet) :
    FrameLayout(context, attr) {

    // Last touch state: 0 down, 1 up, -1 none or cancelled
    var currentEvent: Int = -1
        set(value) {
            // An equal value returns before assignment, so action fires once per change: DOWN sets
            // 0 and calls action(0), a second DOWN while 0 calls nothing, and after UP (1) the
            // next DOWN fires again.
            field = if (field == value) {
                return
            } else {
                value
            }

            action?.invoke(field)
        }

    var action: ((Int) -> Unit)? = null
    var keyAction: ((Int, Boolean) -> Unit)? = null

    /**
     * Cleared on each ACTION_DOWN, then filled with the pointer count of every other action up to
     * the next down.
     */
    var pointers: MutableList<Int> = mutableListOf()

    var events = listOf(0, 1)

    var enable = true
    private var gestureDetector: GestureDetectorCompat? = null
    private val listeners = mutableListOf<(Int) -> Unit>()
    private var lastKeyCode: Int? = null

    init {
        setBackgroundResource(R.drawable.transparent)
        gestureDetector = GestureDetectorCompat(this.context, TimerGestureListener(this))
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // When enable is false this returns false without calling super, so neither children nor
        // onTouchEvent see the event.
        return enable && super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return enable && super.onInterceptTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Auto-repeat events are consumed with no callback, so a held key reports a single press.
        if (event == null || event.repeatCount != 0) {
            return true
        } else if (lastKeyCode == KeyEvent.KEYCODE_ALT_LEFT || lastKeyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
            // While an Alt key is held, further presses go to the listeners and keyAction
            listeners.forEach { it.invoke(keyCode) }
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                keyAction?.invoke(keyCode, true)
            }
            return true
        }

        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Any other key replaces lastKeyCode: Alt down stores Alt, then S down takes the Alt
            // branch above and leaves Alt stored until Alt is released.
            lastKeyCode = keyCode
            keyAction?.invoke(keyCode, true)
            event.startTracking()
        }

        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (event == null) {
            return true
        } else if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Only releasing an Alt key clears lastKeyCode and ends forwarding to the listeners.
            if (keyCode == KeyEvent.KEYCODE_ALT_LEFT || keyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
                lastKeyCode = null
            }

            keyAction?.invoke(keyCode, false)
        } else {
            // Releasing Back dispatches a ScrambleHolder update and is consumed here, like every
            // key.
            dispatchUpdate(ScrambleHolder)
        }

        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        // Every action other than down, up and cancel, such as moves and extra fingers going down
        // or up, adds the current pointer count.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pointers.clear()
                currentEvent = 0
            }
            MotionEvent.ACTION_UP -> currentEvent = 1
            MotionEvent.ACTION_CANCEL -> currentEvent = -1
            else -> pointers.add(event.pointerCount)
        }

        return enable
    }
}
