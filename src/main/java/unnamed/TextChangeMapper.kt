package unnamed

import app.events.SetPassword
import app.events.SetTitle

/** Turns the text of a create-room field into the event that stores it: kind 0 the password, 1 the title. */
class TextChangeMapper private constructor(private val kind: Int) : (String) -> Any {

    override fun invoke(text: String): Any = if (kind == 0) SetPassword(text) else SetTitle(text)

    companion object {
        @JvmField
        val PASSWORD = TextChangeMapper(0)

        @JvmField
        val TITLE = TextChangeMapper(1)
    }
}
