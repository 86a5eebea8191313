/*
 * Returns an ImagePickerModel's currentIndex as the mapped value.
 */
package app.picker

object AlbumValueMapper : Function1<ImagePickerModel, Int> {
    override fun invoke(model: ImagePickerModel): Int {
        return model.currentIndex
    }
}
