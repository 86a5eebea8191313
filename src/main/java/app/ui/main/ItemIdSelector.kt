package app.ui.main

object ItemIdSelector : Function1<MainModel, Int> {
    override fun invoke(model: MainModel): Int {
        // Reads the current itemId, which starts at 1 by default.
        return model.itemId
    }
}
