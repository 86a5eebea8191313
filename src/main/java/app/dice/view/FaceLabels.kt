/*
 * Open holder for a HexBoardModel with two six-entry lists whose entries correspond index for
 * index.
 */
package app.dice.view

import app.hex.model.HexBoardModel

open class FaceLabels(val model: HexBoardModel) {

    companion object {
        val UP_LABELS = listOf("up", "down", "left", "right", "front", "back")
        val FACE_LABELS = listOf("faceUp", "faceDown", "faceLeft", "faceRight", "faceFront", "faceBack")
    }

}
