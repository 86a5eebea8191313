package app.recycler.holder

/** The inbox rows' item store (mvvm.adapter.ItemHolder), under the package the like rows import. */
typealias ItemHolder = mvvm.adapter.ItemHolder
