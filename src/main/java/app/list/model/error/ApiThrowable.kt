package app.list.model.error

import app.api.model.ErrorModel
import app.core.JsonUtils
import app.core.getResString
import com.lastcube.app.R
import retrofit2.HttpException
import java.io.IOException

/**
 * An error as the app shows it: [text] is the message for the user.
 * JsonUtils.toApiError turns any Throwable into one of these.
 */
sealed class ApiThrowable(@JvmField val text: String) : RuntimeException(text) {

    val showMessage: String get() = text

    /** The server answered 404. */
    class NotFound(message: String? = null) : ApiThrowable(message ?: getResString(R.string.error_not_found))

    /** A message made by the app itself. */
    class CustomError(message: String) : ApiThrowable(message)

    /** The server refused the request with this message. */
    class ErrorMessage(val code: Int, message: String) : ApiThrowable(message)

    /** The server did not know the user's token any more. */
    class AccountBlockedError(message: String) : ApiThrowable(message)

    /** The server asks for a newer app. */
    class NeedUpgrade(message: String) : ApiThrowable(message)

    class TextLengthError(val min: Int, val max: Int, val prefix: String) : ApiThrowable(getResString(R.string.error_text_length).format(prefix, min, max))

    object TextFormatError : ApiThrowable(getResString(R.string.error_text_format))

    object NetworkError : ApiThrowable(getResString(R.string.error_network))

    object VerifyFailed : ApiThrowable(getResString(R.string.error_verify_failed))

    object Default : ApiThrowable(getResString(R.string.error_unknown))

    companion object {
        const val CODE_NOT_FOUND = 404
        const val CODE_UNAUTHORIZED = 401
        const val CODE_UPGRADE = 426

        /** Reads the server's ErrorModel body of an HTTP error, if there is one. */
        fun from(error: Throwable): ApiThrowable = when (error) {
            is ApiThrowable -> error
            is HttpException -> {
                val body = try {
                    // Peeked, not read: the same error may be read more than once (isNotFound, then apiThrowable).
                    error.response()?.errorBody()?.source()?.peek()?.readUtf8()?.let { JsonUtils.gson.fromJson(it, ErrorModel::class.java) }
                } catch (e: Exception) {
                    null
                }
                val message: String? = body?.message
                when (error.code()) {
                    CODE_NOT_FOUND -> NotFound(message)
                    CODE_UNAUTHORIZED -> AccountBlockedError(message ?: getResString(R.string.error_unauthorized))
                    CODE_UPGRADE -> NeedUpgrade(message ?: "")
                    else -> ErrorMessage(error.code(), message ?: error.message())
                }
            }
            is IOException -> NetworkError
            // A plain Throwable with a message is the app's own refusal (LoginRequest's checks).
            else -> if (error.javaClass == Throwable::class.java && !error.message.isNullOrEmpty()) CustomError(error.message!!) else Default
        }
    }
}

val Throwable.apiThrowable: ApiThrowable get() = JsonUtils.toApiError(this)

val Throwable.isNotFound: Boolean get() = apiThrowable is ApiThrowable.NotFound

/** The server answered the request with a refusal of its own (not a network or account failure). */
val Throwable.isBizError: Boolean get() = apiThrowable.let { it is ApiThrowable.ErrorMessage || it is ApiThrowable.NotFound }
