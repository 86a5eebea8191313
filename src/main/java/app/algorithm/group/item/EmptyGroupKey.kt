/*
 * Model with no fields, used as EmptyGroupViewModel's constant state.
 */
package app.algorithm.group.item

import app.binding.Model

class EmptyGroupKey : Model
