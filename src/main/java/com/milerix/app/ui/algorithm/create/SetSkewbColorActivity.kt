/*
 * Puts a Skewb rim color picker into the shared case-color screen and adds a center-adjust switch
 * row when the case has a non-empty reserve. The base SetCaseColorActivity calls these overrides,
 * and the select, reset and apply overrides all forward to the same PlainRimFaceView.
 * createOptionViews records the row in adjustView, and setupBindings binds the switch only when
 * that field is set.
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
import app.cube.core.puzzle.skewb.SkewbBoard
import app.core.tintSwitch
import app.algorithm.session.ConstantUnitLambda
import app.algorithm.session.ItemGFieldReader
import app.algorithm.session.SkewbColorViewReset
import app.algorithm.session.SwitchCheckedChangesSkipSeed
import app.algorithm.session.ToggleClickListener
import app.ui.face.select.PlainRimFaceView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R
import app.binding.bindCheckedChanges
import app.binding.bindState

class SetSkewbColorActivity : SetCaseColorActivity() {
    /**
     * Assigned only in createColorView; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorView: PlainRimFaceView
    /**
     * Remains null unless createOptionViews built the center row; setupBindings checks it before
     * binding the switch.
     */
    var adjustView: View? = null

    override fun createColorView(model: DialModel<*, *>): View {
        // The model must be a SkewbBoard; anything else makes the cast throw ClassCastException.
        colorView = PlainRimFaceView(this, model as SkewbBoard)
        colorView.helper.onSelectionChanged = {
            updateSelection()
        }
        return colorView
    }

    override fun getSelectedColors(): List<Pair<Cell<*>, Surface>> {
        return colorView.getSelectedList()
    }

    override fun resetColors() {
        colorView.reset()
    }

    override fun applyColor(color: Int) {
        colorView.setColor(color)
    }

    override fun createOptionViews(): List<View> {
        // The == true maps a null reverse or null reserve to false; for example, an empty reserve
        // gives an empty list and skips the switch binding.
        val isCenter = viewModel().state().reverse?.reserve?.isNotEmpty() == true
        return if (isCenter) {
            val content = getResString(R.string.adjust_center)
            val isFlip = viewModel().state().isCenter
            // No parent and attachToRoot false, so the row is attached only by whoever receives
            // the returned list.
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
            bindState(this, ItemGFieldReader, SkewbColorViewReset(this@SetSkewbColorActivity), null)
        }

        if (adjustView != null) {
            toEventBind(viewModel(), bindingLifecycle()) {
                bindCheckedChanges(this, SwitchCheckedChangesSkipSeed, adjustView!!.findViewById<SwitchMaterial>(R.id.toggle), ConstantUnitLambda)
            }
        }
    }
}
