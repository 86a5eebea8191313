package app.hex.model

/** The position of a corner piece, on the three faces it touches. */
class CornerCycle(surface1: Surface, surface2: Surface, surface3: Surface) :
    SliceMove(arrayOf(surface1, surface2, surface3))
