/*
 * Screen that lists premium prices and lets the user enter an activation code. premiumStore is
 * both the view model passed to BaseActivity and the store that setupData binds to the price list
 * renderer. A VipStatusChanged event closes the screen. Any options menu item opens a dialog whose
 * one entry asks for a code and sends it through ConsumeCodeRequest. restoreState colours the
 * description and the layout's text rows from the current theme.
 */
package com.milerix.app.ui.person.other

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import app.binding.bind
import app.binding.toBind
import app.core.getResString
import app.core.tintCompoundDrawables
import app.core.toObservable
import app.dialog.ViewModelBase
import app.events.InputRange
import app.events.SignOutAction
import app.events.VipStatusChanged
import app.extension.addTo
import app.permission.addTo
import app.extension.inputText
import app.extension.withLoading
import app.premium.ConsumeCodeRequest
import app.premium.PremiumListSelector
import app.premium.PremiumStore
import app.premium.PriceListRenderer
import app.mvi.Model
import app.mvi.add
import app.mvi.store
import app.theme.model.ThemeManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R
import kotlinx.android.synthetic.main.activity_premium.*

class PremiumActivity : BaseActivity<ViewModelBase, Model>() {
    private val premiumStore = PremiumStore()

    override val layoutId: Int = R.layout.activity_premium

    // This is the same instance as premiumStore, so state that the base class reads comes from the
    // store bound in setupData.
    override val viewModel: ViewModelBase = premiumStore

    override var currentTitle: String = getResString(R.string.premium)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.more, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun setupData() {
        premiumStore.toBind(disposables) {
            bind(PremiumListSelector, PriceListRenderer(this@PremiumActivity), null)
        }
        // SignOutAction is dispatched to the store each time setupData runs, after the list
        // binding is in place.
        premiumStore.store.add(SignOutAction)
        // Any VipStatusChanged event finishes the activity. The subscription is added to
        // disposables so it ends with the screen.
        VipStatusChanged::class.java.toObservable()
                .subscribe { finish() }
                .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // The menu item is not inspected, so every item in the more menu opens the same dialog.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MaterialDialog(this, ModalDialog).show {
            // The input allows from 1 to 8 characters. The entered text is sent through
            // ConsumeCodeRequest under a loading indicator, and subscribe is given no handlers, so
            // this code does nothing with the result.
            listItems(items = listOf(getResString(R.string.user_activation_code))) { _, _, _ ->
                inputText(getResString(R.string.activation_code), prefill = "", allowEmpty = true, range = InputRange(getResString(R.string.activation_code), minLen = 1, maxLen = 8))
                        .flatMap { ConsumeCodeRequest(it).request() }.withLoading().subscribe().addTo(disposables)
            }
        }
        // The dialog is shown without consuming the event, and the base class still decides the
        // return value.
        return super.onOptionsItemSelected(item)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        val theme = ThemeManager.theme
        description.setTextColor(theme.secondaryTextColor)
        (0 until premiumLayout.childCount).map { premiumLayout.getChildAt(it) }.filterIsInstance<TextView>().forEach {
            it.setTextColor(theme.primaryTextColor)
            it.tintCompoundDrawables(theme.accentColor)
        }
    }

    companion object {
        /** The constant that the screen's Java listeners read before they run. */
        @JvmField
        val defaultId = 0
    }
}
