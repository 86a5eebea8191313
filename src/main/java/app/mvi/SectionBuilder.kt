package app.mvi

import app.binding.BindingScope
import io.reactivex.Observable

/**
 * Model-to-view bindings that share one filter: each [item] selects a value of the model and hands
 * it to its updater; the section's [filter] works on each item's stream of values before the
 * updater runs.
 */
class SectionBuilder {
    internal var filter: ((Observable<Any>) -> Observable<Any>)? = null
    internal val items = mutableListOf<ItemBuilder>()

    fun filter(transform: (Observable<Any>) -> Observable<Any>) {
        filter = transform
    }

    fun item(block: ItemBuilder.() -> Unit) {
        items.add(ItemBuilder().apply(block))
    }

    /** One binding: [select] reads a value of the model, [update] shows it. */
    class ItemBuilder {
        internal var selector: ((Any?) -> Any?)? = null
        internal var updater: ((Any?) -> Unit)? = null

        @Suppress("UNCHECKED_CAST")
        fun <M, T> select(selector: (M) -> T) {
            this.selector = selector as (Any?) -> Any?
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> update(updater: (T) -> Unit) {
            this.updater = updater as (Any?) -> Unit
        }

        /** The same as [select]. */
        fun <M, T> create(selector: (M) -> T) = select(selector)

        /** The same as [update]. */
        fun <T> bind(updater: (T) -> Unit) = update(updater)
    }
}

/** Binds each item of the section [block] builds, as bindAction does, through the section's filter. */
fun <M : Model> BindingScope<M>.section(block: SectionBuilder.() -> Unit) {
    val section = SectionBuilder().apply(block)
    section.items.forEach { item ->
        bindAction({ item.selector!!(this) }, { item.updater!!(this) }, section.filter)
    }
}
