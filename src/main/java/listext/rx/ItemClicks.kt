package listext.rx

import app.binding.itemClicks as clicksOf
import app.mvi.list.ItemAdapter
import io.reactivex.Observable

/*
 * The list kit's click stream (app.binding) under the package name that the custom statistics
 * screen imports.
 */

/** The same as app.binding.itemClicks: the positions of the items clicked in this adapter. */
fun ItemAdapter.itemClicks(): Observable<Int> = clicksOf()
