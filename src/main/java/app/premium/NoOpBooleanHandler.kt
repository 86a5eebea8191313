/*
 * Accepts a Boolean and does nothing, for callers that need a handler.
 */
package app.premium

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
