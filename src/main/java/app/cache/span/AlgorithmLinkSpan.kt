/*
 * Span that marks algorithm link text: clicks are ignored, and the text is drawn without an
 * underline on the theme background colour.
 */
package app.cache.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.cube.model.AlgorithmLinkTag
import app.theme.model.ThemeManager

/**
 * 算法链接点击事件
 */
class AlgorithmLinkSpan(
    @JvmField val algorithm: AlgorithmLinkTag
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 仅用于高亮显示，点击不做处理
    }
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.bgColor = ThemeManager.getTheme().backgroundColor
    }
}
