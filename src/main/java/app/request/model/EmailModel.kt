package app.request.model

/**
 * Carries one non-null email; Kotlin rejects null here.
 */
data class EmailModel(
        @b.k.e.s.b_2("email")
        val email: String)
