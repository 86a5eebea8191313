/*
 * Base bottom drawer that shows a RecyclerView list bound to a store the subclass supplies through
 * createViewModel. configureBottomDrawer styles the dialog. onCreateView inflates the list and
 * builds an ItemAdapter whose delegates come from createItemAdapter. It then subscribes to the
 * store's model and only then pushes UnitResult into the store's action relay. The subscription
 * sits in disposables and is cleared in onDestroyView, which also dismisses the drawer.
 */
package app.base.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.model.ThemeManager
import app.profile.LoadMoreItem
import app.core.dpToPx
import app.mvi.Model
import app.mvi.item.ItemAdapter
import app.mvi.item.ItemDelegate
import app.mvi.item.ItemDelegateMarker
import app.mvi.item.ItemHolder
import app.mvi.item.RecyclerViewModel
import app.mvi.item.UnitResult
import com.github.heyalex.bottomdrawer.BottomDrawerDialog
import com.github.heyalex.bottomdrawer.BottomDrawerFragment
import com.github.heyalex.handle.PlainHandleView
import com.lastcube.app.R
import io.reactivex.disposables.CompositeDisposable

abstract class BaseBottomSheetFragment<T : RecyclerViewModel> : BottomDrawerFragment() {

    lateinit var recyclerView: RecyclerView

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private val layoutId = R.layout.bottom_sheet_base_list

    /**
     * Built on the first read of viewModel or request, so createViewModel runs once per fragment
     * and the adapter and subscription share one store.
     */
    private val viewModelLazy by lazy {
        createViewModel()
    }
    val viewModel: T
        get() = viewModelLazy

    /** The list store, under the name the Java item mappers read. */
    val request: T
        get() = viewModel

    override fun configureBottomDrawer(): BottomDrawerDialog {
        val ctx = requireContext()
        return BottomDrawerDialog.build(ctx) {
            // The theme is read once, when the dialog is built.
            theme = if (ThemeManager.isDarkMode) {
                R.style.BottomSheetThemeDark
            } else {
                R.style.BottomSheetTheme
            }
            // The handle is a 30 by 5 dp bar, centred horizontally, 8 dp below the top.
            handleView = PlainHandleView(ctx, null).apply {
                layoutParams = FrameLayout.LayoutParams(
                        dpToPx(30),
                        dpToPx(5),
                        Gravity.CENTER_HORIZONTAL).apply {
                    topMargin = dpToPx(8)
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, null, false).apply {

            recyclerView = findViewById(R.id.recyclerView)

            recyclerView.layoutManager = LinearLayoutManager(this@BaseBottomSheetFragment.context)

            // Holders marked with ItemDelegateMarker get the LoadMoreItem delegate; every other
            // holder goes to the subclass.
            val adapter = ItemAdapter(viewModel, {
                if (it is ItemDelegateMarker) {
                    LoadMoreItem()
                } else {
                    createItemAdapter(it)
                }
            })

            recyclerView.adapter = adapter

            onAdapterReady(this, adapter)

            // Kept in disposables so onDestroyView can end it; otherwise the store's model stream
            // would stay subscribed after the view is gone.
            viewModel.model
                    .subscribe()
                    .apply {
                        disposables.add(this)
                    }


            // Sent last, once the adapter and the model subscription exist, so whatever the store
            // does with it reaches a bound list.
            viewModel.action.accept(UnitResult)
        }
    }

    protected open fun onAdapterReady(view: View, adapter: ItemAdapter) {
        // no operation
    }

    abstract fun createItemAdapter(holder: ItemHolder<out Model>): ItemDelegate<*>

    abstract fun createViewModel(): T

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        dismissAllowingStateLoss()
    }
}
