/*
 * Puts a square-tile color picker into the shared case-color screen and adds a center-adjust
 * switch row when the case has a non-empty reserve. The base SetCaseColorActivity calls these
 * overrides, and the select, reset and apply overrides all forward to the same SquareView.
 * createOptionViews stores the switch row in adjustView, and setupBindings reads it, so the switch
 * is bound only if the row was built before the bindings.
 */
package com.milerix.app.ui.algorithm.create

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.toBind
import app.binding.toEventBind
import app.theme.model.ThemeManager
import app.core.getResString
import app.color.Cell
import app.color.DialModel
import app.color.Surface
import app.board.layout.TileModel
import app.core.tintSwitch
import app.algorithm.session.CenterFlagGetter
import app.algorithm.session.ConstantResult
import app.algorithm.session.BeltadexColorRefresher
import app.algorithm.session.SwitchCheckedChanges
import app.algorithm.session.ToggleClickListener
import app.ui.face.select.SquareView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R
import app.binding.bindCheckedChanges
import app.binding.bindState

class SetBeltadexColorActivity : SetCaseColorActivity() {
    /**
     * Assigned only in createColorView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorView: SquareView
    /**
     * Stays null unless createOptionViews took the center branch; setupBindings checks it before
     * binding the switch.
     */
    var adjustView: View? = null

    override fun createColorView(model: DialModel<*, *>): View {
        // The model must be a TileModel; any other DialModel makes this cast throw
        // ClassCastException.
        colorView = SquareView(this, model as TileModel)
        colorView.helper.onSelectionChanged = {
            updateSelection()
        }
        return colorView
    }

    override fun getSelectedColors(): List<Pair<Cell<*>, Surface>> {
        return colorView.selectedList
    }

    override fun resetColors() {
        colorView.reset()
    }

    override fun applyColor(color: Int) {
        colorView.setColor(color)
    }

    override fun createOptionViews(): List<View> {
        // The == true turns a null reverse or null reserve into false; for example, reverse = null
        // gives an empty option list and leaves adjustView null.
        val isCenter = viewModel().state().reverse?.reserve?.isNotEmpty() == true
        return if (isCenter) {
            val content = getResString(R.string.adjust_center)
            val isFlip = viewModel().state().isCenter
            // Inflated without a parent and attachToRoot false, so the row is attached only by
            // whoever receives the returned list.
            val view = LayoutInflater.from(this).inflate(R.layout.item_content_switch, null, false)
            view.findViewById<TextView>(R.id.content).text = content
            view.findViewById<TextView>(R.id.content).setTextColor(ThemeManager.currentTheme().textColor)
            view.findViewById<SwitchMaterial>(R.id.toggle).isChecked = isFlip
            tintSwitch(view.findViewById<SwitchMaterial>(R.id.toggle), ThemeManager.currentTheme().accentColor)
            view.setOnClickListener(ToggleClickListener(view))
            adjustView = view
            listOf(adjustView!!)
        } else {
            emptyList()
        }
    }

    override fun setupBindings() {
        super.setupBindings()

        toBind(viewModel(), bindingLifecycle()) {
            bindState(this, CenterFlagGetter, BeltadexColorRefresher(this@SetBeltadexColorActivity), null)
        }

        if (adjustView != null) {
            toEventBind(viewModel(), bindingLifecycle()) {
                bindCheckedChanges(this, SwitchCheckedChanges, adjustView!!.findViewById<SwitchMaterial>(R.id.toggle), ConstantResult)
            }
        }
    }
}
