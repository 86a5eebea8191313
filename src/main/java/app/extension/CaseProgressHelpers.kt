@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import app.algorithm.sync.AccountManager as UserService
import app.box.entity.AlgorithmCaseStatusEntityInfo
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.StoreManager
import app.sync.store.AlgorithmDataSyncer
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmCaseStatus
import com.milerix.app.box.AlgorithmData
import io.objectbox.kotlin.query

fun getCaseProgress(ac: AlgorithmCase): Int {
    val status = StoreManager.open(UserService.userId, true).boxFor(AlgorithmCaseStatus::class.java)
            .query { equal(AlgorithmCaseStatusEntityInfo.sid, ac.sid) }.findFirst()
    // A case without a status row counts as progress 0.
    return status?.progress ?: 0
}

fun getSelectedAlgorithm(ac: AlgorithmCase): AlgorithmData? {
    val status = StoreManager.open(UserService.userId, true).boxFor(AlgorithmCaseStatus::class.java)
            .query { equal(AlgorithmCaseStatusEntityInfo.sid, ac.sid) }.findFirst()
    var data: AlgorithmData? = null
    val selected = status?.selected
    if (selected != null) {
        data = StoreManager.open(UserService.userId, true).boxFor(AlgorithmData::class.java)
                .query { equal(AlgorithmDataEntityInfo.sid, selected) }.findFirst()
    }
    // Falls back to the case's own algorithm (getSelectedAlgorithmSid) when there is no status row,
    // no selection, or the selected sid matches no AlgorithmData row.
    return data ?: AlgorithmDataSyncer.get(getSelectedAlgorithmSid(ac))
}

/** The case's learning progress (0 to 100), as the case rows read it. */
@JvmName("caseProgress")
fun AlgorithmCase.getCaseProgress(): Int = getCaseProgress(this)

/** The algorithm the case's status selects, as the case rows read it. */
fun AlgorithmCase.getCaseData(): AlgorithmData? = getSelectedAlgorithm(this)
