package app.dialog.rx

import android.content.Context
import app.events.ContextAction
import app.events.SetIdAndValue
import app.events.SetValue
import io.reactivex.Observable
import reactor.Event
import reactor.Model
import reactor.Mutation
import reactor.list.ItemViewModel

open class BaseItemModel<T>(id: String, text: String, value: T, viewType: Int) : ItemViewModel<ItemHolder<T>>() {

    val data = ItemHolder(id, text, value, viewType)

    override fun initialModel(): ItemHolder<T> = data

    /** The row's current value holder (text and value as edited), as the screens that read it name it. */
    fun getItemHolder(): ItemHolder<T> = currentModel()

    override fun observe(event: Event): Observable<Mutation> {

        // ContextAction goes to emptyEvents, which emits nothing unless a subclass overrides it.
        return when (event) {
            is ContextAction -> emptyEvents(event.context)
            else -> super.observe(event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun reduce(model: ItemHolder<T>, mutation: Mutation): ItemHolder<T> {

        val m = (model as ItemHolder<T>)

        when (mutation) {

            is SetValue<*> -> {

                // Unchecked cast: because of erasure, a value of the wrong type fails only when
                // later read as T.
                m.itemValue = mutation.value as T
            }
            is SetIdAndValue<*> -> {

                m.id = mutation.id
                m.itemValue = mutation.value as T
            }
        }

        // The same instance is changed in place and returned; other mutations leave it as is.
        return m
    }

    open fun emptyEvents(context: Context): Observable<Mutation> = Observable.empty()

    open fun stringify(value: T): String = value.toString()

    /** The row's data as it stands (id, title, value, view type). */
    val holder: ItemHolder<T>
        get() = currentModel()
}
