package app.algorithm.actions

import b.a.a.e

/**
 * Callback that ignores its argument, for slots needing a handler with no effect.
 */
object NoOpAction : (e) -> Unit {
    override fun invoke(it: e) {}

    }
