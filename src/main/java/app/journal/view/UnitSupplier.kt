/*
 * No-argument function object that does nothing; BindTimeEvents calls it to yield Unit.
 */
package app.journal.view

object UnitSupplier : () -> Unit {
  override fun invoke() {}
}
