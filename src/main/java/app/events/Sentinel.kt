/*
 * Declares a singleton object with no members and no supertype.
 */
package app.events

object Sentinel
