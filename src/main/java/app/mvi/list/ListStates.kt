package app.mvi.list

/** The list as the last mutation left it, as the list screens' mappers read it. */
fun RecyclerViewModel.currentState(): ItemList = currentModel()
