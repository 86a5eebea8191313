/*
 * Picks whether a text row was sent by the current user, for tinting its text.
 */
package app.chat.message.item

object SenderSelector : (TextMessageModel) -> Boolean {

    override fun invoke(model: TextMessageModel): Boolean {
        return model.isSender
    }

}
