package common.text

/** Helpers for reading move symbols. */
object SymbolText {

    /** The digits of [text], in order, with everything else left out. */
    @JvmStatic
    fun extractDigits(text: CharSequence): StringBuilder {
        val digits = StringBuilder()
        text.forEach { if (it.isDigit()) digits.append(it) }
        return digits
    }
}
