/*
 * Within one binding scope, binds a header's serialization to the thumbnail loader and its shape
 * spec to ThumbnailSetter.
 */
package app.algorithm.group.item

import android.view.View
import reactor.BindingScope

class ThumbnailViewBinding(private val itemView: View) : (BindingScope<HeaderState>) -> Unit by { scope ->
    scope.bindProperty(SerializationProperty, ThumbnailBinder(itemView), null)
    scope.bindProperty(ThumbnailProperty, ThumbnailSetter, null)
}
