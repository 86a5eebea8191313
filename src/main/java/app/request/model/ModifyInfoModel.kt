package app.request.model

/**
 * 修改用户信息
 */
data class ModifyInfoModel(
        @b.k.e.s.b_2("username")
        val username: String?,
        @b.k.e.s.b_2("signature")
        val signature: String?
)
