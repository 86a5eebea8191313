/*
 * Target for the bound shape spec in ThumbnailViewBinding; its body takes no action.
 */
package app.algorithm.group.item

import cube.alg.ShapeSpec

object ThumbnailSetter : (ShapeSpec) -> Unit by {}
