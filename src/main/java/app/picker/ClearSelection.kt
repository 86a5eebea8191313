/*
 * Stateless event that select posts on PickerRxBus when the selection is full.
 */
package app.picker

object ClearSelection
