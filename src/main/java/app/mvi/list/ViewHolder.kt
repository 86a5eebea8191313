package app.mvi.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

/**
 * disposables holds the bindings of the item bound last; it is cleared before each bind and when
 * the view is recycled.
 */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val disposables = CompositeDisposable()

    /** The same disposables, under the name the item binders use. */
    val scope: CompositeDisposable get() = disposables

    /** The same disposables, under the names some item delegates use. */
    val bindings: CompositeDisposable get() = disposables

    val bindingScope: CompositeDisposable get() = disposables
}
