/*
 * A singleton Mutation with no data; every dispatch shares one instance.
 */
package app.events

object ClearEvent2 : app.mvi.Mutation
