/*
 * Shows the profile editor as a list screen in a dialog-styled window, backed by the
 * ProfileEditModel that createModel supplies. createDelegate picks a row renderer for each
 * presenter type. The toolbar's save action hands this activity to the model's saveEvents stream.
 */
package com.milerix.app.ui.person

import android.view.Menu
import android.view.MenuItem
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import shared.list.adapter.ItemDelegate
import shared.list.adapter.ItemHolder
import shared.list.adapter.ListModel
import app.mvi.Model
import app.events.ActivityHolder
import app.dialog.rx.ContentTextItem
import app.profile.edit.item.AvatarItemDelegate
import app.profile.edit.item.AvatarPickerPresenter
import app.profile.edit.item.CoverItemDelegate
import app.profile.edit.item.ProfileEditPresenter
import app.person.profile.ProfileEditModel
import app.core.getResString

class EditProfileActivity : BaseListActivity() {

    override val layoutId: Int
        get() = R.layout.activity_base_list_no_refresh

    private var titleText = getResString(R.string.edit_profile)

    override var toolbarTitle: String? = titleText

    override fun createModel(): ListModel {
        return ProfileEditModel()
    }

    /**
     * Any row that is neither presenter type falls back to a ContentTextItem.
     */
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
        return when (viewModel) {
            is ProfileEditPresenter -> AvatarItemDelegate()
            is AvatarPickerPresenter -> CoverItemDelegate()
            else -> ContentTextItem(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item?.itemId == R.id.save) {
            // The cast holds because createModel returns a ProfileEditModel. The event carries
            // this activity, and the menu call still passes on to super afterwards.
            val model = recyclerViewModel as ProfileEditModel
            model.saveEvents.onNext(ActivityHolder(this))
        }
        return super.onOptionsItemSelected(item)
    }

    override val usesDialogTheme: Boolean get() {
        return true
    }
}
