package app.puzzle.piece

import app.puzzle.core.engine.hex.Corner
import app.puzzle.core.engine.hex.Surface
import app.animation.TileStyle
import l3.e.l.f.a

class CenterPiece(model: Corner, size: Int, back: TileStyle, z: Boolean) :
    PieceLayout(model, size, back, z) {

    /**
     * Each axis takes the outer layer on the named side, otherwise the opposite one, so the result
     * is one of the eight cube corners, e.g. (-1, 1, -1) for size 3.
     */
    override fun getOffset(): a {
        return a(
            if (model.hasSurface(Surface.LEFT)) lowBound else highBound,
            if (model.hasSurface(Surface.BOTTOM)) lowBound else highBound,
            if (model.hasSurface(Surface.BACK)) lowBound else highBound
        )
    }

}
