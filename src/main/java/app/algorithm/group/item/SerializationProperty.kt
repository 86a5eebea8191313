/*
 * Reads a HeaderState's serialization so that it can be bound to the thumbnail image.
 */
package app.algorithm.group.item

object SerializationProperty : (HeaderState) -> String by { it.serialization }
