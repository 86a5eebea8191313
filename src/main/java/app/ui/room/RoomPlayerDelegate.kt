/*
 * Draws one player row in a room. createViewHolder styles the avatar and text colors from the
 * theme once per created row. bindViewHolder binds the user's name and avatar, then registers
 * three bindings on the PlayerListModel. The bindings are the status for the current round, the
 * summary text and the average, each tied to the holder's disposables.
 */
package app.ui.room

import android.view.View
import android.view.ViewGroup
import app.algorithm.sync.AccountManager
import app.algorithm.sync.UserCache
import app.binding.add
import app.events.ViewState
import app.model.result.SolveTime
import app.mvi.adapter.ItemDelegate
import app.mvi.adapter.ItemHolder
import app.mvi.adapter.ViewHolder
import app.permission.ThemeDisplay
import app.core.getResString
import com.lastcube.app.R

class RoomPlayerDelegate: ItemDelegate<ItemHolder<*>> {
    override val layoutId: Int = R.layout.item_romm_player

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        // Colors are read inside ThemeDisplay.theme, so they come from whatever theme it supplies
        // when the row is created.
        ThemeDisplay.theme {
            UserCache.styleAvatar(view, 15f, false)
            view.avg.setTextColor(primaryTextColor)
            view.baseInfo.setTextColor(secondaryTextColor)
            view.status.setTextColor(primaryTextColor)
        }

        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(holder: ViewHolder, model: ItemHolder<*>, position: Int) {
        // The cast throws if the adapter hands this delegate any holder other than a
        // PlayerListModel.
        model as PlayerListModel

        val view = holder.itemView
        val d = UserCache.bindUser((model.currentModel() as ItemRoomPlayerModel).userId, view.userInfoView, view.avatar)
        holder.disposables.add(d)

        model.toBind(holder.disposables) {
            // A round with no entry in solves is shown the same way as ViewState.Empty.
            add({ solves.get((model.currentModel() as ItemRoomPlayerModel).round) ?: ViewState.Empty },
                    {
                        // For Loaded, data[0] is the status and data[1] the time, matching the
                        // pair order PlayerListModel uses; only the first pair is shown.
                        when (this) {
                            is ViewState.Progress -> view.status.text = getResString(R.string.joined)
                            is ViewState.Loaded -> view.status.text = AccountManager.timerSetting
                                    .formatSpanned(data[1].toLong(), data[0].toInt()).toString()
                            is ViewState.Failure -> view.status.text = getResString(R.string.timing)
                            is ViewState.Empty -> view.status.text = ""
                        }
                    },
                    null)

            // Shows the whole summary's text form in baseInfo.
            add({ result.toString() },
                    { view.baseInfo.text = this },
                    null)

            add({ result.mean },
                    {
                        // An EmptyTime mean shows just the label and colon, a TimeValue adds the
                        // formatted millis, and any other mean kind leaves the text blank.
                        view.avg.text = when (this) {
                            SolveTime.EmptyTime -> getResString(R.string.avg) + ":"
                            is SolveTime.TimeValue -> "${getResString(R.string.avg)}: ${AccountManager.timerSetting.formatText(millis)}"
                            else -> ""
                        }
                    },
                    null)
        }
    }
}
