package app.core

import android.util.Patterns

/** The language the requests send (/user/status, /user/complete_info): the device's language code. */
fun getLanguage(): String = JsonUtils.language


/** An address the server can mail a code to. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A password of 6 to 12 characters without spaces, as register asks for. */
fun String.isValidPassword(): Boolean = length in 6..12 && none { it.isWhitespace() }
