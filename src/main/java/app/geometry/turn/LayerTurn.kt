package app.geometry.turn

import app.color.AlgorithmFactory
import app.color.Cell

/**
 * A turn of one whole layer ([layer]) of the Square-1: it moves every corner and edge piece that
 * lies in that layer.
 */
abstract class LayerTurn(axis: Axis, turns: Int) : AxisTurn(axis, turns) {

    abstract val layer: Layer

    override fun piecesIn(model: AlgorithmFactory<*, *>): List<List<Cell<*>>> {
        return if (model is Board) {
            (model.corners + model.edges).filter {
                it.surface.layers().contains(layer)
            }.turnGroups()
        } else {
            listOf()
        }
    }
}
