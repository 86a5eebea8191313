/*
 * Base fragment that inflates the layout, wires listeners and observers once the activity exists,
 * and subscribes to the view model's model stream. onActivityCreated subscribes unless isDeferred,
 * and onResume calls subscribeModel again. The subscribed flag turns that repeat into a no-op
 * until onDestroyView resets it. Subscriptions live in a CompositeDisposable that is cleared with
 * the view and disposed with the fragment.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.mvi.BaseViewModel
import app.mvi.Model
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment<V: BaseViewModel<M>, M: Model>: Fragment() {

    /**
     * The flag is reset with the view, so subscribeModel does its work at most once per view.
     */
    private var subscribed = false
    /**
     * Created in onCreateView, so the destroy callbacks check isInitialized before touching it.
     */
    lateinit var disposables: CompositeDisposable

    abstract val viewModel: V

    open fun isLoadingDisabled() = false

    open fun isDeferred() = false

    open fun View.setupViews() {}

    open fun setupBindings(layout: View) {}

    open fun View.setupListeners() {}

    open fun setupObservers(layout: View) {}

    abstract fun getLayoutId(): Int

    fun subscribeModel() {

        if(!subscribed) {

            subscribed = true

            // If view is null the flag is still set, so nothing subscribes until onDestroyView
            // resets it.
            view?.let { view ->

                view.setupViews()
                setupBindings(view)

                disposables.add(viewModel.model.subscribe())

            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        disposables = CompositeDisposable()
        // With a null root, layout attributes on the layout's root element are not applied by a
        // parent here.
        return inflater.inflate(getLayoutId(), null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        view?.let { view ->
            view.setupListeners()
            setupObservers(view)
        }

        // Deferred fragments get their first subscription from onResume instead.
        if (!isDeferred())
            subscribeModel()

    }

    override fun onDestroy() {
        super.onDestroy()
        if(::disposables.isInitialized) {
            disposables.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view after this subscribes again; clear keeps the container usable, unlike dispose
        // in onDestroy.
        subscribed = false
        if(::disposables.isInitialized) {
            disposables.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        subscribeModel()
    }

    /**
     * lazy caches its first result, including null when activity was absent at first access.
     */
    val activityProvider by lazy {
        activity?.createProgressDialog()
    }

}
