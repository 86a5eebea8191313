/*
 * Shows the user's algorithm tags as a list grouped by puzzle type, loaded through
 * ListTagsGroupedRequest. Each AlgorithmTagResult becomes either a puzzle title row or a tag row,
 * and createDelegate picks the view delegate by holder type. Two event-bus streams keep the list
 * current: TagAlgorithmAdded events become list events through TagListUnitMapper, and
 * AlgorithmTagDeleted events become RemoveData mutations through AlgorithmTagSelectionMapper. The
 * add menu item opens a puzzle type picker, and OpenTagEditLambda handles the choice.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.view.Menu
import android.view.MenuItem
import app.algorithm.request.ListTagsGroupedRequest
import app.algorithm.setting.OpenTagEditLambda
import app.algorithm.setting.TagListUnitMapper
import app.algorithm.ui.AlgorithmTagViewModel
import app.algorithm.ui.MoreItemDelegate
import app.algorithm.ui.TagItemModel
import app.base.list.BaseRecyclerViewModel
import app.core.dpToPx
import app.core.getResString
import app.core.tintMenuItems
import app.core.toObservable
import app.events.AlgorithmTagDeleted
import app.events.TagAlgorithmAdded
import app.image.startIfLoggedIn
import app.list.core.Event
import app.list.core.ItemDelegate
import app.list.core.ItemHolder
import app.list.core.ItemList
import app.list.core.Model
import app.list.core.Mutation
import app.list.core.RemoveData
import app.list.model2.BaseRequest
import app.statistics2.AlgorithmTagResult
import app.theme.model.ThemeManager
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class AlgorithmTagListActivity : BaseRequestListActivity<AlgorithmTagResult>() {


    override val layoutId: Int = R.layout.activity_base_list_no_refresh

    private val refreshable: Boolean = true
    private var title: String = getResString(R.string.algorithm_tag)
    /**
     * Only rows inflated from item_content_text_more get a decoration entry, of 1 dp converted to
     * pixels; other layouts are absent from the map.
     */
    override fun getDecorations(): Map<Int, Int> =
        mapOf(R.layout.item_content_text_more to 1.dpToPx())


    /**
     * Title holders get TitleDelegate, and every other holder, tag rows included, gets
     * MoreItemDelegate.
     */
    override fun createDelegate(viewType: ItemHolder<out Model>): ItemDelegate<*> =
            when (viewType) {
                is TitleItem -> TitleDelegate()
                else -> {
                    MoreItemDelegate()
                }
            }


    override fun createSource(): BaseRequest<AlgorithmTagResult> {
        return ListTagsGroupedRequest()
    }

    /**
     * puzzleType is checked first, so a result that has both fields set becomes a title row and
     * its tag is ignored. If both are null, nothing is emitted for that position. For example,
     * puzzleType 7 gives the title "Megaminx", and puzzleType 11 gives a title with empty text.
     */
    override fun fetchPage(position: Int, bean: AlgorithmTagResult): Observable<out ItemHolder<out Model>> {
        val puzzleType = bean.puzzleType
        val tag = bean.tag
        return when {
            puzzleType != null -> Observable.just(
                    TitleItem(
                            when (puzzleType) {
                                0 -> "2x2x2"
                                1 -> "3x3x3"
                                2 -> "4x4x4"
                                3 -> "5x5x5"
                                4 -> "6x6x6"
                                5 -> "7x7x7"
                                6 -> "Beltadex"
                                7 -> "Megaminx"
                                8 -> "Square-1"
                                9 -> "Skewb"
                                10 -> "Clock"
                                else -> ""
                            }
                    )
            )
            tag != null -> Observable.just(AlgorithmTagViewModel(tag))
            else -> Observable.empty()
        }
    }

    override fun emptyHeaderState(): Observable<Event> {
        // Each TagAlgorithmAdded event posted on the bus is turned into a list Event by
        // TagListUnitMapper.
        return TagAlgorithmAdded::class.java.toObservable().map(TagListUnitMapper.INSTANCE)
    }

    /**
     * model must be a BaseRecyclerViewModel, or the cast throws when this stream is built.
     */
    override fun emptyFooterState(): Observable<Mutation> =
            AlgorithmTagDeleted::class.java.toObservable()
                    .flatMap(AlgorithmTagSelectionMapper(model as BaseRecyclerViewModel<*>))


    override val currentTitle: String get() {
        return title
    }

    override fun isEnabled(): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add, menu)
        // The inflated icons are tinted with the current theme's icon color; if menu is null, the
        // safe call skips the tint.
        menu?.tintMenuItems(ThemeManager.currentTheme().iconColor)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Other items go straight to super. For add, the picker is scheduled first and super is still
     * called afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // The dialog labels are built from this list in order, and the same list goes to
            // OpenTagEditLambda. Dialog row i therefore lines up with types[i]: the fourth row is
            // Beltadex, type 6. Types 3, 4, 5 and 10 are not offered.
            val types = listOf(0, 1, 2, 6, 9, 8, 7)
            // The dialog is only built inside the block handed to startIfLoggedIn.
            startIfLoggedIn {
                MaterialDialog(this).show {
                    listItems(items = types.map {
                        when (it) {
                            0 -> "2x2x2"
                            1 -> "3x3x3"
                            2 -> "4x4x4"
                            3 -> "5x5x5"
                            4 -> "6x6x6"
                            5 -> "7x7x7"
                            6 -> "Beltadex"
                            7 -> "Megaminx"
                            8 -> "Square-1"
                            9 -> "Skewb"
                            10 -> "Clock"
                            else -> ""
                        }
                    }, selection = OpenTagEditLambda(this@AlgorithmTagListActivity, types))

                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Maps each tag deletion event to a removal of every row that shows that tag. Rows without a
     * TagItemModel never match.
     */
    class AlgorithmTagSelectionMapper(private val recyclerViewModel: BaseRecyclerViewModel<*>) :
            Function<AlgorithmTagDeleted, ObservableSource<Mutation>> {
        override fun apply(t: AlgorithmTagDeleted): ObservableSource<Mutation> {

            // The model is read when the event arrives, so the indexes match the list as it is at
            // that moment.
            val listModel = recyclerViewModel.model as ItemList

            // Indexes of the list items that show the deleted tag.
            val result: List<Int> = listModel.items.map {
                it.model
            }.mapIndexed { index, viewModel ->
                index to when (viewModel) {
                    is TagItemModel -> {
                        viewModel.id == t.id
                    }
                    else -> {
                        false
                    }
                }
            }.filter {
                it.second
            }.map {
                it.first
            }

            // If no row matches, no mutation is emitted and the list stays as it is. Otherwise a
            // single RemoveData carries every matching index in ascending order. For example, rows
            // [title, tag 3, tag 5, title, tag 5] with event id 5 give RemoveData([2, 4]).
            return if (result.isEmpty()) Observable.empty() else
                Observable.just<Mutation>(RemoveData(result))

        }
    }


}
