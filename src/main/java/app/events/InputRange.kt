package app.events

/**
 * Implements neither Event nor Mutation; equal when prefix, min and max all match.
 */
data class InputRange(val prefix: String, val min: Int, val max: Int)

/**
 * The range under the parameter names some callers give: [minLen] to [maxLen] characters. [none]
 * takes nothing; being a vararg, it leaves positional calls to the constructor.
 */
fun InputRange(prefix: String, minLen: Int, maxLen: Int, vararg none: Unit): InputRange =
        InputRange(prefix = prefix, min = minLen, max = maxLen)
