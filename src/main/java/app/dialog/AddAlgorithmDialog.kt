/*
 * Sheet that saves a new algorithm note from the entered title and description. A progress dialog
 * shows while the request runs, and NoteDismissConsumer, given this sheet, handles the result.
 */
package app.dialog

import android.content.Context
import android.widget.EditText
import app.algorithm.request.SaveNoteRequest as AddNoteRequest
import app.core.getResString
import app.extension.withProgressDialog
import com.lastcube.app.R

class AddAlgorithmDialog(context: Context) : TitleDescriptionDialog(context, getResString(R.string.algorithm_prefix_suffix), getResString(R.string.title), getResString(R.string.describe_this_prefix)) {
    override fun submit() {
        val title = customView.findViewById<EditText>(R.id.title).text.toString()
        val description = customView.findViewById<EditText>(R.id.description).text.toString()
        val subscribe = AddNoteRequest(title, description, -1).request()
            .withProgressDialog(customView.context)
            .subscribe(NoteDismissConsumer(this))
        // The subscription is added to the sheet's disposables, as the other sheets here do.
        disposables.add(subscribe)
    }
}
