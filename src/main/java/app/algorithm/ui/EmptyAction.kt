/*
 * A callback that does nothing, usable wherever a () -> Unit action is required but no work is
 * wanted.
 */
package app.algorithm.ui

object EmptyAction : () -> Unit
{
    override fun invoke()
    {

    }
}
