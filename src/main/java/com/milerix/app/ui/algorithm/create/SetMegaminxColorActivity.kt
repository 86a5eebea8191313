/*
 * Puts a dodecahedron outline color picker into the shared case-color screen and adds a
 * center-adjust switch row when the case has a non-empty reserve. The base SetCaseColorActivity
 * calls these overrides, and the select, reset and apply overrides all forward to the same
 * OutlineView. createOptionViews stores the switch row in adjustView, and setupBindings reads it,
 * so the switch is bound only if the row was built before the bindings.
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
import app.piece.DodecahedronModel
import app.core.tintSwitch
import app.algorithm.session.CenterFlagGetter
import app.algorithm.session.CheckedChangesSkipFirst
import app.algorithm.session.RefreshColorViewLambda
import app.algorithm.session.ToggleClickListener
import app.algorithm.session.UnitResultLambda
import app.ui.face.select.OutlineView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R
import app.binding.bindCheckedChanges
import app.binding.bindState

class SetMegaminxColorActivity : SetCaseColorActivity() {
    /**
     * Assigned only in createColorView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorView: OutlineView
    /**
     * Null unless the center branch of createOptionViews ran; it guards the switch binding in
     * setupBindings.
     */
    var adjustView: View? = null

    override fun createColorView(model: DialModel<*, *>): View {
        // A model that is not a DodecahedronModel makes this cast throw ClassCastException.
        colorView = OutlineView(this, model as DodecahedronModel)
        colorView.helper.onSelectionChanged = {
            updateSelection()
        }
        return colorView
    }

    override fun getSelectedColors(): List<Pair<Cell<*>, Surface>> {
        return colorView.selectedList
    }

    override fun resetColors() {
        // Reset works on the selection directly: the selection is cleared, then invalidate asks
        // for a redraw so the cleared state shows on screen.
        colorView.selection.clear()
        colorView.invalidate()
    }

    override fun applyColor(color: Int) {
        colorView.setColor(color)
    }

    override fun createOptionViews(): List<View> {
        // A null reverse or reserve counts as false through == true, so, for example, an empty
        // reserve yields no option rows and no switch binding.
        val isCenter = viewModel().state().reverse?.reserve?.isNotEmpty() == true
        return if (isCenter) {
            val content = getResString(R.string.adjust_center)
            val isFlip = viewModel().state().isCenter
            // Inflated with no parent, so the row is attached only by the caller that receives the
            // returned list.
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
            bindState(this, CenterFlagGetter, RefreshColorViewLambda(this@SetMegaminxColorActivity), null)
        }

        if (adjustView != null) {
            toEventBind(viewModel(), bindingLifecycle()) {
                bindCheckedChanges(this, CheckedChangesSkipFirst, adjustView!!.findViewById<SwitchMaterial>(R.id.toggle), UnitResultLambda)
            }
        }
    }
}
