/*
 * Base for chat fragments that refresh the shared AccountManager instance once the activity is
 * created, after the parent setup; destroying the view adds nothing to the parent.
 */
package app.timer.ui

import android.os.Bundle
import app.algorithm.sync.AccountManager
import app.core.BaseFragment
import app.mvvm.BaseViewModel
import app.mvvm.Model

abstract class BaseChatFragment<V : BaseViewModel<M>, M : Model> : BaseFragment<V, M>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AccountManager.instance.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
