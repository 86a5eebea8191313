package app.algorithm.group.item

import app.mvi.Model

/**
 * No fields or equals override, so instances compare by identity.
 */
class EmptyGroupKey : Model
