/*
 * Turns a layout's clicks into an RxBinding observable; NotificationDelegate uses it as the post
 * block's click source.
 */
package app.notification.inbox

import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object PostLayoutClicks : (LinearLayout) -> Observable<Unit> {
    override fun invoke(layout: LinearLayout): Observable<Unit> {
        return layout.clicks()
    }
}
