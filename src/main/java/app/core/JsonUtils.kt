package app.core

import app.core.remote.error.ApiError

/**
 * Built once on first access; Kotlin's default lazy is synchronized.
 */
val gsonLazy = lazy(GsonProvider())

val languageLazy = lazy(LanguageProvider())

val Throwable.apiError: ApiError
    get() = AppConfig.apiThrowable(this)

val Gson by gsonLazy

val language by languageLazy
