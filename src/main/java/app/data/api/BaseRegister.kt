package app.data.api

/**
 * The session token that /user/login and /user/register return. LoginRequest and RegisterRequest
 * set it, and HeaderInterceptor sends it as "Authorization: token <token>" on every request. It
 * lives for the process, as the requests keep it.
 */
object BaseRegister {
    @JvmStatic
    var token: String = ""
}
