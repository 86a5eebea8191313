package app.color

/** The axis a move turns about, under the name some faces use for it. */
typealias ColorAxis = Axis
