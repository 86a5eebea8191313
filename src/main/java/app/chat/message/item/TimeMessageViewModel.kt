/*
 * Wraps a timestamp as a separator row view model with a preformatted label.
 */
package app.chat.message.item

class TimeMessageViewModel(time: Long) : MessageViewModel<TimeMessageModel, String>() {

    override val itemData = TimeMessageModel(time = time)

}
