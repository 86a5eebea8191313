package app.algorithm.ui

import com.milerix.app.box.AlgorithmNote
import app.mvi.list.ItemHolder

class TagListViewModel(list: List<AlgorithmNote>) : ItemHolder<NoteListModel>()
{
    /**
     * Wraps the note list unchanged; an empty list yields no chips.
     */
    private val model = NoteListModel(list)
    override fun initialModel() = model
    override fun reduce(model: NoteListModel, mutation: app.mvi.Mutation) = model
}
