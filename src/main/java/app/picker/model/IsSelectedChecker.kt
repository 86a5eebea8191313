/*
 * Checked state for the check box: the selected flag, but false whenever ImagePicker.isVideo is
 * true.
 */
package app.picker.model

import app.picker.ImagePicker

val IsSelectedChecker: (ItemImageModel) -> Boolean =
    { m: ItemImageModel -> m.selected.let { it && !ImagePicker.isVideo } }
