package app.service

import app.core.main.account.AlgorithmCaseGrouper
import com.milerix.app.box.AlgorithmCase

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmService = app.algorithm.sync.AlgorithmService
typealias Database = app.box.entity.StoreManager

/** The stored cases of a set by group, in sort order; with [training] the learned ones are left out. */
fun AlgorithmService.getCases(sessionId: String, training: Boolean): LinkedHashMap<String, List<AlgorithmCase>> =
    AlgorithmCaseGrouper.groupCases(sessionId, training)
