/*
 * Wraps an AlgorithmCase and its AlgorithmData as an AlgorithmCaseModel, adding a fixed list
 * position and a reassignable group id.
 */
package app.algorithm.group.item

import app.zendenor.ui.AlgorithmCaseModel
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData

class AlgorithmCaseItem(ac: AlgorithmCase, data: AlgorithmData,
                        val position: Int,
                        var groupId: String) : AlgorithmCaseModel(ac.sid, ac.serialization,
        ac.thumbnailType, data)
