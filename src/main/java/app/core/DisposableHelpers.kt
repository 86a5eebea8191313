package app.core

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps this subscription in [disposables], so it ends when they are cleared. */
fun Disposable.bindTo(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }
