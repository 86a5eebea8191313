/*
 * Reacts to a tapped color template row by looking up the stored template and opening the editor
 * activity that matches its puzzle type. The template's puzzle, sid, serialization and name travel
 * as the extras Data through Data3. The list is built once before the branch, so whichever editor
 * opens receives the same four values.
 */
package app.algorithm.setting

import app.dialog.rx.ItemHolder
import app.sync.store.ColorTemplateSync
import com.milerix.app.ui.algorithm.create.AddCubeColorTemplateActivity
import com.milerix.app.ui.algorithm.create.AddBeltadexColorTemplateActivity
import com.milerix.app.ui.algorithm.create.AddSQ1ColorTemplateActivity
import com.milerix.app.ui.algorithm.create.AddSkewbColorTemplateActivity
import com.milerix.app.ui.person.setting.algorithm.ColorTemplateListActivity
import io.reactivex.functions.Consumer
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Opens the editor matching the selected template's puzzle type.
 */
class TemplateSelectConsumer(
    private val activity: ColorTemplateListActivity
) : Consumer<ItemHolder<*>> {
    
    override fun accept(it: ItemHolder<*>) {
        // When no template is stored for the row's item id, the block is skipped and nothing
        // opens.
        ColorTemplateSync.get(it.itemId)?.apply {
            val pairs = listOf(
                "Data" to puzzle,
                "Data1" to sid,
                "Data2" to serialization,
                "Data3" to name
            )
            // 0..5 are cube sizes, 6 Beltadex, 8 Square-1, 9 Skewb
            when (puzzle) {
                // Puzzle values of 7, below 0 or above 9 match no branch and open no editor.
                0,
                1,
                2,
                3,
                4,
                5 -> AnkoInternals.internalStartActivity(activity, AddCubeColorTemplateActivity::class.java, pairs.toTypedArray())
                6 -> AnkoInternals.internalStartActivity(activity, AddBeltadexColorTemplateActivity::class.java, pairs.toTypedArray())
                8 -> AnkoInternals.internalStartActivity(activity, AddSQ1ColorTemplateActivity::class.java, pairs.toTypedArray())
                9 -> AnkoInternals.internalStartActivity(activity, AddSkewbColorTemplateActivity::class.java, pairs.toTypedArray())
                else -> Unit
            }
        }
    }
}
