package com.app.main.extensions

import android.content.Context
import app.events.InputRange
import app.extension.inputText as inputDialog
import io.reactivex.Observable

/*
 * The dialog helpers (app.extension) under the package name that the custom statistics screen
 * imports.
 */

/** The same as app.extension's Context.inputText: the text typed into a dialog over [context], checked against [range]. */
fun inputText(context: Context, title: String, prefill: String, single: Boolean, range: InputRange): Observable<String> =
    context.inputDialog(title, prefill, single, range)
