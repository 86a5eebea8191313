package app.binding

import android.view.View
import android.view.ViewGroup
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The store that a screen's bindings read and send events to. */
typealias BindingProvider = BaseViewModel<out Model>

/** Stands for a null value inside a stream. */
private object NullValue

/**
 * Model-to-view bindings of one store: each binding reads a value from every model and runs its
 * action, on the main thread, each time the value changes.
 */
class BindingScope<M : Model>(val store: BaseViewModel<M>, val disposables: CompositeDisposable) {

    /**
     * [transform], when given, works on the stream of values (skip the first, filter ...) before
     * the action runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> bindAction(
        getter: M.() -> T,
        action: T.() -> Unit,
        transform: ((Observable<Any>) -> Observable<Any>)? = null
    ) {
        val values: Observable<Any> = store.model.map { getter(it) ?: NullValue }.distinctUntilChanged()
        disposables.add((transform?.invoke(values) ?: values)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action((if (it === NullValue) null else it) as T) })
    }

    /** The same as [bindAction]. */
    fun <T> add(getter: M.() -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)? = null) =
        bindAction(getter, action, transform)

    /** The same as [bindAction]. */
    fun <T> bindSelected(getter: M.() -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)? = null) =
        bindAction(getter, action, transform)

    /** The same as [bindAction]. */
    fun <T> bindModel(getter: M.() -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)? = null) =
        bindAction(getter, action, transform)

    /** The same as [bindAction]. */
    fun <T> bindState(getter: M.() -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)? = null) =
        bindAction(getter, action, transform)

    /** The same as [bindAction]. */
    fun <T> bindProperty(getter: M.() -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)? = null) =
        bindAction(getter, action, transform)

    /** The same as [bindAction]. */
    fun <T> bindValue(getter: M.() -> T, action: T.() -> Unit, transform: ((Observable<Any>) -> Observable<Any>)? = null) =
        bindAction(getter, action, transform)
}

fun <M : Model> BaseViewModel<M>.toBind(disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) {
    BindingScope(this, disposables).block()
}

/** The same as store.toBind(disposables, block). */
@JvmName("bindTo")
fun <M : Model> toBind(store: BaseViewModel<M>, disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    store.toBind(disposables, block)

/**
 * View-to-store bindings: each binding turns a view's event stream into events for the store.
 */
class EventBindScope(val store: BaseViewModel<*>, val disposables: CompositeDisposable) {

    /**
     * [source] gives the view's stream (clicks, text changes ...); [factory] makes the event of each
     * value. A factory that returns no Event only runs for its own work.
     */
    fun <V, T> add(source: V.() -> Observable<T>, view: V, factory: (T) -> Any?) {
        disposables.add(source(view).subscribe {
            val event = factory(it)
            if (event is Event) store.action.accept(event)
        })
    }

    /** The same as [add]. */
    fun <V, T> bindEvent(source: V.() -> Observable<T>, view: V, factory: (T) -> Any?) = add(source, view, factory)
}

fun BaseViewModel<*>.toEventBind(disposables: CompositeDisposable, block: EventBindScope.() -> Unit) {
    EventBindScope(this, disposables).block()
}

/** The same as store.toEventBind(disposables, block). */
@JvmName("eventBindTo")
fun toEventBind(store: BaseViewModel<*>, disposables: CompositeDisposable, block: EventBindScope.() -> Unit) =
    store.toEventBind(disposables, block)

/**
 * One source of events: [observable] makes a stream of a view, each [item] names its view and how
 * its values become events.
 */
class SectionBuilder {
    internal var source: ((Any?) -> Observable<*>)? = null
    internal val items = mutableListOf<ItemBuilder>()

    @Suppress("UNCHECKED_CAST")
    fun <V> observable(source: (V) -> Observable<*>) {
        this.source = source as (Any?) -> Observable<*>
    }

    fun item(block: ItemBuilder.() -> Unit) {
        items.add(ItemBuilder().apply(block))
    }
}

class ItemBuilder {
    /** Works on the item's stream before its values become events. */
    var preprocessor: ((Observable<Any>) -> Observable<Any>)? = null
    internal var view: Any? = null
    internal var factory: ((Any?) -> Any?)? = null

    fun event(view: Any?) {
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> mutate(factory: (T) -> Any?) {
        this.factory = factory as (Any?) -> Any?
    }
}

class EventsBuilder internal constructor() {
    internal val sections = mutableListOf<SectionBuilder>()

    fun onEvent(section: SectionBuilder.() -> Unit) {
        sections.add(SectionBuilder().apply(section))
    }
}

/** The event sources of a store, not yet subscribed. */
class EventsBinding internal constructor(
    private val store: BaseViewModel<*>,
    private val sections: List<SectionBuilder>
) {
    @Suppress("UNCHECKED_CAST")
    fun subscribe(): Disposable {
        val streams = sections.flatMap { section ->
            section.items.map { item ->
                val values = section.source!!(item.view) as Observable<Any>
                (item.preprocessor?.invoke(values) ?: values).map { item.factory?.invoke(it) ?: NullValue }
            }
        }
        return Observable.merge(streams).subscribe { if (it is Event) store.action.accept(it) }
    }

    fun subscribeIn(disposables: CompositeDisposable) {
        disposables.add(subscribe())
    }
}

fun BaseViewModel<*>.toEvents(block: EventsBuilder.() -> Unit): EventsBinding =
    EventsBinding(this, EventsBuilder().apply(block).sections)

/** The same as toBind(store, disposables, block). */
@JvmName("bindToScope")
fun <M : Model> bindTo(store: BaseViewModel<M>, disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    store.toBind(disposables, block)

/** The same as toBind(store, disposables, block). */
@JvmName("bindModelTo")
fun <M : Model> bindModel(store: BaseViewModel<M>, disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    store.toBind(disposables, block)

/** The same as [toBind]. */
fun <M : Model> BaseViewModel<M>.bindScope(disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    toBind(disposables, block)

/** The same as [toBind], called on the store. */
fun <M : Model> BaseViewModel<M>.bindModel(disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    toBind(disposables, block)

/** The same as [toBind]. */
fun <M : Model> BaseViewModel<M>.bindItem(disposables: CompositeDisposable, block: BindingScope<M>.() -> Unit) =
    toBind(disposables, block)

/** The same as [toEventBind]. */
fun BaseViewModel<*>.bindModelEvents(disposables: CompositeDisposable, block: EventBindScope.() -> Unit) =
    toEventBind(disposables, block)

/** The holder that an item delegate makes by default: a plain ViewHolder over [view]. */
fun createHolder(view: View, parent: ViewGroup): ViewHolder = ViewHolder(view)

/** The default holder of [delegate] (ItemDelegate.createViewHolder as the delegate inherits it). */
@JvmName("createHolderFor")
fun createHolder(delegate: ItemDelegate<*>, view: View, parent: ViewGroup): ViewHolder = ViewHolder(view)

/** The same as createHolder(delegate, view, parent). */
fun createViewHolderFor(delegate: ItemDelegate<*>, view: View, parent: ViewGroup): ViewHolder =
    createHolder(delegate, view, parent)
