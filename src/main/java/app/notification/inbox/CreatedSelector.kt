/*
 * Reads a like notification's creation date so the row can format it.
 */
package app.notification.inbox

import java.util.Date

object CreatedSelector : (ItemNotificationLikeModel) -> Date {
    override fun invoke(model: ItemNotificationLikeModel): Date {
        return model.created
    }
}
