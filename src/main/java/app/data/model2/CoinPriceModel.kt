/*
 * Holds one priced entry read from JSON, with its ids, price text, counts, platform and title.
 * Equality is written field by field and paired with a matching hash, so equal entries group
 * together in sets and maps.
 */
package app.data.model2

import com.google.gson.annotations.SerializedName

class CoinPriceModel(
    @SerializedName("id") var id: String,
    @SerializedName("price_id") var priceId: String,
    @SerializedName("price") var price: String,
    @SerializedName("save") var save: Int,
    @SerializedName("platform") var platform: Int,
    @SerializedName("title") var title: String,
    @SerializedName("number") var number: Int
) {

    /**
     * All seven fields must match. Price and title compare as strings, so "1.0" and "1.00" count
     * as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinPriceModel) return false

        if (id != other.id) return false
        if (priceId != other.priceId) return false
        if (price != other.price) return false
        if (save != other.save) return false
        if (platform != other.platform) return false
        if (title != other.title) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, chained by 31, so objects that are
        // equal always share a hash.
        var result = id.hashCode()
        result = 31 * result + priceId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + save
        result = 31 * result + platform
        result = 31 * result + title.hashCode()
        result = 31 * result + number
        return result
    }

    override fun toString(): String {
        return "CoinPriceModel(id=$id, price_id=$priceId, price=$price, save=$save, platform=$platform, title=$title, number=$number)"
    }
}
