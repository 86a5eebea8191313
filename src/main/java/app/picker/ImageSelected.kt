/*
 * Event posted on PickerRxBus with the files a finished selection produced.
 */
package app.picker

import java.io.File

data class ImageSelected(val images: List<File>)
