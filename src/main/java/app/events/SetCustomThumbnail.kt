package app.events

import app.puzzle.algorithm.ReverseAlgorithm
import app.store.Event
import app.store.Mutation
import cube.alg.ShapeSpec

/**
 * Sets a custom thumbnail.
 * @param serialization The serialization of the thumbnail.
 * @param header The header of the thumbnail.
 * @param reverse The reverse setting, or null.
 * @param isCenter Whether the thumbnail is centered.
 * @param shape The shape of the thumbnail.
 * @param isFlip Whether the thumbnail is flipped.
 */
internal data class SetCustomThumbnail(
    @JvmField
    val serialization: String,
    @JvmField
    val header: ShapeSpec,
    @JvmField
    val reverse: ReverseAlgorithm?,
    @JvmField
    val isCenter: Boolean,
    @JvmField
    val shape: Int,
    @JvmField
    val isFlip: Boolean,
) : Event, Mutation
