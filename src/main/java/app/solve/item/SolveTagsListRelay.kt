package app.solve.item

import com.milerix.app.box.SolveTag

/**
 * Hands the tags picked for a solve to its tag row (SetTags), as the row's own "+" chip does; the
 * detail screen keeps them with the solve.
 */
class SolveTagsListRelay(private val holder: SolveTagsItemModel) : (List<SolveTag>) -> Unit {
    override fun invoke(tags: List<SolveTag>) {
        holder.action.accept(SetTags(tags))
    }
}

/** The same as [SolveTagsListRelay], for the other tag button. */
class SolveTagsListAction(private val holder: SolveTagsItemModel) : (List<SolveTag>) -> Unit {
    override fun invoke(tags: List<SolveTag>) {
        holder.action.accept(SetTags(tags))
    }
}
