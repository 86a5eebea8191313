package app.color

/**
 * The kind of turn a move makes about an axis of type [A] (a layer turn by some angle, a slice
 * flip...); surfaces use it to tell where a turn sends them.
 */
interface TurnKind<A : Axis> : ColorHolder<A>
