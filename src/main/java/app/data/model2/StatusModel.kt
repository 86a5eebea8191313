/*
 * Holds a user's status snapshot as Gson reads it from JSON: unread counts, a name-change
 * timestamp, a coin balance, lists of integer ids, competition flags and a language. No property
 * has a public setter, so outside code only reads values that Gson wrote into the backing fields
 * by reflection. equals, hashCode and toString each cover the same sixteen stored fields, so two
 * instances read from identical JSON compare equal.
 */
package app.data.model2

import com.google.gson.annotations.SerializedName

class StatusModel {
    /**
     * Gson assigns the backing field directly, so the private setter does not block
     * deserialization; a key absent from the JSON leaves the 0 default, and nullable fields stay
     * null.
     */
    @SerializedName("like_unread")
    var likeUnread: Int = 0
        private set
    @SerializedName("comment_unread")
    var commentUnread: Int = 0
        private set
    @SerializedName("mention_unread")
    var mentionUnread: Int = 0
        private set
    @SerializedName("last_modify_name_time")
    var lastModifyNameTime: Long = 0
        private set
    @SerializedName("coins")
    var coins: Int? = null
        private set
    /** The coin balance, under the name the coins screen reads it by. */
    val price: Int?
        get() = coins
    /**
     * Private and read only by equals, hashCode and toString in this class.
     */
    @SerializedName("sessions")
    private var sessions: MutableList<String>? = null
    @SerializedName("is_sync")
    var isSync: Boolean? = null
        private set
    /**
     * toString prints this and the next four lists under their JSON keys rather than their
     * property names.
     */
    @SerializedName("cll")
    var collectionIds: MutableList<Int>? = null
        private set
    @SerializedName("eg1")
    var extraGroup1: MutableList<Int>? = null
        private set
    @SerializedName("eg2")
    var extraGroup2: MutableList<Int>? = null
        private set
    @SerializedName("wv")
    var watchedIds: MutableList<Int>? = null
        private set
    @SerializedName("sv")
    var savedIds: MutableList<Int>? = null
        private set
    @SerializedName("join_competition")
    var joinCompetition: Boolean? = null
        private set
    @SerializedName("share_competition")
    var shareCompetition: Boolean? = null
        private set
    @SerializedName("imported")
    var imported: MutableList<Int>? = null
        private set
    @SerializedName("language")
    private var language: String? = null

    /**
     * Lists compare with List equality, so element order matters and a null list differs from an
     * empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusModel) return false

        if (likeUnread != other.likeUnread) return false
        if (commentUnread != other.commentUnread) return false
        if (mentionUnread != other.mentionUnread) return false
        if (lastModifyNameTime != other.lastModifyNameTime) return false
        if (coins != other.coins) return false
        if (sessions != other.sessions) return false
        if (isSync != other.isSync) return false
        if (collectionIds != other.collectionIds) return false
        if (extraGroup1 != other.extraGroup1) return false
        if (extraGroup2 != other.extraGroup2) return false
        if (watchedIds != other.watchedIds) return false
        if (savedIds != other.savedIds) return false
        if (joinCompetition != other.joinCompetition) return false
        if (shareCompetition != other.shareCompetition) return false
        if (imported != other.imported) return false
        if (language != other.language) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the multiply-by-31 step, and Int overflow wraps
     * silently. The Long folds its two halves, and a null field adds 0, so coins = null and coins
     * = 0 hash alike while equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = likeUnread.hashCode()
        result = 31 * result + commentUnread
        result = 31 * result + mentionUnread
        result = 31 * result + lastModifyNameTime.hashCode()
        result = 31 * result + (coins?.hashCode() ?: 0)
        result = 31 * result + (sessions?.hashCode() ?: 0)
        result = 31 * result + (isSync?.hashCode() ?: 0)
        result = 31 * result + (collectionIds?.hashCode() ?: 0)
        result = 31 * result + (extraGroup1?.hashCode() ?: 0)
        result = 31 * result + (extraGroup2?.hashCode() ?: 0)
        result = 31 * result + (watchedIds?.hashCode() ?: 0)
        result = 31 * result + (savedIds?.hashCode() ?: 0)
        result = 31 * result + (joinCompetition?.hashCode() ?: 0)
        result = 31 * result + (shareCompetition?.hashCode() ?: 0)
        result = 31 * result + (imported?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels mostly follow the JSON keys, but isSync keeps its property name.
     */
    override fun toString(): String {
        return "StatusModel(like_unread=$likeUnread, comment_unread=$commentUnread, " +
                "mention_unread=$mentionUnread, last_modify_name_time=$lastModifyNameTime, " +
                "coins=$coins, sessions=$sessions, isSync=$isSync, cll=$collectionIds, " +
                "eg1=$extraGroup1, eg2=$extraGroup2, wv=$watchedIds, sv=$savedIds, " +
                "join_competition=$joinCompetition, share_competition=$shareCompetition, " +
                "imported=$imported, language=$language)"
    }
}
