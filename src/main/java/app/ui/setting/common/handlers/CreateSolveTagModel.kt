/*
 * Mutable tag form state; an empty id marks a tag that save adds as new.
 */
package app.ui.setting.common.handlers

import app.mvi.Model

data class CreateSolveTagModel(
    var id: String,
    var name: String,
    var color: Int,
    var remark: String
) : Model
