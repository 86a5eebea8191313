package app.settings.color

import android.view.View
import app.core.dp
import app.extension.createColorDrawable
import b.d.r0
import com.lastcube.app.R
import d3.t.b
import unnamed.TextViewSetter2
import unnamed.VersionFieldSelector

class TagViewBinder(private val view: View) : (r0) -> Unit {
        override fun invoke(scope: r0) {
            // Setter indexes 0 and 1 pair with the FIRST and SECOND selectors. The swatch view is
            // looked up again on each color update.
            scope.b(VersionFieldSelector.FIRST, TextViewSetter2(0, view), null)
            scope.b(VersionFieldSelector.SECOND, TextViewSetter2(1, view), null)
            // Paints the tag's color swatch with rounded corners.
            scope.b(ColorTagGetter, { color: Int ->
                view.findViewById<View>(R.id.color).background = color.createColorDrawable(2.dp)
            }, null)
        }
    }
