package app.competition.list

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.textChanges

internal object TextChangesSelector: (Any) -> Any {
    /**
     * The returned observable emits the current text on subscription and on each change. Source
     * must be an EditText.
     */
    override operator fun invoke(source: Any): Any = (source as EditText).textChanges()
}
