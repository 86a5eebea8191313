/*
 * Dispatches the picked color, null included, to the activity's store as a SetIntNullValue event,
 * which CreateTagStore's reducer assigns to the tag color.
 */
package app.algorithm.setting

import app.events.SetIntNullValue
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity

class ColorSelectedHandler(private val activity: CreateTagActivity) : Function1<Int?, Unit> {
    override fun invoke(color: Int?) {
        activity.getStore().dispatcher.dispatch(SetIntNullValue(color))
    }
}
