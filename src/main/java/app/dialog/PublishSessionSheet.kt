/*
 * Collects a title, a description and a privacy choice for a new algorithm set, then creates the
 * set. bindView themes and resets the form each time the sheet opens. submit reads the fields and
 * either sends the user to an e-mail client, for a public set, or calls publish. publish validates
 * both texts and then creates the set through CreateAlgorithmFunction. The sheet cannot be
 * cancelled, because BaseSheet.isCancelable returns false for this class.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.core.dispatchUpdate
import app.core.getResString
import app.cube.model.ShowFailedToastAction
import app.events.TextValidator
import app.events.InputRange
import app.extension.withProgressDialog
import app.permission.handleErrors
import app.permission.theme
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.milerix.app.widget.InterceptLinearLayout
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.functions.Function

class PublishSessionSheet(context: Context, val sessionType: Int) : BaseSheet(context, R.layout.sheet_publish_sesstion) {
    override fun bindView(view: View) {
        theme(block = BindThemeAction(view))

        view.findViewById<EditText>(R.id.title).hint = getResString(R.string.algorithm_set_name)
        view.findViewById<EditText>(R.id.description).hint = getResString(R.string.describe_this_algorithm_set)
        // The box means private and starts ticked on every show, so a set stays private unless the
        // user unticks it.
        view.findViewById<MaterialCheckBox>(R.id.checkBox).isChecked = true

        view.findViewById<InterceptLinearLayout>(R.id.privateLayout).setIntercept(true)
    }

    override fun submit() {
        val title = customView.findViewById<EditText>(R.id.title).text.toString()
        val description = customView.findViewById<EditText>(R.id.description).text.toString()
        // Ticked means private, so an unticked box makes isPublic true.
        val isPublic = customView.findViewById<MaterialCheckBox>(R.id.checkBox).isChecked.not()

        // Public sets are published by request over e-mail
        if (isPublic) {
            MaterialDialog(customView.context)
                .message(R.string.publish_public_algorithm)
                .positiveButton(R.string.send_email, click = {
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:contact@mail.example")
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Publish algorithm set")
                        customView.context.startActivity(intent)
                    } catch (e: Exception) {
                        dispatchUpdate(ShowFailedToastAction(getResString(R.string.not_found_email_client)))
                    }
                }).negativeButton(click = NoOpDialogAction).show()

            return
        }

        // Reached only for private sets, so publish always receives isPublic = false from here.
        publish(customView.context, title, description, isPublic)
    }

    fun publish(context: Context, title: String, description: String, isPublic: Boolean) {
        // Both checks are merged and folded into one value by reduce before creation runs. The
        // InputRange bounds are 1 to 24 for the title and 1 to 2000 for the description. If
        // neither check emits, reduce yields nothing and flatMap never creates the set.
        val request = Observable.merge(
            TextValidator.checkTextRange(
                title,
                InputRange(getResString(R.string.title), 1, 24),
                2
            ),
            TextValidator.checkTextRange(
                description,
                InputRange(getResString(R.string.description), 1, 2000),
                0
            )
        )
            .reduce(EmptyStringBiFunction.INSTANCE)
            .toObservable()
            .flatMap(CreateAlgorithmFunction(title, isPublic, this, description) as Function<String, Observable<String>>)

        // The subscription is held in the sheet's disposables; SessionEditConsumer receives the
        // result together with the context, this sheet and isPublic.
        disposables.add(
            request.withProgressDialog(context)
                .handleErrors(true)
                .subscribe(SessionEditConsumer(context, this, isPublic))
        )
    }
}
