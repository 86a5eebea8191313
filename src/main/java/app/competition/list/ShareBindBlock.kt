/*
 * Fills a share row's platform label and url hint from its ItemShareCompetitionModel. The values
 * are read from the view model's current model inside a binding keyed by ShareKeySelector.
 */
package app.competition.list

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.mvvm.BindingScope
import app.mvi.Model
import com.lastcube.app.R

internal class ShareBindBlock(private val itemView: View, private val viewModel: ShareItemViewModel): (BindingScope<Model>) -> Unit {

    override fun invoke(binder: BindingScope<Model>) {
        binder.add(ShareKeySelector, {
            with(itemView) {
                val platform = (viewModel.currentModel() as ItemShareCompetitionModel).platform
                val name = (viewModel.currentModel() as ItemShareCompetitionModel).name
                // Platform codes 0, 1 and 2 map to fixed labels, and any other code shows Unknown.
                val text = when (platform) {
                    0 -> "Youtube"
                    1 -> "B站"
                    2 ->"微信公众号"
                    else -> "Unknown"
                }
                // A non-empty name is appended after a colon, so platform 0 with name X reads
                // "Youtube: X".
                findViewById<TextView>(R.id.platform).text = if(name.isNotEmpty()) "$text: $name" else text
                // Only platform 2 gets the wechat hint. Every other code, including 0, uses the
                // bili hint.
                when(platform) {
                    1 -> findViewById<EditText>(R.id.url).setHint(R.string.bili_link)
                    2 -> findViewById<EditText>(R.id.url).setHint(R.string.wechat_link)
                    else -> findViewById<EditText>(R.id.url).setHint(R.string.bili_link)
                }
            }
        }, null)
    }
}
