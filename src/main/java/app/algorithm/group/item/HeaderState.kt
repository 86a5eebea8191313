/*
 * Mutable header model: the serialization the thumbnail loads from, plus its shape spec.
 */
package app.algorithm.group.item

import cube.alg.ShapeSpec
import reactor.Model

class HeaderState(var serialization: String, var thumbnail: ShapeSpec) : Model
