/*
 * Mutable data-class model holding a single row's text content.
 */
package app.dialog.rx

import reactor.Model

data class ItemTextModel(var content: String) : Model
