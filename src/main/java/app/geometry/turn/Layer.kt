/*
 * Defines seven singleton layers, each with its own power-of-two bit that doubles as its mask, so
 * layers can be combined and tested as bit sets. next gives the layer a piece lands in after a
 * move: a forward or back slash swaps top with bottom and edge with rear. Any other Turn leaves a
 * layer unchanged, and the middle, ring and slot layers never change.
 */
package app.geometry.turn

import app.color.ColorHolder
import app.color.Surface
import app.color.ThemeColor
import app.geometry.turn.Turn.BackSlashTurn
import app.geometry.turn.Turn.ForwardSlashTurn

sealed class Layer : Surface(){
    /**
     * Every layer shares the gray colour, so layers are told apart by bit, not by colour.
     */
    override val color: ThemeColor = ThemeColor.GrayColor

    companion object{
        val topLayer = TopLayerType
        val bottomLayer = BottomLayerType
        val middleLayer = MiddleLayerType
        val ring = RingType
        val edgeLayer = EdgeLayerType
        val slotLayer = SlotLayerType
        val rearLayer = RearLayerType

        /** The middle piece's three layers, as the colour pickers name them. */
        val EDGE: Layer get() = edgeLayer
        val SLOT: Layer get() = slotLayer
        val REAR: Layer get() = rearLayer
        /**
         * Lists the layers in bit order, from 1 through 64.
         */
        fun all() :List<Layer> = listOf(topLayer, bottomLayer, middleLayer, ring, edgeLayer, slotLayer, rearLayer)
    }

    open fun next(action: ColorHolder<*>) :Surface = this
    object TopLayerType : Layer(){
        override val bit = 1
        override val mask = bit

        override fun next(action: ColorHolder<*>) :Surface{
            // The cast throws if action is not a Turn, so the four overriding layers must only be
            // given Turn moves.
            return when(action as Turn){
                ForwardSlashTurn,BackSlashTurn -> bottomLayer
                else -> this
            }
        }
    }
    object BottomLayerType : Layer(){
        override val bit = 2
        override val mask = bit
        override fun next(action: ColorHolder<*>) :Surface{
            return when(action as Turn){
                ForwardSlashTurn,BackSlashTurn -> topLayer
                else -> this
            }
        }
    }

    object MiddleLayerType : Layer(){
        override val bit = 4
        override val mask = bit
    }

    object RingType : Layer(){
        override val bit = 8
        override val mask = bit
    }

    object EdgeLayerType : Layer(){
        override val bit = 16
        override val mask = bit
        override fun next(action: ColorHolder<*>) :Surface{
            return when(action as Turn){
                ForwardSlashTurn,BackSlashTurn -> rearLayer
                else -> this
            }
        }
    }

    object SlotLayerType : Layer(){
        override val bit = 32
        override val mask = bit
    }

    object RearLayerType : Layer(){
        override val bit = 64
        override val mask = bit
        override fun next(action: ColorHolder<*>) :Surface{
            return when(action as Turn){
                ForwardSlashTurn,BackSlashTurn -> edgeLayer
                else -> this
            }
        }
    }
}
