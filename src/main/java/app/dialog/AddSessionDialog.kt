/*
 * Builds a modal dialog for naming a new session and choosing its puzzle type, and exposes
 * creation as an Observable of the created Session. The constructor inflates and themes the layout
 * and keeps the dialog open on positive clicks. requestSession applies the guest limit, wires the
 * type picker, shows the dialog and turns each positive click into an AddSessionRequest.
 * TypeSelectListener writes back into type and trainingType, so the request sees the latest picks.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.algorithm.sync.AccountManager
import app.core.string
import app.core.tintImage
import app.cube.type.CubeTypeNames
import app.dialog.list.DialogObservableSource
import app.event.ShowFailedToast
import app.image.startIfLoggedIn
import app.permission.ThemeDisplay
import app.sync.request.AddSessionRequest
import app.core.post
import app.dialog.list.Result
import app.sync.store.SessionRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.box.Session
import com.lastcube.app.R
import io.reactivex.Observable
import android.widget.TextView
import android.widget.ImageView
import android.widget.EditText

class AddSessionDialog(context: Context, val item: String = "", integer: Int? = null) {
    /**
     * Allowed type ids: all of 0 to 10 when no integer is given, otherwise only that one, which
     * also leaves the picker unwired.
     */
    @JvmField
    val types: List<Int> = if (integer == null) (0..10).toList() else listOf(integer)

    val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_add_session, null)

    /**
     * type is the main puzzle type and trainingType the sub type; both start at integer or 1 and
     * differ only after a sub type is picked.
     */
    var type = integer ?: 1
    var trainingType = integer ?: 1

    init {
        ThemeDisplay.theme {
            view.sessionName.setHintTextColor(secondaryTextColor)
            view.sessionName.setTextColor(primaryTextColor)
            view.sessionType.setTextColor(primaryTextColor)
            view.arrow.tintImage(secondaryTextColor)
        }
    }

    // The dialog stays open on positive click; it is dismissed once the session was created.
    @JvmField
    val dialog: MaterialDialog = MaterialDialog(context, ModalDialog).apply {
        title(R.string.add)
        noAutoDismiss()
        customView(view = this@AddSessionDialog.view)
        positiveButton()
    }

    /**
     * Must follow the dialog declaration, since initializers run in textual order; noAutoDismiss
     * means the negative button has to dismiss explicitly.
     */
    init {
        dialog.cancelOnTouchOutside(true)
        dialog.negativeButton { dialog.dismiss() }
    }

    /**
     * Stores value as trainingType and labels from type: the plain name when both match, else the
     * name plus the sub type's name in brackets, e.g. type 1, value 100 gives "3x3x3(" then the
     * name of 100 then ")".
     */
    fun updateTypeLabel(value: Int) {
        trainingType = value
        val typeStr = CubeTypeNames[value]
        if (trainingType == type) {
            view.sessionType.text = when (type) {
                0 -> "2x2x2"
                1 -> "3x3x3"
                2 -> "4x4x4"
                3 -> "5x5x5"
                4 -> "6x6x6"
                5 -> "7x7x7"
                6 -> "Beltadex"
                7 -> "Megaminx"
                8 -> "Square-1"
                9 -> "Skewb"
                10 -> "Clock"
                else -> ""
            }
        } else {
            view.sessionType.text = "${when (type) {
                0 -> "2x2x2"
                1 -> "3x3x3"
                2 -> "4x4x4"
                3 -> "5x5x5"
                4 -> "6x6x6"
                5 -> "7x7x7"
                6 -> "Beltadex"
                7 -> "Megaminx"
                8 -> "Square-1"
                9 -> "Skewb"
                10 -> "Clock"
                else -> ""
            }}($typeStr)"
        }
    }

    fun requestSession(): Observable<Session> {
        // With no signed-in user and three or more sessions, only a sign-in prompt appears and the
        // empty Observable completes without showing this dialog.
        if (AccountManager.user == null && SessionRepository.findAll().size >= 3) {
            MaterialDialog(view.context, ModalDialog).show {
                message(R.string.register_create_session)
                positiveButton {
                    view.context.startIfLoggedIn { }
                }
            }
            return Observable.empty()
        }
        // One allowed type fixes the label; otherwise type resets to 1 on each call and tapping
        // the type row opens the list.
        if (types.size == 1) {
            type = types[0]
            updateTypeLabel(type)
        } else {
            type = 1
            updateTypeLabel(type)
            view.findViewById<LinearLayout>(R.id.typeLayout).setOnClickListener { clickedView ->
                MaterialDialog(clickedView.context, ModalDialog).show {
                    listItems(
                        items = types.map { app.cube.type.typeName(it) },
                        selection = TypeSelectListener(this@AddSessionDialog, clickedView)
                    )
                }
            }
        }
        dialog.show()
        // Only positive clicks pass the filter, so cancelling emits nothing.
        return Observable.create(DialogObservableSource(dialog)).cast(Result::class.java)
                .filter { it.isPositive }
                .flatMap {
                    val title = dialog.getCustomView().sessionName.text.toString()
                    // An empty title shows a toast and emits nothing, leaving the dialog open for
                    // another try.
                    if (title.isEmpty()) {
                        ShowFailedToast(R.string.input_session_title.string).post()
                        Observable.empty<Session>()
                    } else {
                        // The dialog closes only when the request emits a Session; a request that
                        // errors leaves it open.
                        AddSessionRequest(
                            view.context,
                            title,
                            type,
                            trainingType,
                            false,
                            types.size > 1,
                            item
                        ).request().doOnNext { dialog.dismiss() }
                    }
                }
    }
}

// Views of the layout, looked up by id.
private val View.sessionName: EditText get() = findViewById(R.id.sessionName)
private val View.sessionType: TextView get() = findViewById(R.id.sessionType)
private val View.arrow: ImageView get() = findViewById(R.id.arrow)
