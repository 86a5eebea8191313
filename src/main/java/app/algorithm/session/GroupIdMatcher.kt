package app.algorithm.session

import app.algorithm.group.item.AlgorithmDataModel as CaseGroupEntry
import app.algorithm.group.item.ItemCaseAlgorithmModel as CaseGroupItem

class GroupIdMatcher(val group: CaseGroupItem) : (CaseGroupEntry) -> Boolean {
    override fun invoke(entry: CaseGroupEntry): Boolean {
        // data() must be a CaseGroupItem, otherwise the cast throws.
        return (entry.data() as CaseGroupItem).id == group.id
    }
}
