package app.feed.item.sort

import android.view.View
import app.binding.BindingScope
import app.arch.ext.add

class SortBindAction(val view: View) : (BindingScope) -> Unit {
    override fun invoke(scope: BindingScope) {
        // Ties the model's sort code to the label text in this item's binding scope.
        scope.add(SortSelector, SortTextBinder(view))
    }

}
