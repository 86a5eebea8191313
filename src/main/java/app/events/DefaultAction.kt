/*
 * Passes null for both ContextBase arguments. Its constructor is protected.
 */
package app.events

class DefaultAction protected constructor(): ContextBase(null, null)
