/*
 * A singleton with no interfaces. SessionCache imports the app.cube.model EmptyState explicitly,
 * so it dispatches that one instead.
 */
package app.events

object EmptyState
