/*
 * Edit state holding a fixed user id plus mutable avatar and cover values.
 */
package app.profile.edit.item

import mvi.core.Model

data class ItemAvatarModel(
        val userId: String,
        var avatar: String,
        var cover: String
) : Model
