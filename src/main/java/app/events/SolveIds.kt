/*
 * A Mutation holding a nullable list of Longs. As a plain class, it compares by reference.
 */
package app.events

class SolveIds(val solveIds: List<Long>?) : app.mvi.Mutation
