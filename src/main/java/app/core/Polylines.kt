package app.core

import android.graphics.Path
import app.cube.arrows.geometry.Point2
import app.cube.core.addPolyline as addOpenPolyline

/** Adds an open polyline through [points] in order (see app.cube.core.addPolyline). */
fun Path.addPolyline(vararg points: Point2) = addOpenPolyline(*points)
