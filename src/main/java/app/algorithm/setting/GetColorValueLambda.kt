package app.algorithm.setting

import app.theme.model.ThemeManager

class GetColorValueLambda : (CreateTagModel) -> Int {
    /**
     * A null tag color falls back to the current theme value.
     */
    override fun invoke(item: CreateTagModel): Int = item.color ?: ThemeManager.instance.getTheme().currentTheme

    companion object {
        /** The one instance the tag screen binds. */
        @JvmField
        val instance = GetColorValueLambda()
    }
}
