/*
 * Registers a binding that passes the sort code picked by SortSelector to SortTextBinder for the
 * given row view.
 */
package app.feed.item.sort

import android.view.View
import app.arch.BindingScope


class SortBindAction(val view: View) : (BindingScope<ItemPostSortModel>) -> Unit {
    override fun invoke(scope: BindingScope<ItemPostSortModel>) {
        scope.add(SortSelector, SortTextBinder(view))
    }

}
