/*
 * Mutable state of the room creation form, which the controller's reduce updates in place.
 */
package app.algorithm.actions

import app.mvi.Model

data class CreateRoomModel(
    var title: String = "",
    @JvmField var puzzle: Int = 1, @JvmField var duration: Int = 3600000, @JvmField var interval: Int = 120000,
    var password: String = "",
    var finish: Boolean = false
) : Model
