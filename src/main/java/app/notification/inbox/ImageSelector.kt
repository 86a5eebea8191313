/*
 * Reads a like notification's image model, which the row shows or hides.
 */
package app.notification.inbox

import app.download.ImageModel

object ImageSelector : (ItemNotificationLikeModel) -> ImageModel {
    override fun invoke(model: ItemNotificationLikeModel): ImageModel {
        return model.image
    }
}
