/*
 * Declares a source that yields one R value each time produce is called.
 */
package app.list.model2

interface Producer<in T, out R> {
    fun produce(): R
}
