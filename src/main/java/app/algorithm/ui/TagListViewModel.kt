/*
 * Holds a fixed list of algorithm notes for the tags row. The list is wrapped once at
 * construction, and the reducer ignores all mutations.
 */
package app.algorithm.ui

import com.milerix.app.box.AlgorithmNote
import app.mvi.item.ItemHolder
import app.algorithm.ui.ItemNoteListModel as NoteListModel

class TagListViewModel(list: List<AlgorithmNote>) : ItemHolder<NoteListModel>()
{
    private val itemModel = NoteListModel(list)
    override fun initialModel() = itemModel
    override fun reduce(model: NoteListModel, mutation: app.mvi.Mutation) = model
}
