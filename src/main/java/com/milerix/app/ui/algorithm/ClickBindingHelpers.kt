package com.milerix.app.ui.algorithm

import app.binding.EventBindScope
import lib.mvi.ClickEventBinding

/** Binds the clicks of [binding]'s views to the store of this scope. */
fun EventBindScope.add(binding: ClickEventBinding<*>) = binding.bindIn(this)
