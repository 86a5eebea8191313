/*
 * Builds and binds the image cells of the media picker. When a holder is created, the check box
 * area is hidden if ImagePicker.isVideo is set. On each bind, the item's ImageItemState is bound
 * through ItemBindingBlock with the holder's disposables, and the check box area gets a click
 * listener built from that state.
 */
package app.picker.model

import android.view.View
import android.view.ViewGroup
import app.picker.ImagePicker
import com.milerix.picker.InterceptRelativeLayout
import com.lastcube.app.R
import app.binding.toBind
import mvi.list.ItemDelegate
import mvi.list.ViewHolder

class ImageItemBinder : ItemDelegate<ImageItemState> {

    override val layoutId: Int = R.layout.item_picker_image

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        // This follows ImagePicker.isVideo only at creation; ItemTypeVisibilityBinder sets the
        // same visibility again per item from its MediaType.
        view.findViewById<InterceptRelativeLayout>(R.id.checkBoxLayout).visibility = if (ImagePicker.isVideo) View.GONE else View.VISIBLE
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ImageItemState, position: Int) {
        val itemView = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables, ItemBindingBlock(itemView))
        // setOnClickListener replaces the previous listener, so a recycled holder acts on its
        // current item.
        itemView.findViewById<InterceptRelativeLayout>(R.id.checkBoxLayout).setOnClickListener(ItemSelectClickListener(viewModel))
    }

}
