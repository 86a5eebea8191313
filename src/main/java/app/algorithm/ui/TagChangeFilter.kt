package app.algorithm.ui

import app.events.AlgorithmTagChanged
import io.reactivex.functions.Predicate

/**
 * Lets through only the changes of the tag that the holder shows.
 */
class TagChangeFilter(private val viewModel: AlgorithmTagViewModel) : Predicate<AlgorithmTagChanged> {
    override fun test(event: AlgorithmTagChanged): Boolean =
        event.tag.sid == (viewModel.currentModel() as ItemTagModel).id
}
