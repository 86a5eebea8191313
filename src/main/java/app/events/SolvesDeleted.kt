/*
 * A Mutation with a list of strings. @JvmField exposes solves to Java as a field.
 */
package app.events

data class SolvesDeleted(@JvmField val solves: List<String>) : app.mvi.Mutation
