package app.diagram.layout

/**
 * As a data class, equality, hashCode and copy cover all three fields.
 */
data class Param(val a: Float, val b: Float, val c: Float)
{
    /** As a line a·X + b·Y + c = 0: the factor of X. */
    val scale: Float get() = a

    /** As a line: the factor of Y. */
    val x: Float get() = b

    /** As a line: the constant term. */
    val y: Float get() = c
}
