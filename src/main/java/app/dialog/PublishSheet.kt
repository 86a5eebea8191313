/*
 * A bottom sheet for publishing a session with a title and a description, built on
 * TitleDescriptionDialog with its own layout. When it is bound, it styles and wires the "more"
 * link. On submit it validates both texts and, if they pass, hands them to PublishSaveMapper.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.box.GlobalDisposables
import app.core.dispatchUpdate
import app.core.getResString
import app.cube.model.ShowFailedToastAction
import app.events.InputRange
import app.events.TextValidator
import app.permission.addTo
import app.permission.catchError
import app.permission.theme
import com.lastcube.app.R
import io.reactivex.Observable
import android.widget.TextView
import android.widget.EditText

class PublishSheet(
    context: Context,
    @JvmField
    val sessionId: String
) : TitleDescriptionDialog(
    context,
    getResString(R.string.publish),
    getResString(R.string.release_title),
    getResString(R.string.describe_this_release),
    R.layout.sheet_publish_session
) {

    /**
     * Colors the "more" label with the theme's accent color, and gives it a listener that gets
     * both the bound view and this sheet.
     */
    override fun onContentBound(view: View) {
        with(view) {
            theme {
                more.setTextColor(accentColor)
                more.text = getResString(R.string.more) + ">>>"
            }

            more.setOnClickListener(PublishClickListener(view, this@PublishSheet))
        }
    }

    override fun submit() {
        val title = customView.title.text.toString()
        val desc = customView.description.text.toString()

        // An empty title shows a failure toast and skips validation altogether.
        if (title.isNotEmpty()) {
            // validation mode 2 rejects '#', mode 0 adds no extra rule
            Observable.merge(
                TextValidator.check(title, InputRange(getResString(R.string.title), 1, 24), 2),
                TextValidator.check(desc, InputRange(getResString(R.string.description), 1, 2000), 0)
            )
                .reduce { _, _ -> "" }
                .toObservable()
                .catchError(true)
                .flatMap(PublishSaveMapper(title, desc, this))
                .subscribe()
                .addTo(GlobalDisposables.disposables)
        } else {
            ShowFailedToastAction(getResString(R.string.input_title)).dispatchUpdate()
        }
    }
}

// Views of the layout, looked up by id.
private val View.more: TextView get() = findViewById(R.id.more)
/**
 * Each getter calls findViewById again on every read; nothing is cached.
 */
private val View.title: EditText get() = findViewById(R.id.title)
private val View.description: EditText get() = findViewById(R.id.description)
