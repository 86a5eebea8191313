package app.cube.model

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A speech-bubble tip pointing at [anchor]. Configure [popup], then post an AnchorPositioner with
 * the window's root view: it adds the popup there, fits it inside and places it beside the anchor.
 */
class Tooltip(host: Host, @JvmField val anchor: View) {

    @JvmField
    val popup: Popup = Popup(host.activity ?: anchor.context)

    /** The same popup, under the name the algorithm screens use. */
    @JvmField
    val toast: Popup = popup

    /** The activity whose window shows the tip. */
    class Host(val activity: Activity?)

    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    enum class Align { START, CENTER, END }

    interface CloseListener {
        fun onClose(popup: Popup)
    }

    interface DismissListener {
        fun onDismiss(popup: Popup)
    }

    /**
     * The bubble: rounded, with an arrow on the side that faces the anchor, holding one text.
     */
    class Popup(context: Context) : FrameLayout(context) {

        /** The anchor's bounds in the container, set when the popup is fitted. */
        @JvmField
        var viewRect: Rect? = null

        @JvmField
        var position: Position = Position.BOTTOM

        /** Gap between the arrow tip and the anchor, in pixels. */
        @JvmField
        var margin: Int = 0

        @JvmField
        var dismissOnTap: Boolean = true

        /** Told once the popup has faded out and left its container. */
        @JvmField
        var closeListener: CloseListener? = null

        /** Told once the popup has faded in. */
        @JvmField
        var dismissListener: DismissListener? = null

        private var align = Align.CENTER
        private var autoHide = true
        private var duration = 4000L
        private var corner = 30f
        private val arrowSize = 15f * resources.displayMetrics.density
        private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        private val bubblePath = Path()
        private val textView = TextView(context).apply { setTextColor(Color.WHITE) }

        init {
            setWillNotDraw(false)
            setColor(Color.parseColor("#1F7C82"))
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            updatePadding()
            setOnClickListener(ClickDismissListener(this))
        }

        fun setAutoHide(autoHide: Boolean) {
            this.autoHide = autoHide
        }

        fun setDuration(duration: Long) {
            this.duration = duration
        }

        fun setCorner(corner: Int) {
            this.corner = corner.toFloat()
            postInvalidate()
        }

        fun setColor(color: Int) {
            bubblePaint.color = color
            postInvalidate()
        }

        fun setShadowColor(color: Int) {
            setLayerType(LAYER_TYPE_SOFTWARE, bubblePaint)
            bubblePaint.setShadowLayer(arrowSize / 3, 0f, 0f, color)
            postInvalidate()
        }

        fun setPosition(position: Position) {
            this.position = position
            updatePadding()
            postInvalidate()
        }

        fun setAlign(align: Align) {
            this.align = align
            postInvalidate()
        }

        fun setText(text: CharSequence) {
            textView.text = text
            postInvalidate()
        }

        private fun updatePadding() {
            val base = (arrowSize / 1.5f).toInt()
            val arrow = arrowSize.toInt()
            setPadding(
                base + if (position == Position.RIGHT) arrow else 0,
                base + if (position == Position.BOTTOM) arrow else 0,
                base + if (position == Position.LEFT) arrow else 0,
                base + if (position == Position.TOP) arrow else 0
            )
        }

        /**
         * Moves the popup beside [bounds] (the anchor's bounds in the container), fades it in and,
         * with auto-hide, dismisses it after the duration.
         */
        fun placeAt(bounds: Rect) {
            viewRect = Rect(bounds)
            val x = when (position) {
                Position.LEFT -> bounds.left - width - margin
                Position.RIGHT -> bounds.right + margin
                else -> when (align) {
                    Align.START -> bounds.left
                    Align.CENTER -> bounds.centerX() - width / 2
                    Align.END -> bounds.right - width
                }
            }
            val y = when (position) {
                Position.TOP -> bounds.top - height - margin
                Position.BOTTOM -> bounds.bottom + margin
                else -> bounds.centerY() - height / 2
            }
            translationX = x.toFloat()
            translationY = y.toFloat()
            alpha = 0f
            animate().alpha(1f).setDuration(300L).setListener(DismissAnimatorListener(this)).start()
            if (autoHide) postDelayed(DismissRunnable(this), duration)
        }

        /** Fades the popup out, takes it out of its container, then tells the close listener. */
        fun dismiss() {
            animate().alpha(0f).setDuration(300L).setListener(
                ChainedAnimatorListener(this, object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        (parent as? android.view.ViewGroup)?.removeView(this@Popup)
                    }
                })
            ).start()
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            buildBubble(w.toFloat(), h.toFloat())
        }

        override fun onDraw(canvas: Canvas) {
            buildBubble(width.toFloat(), height.toFloat())
            canvas.drawPath(bubblePath, bubblePaint)
            super.onDraw(canvas)
        }

        private fun buildBubble(w: Float, h: Float) {
            val body = RectF(
                if (position == Position.RIGHT) arrowSize else 0f,
                if (position == Position.BOTTOM) arrowSize else 0f,
                w - if (position == Position.LEFT) arrowSize else 0f,
                h - if (position == Position.TOP) arrowSize else 0f
            )
            bubblePath.reset()
            bubblePath.addRoundRect(body, corner, corner, Path.Direction.CW)
            // The arrow points at the anchor's centre, kept within the straight part of the side
            val anchor = viewRect
            when (position) {
                Position.TOP, Position.BOTTOM -> {
                    val cx = (anchor?.let { it.centerX() - translationX } ?: w / 2)
                        .within(body.left + corner + arrowSize, body.right - corner - arrowSize)
                    val edge = if (position == Position.TOP) body.bottom else body.top
                    val tip = if (position == Position.TOP) h else 0f
                    bubblePath.moveTo(cx - arrowSize, edge)
                    bubblePath.lineTo(cx, tip)
                    bubblePath.lineTo(cx + arrowSize, edge)
                }
                Position.LEFT, Position.RIGHT -> {
                    val cy = (anchor?.let { it.centerY() - translationY } ?: h / 2)
                        .within(body.top + corner + arrowSize, body.bottom - corner - arrowSize)
                    val edge = if (position == Position.LEFT) body.right else body.left
                    val tip = if (position == Position.LEFT) w else 0f
                    bubblePath.moveTo(edge, cy - arrowSize)
                    bubblePath.lineTo(tip, cy)
                    bubblePath.lineTo(edge, cy + arrowSize)
                }
            }
            bubblePath.close()
        }

        /** Clamps into [low, high]; a range too small for the arrow gives its middle. */
        private fun Float.within(low: Float, high: Float): Float =
            if (low > high) (low + high) / 2 else coerceIn(low, high)
    }
}
