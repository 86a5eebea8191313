/*
 * Binds three rows of a solve's detail screen, the time, the remark and the tags, each from an
 * ItemDelegate that inflates its layout, themes the views and fills them from its row holder. The
 * time and tag rows subscribe to the holder's model on the main thread and add the subscription to
 * the view holder's disposables, so it ends with the view holder. User input goes back to the
 * holder as events through its action relay: ChangedPenalty from the penalty dialog, SetRemark on
 * each edit, and SetTags from the tag picker.
 */
package app.solve.item

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.algorithm.sync.AccountManager
import app.events.ChangedPenalty
import app.extension.createChip
import app.extension.showTagPicker
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import app.theme.model.ThemeManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.chip.ChipGroup
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DateFormat

/**
 * The time row of a solve's detail: the time with its penalty and the date of the solve; a tap on
 * the time lets the user change the penalty (none, +2, DNF).
 */
class SolveDetailDelegate : ItemDelegate<SolveItemViewModel> {

    override val layoutId: Int get() = R.layout.item_solve_detail

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: SolveItemViewModel, position: Int) {
        val view = viewHolder.itemView
        val seconds = view.findViewById<TextView>(R.id.seconds)
        val date = view.findViewById<TextView>(R.id.date)
        val theme = ThemeManager.instance.theme
        seconds.setTextColor(theme.primaryTextColor)
        date.setTextColor(theme.secondaryTextColor)
        viewModel.model
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                seconds.text = AccountManager.timerSetting.formatTime(model.seconds, model.penalty)
                // The solve's creation date is formatted with the default locale's date and time
                // style.
                date.text = DateFormat.getDateTimeInstance().format(model.created)
            }
            .let { viewHolder.disposables.add(it) }
        seconds.setOnClickListener {
            MaterialDialog(view.context).show {
                title(R.string.modify_penalty)
                // The tapped row's index is sent as the penalty code as it is, so the order of
                // solve_penalties must match the codes: 0 none, 1 +2, 2 DNF.
                listItems(R.array.solve_penalties) { _, index, _ ->
                    viewModel.action.accept(ChangedPenalty(index))
                }
            }
        }
    }
}

/** The remark row of a solve's detail: the remark as the user types it. */
class RemarkItemAdapter : ItemDelegate<RemarkViewModel> {

    override val layoutId: Int get() = R.layout.item_solve_remark

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: RemarkViewModel, position: Int) {
        val remark = viewHolder.itemView.findViewById<EditText>(R.id.remark)
        remark.setTextColor(ThemeManager.instance.theme.primaryTextColor)
        (remark.getTag(R.id.remark) as? TextWatcher)?.let { remark.removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so filling the field does not echo
        // back as a SetRemark.
        remark.setText(viewModel.currentModel().remark)
        // doAfterTextChanged returns the watcher, which is stored for the next rebind to remove. A
        // null Editable is sent as "".
        remark.setTag(R.id.remark, remark.doAfterTextChanged { viewModel.action.accept(SetRemark(it?.toString().orEmpty())) })
    }
}

/** The tag row of a solve's detail: a chip per tag, and one more that opens the tag picker. */
class SolveTagsAdapterDelegate : ItemDelegate<SolveTagsItemModel> {

    override val layoutId: Int get() = R.layout.item_solve_tags

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: SolveTagsItemModel, position: Int) {
        val view = viewHolder.itemView
        val chips = view.findViewById<ChipGroup>(R.id.chips)
        // toList takes a snapshot of the tags, so distinctUntilChanged compares separate lists
        // even when the holder changes its tags in place. The chips are rebuilt only when the tags
        // differ.
        viewModel.model
            .map { it.tags.toList() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tags ->
                chips.removeAllViews()
                tags.forEach { chips.addView(createChip(view.context, it.name, null)) }
                // The "+" chip always comes last. It reads the holder's current tags when tapped,
                // so the picker starts from the latest choice and not from the tags of this
                // binding.
                chips.addView(createChip(view.context, "+") {
                    showTagPicker(view.context, viewModel.currentModel().tags.map { it.sid }) { picked ->
                        viewModel.action.accept(SetTags(picked))
                    }
                })
            }
            .let { viewHolder.disposables.add(it) }
    }
}
