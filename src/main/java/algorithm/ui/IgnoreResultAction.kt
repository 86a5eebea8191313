package algorithm.ui

import b.a.a.e

/**
 * Does nothing with its argument, for callers that require a handler.
 */
val IgnoreResultAction: (e) -> Unit = {
}
