package app.clock.pattern

/**
 * A move with one pin zone: turns the dials of that zone ([degrees]).
 */
abstract class AxisBase(axis: Axis, amount: Int) : AxisMove(axis, amount)
