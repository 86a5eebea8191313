/*
 * Holds a profile's id, cover and two counts mapped from JSON, with equals and hashCode written to
 * compare every field by value.
 */
package app.data.model2

import com.google.gson.annotations.SerializedName

class ProfileModel(
    @SerializedName("id") var id: String,
    @SerializedName("cover") var cover: String,
    @SerializedName("follower_count") var followerCount: Int,
    @SerializedName("following_count") var followingCount: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileModel) return false

        if (id != other.id) return false
        if (cover != other.cover) return false
        if (followerCount != other.followerCount) return false
        if (followingCount != other.followingCount) return false

        return true
    }

    /**
     * Starts from id's hash and folds in cover and both counts by 31, with the counts added as raw
     * ints. For example, id hash 5, cover hash 3 and counts 1 and 2 give ((5*31+3)*31+1)*31+2 =
     * 151,871.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + followerCount
        result = 31 * result + followingCount
        return result
    }

    override fun toString(): String {
        return "ProfileModel(id=$id, cover=$cover, follower_count=$followerCount, following_count=$followingCount)"
    }

}
