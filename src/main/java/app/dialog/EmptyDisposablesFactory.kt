/*
 * Each call makes a new empty CompositeDisposable; BaseSheet uses it to create its disposables
 * lazily.
 */
package app.dialog

import io.reactivex.disposables.CompositeDisposable

object EmptyDisposablesFactory: () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
