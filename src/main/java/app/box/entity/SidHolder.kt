/*
 * Any implementing type exposes a sid string that callers can both read and replace.
 */
package app.box.entity

interface SidHolder {
    var sid: String
}
