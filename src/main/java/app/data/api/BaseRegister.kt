package app.data.api

import app.core.AppConfig

/**
 * The session token that /user/login and /user/register return. LoginRequest and RegisterRequest
 * set it, and HeaderInterceptor sends it as "Authorization: token <token>" on every request. It is
 * kept as AppConfig.language, the stored value under which the socket connects, the start keeps the
 * account and logout clears it.
 */
object BaseRegister {
    @JvmStatic
    var token: String
        get() = AppConfig.language ?: ""
        set(value) {
            AppConfig.language = value
        }
}
