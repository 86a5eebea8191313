/*
 * Picks the message text from a text row model for display.
 */
package app.chat.message.item

object TextSelector : (TextMessageModel) -> String {

    override fun invoke(model: TextMessageModel): String {
        return model.text
    }

}
