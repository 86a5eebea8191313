/*
 * Lets the user toggle polygon faces by touch and marks each toggled face with a small square. A
 * host view passes its cell-to-factory map to setModels, forwards touches to handleTouch and calls
 * drawFaceHighlight for each face it draws. faces and selectedList change together in handleTouch
 * and clear, so one index names a polygon and its cell-and-side pair.
 */
package app.ui.face.select

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import app.hex.model.Cell
import app.color.DialModel
import app.color.Surface
import app.core.dpToPx
import app.cube.arrows.geometry.ArrowFactory
import app.cube.arrows.geometry.Coordinates

class FaceSelector<T : DialModel<*, *>> {
    private var models: HashMap<Cell, ArrowFactory> = HashMap()
    private var selectedFace: Coordinates? = null
    private var selected: Pair<Cell, Surface>? = null

    val faces = mutableListOf<Coordinates>()
    /**
     * Parallel to faces: entry i is the cell and side of faces[i].
     */
    val selectedList = mutableListOf<Pair<Cell, Surface>>()
    val entries: List<Pair<Cell, Surface>> get() = selectedList

    var listener: ((Pair<Cell, Surface>) -> Unit)? = null

    /** A [listener] that does not read the toggled face; onSelection is the same. */
    var onSelectionChanged: (() -> Unit)? = null
        set(value) { field = value; listener = value?.let { run -> { _: Pair<Cell, Surface> -> run() } } }
    var onSelection: (() -> Unit)?
        get() = onSelectionChanged
        set(value) { onSelectionChanged = value }

    /**
     * Draws a square 2 × dpToPx(4) wide centred on a selected face; centre (100, 50) with
     * dpToPx(4) = 12 gives Rect(88, 38, 112, 62). Returns whether it drew.
     */
    fun drawFaceHighlight(canvas: Canvas, paint: Paint, face: Coordinates): Boolean {
        val shouldDraw = faces.contains(face)
        if (shouldDraw) {
            val p = face.center()
            val l = (p.x - dpToPx(4)).toInt()
            val t = (p.y - dpToPx(4)).toInt()
            val r = (p.x + dpToPx(4)).toInt()
            val b = (p.y + dpToPx(4)).toInt()
            canvas.drawRect(Rect(l, t, r, b), paint)
        }
        return shouldDraw
    }

    // A press picks the face under the finger; releasing toggles its selection
    fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The first polygon that contains the point wins, in map iteration order.
                // Returning false for a press means Android sends no more events of that gesture
                // to this view.
                if (models.isNotEmpty()) {
                    models.forEach { (cell, factory) ->
                        factory.faces.forEach { (side, coordinates) ->
                            if (coordinates.contains(event.x, event.y)) {
                                selected = cell to side
                                selectedFace = coordinates
                                return true
                            }
                        }
                    }
                }
                return false
            }
            MotionEvent.ACTION_UP -> {
                val cell = selected
                val coordinates = selectedFace
                if (cell != null && coordinates != null) {
                    // If the polygon is found, it was already selected, so both parallel entries
                    // at that index are removed; otherwise both are appended. The listener fires
                    // either way.
                    val idx = faces.indexOf(coordinates)
                    if (idx >= 0) {
                        faces.removeAt(idx)
                        selectedList.removeAt(idx)
                    } else {
                        faces.add(coordinates)
                        selectedList.add(cell)
                    }
                    listener?.invoke(cell)
                    return true
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (selected != null) {
                    val coordinates = selectedFace
                    // Sliding off the pressed polygon drops the press, so the later ACTION_UP
                    // toggles nothing.
                    if (coordinates != null && !coordinates.contains(event.x, event.y)) {
                        selected = null
                        selectedFace = null
                        return false
                    }
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                selected = null
                selectedFace = null
                return false
            }
            else -> return false
        }
    }

    fun clear() {
        faces.clear()
        selectedList.clear()
        selectedFace = null
        selected = null
    }

    /** After the faces were rebuilt: the old selection points at faces no longer drawn. */
    fun rebuild() = clear()

    fun applyColor(color: Int) {
        // These are the same polygon objects held in the factories' face maps, so the colour they
        // are drawn with changes.
        faces.forEach { it.color = color }
    }

    fun setModels(m: HashMap<Cell, ArrowFactory>) {
        // Keeps this map itself, not a copy.
        models = m
    }
}
