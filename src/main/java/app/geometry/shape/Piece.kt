package app.geometry.shape

import app.color.Cell
import app.color.ThemeColor

/** A Skewb piece at [key]; each sticker starts in its stance's own colour. */
class Piece(key: Maneuver, colors: List<ThemeColor> = emptyList()) : Cell<Stance>(key, colors)
