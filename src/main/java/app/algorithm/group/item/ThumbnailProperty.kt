/*
 * Reads a HeaderState's shape spec; ThumbnailViewBinding pairs it with ThumbnailSetter.
 */
package app.algorithm.group.item

import cube.alg.ShapeSpec

object ThumbnailProperty : (HeaderState) -> ShapeSpec by { it.thumbnail }
