/*
 * Generic marker interface bound to Axis; declares no members.
 */
package app.color

interface ColorHolder <T: Axis>
