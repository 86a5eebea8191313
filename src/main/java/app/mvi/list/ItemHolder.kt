package app.mvi.list

import app.mvi.BaseViewModel
import app.mvi.Model

/**
 * The store of one list item: the adapter shows it with the ItemDelegate that the screen picks
 * for it.
 */
abstract class ItemHolder<M : Model> : BaseViewModel<M>()

/** Marks the holder of the list's trailing load-more item. */
interface ItemDelegateMarker
