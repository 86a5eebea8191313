/*
 * Ignores its string and starts CreateRoomActivity from the view's context, skipping this when the
 * context is null.
 */
package app.competition

import android.view.View
import com.milerix.app.ui.room.CreateRoomActivity
import org.jetbrains.anko.startActivity

internal class OpenCreateRoomAction(private val view: View) : Function1<String, Unit> {
    override fun invoke(it: String) {
        view.context?.startActivity<CreateRoomActivity>()
    }
}
