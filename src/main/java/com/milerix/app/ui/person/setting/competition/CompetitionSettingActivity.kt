/*
 * Builds a picker list of fixed puzzle hashes, each resolved to a stored session or a blank
 * placeholder, and sends only the changed groupings when the user goes back. createItems snapshots
 * the starting grouping into savedSettings. onBackPressed regroups the current items and compares
 * them with that snapshot, so createItems must run before it.
 */
package com.milerix.app.ui.person.setting.competition

import com.milerix.app.ui.base.BaseNormalListActivity
import app.box.solves.UpdateSessionTagsRequest
import app.sync.store.SessionRepository
import app.extension.withLoading
import app.mvi.list.ItemDelegate
import app.ui.session.SessionPickerItem
import app.dialog.rx.ContentTextItem
import core.list.Model
import core.list.adapter.ItemAdapter
import core.list.adapter.ItemHolder

class CompetitionSettingActivity : BaseNormalListActivity() {
    override fun createItems(): List<ItemHolder<out Model>> {
        val list = listOf("cube2", "cube3", "cube4", "cube5", "cube6", "cube7", "oh3", "beltadex",
                "megaminx", "skewb", "sq1", "clock").map {
            // A hash with no stored session gets an empty id, and groupNamesByType later drops
            // that row.
            val session = SessionRepository.findByHash(it)
            if (session != null) {
                SessionPickerItem(session.sid, it, session.title)
            } else {
                SessionPickerItem("", it, "--")
            }
        }

        // The back-press diff compares against this snapshot.
        savedSettings = groupNamesByType(list)

        return list
    }

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
        return ContentTextItem(true)
    }

    var savedSettings = mapOf<String, List<String>>()

    override fun onBackPressed() {
        val keepMap = items.filterIsInstance<SessionPickerItem>().run { groupNamesByType(this) }
        val modifyMap = mutableMapOf<String, List<String>>()
        val savedKeys = mutableListOf<String>()

        savedSettings.forEach {
            savedKeys.add(it.key)
            val names = keepMap[it.key]
            // Only the last name of each group is compared. A key missing from the current
            // grouping gives null here, so it is sent with an empty list.
            if (names?.last() != it.value.last()) {
                modifyMap[it.key] = names.orEmpty()
            }
        }

        // Keys that were not in the snapshot are sent with their full list.
        keepMap.forEach {
            if (it.key !in savedKeys) {
                modifyMap[it.key] = it.value
            }
        }

        if (modifyMap.isEmpty()) {
            super.onBackPressed()
        } else {
            // Going back waits for the request to emit, and the subscription is kept in
            // disposables.
            val disposable = UpdateSessionTagsRequest(modifyMap).request().withLoading().subscribe {
                super.onBackPressed()
            }
            disposables.add(disposable)
        }
    }

    fun groupNamesByType(list: List<SessionPickerItem>): Map<String, List<String>> = list.filterNot { it.holder.itemId.isEmpty() }.groupBy {
        it.holder.itemId
    }.mapValues {
        it.value.map { it.item }
    }
}
