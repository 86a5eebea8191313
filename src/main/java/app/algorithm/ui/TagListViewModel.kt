package app.algorithm.ui

import com.milerix.app.box.AlgorithmNote
import app.mvi.list.ItemHolder

class TagListViewModel(list: List<AlgorithmNote>) : ItemHolder()
{
    /**
     * Wraps the note list unchanged; an empty list yields no chips.
     */
    override val model = NoteListModel(list)
}
