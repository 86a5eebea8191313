/*
 * Holds a mutable time and type that both default to zero, with time mapped to "vip_expire_time".
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class VipExpireTimeModel(
        @SerializedName("vip_expire_time")
        var time: Long = 0L,
        @SerializedName("type")
        var type: Int = 0
)
