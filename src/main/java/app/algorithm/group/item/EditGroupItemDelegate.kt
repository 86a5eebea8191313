/*
 * Shows a custom group's title row and drives its edit menu. At creation the title is themed. On
 * bind, the title text is set through TitleSelector, and a click on the row opens a three-entry
 * dialog. The chosen index picks the action: open EditGroupDialog, show a position list for
 * reordering, or confirm and then mark the group deleted in AlgorithmGroupRepository. Deletion
 * also updates the repository's selected ids and group map, toggles off the group's cases and
 * dispatches CustomGroupDeleted.
 */
package app.algorithm.group.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.add
import app.binding.bindEventSource as addAction
import app.binding.toBind
import app.binding.toEventBind
import app.binding.adapter.ItemDelegate
import app.binding.adapter.ItemHolder
import app.binding.adapter.ViewHolder
import app.core.createDrawable
import app.core.dispatchUpdate
import app.core.dpToPx
import app.core.getResString
import app.events.CustomGroupDeleted
import app.extension.confirmDelete
import app.permission.ThemeDisplay
import app.session.remove.AlgorithmGroupRepository
import app.session.remove.CaseRelocateAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lastcube.app.R

class EditGroupItemDelegate : ItemDelegate<ItemHolder<*>> {
  override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder {
    ThemeDisplay.theme {
      itemView.findViewById<TextView>(R.id.title).setTextColor(this.primaryTextColor)
      itemView.findViewById<TextView>(R.id.title)
          .setBackground(createDrawable(this.dividerColor, dpToPx(2)))
    }
    return ViewHolder(itemView)
  }

  override fun bindViewHolder(viewHolder: ViewHolder, model: ItemHolder<*>, position: Int) {
    val editGroupModel = model as AlgorithmTitleModel
    val itemView = viewHolder.itemView
    editGroupModel.toBind(viewHolder.bindings) {
      add(TitleSelector, {
        itemView.findViewById<TextView>(R.id.title).setText(this)
      }, TakeOneSelector)
    }
    editGroupModel.toEventBind(viewHolder.bindings) {
      addAction(ClicksObservableSelector, itemView, {
        val context = itemView.context
        // The model is read at click time, not at bind time, and must be an ItemEditGroupModel or
        // the cast throws.
        val groupModel = editGroupModel.currentModel() as ItemEditGroupModel
        MaterialDialog(context).show {
          listItems(items = arrayOf(
              app.core.getResString(R.string.edit),
              app.core.getResString(R.string.sort),
              app.core.getResString(R.string.delete)).asList()) { _, index, _ ->
            when (index) {
              0 -> {
                app.dialog.EditGroupDialog(context, groupModel.id).show()
              }
              2 -> {
                context.confirmDelete(getResString(R.string.sure_to_delete_group)) {
                  val sid = groupModel.id
                  // Nothing happens, and no event is sent, if findGroup returns null for this id.
                  AlgorithmGroupRepository.findGroup(sid)?.let { model ->
                    model.deleted = true
                    val indexOf = AlgorithmGroupRepository.selectedGroupIds.indexOfFirst { it == sid }
                    // A selected group is removed from selectedGroupIds and from groupsById; an
                    // unselected one has its flagged model stored back in groupsById under its id.
                    if (indexOf >= 0) {
                      AlgorithmGroupRepository.selectedGroupIds.removeAt(indexOf)
                      AlgorithmGroupRepository.groupsById.remove(sid)
                    } else {
                      AlgorithmGroupRepository.groupsById[sid] = model
                    }
                    // Every case listed for the group is toggled off with false; a group with no
                    // case list skips this step.
                    AlgorithmGroupRepository.casesByGroup[sid]?.forEach {
                      AlgorithmGroupRepository.toggleCase(sid, it.sid, false)
                    }
                    // Dispatched only after the repository changes above, so listeners see the
                    // group already marked deleted.
                    dispatchUpdate(CustomGroupDeleted(model))
                  }
                }
              }
              1 -> {
                val groups = AlgorithmGroupRepository.groups
                // Finds this group's position by sid. For example, with groups a, b, c and id b,
                // indexOf is 1, and the dialog lists 1, 2, 3 with CaseRelocateAction(1) as the
                // selection callback. An id that is not found gives -1, and no dialog opens.
                val indexOf = groups.map { it.sid }.indexOf(groupModel.id)
                if (indexOf >= 0) {
                  MaterialDialog(context).show {
                    title(R.string.sort)
                    listItems(items = groups.indices.map { "${it + 1}" }, selection = CaseRelocateAction(indexOf))
                  }
                }
              }
            }
          }
        }
      })
    }
  }

  override val layoutId: Int get() {
    return R.layout.item_edit_group;
  }
}
