package com.itemkit

/*
 * The MVI kit's model type under the package name that the custom statistics screen imports; the
 * kit itself is app.mvi.
 */
typealias Model = app.mvi.Model
