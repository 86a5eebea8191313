/*
 * Builds a small list in memory and checks it under Robolectric. A store turns three strings into
 * TextHolder items, an ItemAdapter binds each holder to a one-line text row through TextDelegate,
 * and a RecyclerView in a plain activity shows them. The first test starts the store and lays the
 * list out. It then checks the rows, the positions the click stream reports, and that an event
 * sent to one holder redraws its row. The second test checks that the event bus delivers by class.
 */
package app.mvi.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.itemClicks
import app.binding.toBind
import app.core.dispatchUpdate
import app.core.toObservable
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import com.milerix.base.base.BaseApplication
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The list kit that the app's list screens rest on: a store's items shown, clicked and updated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ItemListScreenTest {
    /**
     * Mutable, so reduce can change the text in place and hand back the same model instance.
     */
    data class TextModel(var text: String) : Model
    /**
     * It is both an Event and a Mutation, so observe can pass the event on unchanged as the
     * mutation that reduce reads.
     */
    data class SetText(val text: String) : Event, Mutation

    class TextHolder(private val initial: TextModel) : ItemHolder<TextModel>() {
        override fun initialModel() = initial
        /**
         * Events other than SetText fall through to ItemHolder's own handling.
         */
        override fun observe(event: Event): Observable<Mutation> =
            if (event is SetText) Observable.just(event) else super.observe(event)
        override fun reduce(model: TextModel, mutation: Mutation): TextModel {
            if (mutation is SetText) model.text = mutation.text
            return model
        }
    }

    class TextDelegate : ItemDelegate<TextHolder> {
        override val layoutId = android.R.layout.simple_list_item_1
        override fun bindViewHolder(viewHolder: ViewHolder, viewModel: TextHolder, position: Int) {
            viewModel.toBind(viewHolder.disposables) { bindAction({ text }, { (viewHolder.itemView as TextView).text = this }) }
        }
    }

    /**
     * Loads the fixed list a, b, c, and each string becomes one TextHolder through the mapper
     * passed to toItemMutations.
     */
    class Store : RecyclerViewModel() {
        override fun loadData(refresh: Boolean): Observable<Mutation> =
            Observable.just(listOf("a", "b", "c"))
                .toItemMutations(refresh, { Observable.empty() }, 20, { Observable.just(TextHolder(TextModel(it))) }, false)
    }

    data class Ping(val n: Int)

    /**
     * Runs pending main-thread work, then measures and lays out the list at an exact 480 by 800 so
     * that RecyclerView binds its rows. The second idle runs work posted during layout.
     */
    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listShowsItemsAnswersClicksAndUpdatesRows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val store = Store()
        val adapter = ItemAdapter(store) { TextDelegate() }
        list.adapter = adapter
        activity.setContentView(list, ViewGroup.LayoutParams(-1, -1))
        val clicks = mutableListOf<Int>()
        adapter.itemClicks().subscribe { clicks.add(it) }

        // Starts the store's load. After layout the three items fill three rows, and row 1 shows
        // b.
        store.action.accept(UnitResult)
        layOut(list)
        assertEquals(3, list.childCount)
        assertEquals("b", (list.getChildAt(1) as TextView).text.toString())

        // The click stream reports the adapter position of the clicked row, here 1.
        list.getChildAt(1).performClick()
        assertEquals(listOf(1), clicks)

        (store.currentModel().items[2] as TextHolder).action.accept(SetText("z"))
        // The SetText sent to item 2 goes through observe and reduce, so after another layout pass
        // row 2 reads z.
        layOut(list)
        assertEquals("z", (list.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun busDeliversToListenersOfTheEventsClass() {
        val got = mutableListOf<Int>()
        // Only the Ping dispatch reaches this subscriber. The String dispatched next is not
        // delivered here, so the list ends as just 7.
        Ping::class.java.toObservable().subscribe { got.add(it.n) }
        dispatchUpdate(Ping(7))
        dispatchUpdate("other")
        assertEquals(listOf(7), got)
    }
}
