package app.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.theme.model.Theme
import io.reactivex.disposables.CompositeDisposable

/** Subscriptions that last until [this] owner is destroyed (a fragment's view, an activity). */
fun LifecycleOwner.lifecycleDisposables(): CompositeDisposable {
    val disposables = CompositeDisposable()
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
    })
    return disposables
}

/** [observeTheme] for as long as [owner] lives. */
fun observeTheme(owner: LifecycleOwner, action: (Theme) -> Unit) = observeTheme(owner.lifecycleDisposables(), action)
