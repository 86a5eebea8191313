/*
 * Wraps an AlgorithmCaseItem, built from a case, its data, a position and a group id, in
 * BaseCasePresenter.
 */
package app.algorithm.group.item

import app.zendenor.ui.BaseCasePresenter
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData

class AlgorithmCaseModel(case: AlgorithmCase, data: AlgorithmData, position: Int, groupId: String) : BaseCasePresenter<AlgorithmCaseItem>(
    AlgorithmCaseItem(case, data, position, groupId)
)
