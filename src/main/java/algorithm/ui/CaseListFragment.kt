package algorithm.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.list.BaseListFragment
import app.binding.itemClicks
import app.dialog.rx.DividerItemDelegate
import app.dialog.rx.DividerViewModel
import app.events.Setting
import app.mvi.Model
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.RecyclerViewModel
import app.permission.screenHeight
import app.permission.screenWidth
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import app.zendenor.ui.AlgorithmTagViewModel
import app.zendenor.ui.CaseItemDelegate
import app.zendenor.ui.CaseModel
import app.zendenor.ui.CasePresenter
import app.zendenor.ui.MultiCaseAdapterDelegate

/**
 * The cases of one set by group (arguments: "Data" the set's id, "Data1" whether only the cases
 * still to learn are listed): case images in a grid, or in the list layout one row per case with
 * its algorithms. A tapped case opens through EditCaseConsumer.
 */
class CaseListFragment : BaseListFragment() {

    /**
     * The set's id. Not named sessionId in Kotlin: the case screen builds this fragment's arguments
     * inside `apply`, where that name must reach the screen's own id; Java reads it as getSessionId().
     */
    @get:JvmName("getSessionId")
    val caseSetId: String
        get() = requireArguments().getString("Data")!!

    @JvmField
    val isTraining: Lazy<Boolean> = lazy { requireArguments().getBoolean("Data1") }

    /** The list's store, which holds the group filter. */
    val state: CaseListStore
        get() = model as CaseListStore

    override fun createViewModel(): RecyclerViewModel = CaseListStore(caseSetId, isTraining.value)

    /** The row at a list position. */
    fun itemAt(position: Int): ItemHolder<out Model> = items[position]

    override fun createItemAdapter(holder: ItemHolder<out Model>): ItemDelegate<*> = when (holder) {
        is TitleItem -> TitleDelegate()
        is DividerViewModel -> DividerItemDelegate()
        is AlgorithmTagViewModel -> MultiCaseAdapterDelegate()
        else -> CaseItemDelegate()
    }

    /**
     * Cells are as wide as the shorter screen side over the configured columns, so a case keeps
     * its size in both orientations; the grid fits as many as the width holds, titles taking a
     * whole row.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        cellWidth = Math.min(screenWidth(), screenHeight()) / Setting.listColumns.read()
        if (!state.grid) return super.createLayoutManager()
        val spanCount = Math.max(1, screenWidth() / cellWidth)
        return GridLayoutManager(context, spanCount).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (position < items.size && items[position] is CasePresenter) 1 else spanCount
            }
        }
    }

    override fun onAdapterReady(view: View, adapter: ItemAdapter) {
        adapter.itemClicks()
            .map(AlgorithmItemFunction3(this))
            .filter { it is CaseModel }
            .subscribe(EditCaseConsumer(this))
            .also { disposables.add(it) }
    }

    companion object {
        /** The width of a case cell in pixels, which the case rows size their images by. */
        @JvmField
        var cellWidth = 0
    }
}
