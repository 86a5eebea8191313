package app.list.model

import com.google.gson.annotations.SerializedName

/**
 * One reconstruction link of a competition result: the platform code (0 YouTube, 1 bilibili,
 * 2 WeChat official account), the account or video name, and the link.
 */
data class CompetitionItem2(
    @SerializedName("platform") val platform: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String
)
