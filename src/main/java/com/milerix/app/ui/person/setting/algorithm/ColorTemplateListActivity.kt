/*
 * Lists the stored color templates under puzzle title rows and keeps that list in step with bus
 * events. createItems queries the templates that are not deleted, splits them into runs by puzzle,
 * and emits a title row followed by one ColorTemplateItem for each template. Clicks on template
 * rows go through ColorTemplateItemMapper and ColorTemplateSelectedMapper to
 * TemplateSelectConsumer. ColorTemplateAdded events become header events, and ColorTemplateRemoved
 * events become RemoveData mutations. Each ColorTemplateItem also merges matching
 * ColorTemplateChanged events into its own mutation stream. Any menu selection opens a cube type
 * picker, which leads into OpenColorTemplateLambda.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import app.algorithm.setting.ColorTemplateIdMapper
import app.algorithm.setting.ColorTemplateItemMapper
import app.algorithm.setting.ColorTemplateMatchPredicate
import app.algorithm.setting.ColorTemplateSelectedMapper
import app.algorithm.setting.ColorTemplateUnitMapper
import app.algorithm.setting.DeleteViewModelClickListener
import app.algorithm.setting.OpenColorTemplateLambda
import app.algorithm.setting.TemplateSelectConsumer
import app.base.list.BaseRecyclerViewModel
import app.cube.type.CubeTypeDialog
import app.core.getResString
import app.core.toObservable
import app.dialog.rx.BaseItemModel
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContent
import app.dialog.rx.StringContentModel
import app.events.ColorTemplateAdded
import app.events.ColorTemplateChanged
import app.events.ColorTemplateRemoved
import app.image.startIfLoggedIn
import app.list.core.Event
import app.list.core.ItemAdapter
import app.list.core.ItemDelegate
import app.list.core.ItemHolder
import app.list.core.ItemList
import app.list.core.Model
import app.list.core.Mutation
import app.list.core.RemoveData
import app.list.core.ViewHolder
import app.binding.itemClicks
import app.sync.store.ColorTemplateSync
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import com.milerix.app.box.ColorTemplate
import com.milerix.app.box.ColorTemplate_
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.objectbox.kotlin.query
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import app.mvi.list.RecyclerViewModel
import app.algorithm.setting.ColorTemplateSelectedMapper.INSTANCE as ColorTemplateSelectedMapper
import app.algorithm.setting.ColorTemplateUnitMapper.INSTANCE as ColorTemplateUnitMapper
import app.algorithm.setting.ColorTemplateIdMapper.INSTANCE as ColorTemplateIdMapper

class ColorTemplateListActivity : BaseNormalListActivity() {


    override fun createDelegate(viewType: ItemHolder<out Model>): ItemDelegate<*> =
            when (viewType) {
                is TitleItem -> TitleDelegate()
                else -> ColorTemplateHolder()
            }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        setToolbarTitle(getResString(R.string.color_template))
        // Clicks that ColorTemplateItemMapper maps to something other than a ColorTemplateItem,
        // such as title rows, are dropped by ofType before selection.
        val disposable = adapter.itemClicks().map(ColorTemplateItemMapper(this)).ofType(ColorTemplateItem::class.java)
                .map(ColorTemplateSelectedMapper).subscribe(TemplateSelectConsumer(this))
        // The subscription is kept in disposables together with the activity's other
        // subscriptions.
        disposables.add(disposable)
    }

    override fun emptyHeaderState(): Observable<Event> {
        return ColorTemplateAdded::class.java.toObservable().map(ColorTemplateUnitMapper)
    }

    override fun emptyFooterState(): Observable<Mutation> =

            ColorTemplateRemoved::class.java.toObservable()
                    .flatMap(ColorTemplateSelectionMapper(model))


    override fun createItems(): List<ItemHolder<out Model>> {
        val result = mutableListOf<ItemHolder<out Model>>()
        // The query sorts by puzzle first and creation time second, so each puzzle's templates are
        // contiguous and oldest first. The grouping loop below relies on that order.
        val colorTemplates = ColorTemplateSync.box.query {
            equal(
                    ColorTemplate_.deleted, false
            )
            order(ColorTemplate_.puzzle)
            order(ColorTemplate_.created)
        }.find()

        // Group the templates (already ordered by puzzle) into runs of the same puzzle.
        val groups = ArrayList<Pair<Int, List<ColorTemplate>>>()
        var group = ArrayList<ColorTemplate>()
        var puzzle: Int? = null
        for (colorTemplate in colorTemplates) {
            // A new run starts whenever the puzzle changes. The previous run is flushed only if it
            // is not empty, so the first template never adds an empty group.
            if (puzzle == null || puzzle != colorTemplate.puzzle) {
                if (group.isNotEmpty()) {
                    groups.add(puzzle!! to group)
                }
                group = ArrayList()
                puzzle = colorTemplate.puzzle
            }
            group.add(colorTemplate)
        }
        // This flushes the last run, which the loop never closes. For example, templates with
        // puzzles [1, 1, 7] give the groups (1, [a, b]) and (7, [c]).
        if (group.isNotEmpty() && puzzle != null) {
            groups.add(puzzle to group)
        }

        // Each group adds its title row and then its template rows, so [1, 1, 7] gives "3x3x3", a,
        // b, "Megaminx", c. A type outside 0 to 10 gets an empty title.
        for ((type, templates) in groups) {
            result.add(
                    TitleItem(
                            when (type) {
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
            result.addAll(templates.map {
                // The template's sid becomes the row id, and name becomes the row text.
                ColorTemplateItem(it.sid, it.name)
            })
        }
        return result

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The picker opens whichever menu item is selected. The chosen type is passed to
        // OpenColorTemplateLambda, and that lambda runs through startIfLoggedIn.
        CubeTypeDialog.showTypePicker(this) {
            startIfLoggedIn(OpenColorTemplateLambda(this, it))
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Binds a template row as a normal content text row and then attaches a delete listener to its
     * icon. The listener is replaced on every bind, so a recycled view always deletes the model
     * currently bound to it.
     */
    class ColorTemplateHolder : ContentTextItem() {
        override fun bindViewHolder(
                viewHolder: ViewHolder,
                viewModel: BaseItemModel<Any>,
                position: Int
        ) {
            super.bindViewHolder(viewHolder, viewModel, position)
            viewHolder.itemView.findViewById<ImageView>(com.taobao.agoo.R.id.icon).setOnClickListener(
                    DeleteViewModelClickListener(
                            viewModel
                    )
            )
        }
    }

    /**
     * Maps each removal event to a removal of every row whose StringContent id equals the event
     * id. Other rows never match.
     */
    class ColorTemplateSelectionMapper(private val recyclerViewModel: RecyclerViewModel) :
            Function<ColorTemplateRemoved, ObservableSource<Mutation>> {
        override fun apply(t: ColorTemplateRemoved): ObservableSource<Mutation> {

            // currentModel() is read when the event arrives, so the indexes refer to the list as
            // it is at that moment.
            val listModel = recyclerViewModel.currentModel() as ItemList

            // Indexes of the list items that show the removed template.
            val result: List<Int> = listModel.items.map {
                it.model
            }.mapIndexed { index, viewModel ->
                index to when (viewModel) {
                    is StringContent<*> -> {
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

            // No match emits nothing. Otherwise a single RemoveData lists every matching index in
            // ascending order; for example, rows [title, x, y] with y matching give
            // RemoveData([2]).
            return if (result.isEmpty()) Observable.empty() else
                Observable.just<Mutation>(RemoveData(result))

        }
    }



    /**
     * A row built from a template's id and name, with an empty string and 2 passed as the
     * remaining StringContentModel arguments.
     */
    class ColorTemplateItem(id: String, name: String) :
            StringContentModel(id, name, "", 2) {

        companion object {
            const val DEFAULT_FLAG = 0
        }
        /**
         * The incoming mutations pass through unchanged. In addition, every ColorTemplateChanged
         * event that ColorTemplateMatchPredicate accepts for this item is mapped by
         * ColorTemplateIdMapper into a mutation on the same stream.
         */
        override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {

            return Observable.merge(
                    mutation,
                    ColorTemplateChanged::class.java.toObservable().filter(
                            ColorTemplateMatchPredicate(this
                            )
                    ).map(
                            ColorTemplateIdMapper
                    )
            )
        }

    }


}
