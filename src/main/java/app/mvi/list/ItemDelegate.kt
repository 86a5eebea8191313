package app.mvi.list

import android.view.View
import android.view.ViewGroup

/**
 * Shows one kind of item: the layout to inflate, the holder made over it, and the binding of an
 * item to a holder.
 */
interface ItemDelegate<T> {
    val layoutId: Int

    fun createViewHolder(view: View, parent: ViewGroup): ViewHolder = ViewHolder(view)

    fun bindViewHolder(viewHolder: ViewHolder, viewModel: T, position: Int)
}
