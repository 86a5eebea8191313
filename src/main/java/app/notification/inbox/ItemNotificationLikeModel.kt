/*
 * Holds one like notification row's data; id and created are fixed, while userId, content and
 * image can be reassigned.
 */
package app.notification.inbox

import android.text.SpannedString
import app.download.ImageModel
import app.mvi.Model
import java.util.Date

data class ItemNotificationLikeModel(
    @JvmField
    val id: LikeTarget,
    var userId: String,
    val created: Date,
    var content: SpannedString,
    var image: ImageModel,
) : Model
