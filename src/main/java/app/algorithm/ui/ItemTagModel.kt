/*
 * Tag row state; only color is mutable, and a null color makes TagColorSelector fall back to the
 * theme colour.
 */
package app.algorithm.ui

import android.text.SpannedString
import app.mvi.Model

data class ItemTagModel(val id: String,
                        val name: String,
                        var color: Int?,
                        val algorithm: SpannedString) : Model
