/*
 * A settings row titled with the remark string that holds the remark text; its emptyEvents stream
 * is built by RemarkDialogSubscriber from the context and this row.
 */
package app.session.solvelist

import android.content.Context
import app.core.getResString
import app.dialog.rx.StringContentModel
import app.mvi.Mutation
import com.lastcube.app.R
import io.reactivex.Observable

class RemarkOptionItem(remark: String) : StringContentModel(getResString(R.string.remark), remark, 0) {
    override fun emptyEvents(context: Context): Observable<Mutation> {
        return Observable.create(RemarkDialogSubscriber(context, this)) as Observable<Mutation>
    }

    /** The row's value as it stands. */
    fun state() = currentModel()
}
