package app.chat.message.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.algorithm.sync.UserCache
import app.binding.BindingScope
import app.binding.toBind
import app.events.TimerFormatter
import app.mvi.BaseViewModel
import app.mvi.Model
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Binds [model] to a row, the bindings kept in [disposable]: those of the trailing [block], or a
 * [childBinding] made apart from the delegate.
 */
internal fun <M : Model> bindModel(
        model: BaseViewModel<M>,
        disposable: CompositeDisposable,
        childBinding: (BindingScope<M>.() -> Unit)? = null,
        block: (BindingScope<M>.() -> Unit)? = null
) {
    childBinding?.let { model.toBind(disposable, it) }
    block?.let { model.toBind(disposable, it) }
}

/**
 * Runs [onNext] on the main thread with each new value that [contextSelector] reads from the
 * models; [onError] takes a failure of the stream (logged when null).
 */
internal fun <M : Model, T> BindingScope<M>.bindTo(
        contextSelector: (M) -> T,
        onNext: (T) -> Unit,
        onError: ((Throwable) -> Unit)?
) {
    disposables.add(store.model
            .map { contextSelector(it) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError?.invoke(it) ?: Timber.e(it) }))
}

/** The plain holder of a message row. */
internal fun createHolder(delegate: ItemDelegate<*>, view: View, group: ViewGroup): ViewHolder = ViewHolder(view)

/** Styles the sender block of a row once: the name at [nameFont] sp. */
internal fun UserCache.bindUserInfo(container: View, nameFont: Float, showRole: Boolean) =
        applyTextSizes(container, nameFont, showRole)

/**
 * Binds the sender's name into [infoView] and avatar into [avatarView]; the badges show when
 * [visibile], and taps open the profile when [addOnClickListener].
 */
internal fun UserCache.bindUser(
        userId: String,
        infoView: View?,
        avatarView: ImageView?,
        visibile: Boolean,
        addOnClickListener: Boolean
): Disposable = bindUser(userId, infoView, avatarView, listen = addOnClickListener, vip = visibile, verify = visibile)

/** A room time as the timer shows it, with its penalty. */
internal fun TimerFormatter.format(time: Long, penalty: Int): CharSequence = formatTime(time, penalty)
