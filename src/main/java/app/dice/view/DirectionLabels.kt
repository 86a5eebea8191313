/*
 * Wraps a TileModel and shares a fixed list of four direction names.
 */
package app.dice.view

import app.board.layout.TileModel

class DirectionLabels(val model: TileModel) {

    companion object {
        val LABELS = listOf("down", "left", "right", "front")
    }

}
