@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import app.algorithm.sync.AccountManager as UserService
import app.box.entity.AlgorithmCaseStatusEntityInfo
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.StoreManager
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmCaseStatus
import com.milerix.app.box.AlgorithmData
import io.objectbox.kotlin.query

fun getSelectedAlgorithmSid(ac: AlgorithmCase): String {
    val status = StoreManager.open(UserService.userId, true).boxFor(AlgorithmCaseStatus::class.java)
            .query { equal(AlgorithmCaseStatusEntityInfo.sid, ac.sid) }.findFirst()
    val selected = status?.selected
    if (selected == null) {
        val caseId = ac.sid
        val list = StoreManager.open(UserService.userId, true).boxFor(AlgorithmData::class.java)
                .query { equal(AlgorithmDataEntityInfo.caseId, caseId) }.find()
        // prefer the built-in algorithm of the case, then any other one
        return list.firstOrNull { !it.allowDelete }?.sid ?: list.firstOrNull()?.sid ?: ""
    }
    // A stored selection is returned as is, even if no AlgorithmData row has that sid; an empty
    // result comes back only when nothing is selected and the case has no algorithms.
    return selected
}
