package app.zendenor.ui

import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData

/**
 * A row of the cases found by an algorithm or a tag: the case with the one algorithm that matched
 * (not the case's selected one), its text decoded once into a [SpannedCaseModel].
 */
class AlgorithmTagItemModel(case: AlgorithmCase, data: AlgorithmData) :
    BaseCasePresenter<AlgorithmCaseModel>(SpannedCaseModel(case, data))
