/*
 * Models twelve singleton states that change under slice turns: each state's applyAction looks the
 * turn up in its own table and returns the state it becomes, or itself when the turn is not
 * listed. Each table covers five of the six axes (up, left, backLeft, backRight, right, front),
 * and every axis is missing from exactly two tables. rotate, the Surface override, converts an
 * axis and a turn count into a turn with forAxis. It relabels three states before the lookup and
 * relabels the result back afterwards. Each state also carries a distinct power-of-two bit and a
 * distinct theme colour, and the companion exposes the states as typed constants and as a list.
 */
package app.piece

import app.color.Axis
import app.color.ColorHolder
import app.color.Surface
import app.color.ThemeColor
import app.piece.Turn as SliceRotation

/**
 * Sealed, so a when over this, as in themeColor, can cover every state without an else branch; the
 * states are objects, so each exists exactly once.
 */
sealed class Mode : Surface() {

    /**
     * Idle has no up entries, so every up turn falls to else and keeps Idle. Its left row lies on
     * a 5-cycle: repeated leftSingleCw goes Idle→Closed→Loading→Open→Paused→Idle.
     */
    object Idle : Mode(){
        /**
         * Bits run from 1 shl 0 here to 1 shl 11 for Loading, one per state, so any set of states
         * ORs into a mask with no collisions; all twelve together give 4095.
         */
        override val bit: Int
            get() = 1 shl 0
        override fun applyAction(action: ColorHolder<*>): Surface {
            // A holder that is not a SliceRotation makes the inner return exit at once with the
            // unchanged state. Past that check the when compares the turn against the listed
            // values, and every table below follows the same shape.
            return if (action !is SliceRotation) return this else {
                // Every branch names a Mode object and else returns this, so the Surface returned
                // is always a Mode; rotate's cast depends on that.
                when (action) {
                    // Single and double turns compose. A second leftSingleCw from Closed gives
                    // Loading, the same as leftDoubleCw below. Closed's leftSingleCcw gives Idle
                    // back, so each Ccw row undoes the matching Cw row.
                    SliceRotation.leftSingleCw  -> Closed
                    SliceRotation.leftDoubleCw  -> Loading
                    SliceRotation.leftSingleCcw  -> Paused
                    SliceRotation.leftDoubleCcw  -> Open

                    SliceRotation.backLeftSingleCw -> Active
                    SliceRotation.backLeftDoubleCw -> Open
                    SliceRotation.backLeftSingleCcw -> Stopped
                    SliceRotation.backLeftDoubleCcw -> Busy

                    SliceRotation.backRightSingleCw  -> Paused
                    SliceRotation.backRightDoubleCw  -> Busy
                    SliceRotation.backRightSingleCcw  -> Failed
                    SliceRotation.backRightDoubleCcw  -> Waiting

                    SliceRotation.rightSingleCw -> Stopped
                    SliceRotation.rightDoubleCw -> Waiting
                    SliceRotation.rightSingleCcw -> Closed
                    SliceRotation.rightDoubleCcw -> Done

                    SliceRotation.frontSingleCw     -> Failed
                    SliceRotation.frontDoubleCw     -> Done
                    SliceRotation.frontSingleCcw    -> Active
                    SliceRotation.frontDoubleCcw    -> Loading

                    else -> this
                }
            }
        }
    }

    /**
     * Like Idle, Ready has no up entries. Its left row lies on that axis's other 5-cycle: repeated
     * leftSingleCw goes Ready→Busy→Stopped→Failed→Done→Ready.
     */
    object Ready : Mode(){
        override val bit: Int
            get() = 1 shl 1
        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.leftSingleCw  -> Busy
                    SliceRotation.leftDoubleCw  -> Stopped
                    SliceRotation.leftSingleCcw  -> Done
                    SliceRotation.leftDoubleCcw  -> Failed

                    // Waiting's backLeftSingleCcw returns Ready, which undoes this step; edits to
                    // one table need the matching edit in the other.
                    SliceRotation.backLeftSingleCw -> Waiting
                    SliceRotation.backLeftDoubleCw -> Failed
                    SliceRotation.backLeftSingleCcw -> Loading
                    SliceRotation.backLeftDoubleCcw -> Closed

                    SliceRotation.backRightSingleCw  -> Done
                    SliceRotation.backRightDoubleCw  -> Closed
                    SliceRotation.backRightSingleCcw  -> Open
                    SliceRotation.backRightDoubleCcw  -> Active

                    SliceRotation.rightSingleCw -> Loading
                    SliceRotation.rightDoubleCw -> Active
                    SliceRotation.rightSingleCcw -> Busy
                    SliceRotation.rightDoubleCcw -> Paused

                    SliceRotation.frontSingleCw  -> Open
                    SliceRotation.frontDoubleCw  -> Paused
                    SliceRotation.frontSingleCcw  -> Waiting
                    SliceRotation.frontDoubleCcw  -> Stopped

                    else -> this
                }
            }
        }
    }

    /**
     * Active has no left entries, so left turns keep it. Its up row lies on the 5-cycle
     * Active→Paused→Stopped→Failed→Closed→Active under repeated upSingleCw.
     */
    object Active : Mode(){
        override val bit: Int
            get() = 1 shl 2

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Paused
                    // Two upSingleCw steps pass through Paused and end at Stopped, which matches
                    // this double entry.
                    SliceRotation.upDoubleCw     -> Stopped
                    SliceRotation.upSingleCcw    -> Closed
                    SliceRotation.upDoubleCcw    -> Failed

                    SliceRotation.backLeftSingleCw -> Open
                    SliceRotation.backLeftDoubleCw -> Busy
                    SliceRotation.backLeftSingleCcw -> Idle
                    SliceRotation.backLeftDoubleCcw -> Stopped

                    SliceRotation.backRightSingleCw  -> Open
                    SliceRotation.backRightDoubleCw  -> Ready
                    SliceRotation.backRightSingleCcw  -> Closed
                    SliceRotation.backRightDoubleCcw  -> Done

                    SliceRotation.rightSingleCw -> Paused
                    SliceRotation.rightDoubleCw -> Busy
                    SliceRotation.rightSingleCcw -> Loading
                    SliceRotation.rightDoubleCcw -> Ready

                    SliceRotation.frontSingleCw  -> Idle
                    SliceRotation.frontDoubleCw  -> Failed
                    SliceRotation.frontSingleCcw  -> Loading
                    SliceRotation.frontDoubleCcw  -> Done

                    else -> this
                }
            }
        }

    }

    /**
     * Paused has no backLeft entries, so backLeft turns keep it in place.
     */
    object Paused : Mode(){
        override val bit: Int
            get() = 1 shl 3

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Stopped
                    SliceRotation.upDoubleCw     -> Failed
                    SliceRotation.upSingleCcw    -> Active
                    SliceRotation.upDoubleCcw    -> Closed

                    SliceRotation.leftSingleCw  -> Idle
                    SliceRotation.leftDoubleCw  -> Closed
                    SliceRotation.leftSingleCcw  -> Open
                    SliceRotation.leftDoubleCcw  -> Loading

                    SliceRotation.backRightSingleCw  -> Busy
                    SliceRotation.backRightDoubleCw  -> Waiting
                    SliceRotation.backRightSingleCcw  -> Idle
                    SliceRotation.backRightDoubleCcw  -> Failed

                    // Busy's rightSingleCcw returns Paused. Busy's rightSingleCw gives Ready,
                    // which matches rightDoubleCw here.
                    SliceRotation.rightSingleCw -> Busy
                    SliceRotation.rightDoubleCw -> Ready
                    SliceRotation.rightSingleCcw -> Active
                    SliceRotation.rightDoubleCcw -> Loading

                    SliceRotation.frontSingleCw  -> Stopped
                    SliceRotation.frontDoubleCw  -> Waiting
                    SliceRotation.frontSingleCcw  -> Open
                    SliceRotation.frontDoubleCcw  -> Ready

                    else -> this
                }
            }
        }
    }

    /**
     * Stopped has no backRight entries, so backRight turns keep it in place.
     */
    object Stopped : Mode(){
        override val bit: Int
            get() = 1 shl 4

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Failed
                    SliceRotation.upDoubleCw     -> Closed
                    SliceRotation.upSingleCcw    -> Paused
                    SliceRotation.upDoubleCcw    -> Active

                    SliceRotation.leftSingleCw  -> Failed
                    SliceRotation.leftDoubleCw  -> Done
                    SliceRotation.leftSingleCcw  -> Busy
                    SliceRotation.leftDoubleCcw  -> Ready

                    SliceRotation.backLeftSingleCw -> Idle
                    SliceRotation.backLeftDoubleCw -> Active
                    SliceRotation.backLeftSingleCcw -> Busy
                    SliceRotation.backLeftDoubleCcw -> Open

                    SliceRotation.rightSingleCw -> Waiting
                    SliceRotation.rightDoubleCw -> Done
                    SliceRotation.rightSingleCcw -> Idle
                    SliceRotation.rightDoubleCcw -> Closed

                    // Waiting's frontSingleCcw leads back to Stopped, which undoes this entry.
                    SliceRotation.frontSingleCw  -> Waiting
                    SliceRotation.frontDoubleCw  -> Ready
                    SliceRotation.frontSingleCcw  -> Paused
                    SliceRotation.frontDoubleCcw  -> Open
                    else -> this
                }
            }
        }
    }


        /**
         * Failed has no right entries, so right turns keep it in place.
         */
        object Failed : Mode(){
        override val bit: Int
            get() = 1 shl 5

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Closed
                    SliceRotation.upDoubleCw     -> Active
                    SliceRotation.upSingleCcw    -> Stopped
                    SliceRotation.upDoubleCcw    -> Paused

                    SliceRotation.leftSingleCw  -> Done
                    SliceRotation.leftDoubleCw  -> Ready
                    SliceRotation.leftSingleCcw  -> Stopped
                    SliceRotation.leftDoubleCcw  -> Busy

                    SliceRotation.backLeftSingleCw -> Closed
                    SliceRotation.backLeftDoubleCw -> Loading
                    SliceRotation.backLeftSingleCcw -> Waiting
                    SliceRotation.backLeftDoubleCcw -> Ready

                    SliceRotation.backRightSingleCw  -> Idle
                    SliceRotation.backRightDoubleCw  -> Paused
                    SliceRotation.backRightSingleCcw  -> Waiting
                    SliceRotation.backRightDoubleCcw  -> Busy

                    // Done's frontSingleCw gives Loading, so two single steps from Failed equal
                    // frontDoubleCw below.
                    SliceRotation.frontSingleCw  -> Done
                    SliceRotation.frontDoubleCw  -> Loading
                    SliceRotation.frontSingleCcw  -> Idle
                    SliceRotation.frontDoubleCcw  -> Active
                    else -> this
                }
            }
        }
    }

    /**
     * Closed has no front entries, so front turns keep it in place.
     */
    object Closed : Mode(){
        override val bit: Int
            get() = 1 shl 6

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Active
                    SliceRotation.upDoubleCw     -> Paused
                    SliceRotation.upSingleCcw    -> Failed
                    SliceRotation.upDoubleCcw    -> Stopped

                    SliceRotation.leftSingleCw  -> Loading
                    SliceRotation.leftDoubleCw  -> Open
                    SliceRotation.leftSingleCcw  -> Idle
                    SliceRotation.leftDoubleCcw  -> Paused

                    SliceRotation.backLeftSingleCw -> Loading
                    SliceRotation.backLeftDoubleCw -> Ready
                    SliceRotation.backLeftSingleCcw -> Failed
                    SliceRotation.backLeftDoubleCcw -> Waiting

                    // Active's backRightSingleCcw returns Closed, so this entry and that one undo
                    // each other.
                    SliceRotation.backRightSingleCw  -> Active
                    SliceRotation.backRightDoubleCw  -> Open
                    SliceRotation.backRightSingleCcw  -> Done
                    SliceRotation.backRightDoubleCcw  -> Ready

                    SliceRotation.rightSingleCw -> Idle
                    SliceRotation.rightDoubleCw -> Stopped
                    SliceRotation.rightSingleCcw -> Done
                    SliceRotation.rightDoubleCcw -> Waiting
                    else -> this
                }
            }
        }
    }

    /**
     * Open has no right entries, so right turns keep it in place; it shares that axis with Failed.
     */
    object Open : Mode(){
        override val bit: Int
            get() = 1 shl 7

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Busy
                    SliceRotation.upDoubleCw     -> Waiting
                    SliceRotation.upSingleCcw    -> Loading
                    SliceRotation.upDoubleCcw    -> Done

                    SliceRotation.leftSingleCw  -> Paused
                    SliceRotation.leftDoubleCw  -> Idle
                    SliceRotation.leftSingleCcw  -> Loading
                    SliceRotation.leftDoubleCcw  -> Closed

                    // Busy's backLeftSingleCcw returns Open, the inverse of this step.
                    SliceRotation.backLeftSingleCw -> Busy
                    SliceRotation.backLeftDoubleCw -> Stopped
                    SliceRotation.backLeftSingleCcw -> Active
                    SliceRotation.backLeftDoubleCcw -> Idle

                    SliceRotation.backRightSingleCw  -> Ready
                    SliceRotation.backRightDoubleCw  -> Done
                    SliceRotation.backRightSingleCcw  -> Active
                    SliceRotation.backRightDoubleCcw  -> Closed

                    SliceRotation.frontSingleCw     -> Paused
                    SliceRotation.frontDoubleCw     -> Stopped
                    SliceRotation.frontSingleCcw    -> Ready
                    SliceRotation.frontDoubleCcw    -> Waiting

                    else -> this
                }
            }
        }
    }

    /**
     * Busy has no front entries, sharing that axis with Closed. Its up row lies on the 5-cycle
     * Busy→Waiting→Done→Loading→Open→Busy under repeated upSingleCw.
     */
    object Busy : Mode(){
        override val bit: Int
            get() = 1 shl 8

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Waiting
                    SliceRotation.upDoubleCw     -> Done
                    SliceRotation.upSingleCcw    -> Open
                    SliceRotation.upDoubleCcw    -> Loading

                    SliceRotation.leftSingleCw  -> Stopped
                    SliceRotation.leftDoubleCw  -> Failed
                    SliceRotation.leftSingleCcw  -> Ready
                    SliceRotation.leftDoubleCcw  -> Done

                    SliceRotation.backLeftSingleCw -> Stopped
                    SliceRotation.backLeftDoubleCw -> Idle
                    SliceRotation.backLeftSingleCcw -> Open
                    SliceRotation.backLeftDoubleCcw -> Active

                    SliceRotation.backRightSingleCw  -> Waiting
                    SliceRotation.backRightDoubleCw  -> Failed
                    SliceRotation.backRightSingleCcw  -> Paused
                    SliceRotation.backRightDoubleCcw  -> Idle

                    SliceRotation.rightSingleCw -> Ready
                    SliceRotation.rightDoubleCw -> Loading
                    SliceRotation.rightSingleCcw -> Paused
                    SliceRotation.rightDoubleCcw -> Active
                    else -> this
                }
            }
        }
    }

        /**
         * Waiting has no left entries, sharing that axis with Active, so left turns keep it in
         * place.
         */
        object Waiting : Mode(){
        override val bit: Int
            get() = 1 shl 9

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Done
                    SliceRotation.upDoubleCw     -> Loading
                    SliceRotation.upSingleCcw    -> Busy
                    SliceRotation.upDoubleCcw    -> Open

                    SliceRotation.backLeftSingleCw -> Failed
                    SliceRotation.backLeftDoubleCw -> Closed
                    SliceRotation.backLeftSingleCcw -> Ready
                    SliceRotation.backLeftDoubleCcw -> Loading

                    SliceRotation.backRightSingleCw  -> Failed
                    SliceRotation.backRightDoubleCw  -> Idle
                    SliceRotation.backRightSingleCcw  -> Busy
                    SliceRotation.backRightDoubleCcw  -> Paused

                    // Done's rightSingleCw gives Closed, so two single steps from Waiting equal
                    // rightDoubleCw below.
                    SliceRotation.rightSingleCw -> Done
                    SliceRotation.rightDoubleCw -> Closed
                    SliceRotation.rightSingleCcw -> Stopped
                    SliceRotation.rightDoubleCcw -> Idle

                    SliceRotation.frontSingleCw  -> Ready
                    SliceRotation.frontDoubleCw  -> Open
                    SliceRotation.frontSingleCcw  -> Stopped
                    SliceRotation.frontDoubleCcw  -> Paused
                    else -> this
                }
            }
        }
    }

    /**
     * Done has no backLeft entries, sharing that axis with Paused, so backLeft turns keep it in
     * place.
     */
    object Done : Mode(){
        override val bit: Int
            get() = 1 shl 10

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Loading
                    SliceRotation.upDoubleCw     -> Open
                    SliceRotation.upSingleCcw    -> Waiting
                    SliceRotation.upDoubleCcw    -> Busy

                    // Ready's leftSingleCcw returns Done, the inverse of this step.
                    SliceRotation.leftSingleCw  -> Ready
                    SliceRotation.leftDoubleCw  -> Busy
                    SliceRotation.leftSingleCcw  -> Failed
                    SliceRotation.leftDoubleCcw  -> Stopped

                    SliceRotation.backRightSingleCw  -> Closed
                    SliceRotation.backRightDoubleCw  -> Active
                    SliceRotation.backRightSingleCcw  -> Ready
                    SliceRotation.backRightDoubleCcw  -> Open

                    SliceRotation.rightSingleCw -> Closed
                    SliceRotation.rightDoubleCw -> Idle
                    SliceRotation.rightSingleCcw -> Waiting
                    SliceRotation.rightDoubleCcw -> Stopped

                    SliceRotation.frontSingleCw  -> Loading
                    SliceRotation.frontDoubleCw  -> Active
                    SliceRotation.frontSingleCcw  -> Failed
                    SliceRotation.frontDoubleCcw  -> Idle
                    else -> this
                }
            }
        }
    }

    /**
     * Loading has no backRight entries, sharing that axis with Stopped, so backRight turns keep it
     * in place.
     */
    object Loading : Mode(){
        override val bit: Int
            get() = 1 shl 11

        override fun applyAction(action: ColorHolder<*>): Surface {
            return if (action !is SliceRotation) return this else {
                when (action) {
                    SliceRotation.upSingleCw     -> Open
                    SliceRotation.upDoubleCw     -> Busy
                    SliceRotation.upSingleCcw    -> Done
                    SliceRotation.upDoubleCcw    -> Waiting

                    SliceRotation.leftSingleCw  -> Open
                    SliceRotation.leftDoubleCw  -> Paused
                    SliceRotation.leftSingleCcw  -> Closed
                    SliceRotation.leftDoubleCcw  -> Idle

                    SliceRotation.backLeftSingleCw -> Ready
                    SliceRotation.backLeftDoubleCw -> Waiting
                    SliceRotation.backLeftSingleCcw -> Closed
                    SliceRotation.backLeftDoubleCcw -> Failed

                    SliceRotation.rightSingleCw -> Active
                    SliceRotation.rightDoubleCw -> Paused
                    SliceRotation.rightSingleCcw -> Ready
                    SliceRotation.rightDoubleCcw -> Busy

                    // Active's frontSingleCcw returns Loading, so this entry and that one undo
                    // each other.
                    SliceRotation.frontSingleCw  -> Active
                    SliceRotation.frontDoubleCw  -> Idle
                    SliceRotation.frontSingleCcw  -> Done
                    SliceRotation.frontDoubleCcw  -> Failed
                    else -> this
                }
            }
        }
    }


    companion object {

        /**
         * Builds a new list on each call holding all twelve states once. The order is not bit
         * order, because READY sits after CLOSED, so a position in this list does not give the bit
         * shift.
         */
        fun allStates(): List<Mode> = listOf(
            IDLE, ACTIVE, PAUSED, STOPPED, FAILED, CLOSED,
            READY, OPEN, BUSY, WAITING, DONE, LOADING
        )

        /**
         * Always null, typed as Mode? so that it can stand for no state; readers must handle the
         * null.
         */
        val none: Mode? = null
        /**
         * These constants point at the same singleton objects as the nested names, typed as Mode
         * rather than as each object's own type, so IDLE === Idle.
         */
        val IDLE        : Mode = Idle
        val READY       : Mode = Ready
        val ACTIVE      : Mode = Active
        val PAUSED      : Mode = Paused
        val STOPPED     : Mode = Stopped
        val FAILED      : Mode = Failed
        val LOADING     : Mode = Loading
        val CLOSED      : Mode = Closed
        val OPEN        : Mode = Open
        val BUSY        : Mode = Busy
        val WAITING     : Mode = Waiting
        val DONE        : Mode = Done
    }
    /**
     * The when has no else. Adding a Mode subclass stops this from compiling until that subclass
     * gets a colour. All twelve colours differ, so a colour identifies a state.
     */
    override fun themeColor(): ThemeColor = when (this) {
        Idle    -> ThemeColor.Grey500
        Loading -> ThemeColor.White
        Ready   -> ThemeColor.Amber500
        Active  -> ThemeColor.Pink500
        Paused  -> ThemeColor.LightGreen500
        Stopped -> ThemeColor.Orange500
        Failed  -> ThemeColor.LightBlue500
        Closed  -> ThemeColor.Red500
        Open    -> ThemeColor.Blue500
        Busy    -> ThemeColor.Yellow
        Waiting -> ThemeColor.DeepPurple500
        Done    -> ThemeColor.Green500
    }

    /**
     * Applies an action to this mode; modes without a transition for it stay unchanged.
     */
    open fun applyAction(action: ColorHolder<*>): Surface {
        // Keeps the state. Every object in this file overrides this with its own table.
        return this
    }

    /**
     * Rotates by applying the slice rotation for [axis] and [turns]; other axis types leave the mode unchanged.
     */
    override fun rotate(axis: Axis, turns: Int): Surface {
        // An axis that is not an app.piece.Axis returns the state unchanged. Otherwise the steps
        // run in order: tableName, lookup, modelName. Suppose forAxis yields leftSingleCw. From
        // Idle, tableName keeps Idle, Idle's table gives Closed, and modelName turns that into
        // Ready. From Ready, tableName gives Closed, Closed's table gives Loading, and modelName
        // returns Closed.
        return if (axis !is app.piece.Axis) return this else {
            // The lookup runs on tableName(), not on this, so the relabelled state's table is
            // used. The cast holds because every table and the default return a Mode. When the
            // table has no entry for the turn, the relabelled state comes back unchanged and
            // modelName restores the caller's own state.
            tableName().applyAction(SliceRotation.forAxis(axis,turns)).let { (it as Mode).modelName() }
        }

    }

    // The tables above name three faces otherwise than the model, its moves and its colours do
    // (DodecahedronModel, Queen, RightTurn, themeColor): there the model's Ready, Closed and Loading
    // stand as Closed, Loading and Ready (in the tables Idle and Ready share the up axis, while the
    // model's corners make them neighbours and Loading Idle's opposite face).
    private fun tableName(): Mode = when (this) { Ready -> Closed; Closed -> Loading; Loading -> Ready; else -> this }
    /**
     * Exact inverse of tableName; both are 3-cycles over Ready, Closed and Loading, and all other
     * states pass through unchanged. For example, tableName(Closed) is Loading and
     * modelName(Loading) is Closed, so applying one after the other always returns the starting
     * state.
     */
    private fun modelName(): Mode = when (this) { Closed -> Ready; Loading -> Closed; Ready -> Loading; else -> this }

}
