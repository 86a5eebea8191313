/*
 * Holds one picker item's state and keeps its selection in step with the picker. The initial model
 * starts selected when its uri is already in ImagePicker.selectedImages. SetChecked events from
 * PickerRxBus that pass SelectedUriPredicate are merged with the item's own mutations and reduced
 * into the selected flag.
 */
package app.picker.model

import android.net.Uri
import app.picker.ImagePicker
import app.picker.PickerRxBus
import app.picker.SetChecked
import io.reactivex.Observable
import mvi.Model
import mvi.Mutation
import mvi.list.ItemHolder

class ImageItemState(path: Uri, type: MediaType): ItemHolder<ItemImageModel>() {
    override fun reduce(model: ItemImageModel, mutation: Mutation): ItemImageModel {
        (model as ItemImageModel)
        // Only SetChecked changes the model; it is changed in place and the same instance is
        // returned, and any other mutation leaves it as is.
        when (mutation) {
            is SetChecked -> {
                model.selected = mutation.checked
            }
        }
        return model
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return  Observable.merge(
            PickerRxBus.observe(SetChecked::class.java)
                .filter(SelectedUriPredicate(this)),
            mutation
        )
    }

    override fun initialModel(): ItemImageModel = itemModel

    /**
     * Computed once at construction: selected starts true when path is the first element of any
     * selectedImages pair.
     */
    private val itemModel = ItemImageModel(
        path,
        ImagePicker.selectedImages
            .map { it.first }.contains(path),
        type
    )

}
