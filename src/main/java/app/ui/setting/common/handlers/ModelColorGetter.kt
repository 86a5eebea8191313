/*
 * Reads the color out of a tag model, for use as a mapping function.
 */
package app.ui.setting.common.handlers

object ModelColorGetter : (CreateSolveTagModel) -> Int {
    override fun invoke(model: CreateSolveTagModel): Int {
        return model.color
    }
}
