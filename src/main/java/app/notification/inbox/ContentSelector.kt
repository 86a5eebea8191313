/*
 * Reads a like notification's styled content text, for use as a binding selector.
 */
package app.notification.inbox

import android.text.SpannedString

object ContentSelector : (ItemNotificationLikeModel) -> SpannedString {
    override fun invoke(model: ItemNotificationLikeModel): SpannedString {
        return model.content
    }
}
