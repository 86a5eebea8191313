/*
 * Picks a tip row's payload, which holds the message content.
 */
package app.chat.message.item

object TipTextSelector : (TipMessageModel) -> String {

    override fun invoke(model: TipMessageModel): String = model.payload

}
