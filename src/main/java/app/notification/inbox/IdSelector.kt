/*
 * Reads a notification's like target; the row picks its label from it.
 */
package app.notification.inbox

object IdSelector : (ItemNotificationLikeModel) -> LikeTarget {
    override fun invoke(model: ItemNotificationLikeModel): LikeTarget {
        return model.id
    }
}
