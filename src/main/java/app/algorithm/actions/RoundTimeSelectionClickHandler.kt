/*
 * Turns each click on the given layout into the observable from the round time list mapper for
 * this activity; flatMap lets the results of several clicks run at once.
 */
package app.algorithm.actions

import android.widget.LinearLayout
import com.milerix.app.ui.room.CreateRoomActivity
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import app.algorithm.actions.RoundTimeListMapper as RoundTimeDialogMapper

class RoundTimeSelectionClickHandler(private val activity: CreateRoomActivity) : (LinearLayout) -> Observable<*> {
    override fun invoke(p1: LinearLayout): Observable<*> = p1.clicks().flatMap(RoundTimeDialogMapper(activity))
}
