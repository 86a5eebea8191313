/*
 * Builds a time separator row from a timestamp alone. It makes a MessageModel with the current
 * account as sender, empty ids, type -1 and state 1, and formats the label once at construction,
 * so the label does not change later on its own.
 */
package app.chat.message.item

import app.account.session.getAccountId
import app.core.data.model.message.MessageModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeMessageModel(
        time: Long
) : MessageItemModel<String>(
        message = MessageModel(
                fromUserId = getAccountId(),
                to = "",
                id = "",
                roomId = "",
                messageType = -1,
                created = System.currentTimeMillis(),
                state = emptyList(),
                content = ""
        ),
        state = 1,
        payload = formatTime(time)
) {

    companion object {

        private fun formatTime(time: Long): String {
            val now = Calendar.getInstance()
            val messageCalendar = Calendar.getInstance()
            messageCalendar.timeInMillis = time

            // In the same year, diff 0 gives just HH:mm, diff 1 gives Yesterday with HH:mm, and
            // diff 2 or more gives MMM dd, HH:mm; any earlier year goes straight to the full
            // format.
            val during = now.get(Calendar.YEAR) - messageCalendar.get(Calendar.YEAR)
            val diff = now.get(Calendar.DAY_OF_YEAR) - messageCalendar.get(Calendar.DAY_OF_YEAR)
            if (during > 0 || diff >= 2) {
                return SimpleDateFormat("MMM dd, HH:mm", Locale.US).format(time)
            } else if (diff == 1) {
                return "Yesterday " + SimpleDateFormat("HH:mm", Locale.US).format(time)
            } else {
                return SimpleDateFormat("HH:mm", Locale.US).format(time)
            }
        }

    }

}
