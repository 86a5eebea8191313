package app.binding

import app.mvi.list.ItemAdapter
import io.reactivex.Observable

/** The positions of the items clicked in this adapter. */
fun ItemAdapter.itemClicks(): Observable<Int> = clicks
