package app.request.model

/**
 * Carries only the avatar string, which cannot be null.
 */
data class ModifyAvatarModel(
        @b.k.e.s.b_2("avatar")
        val avatar: String)
