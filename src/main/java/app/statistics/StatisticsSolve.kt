/*
 * An immutable record of one solve: id, creation timestamp and result, with value equality over
 * all three fields.
 */
package app.statistics

class StatisticsSolve(val id: String, val created: Long, val time: SolveTime) {
    /**
     * Time equality relies on SolveTime.Time comparing by value, while EmptyTime and DidNotFinish
     * are singletons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatisticsSolve) return false

        if (id != other.id) return false
        if (created != other.created) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "StatisticsSolve(id=$id, created=$created, time=$time)"
    }

}
