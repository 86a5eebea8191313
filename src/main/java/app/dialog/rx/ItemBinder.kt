/*
 * Binds a color-setting row inside a BindingScope. The row's title goes to the content view. The
 * view type picks the trailing icon. The value view gets a drawable built from the row's color and
 * dpToPx(2).
 */
package app.dialog.rx

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.createDrawable
import app.core.dpToPx
import com.lastcube.app.R
import reactor.BindingScope
import app.dialog.rx.ItemHolder

class ItemBinder(
    private val view: View,
    private val theme: ColorSettingItem
) : (BindingScope<ItemHolder<ColorNullModel>>) -> Unit {

    override fun invoke(scope: BindingScope<ItemHolder<ColorNullModel>>) {

        scope.bindModel(ModelTextSelector, {

            view.findViewById<TextView>(R.id.content).text = this
        }, null)
        scope.bindModel(ColorNullGetter, {

            // A null ColorNullModel or a null color inside it falls back to theme.color, so an
            // unset choice shows the theme's color.
            view.findViewById<View>(R.id.value).background = createDrawable(this?.color ?: theme
                .color, dpToPx(2))
        }, null)
        scope.bindModel(ModelIntSelector, {

            // This uses the same mapping as ContentTextItem: 0 hides the icon, 1 shows an arrow
            // and 2 shows a more icon. Any other value leaves the icon as it was.
            when (this) {
                0 -> {
                    view.findViewById<ImageView>(R.id.icon).visibility = View.GONE
                }
                1 -> {
                    view.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_arrow_right)
                }
                2 -> {
                    view.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_more_vert_white_24)
                }
            }
        }, null)
    }
}
