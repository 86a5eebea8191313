package app.dialog.rx

/** The kit's names under this package, as the coins screen and the integer-list rows import them. */
typealias ItemDelegate<T> = app.mvi.list.ItemDelegate<T>
typealias EventBuilder = app.mvi.list.ItemAdapter

/** A list row of any model, as the coins screen takes it. */
typealias AnyItemHolder = app.mvi.list.ItemHolder<out app.mvi.Model>

/** IntegerListSettingItem's dialog steps, under the names it calls them by. */
typealias IntegerRangeMapper = ItemAtMapper
typealias IntegerItemConsumer = ItemsConsumer
@Suppress("UNCHECKED_CAST")
val IntegerIdentityMapper: io.reactivex.functions.Function<Any, app.mvi.Mutation>
    get() = IdentityMapper.INSTANCE as io.reactivex.functions.Function<Any, app.mvi.Mutation>
