/*
 * Bundles the settings of a new room under fixed JSON keys for Gson: title, puzzle, interval,
 * duration, password and scramble. Equality and hashing cover all six fields.
 */
package app.room.model

class CreateRoomModel(
    @com.google.gson.annotations.SerializedName("title")
    private val title: String,
    @com.google.gson.annotations.SerializedName("puzzle")
    private val puzzle: Int,
    @com.google.gson.annotations.SerializedName("interval")
    private val interval: Int,
    @com.google.gson.annotations.SerializedName("duration")
    private val duration: Int,
    @com.google.gson.annotations.SerializedName("password")
    private var password: String,
    @com.google.gson.annotations.SerializedName("scramble")
    private var scramble: String,
) {

    /**
     * The field order in equals matches hashCode, so any new field must be added to both, and to
     * toString, to keep equal objects hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateRoomModel) return false

        if (title != other.title) return false
        if (puzzle != other.puzzle) return false
        if (interval != other.interval) return false
        if (duration != other.duration) return false
        if (password != other.password) return false
        if (scramble != other.scramble) return false

        return true
    }

    /**
     * The three Int fields are added in directly after each multiply by 31. Because password and
     * scramble are declared var, the hash depends on their values at the time of the call.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + puzzle
        result = 31 * result + interval
        result = 31 * result + duration
        result = 31 * result + password.hashCode()
        result = 31 * result + scramble.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("CreateRoomModel(title=")
            append(title)
            append(", puzzle=")
            append(puzzle)
            append(", interval=")
            append(interval)
            append(", duration=")
            append(duration)
            append(", password=")
            append(password)
            append(", scramble=")
            append(scramble)
            append(')')
        }
    }

}
