/*
 * Mutation naming the id of a deleted solve tag.
 */
package app.events

import app.event.Mutation

data class SolveTagDeleted(val id: String) : Mutation
