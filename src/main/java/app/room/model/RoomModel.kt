/*
 * Describes a room as Gson fills it from JSON. The class has no constructor parameters, so each
 * field starts at its default, or stays unset, until deserialization writes it. Most setters are
 * private, which leaves only id, round and scramble assignable from other code. equals, hashCode
 * and toString read all thirteen fields, so every lateinit field must be set before any of them is
 * called.
 */
package app.room.model

import app.list.model.Identifiable

class RoomModel : Identifiable {
    /**
     * Overrides id from Identifiable and keeps a public setter, so code outside this class can
     * reassign it.
     */
    @com.google.gson.annotations.SerializedName("id")
    override lateinit var id: String


    @com.google.gson.annotations.SerializedName("user_id")
    lateinit var userId: String
        private set

    // 房间名
    @com.google.gson.annotations.SerializedName("title")
    lateinit var title: String
        private set

    // 谜题
    @com.google.gson.annotations.SerializedName("puzzle")
    var puzzle: Int = 0
        private set

    // 间隔时间
    @com.google.gson.annotations.SerializedName("interval")
    var interval: Int = 0
        private set

    // 每轮时限
    @com.google.gson.annotations.SerializedName("duration")
    var duration: Int = 0
        private set

    // 创建时间
    @com.google.gson.annotations.SerializedName("created")
    var created: Long = 0
        private set

    /**
     * Unlike most neighbouring fields, round has a public setter, so callers can change it after
     * deserialization.
     */
    @com.google.gson.annotations.SerializedName("round")
    var round: Int = 0

    @com.google.gson.annotations.SerializedName("password")
    lateinit var password: String
        private set

    // 当前轮计时时间
    @com.google.gson.annotations.SerializedName("current_round_time")
    private var currentRoundTime: Long = 0

    @com.google.gson.annotations.SerializedName("scramble")
    lateinit var scramble: String

    // 玩家
    @com.google.gson.annotations.SerializedName("players")
    lateinit var players: List<String>
        private set

    /**
     * Nullable and null by default, so it stays null when the JSON has no current value; hashCode
     * maps null to 0.
     */
    @com.google.gson.annotations.SerializedName("current")
    var current: Long? = null
        private set

    /**
     * Reading any lateinit field that was never set throws UninitializedPropertyAccessException,
     * so comparing a half-filled instance throws rather than returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomModel) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (title != other.title) return false
        if (puzzle != other.puzzle) return false
        if (interval != other.interval) return false
        if (duration != other.duration) return false
        if (created != other.created) return false
        if (round != other.round) return false
        if (password != other.password) return false
        if (currentRoundTime != other.currentRoundTime) return false
        if (scramble != other.scramble) return false
        if (players != other.players) return false
        if (current != other.current) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + puzzle
        result = 31 * result + interval
        result = 31 * result + duration
        result = 31 * result + created.hashCode()
        result = 31 * result + round
        result = 31 * result + password.hashCode()
        result = 31 * result + currentRoundTime.hashCode()
        result = 31 * result + scramble.hashCode()
        result = 31 * result + players.hashCode()
        result = 31 * result + (current?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels use the JSON keys user_id and current_round_time rather than the property names,
     * unlike the other models here.
     */
    override fun toString(): String {
        return buildString {
            append("RoomModel(id=")
            append(id)
            append(", user_id=")
            append(userId)
            append(", title=")
            append(title)
            append(", puzzle=")
            append(puzzle)
            append(", interval=")
            append(interval)
            append(", duration=")
            append(duration)
            append(", created=")
            append(created)
            append(", round=")
            append(round)
            append(", password=")
            append(password)
            append(", current_round_time=")
            append(currentRoundTime)
            append(", scramble=")
            append(scramble)
            append(", players=")
            append(players)
            append(", current=")
            append(current)
            append(')')
        }
    }

}
