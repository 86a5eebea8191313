package app.geometry.turn

import app.color.Cell
import app.color.ThemeColor
import app.color.algorithm.Algorithm2

abstract class SurfaceStateBase<T: PositionState>(
    holder: T,
    colors: List<ThemeColor>?
) : Cell<Layer>(holder, colors ?: emptyList()) {

    /** The position this piece stands at (the same as [holder]). */
    @Suppress("UNCHECKED_CAST")
    override val position: T get() = key as T

    /** Whether the piece shows a sticker on [layer]. */
    infix fun has(layer: Layer): Boolean = hasSurface(layer)

    // A slash turn carries the stickers between the top and bottom layers
    override fun colorsFor(action: Algorithm2): Map<Layer, ThemeColor> {
        // Changes this piece's map in place and returns that same map. A non-slash action leaves
        // it unchanged.
        if (action is SlashTurn) {
            // The top sticker moves to the bottom or the bottom to the top, and only one of these
            // two moves happens.
            if (colors.containsKey(Layer.topLayer)) {
                colors[Layer.bottomLayer] = colors[Layer.topLayer]!!
                colors.remove(Layer.topLayer)
            } else if (colors.containsKey(Layer.bottomLayer)) {
                colors[Layer.topLayer] = colors[Layer.bottomLayer]!!
                colors.remove(Layer.bottomLayer)
            } else {
                // Both values are read before either is written, so the swap uses the old colors.
                val edge = colors[Layer.edgeLayer]
                val rear = colors[Layer.rearLayer]
                if (rear != null) {
                    colors[Layer.edgeLayer] = rear
                }
                if (edge != null) {
                    colors[Layer.rearLayer] = edge
                }

            }
        }
        return colors
    }
}
