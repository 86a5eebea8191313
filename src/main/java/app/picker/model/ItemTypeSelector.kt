/*
 * Picks an item's media type for the visibility binder.
 */
package app.picker.model

val ItemTypeSelector: (ItemImageModel) -> MediaType =
    { m: ItemImageModel -> m.type}
