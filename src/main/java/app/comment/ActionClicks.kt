package app.comment

import android.widget.TextView
import io.reactivex.Observable

/**
 * Stateless, so one object serves every TextView. Unlike SupportClickMapper, no clicks are
 * filtered out.
 */
object ActionClicks : (TextView) -> Observable<Unit> {
    override fun invoke(
        it: TextView
    ): Observable<Unit> = b.n.a.d.a(it)
        .map(b.n.a.b.c.a)
}
