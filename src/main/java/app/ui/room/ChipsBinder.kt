/*
 * Fills a room card's chip group with player avatars, one chip per user in list order, and hides
 * every chip past the user count.
 */
package app.ui.room

import android.view.View
import android.widget.ImageView
import app.algorithm.sync.UserCache
import app.mvi.adapter.ViewHolder
import com.google.android.material.chip.ChipGroup
import com.lastcube.app.R

class ChipsBinder(private val view: View, private val holder: ViewHolder) : (List<String>) -> Unit {
    override fun invoke(users: List<String>) {
        (0 until view.findViewById<ChipGroup>(R.id.chips).childCount).zip(users)
                .forEach {
                    val child = view.findViewById<ChipGroup>(R.id.chips).getChildAt(it.first) as? ImageView

                    child?.visibility = View.VISIBLE
                    val d = UserCache.bindUser(it.second, null,  child)
                    // Each binding's disposable goes into the holder, kept with its other
                    // subscriptions.
                    holder.disposables.add(d)
                }

        (users.size until view.findViewById<ChipGroup>(R.id.chips).childCount).forEach {
            view.findViewById<ChipGroup>(R.id.chips).getChildAt(it).visibility = View.GONE
        }
    }
}
