/*
 * Picks an item's uri, from which its thumbnail is loaded.
 */
package app.picker.model

import android.net.Uri

val ItemUriSelector: (ItemImageModel) -> Uri =
    { m: ItemImageModel -> m.uri }
