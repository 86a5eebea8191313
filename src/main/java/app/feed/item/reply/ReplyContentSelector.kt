/*
 * Identity transform that returns each reply text unchanged when the texts are joined.
 */
package app.feed.item.reply

object ReplyContentSelector : (String) -> String {
    override fun invoke(text: String): String {
        return text
    }

}
