/*
 * A singleton Event with no data; every use shares one instance.
 */
package app.events

object EmptyEvent : app.mvi.Event
