/*
 * Reads an item's value as a Boolean; a null or non-Boolean value fails the cast.
 */
package app.dialog.rx

object ToggleValueGetter : (ItemHolder<*>) -> Boolean by { it.itemValue as Boolean }
