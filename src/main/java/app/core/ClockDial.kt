package app.core

import app.color.DegreeSource

/** Turns the dial by [hours], keeping the hour in 0 to 11. */
fun DegreeSource.rotateHour(hours: Int) {
    degree = Math.floorMod(degree + hours, 12)
}
