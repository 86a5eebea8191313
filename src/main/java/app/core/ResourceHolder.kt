/*
 * Holds one mutable, process-wide ShortCodeAlphabet created on first access.
 */
package app.core

import app.idgen.ShortCodeAlphabet

object ResourceHolder {

    var defaultStyle = ShortCodeAlphabet()

}
