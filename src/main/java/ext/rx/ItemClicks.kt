package ext.rx

import app.mvi.list.ItemAdapter
import io.reactivex.Observable
import app.binding.itemClicks as clickedPositions

/** The positions of the items clicked in this adapter (app.binding), under the package the journal screens import. */
fun ItemAdapter.itemClicks(): Observable<Int> = clickedPositions()
