package app.request.model

/**
 * All three fields are non-null, so every one must be supplied.
 */
data class CompleteInfoModel(
        @b.k.e.s.b_2("avatar")
        val avatar: String,
        @b.k.e.s.b_2("username")
        val username: String,
        @b.k.e.s.b_2("language")
        val language: String
)
