/*
 * Renders a competition ranking row. createViewHolder applies text sizes and theme colours to each
 * new view. bindViewHolder fills in the rank, user info, average, times and share controls from a
 * CompetitionItemViewModel. The user subscription and the toBind bindings are added to the
 * holder's disposables. Clicks on the reconstruction label and icon go to listeners that receive
 * this delegate, the row view and the view model. openRanking opens the share dialog only for an
 * event the user has joined.
 */
package app.competition.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.algorithm.sync.AccountManager
import app.algorithm.sync.UserCache
import app.core.dispatchUpdate
import app.core.getResString
import app.core.tintImage
import app.cube.model.ShowFailedToastAction
import app.events.ConfigHolder
import app.list.model.share.CompetitionItem2
import app.mvvm.adapter.ItemDelegate
import app.mvvm.adapter.ItemHolder
import app.mvvm.adapter.ViewHolder
import app.binding.toBind
import app.permission.theme
import app.permission.observeTheme
import app.permission.isTablet
import app.sync.store.CompetitionSync
import com.milerix.app.ui.competition.CompetitionRankingActivity
import com.lastcube.app.R
import android.widget.ImageView
import android.widget.TextView
/**
 * Each property calls findViewById on every access; the views are not cached.
 */
private val View.avg: TextView get() = findViewById(R.id.avg)
private val View.ranking: TextView get() = findViewById(R.id.ranking)
private val View.reconstruction: TextView get() = findViewById(R.id.reconstruction)
private val View.signature: TextView get() = findViewById(R.id.signature)
private val View.avatar: ImageView get() = findViewById(R.id.avatar)
private val View.reconstructionImage: ImageView get() = findViewById(R.id.reconstructionImage)
private val View.userInfoView: View get() = findViewById(R.id.userInfoView)

internal class CompetitionRankingDelegate: ItemDelegate<ItemHolder<*>> {

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        UserCache.applyTextSizes(view, 15f, false, 12f)
        theme { with(view) {
            avg.setTextColor(primaryTextColor)
            ranking.setTextColor(primaryTextColor)
            reconstructionImage.tintImage(accentColor)
            reconstruction.setTextColor(accentColor)
            // The label text is the reconstruction string wrapped in square brackets.
            reconstruction.text = "[${getResString(R.string.reconstruction)}]"
        }}
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: ItemHolder<*>, position: Int) {
        // Every item bound here must be a CompetitionItemViewModel, otherwise this cast throws
        // ClassCastException.
        viewModel as CompetitionItemViewModel
        with(viewHolder.itemView) {
            // The rank comes from list order rather than the model, so position 0 shows 1.
            ranking.text = (position + 1).toString()
            val disposable = UserCache.bindUser((viewModel.currentModel() as CompetitionItemModel).userId, userInfoView, avatar, listen = false)
            // Keeping the user-binding subscription with the holder's disposables ties its
            // lifetime to the other bindings of this holder.
            viewHolder.disposables.add(disposable)
            // An average of -1 is shown as DNF. Any other value, such as 12345, is formatted by
            // the current timer setting.
            if((viewModel.currentModel() as CompetitionItemModel).average == -1L) {
                avg.text = "DNF"
            } else {
                avg.text = AccountManager.getTimerSetting().format((viewModel.currentModel() as CompetitionItemModel).average)
            }
        }
        viewModel.toBind(viewHolder.disposables) {
            add(CanShareSelector, {
                with(viewHolder.itemView) {
                    val label: View = reconstruction
                    // this@add is the Boolean chosen by CanShareSelector. Both the label and the
                    // icon become VISIBLE when it is true and GONE when it is false.
                    label.visibility = if(this@add) View.VISIBLE else View.GONE
                    val view: View = reconstructionImage
                    view.visibility = if(!this@add) View.GONE else View.VISIBLE
                }
            }, null)
            // Writes the formatted times from TimesSelector into the signature view.
            add(TimesSelector, {
                viewHolder.itemView.signature.text = this
            }, null)
        }
        with(viewHolder.itemView) {
            // The label and the icon get different listener classes, each built with this
            // delegate, the row view and the view model.
            reconstruction.setOnClickListener(CompetitionMenuClickListener(this@CompetitionRankingDelegate, this, viewModel))
            reconstructionImage.setOnClickListener(ViewModelClickListener(this@CompetitionRankingDelegate, this, viewModel))
        }
    }

    @JvmName("openRanking")
    internal fun openRanking(context: Context, competitionId: String, eventName: String, shareList: List<CompetitionItem2>) {
        val competition = CompetitionSync.getById(competitionId)
        val competitionEvents = CompetitionSync.getEventValue(competition, eventName)
        // A null event value shows the join-first toast instead of a dialog.
        if(competitionEvents != null) {
            // This is the same condition that sets canShare. A joined user with an empty share
            // list gets no feedback.
            if(shareList.isNotEmpty() && ConfigHolder.isEnabledPrimary()) {
                CompetitionRankingActivity.showShareDialog(context, shareList)
            }
        } else {
            ShowFailedToastAction(getResString(R.string.join_in_competition_first)).dispatchUpdate()
        }
    }

    override val layoutId: Int get() {
        return R.layout.item_competition_ranking
    }
}
