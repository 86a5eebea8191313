/*
 * Holds a price plan read from JSON. The data class supplies value equality, hashing and copies,
 * and only the text form is written by hand.
 */
package app.data.model2

import app.list.model.RemoteModel
import com.google.gson.annotations.SerializedName

data class PriceModel(
    @SerializedName("price_id") var priceId: String,
    @SerializedName("price") var price: String,
    @SerializedName("title") var title: String,
    @SerializedName("month") var month: Int,
    @SerializedName("description") var description: String,
    @SerializedName("wechat") var wechat: String,
    @SerializedName("alipay") var alipay: String,
    @SerializedName("is_subscription") var isSubscription: Boolean? = null,
) : RemoteModel {

    // Labels follow the JSON field names
    override fun toString(): String {
        // Prints null for is_subscription when it was never set, since null is its default.
        return "PriceModel(price_id=$priceId, price=$price, title=$title, month=$month, description=$description, wechat=$wechat, alipay=$alipay, is_subscription=$isSubscription)"
    }
}
