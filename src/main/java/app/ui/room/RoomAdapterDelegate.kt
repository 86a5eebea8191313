/*
 * Binds a room view model to a card. The card theme is observed within the holder's scope, and
 * each selected field of the room model drives one view. createViewHolder adds ten 24dp image
 * views to the chips container once for each inflated view, and ChipsBinder then receives the
 * player list on every bind.
 */
package app.ui.room

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.core.dpToPx
import app.core.formatPrettyTime
import app.core.getResString
import app.permission.ThemeDisplay
import com.lastcube.app.R
import app.binding.createHolder
import app.binding.toBind
import lib.mvvm.adapter.ItemDelegate
import lib.mvvm.adapter.ItemHolder
import lib.mvvm.adapter.ViewHolder

class RoomAdapterDelegate : ItemDelegate<ItemHolder<*>> {
  override fun layoutId(): Int = R.layout.item_room

  override fun bindViewHolder(
    holder: ViewHolder,
    model: ItemHolder<*>,
    position: Int
  ) { // 将视图模型ViewHolder和实际将视图的视图组件绑定。

    val viewModel = model as RoomViewModel

    val itemView = holder.itemView

    // 卡片主题。
    ThemeDisplay.observeTheme(holder.scope, CardThemeBinder(itemView))

    model.toBind(holder.scope) {
      add(PasswordEmptyCheck, LockVisibility(itemView), null)

      add(TitleSelector, {
        // Appends the puzzle name in parentheses, so puzzle 1 shows as "Title(3x3x3)". An index
        // outside 0 to 10 leaves "Title()".
        itemView.title.text = "$this(${
          when ((viewModel.currentModel() as RoomModel).puzzle) {
            0 -> "2x2x2"
            1 -> "3x3x3"
            2 -> "4x4x4"
            3 -> "5x5x5"
            4 -> "6x6x6"
            5 -> "7x7x7"
            6 -> "Beltadex"
            7 -> "Megaminx"
            8 -> "Square-1"
            9 -> "Skewb"
            10 -> "Clock"
            else -> ""
          }
        })"
      }, null)

      add(RoomTitleSelector, {
        itemView.created.text = formatPrettyTime(this)
      }, null)

      add(RoomCountSelector, {
        // Divides the interval by 60000 to get minutes, so 120000 shows as 2 minutes per round;
        // integer division drops any remainder.
        itemView.baseInfo.text = "${(this / 60000)} ${getResString(R.string.minutes)} ${getResString(R.string.per_round)}"
      }, null)

      add(RoomSolveSelector, ChipsBinder(itemView, holder), null)
    }
  }

  override fun createViewHolder(
    inflate: View,
    parent: ViewGroup
  ): ViewHolder {
    repeat(10) {
      val view = ImageView(inflate.context)
      view.layoutParams = ViewGroup.LayoutParams(dpToPx(24), dpToPx(24))
      inflate.chips.addView(view)
    }
    return createHolder(inflate, parent)
  }
}
