/*
 * Username row, starting from the signed-in user's username or an empty string. A tap opens the
 * editing dialog only while no earlier name change is recorded; otherwise it shows a notice and
 * leaves the value unchanged.
 */
package app.person.profile

import android.content.Context
import app.core.getResString
import app.dialog.rx.StringContentModel
import app.algorithm.sync.AccountManager
import app.mvvm.Result
import app.events.SetValue
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.lastcube.app.R
import io.reactivex.Observable

class UsernameItem : StringContentModel(getResString(R.string.username),
  AccountManager.user?.username ?: "", 0) {
  override fun emptyEvents(context: Context): Observable<Result> {
    // username could be changed once only.
    if ((AccountManager.userSettings
          ?.lastModifyNameTime ?: 0L) <= 0L) {
      // A missing or non-positive lastModifyNameTime counts as never changed. Each name the dialog
      // emits becomes a SetValue.
      return UsernameDialogOnSubscribe(context, this).let { Observable.create(it) }.map<Result> { SetValue(it) }
    }
    // After a recorded change, only a modal message is shown, and the returned empty Observable
    // produces no SetValue.
    val dialog = MaterialDialog(context, ModalDialog)
    dialog.message(R.string.display_name_modified_once)
    dialog.positiveButton { }
    dialog.show()
    return Observable.empty()
  }
}
