package app.core

import android.util.Patterns

/** The language the requests send (/user/status, /user/complete_info): the device's language code. */
fun getLanguage(): String = JsonUtils.language


/** An address the server can mail a code to. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A password of 6 to 12 characters without spaces, as register asks for. */
fun String.isValidPassword(): Boolean = length in 6..12 && none { it.isWhitespace() }

/**
 * Whether the e-mail field holds text to send a code to: the register screen enables "send" on it
 * and the code request goes out only then.
 */
fun String.isEmptyText(): Boolean = isNotBlank()

@get:JvmName("isEmptyTextValue")
val String.isEmptyText: Boolean
    get() = isEmptyText()
