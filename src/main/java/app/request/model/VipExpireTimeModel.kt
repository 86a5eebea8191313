package app.request.model

/**
 * Every parameter defaults to 0, so Kotlin also generates a no-argument constructor.
 */
data class VipExpireTimeModel(
        @b.k.e.s.b_2("vip_expire_time")
        var time: Long = 0L,
        @b.k.e.s.b_2("type")
        var type: Int = 0
)
