package app.request.model

/**
 * Carries one non-null code; Kotlin rejects null here.
 */
data class CodeModel(
        @b.k.e.s.b_2("code")
        val code: String)
