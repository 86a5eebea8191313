/*
 * Scrolls the owner's list to its end 100 ms after each call.
 */
package app.chat.view.message

class ScrollToBottomAction(private val owner: MessageListFragment):(Int) -> Unit {
    override fun invoke(p1: Int) {
        owner.scrollToBottom2(100)
    }
}
