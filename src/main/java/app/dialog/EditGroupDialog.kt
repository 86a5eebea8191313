/*
 * Sheet for editing an algorithm group's name and remark. show fills both fields from the cached
 * group whose sid matches groupId. submit validates the two fields and hands the typed values to
 * GroupRenameConsumer.
 */
package app.dialog

import android.content.Context
import android.widget.EditText
import app.core.getResString
import app.events.InputRange
import app.events.Validator
import app.permission.catchError
import app.session.remove.AlgorithmGroupRepository
import com.lastcube.app.R
import io.reactivex.Observable

class EditGroupDialog(context: Context, @JvmField val groupId: String) : TitleDescriptionDialog(context, getResString(R.string.edit), getResString(R.string.group), getResString(R.string.remark)) {
    override fun show() {
        val group = AlgorithmGroupRepository.groups.find {
            it.sid == groupId
        } ?: return
        customView.findViewById<EditText>(R.id.title).setText(group.name)
        customView.findViewById<EditText>(R.id.description).setText(group.remark)
        super.show()
    }

    override fun submit() {
        val title = customView.findViewById<EditText>(R.id.title).text.toString()
        val description = customView.findViewById<EditText>(R.id.description).text.toString()

        // The two checks are merged: the name allows 0 to 24 with noHash, and the remark allows 0
        // to 40 with no extra rule. Their output passes through catchError(true) before reaching
        // the consumer.
        val subscribe = Observable.merge(
            Validator.check(title, InputRange(getResString(R.string.group), 0, 24), Validator.noHash),
            Validator.check(description, InputRange(getResString(R.string.remark), 0, 40), Validator.none)
        ).catchError(true).subscribe(GroupRenameConsumer(this, title, description))
        disposables.add(subscribe)
    }
}
