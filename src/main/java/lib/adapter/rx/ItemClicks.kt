package lib.adapter.rx

import app.binding.itemClicks as clicksOf
import app.mvi.list.ItemAdapter
import io.reactivex.Observable

/** The positions of the rows tapped (app.binding.itemClicks), under the package the set list imports. */
fun ItemAdapter.itemClicks(): Observable<Int> = clicksOf()
