package com.milerix.base.ui

import app.mvi.Model
import app.mvi.list.ItemHolder

/** The rows shown now ([BaseListActivity.getItems]), as the screens' Kotlin code reads them. */
val BaseListActivity.items: List<ItemHolder<out Model>>
    get() = getItems()
