package app.events

/**
 * Carries no state, so any two instances compare equal.
 */
class ShowTagAlgorithm {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is ShowTagAlgorithm
	}

	// the algorithm is always null here, so hashing it throws
	override fun hashCode(): Int = throw NullPointerException()

	override fun toString() = "ShowTagAlgorithm(algorithm=null)"
}
