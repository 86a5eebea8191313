/*
 * Flattens a map of algorithm configurations into one upload bundle. Each entry becomes an
 * AlgorithmNormalPostData under its map key, and the DataRef and CaseRef items inside every group
 * become tag and note models.
 */
package app.data.api

import app.core.algorithm.CaseRef
import app.core.algorithm.DataRef
import app.core.cube.model.AlgorithmConfig
import app.post.AlgorithmNormalPostData
import app.post.PostAlgorithmNoteModel
import app.post.PostAlgorithmTagModel

object AlgorithmMapper {
  class AlgorithmBundle(
    @JvmField
    val algorithms: List<AlgorithmNormalPostData>,
    @JvmField
    val tags: List<PostAlgorithmTagModel>,
    @JvmField
    val notes: List<PostAlgorithmNoteModel>,
  )

  // Serializes each algorithm group and collects the tags and notes it refers to, each id only once
  @JvmStatic
  fun toAlgorithmBundle(algorithms: Map<String, AlgorithmConfig>): AlgorithmBundle {
    /**
     * Each group is serialized with its own config's cube. The list follows the map's iteration
     * order.
     */
    val list: List<AlgorithmNormalPostData> = algorithms.map { AlgorithmNormalPostData(it.key, it.value.group.serialize(it.value.cube)) }
    val data = mutableListOf<PostAlgorithmTagModel>()
    val notes = mutableListOf<PostAlgorithmNoteModel>()
    for (algo in algorithms.values) {
      for (it in algo.group.algorithms) {
        // Deduplication keeps the first DataRef seen for an id. If two groups both reference tag
        // 7, the bundle holds one tag model, built from the first group.
        if (it is DataRef && !data.map { a -> a.getId() }.contains(it.id)) {
          data.add(PostAlgorithmTagModel(it.id, it.puzzle, it.name, it.remark, it.algorithm, it.serialization, it.color))
        }
        // CaseRef ids are tracked in a list separate from DataRef ids, so a tag and a note may
        // share an id and both are kept.
        if (it is CaseRef && !notes.map { a -> a.id }.contains(it.id)) {
          notes.add(PostAlgorithmNoteModel(it.id, it.note, it.description, it.puzzle, it.color))
        }
      }
    }
    return AlgorithmBundle(list, data, notes)
  }

}
