/*
 * Top-level properties and JsonUtils delegate to the same two Lazy instances, so one Gson and one
 * language value are shared.
 */
package app.core

import app.list.model.error.ApiThrowable

val gsonLazy = lazy(GsonProvider())

val languageLazy = lazy(LanguageProvider())

val Throwable.apiError: Any?
    get() = AppConfig.apiThrowableMapper(this)

val Gson by gsonLazy

/**
 * Fixed at first access; later locale changes are not seen.
 */
val language by languageLazy

fun Throwable.toApiError(): ApiThrowable = JsonUtils.toApiError(this)

object JsonUtils {

    @JvmStatic
    val gson: com.google.gson.Gson by gsonLazy

    @JvmStatic
    val language: String by languageLazy

    @JvmStatic
    fun toApiError(error: Throwable): ApiThrowable = ApiThrowable.from(error)
}
