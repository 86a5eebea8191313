package app.mvi.list

import android.view.View
import android.view.ViewGroup

/**
 * Shows one kind of item: the layout to inflate, the holder made over it, and the binding of an
 * item to a holder.
 */
interface ItemDelegate<T> {
    /**
     * The layout, given by overriding this or [layoutId]() or [layoutRes](); each of them reads
     * the next when not overridden, so overriding none of them never ends.
     */
    val layoutId: Int
        get() = layoutId()

    fun layoutId(): Int = layoutRes()

    fun layoutRes(): Int = layoutResource

    /** The same layout, under the name some item delegates override; it reads [layoutId] in turn. */
    val layoutResource: Int
        get() = layoutId

    fun createViewHolder(view: View, parent: ViewGroup): ViewHolder = ViewHolder(view)

    fun bindViewHolder(viewHolder: ViewHolder, viewModel: T, position: Int)
}
