/*
 * State of one picker cell; selected and type can be changed in place.
 */
package app.picker.model

import android.net.Uri
import mvi.Model

data class ItemImageModel(val uri: Uri, var selected: Boolean, var type: MediaType) : Model
