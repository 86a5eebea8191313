/*
 * Puts a Square-1 rim color picker into the shared case-color screen, together with rows for
 * degree, flip and, when a reverse exists, shape. The base SetCaseColorActivity calls the
 * overrides, and selection, reset and color changes all go through one RimFaceView.
 * createOptionViews must assign the lateinit row fields before setupBindings, which binds degree
 * clicks and the flip switch unconditionally. rebuildColorView rebuilds the faces from the view's
 * current width and model.
 */
package com.milerix.app.ui.algorithm.create

import android.view.View
import app.binding.toBind
import app.binding.toEventBind
import app.core.getResString
import app.color.Cell
import app.color.DialModel
import app.color.Surface
import app.cube.core.puzzle.square.Board
import app.algorithm.session.BooleanToYaConstant
import app.cube.main.algorithm.create.session.DegreeItemGetter
import app.cube.main.algorithm.create.session.DegreeSkipFirst
import app.algorithm.session.FirstDegreeText
import app.algorithm.session.FlipFlagGetter
import app.cube.main.algorithm.create.session.ShapeItemGetter
import app.cube.main.algorithm.create.session.ShapeSkipFirst
import app.algorithm.session.SkipFirstEvent
import app.algorithm.session.SkipFirstItem
import app.algorithm.session.Sq1ColorSummary
import app.algorithm.session.Sq1ToggleHandler
import app.algorithm.session.SwitchCheckedChangesSkipFirst
import app.ui.face.select.RimFaceView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R
import app.binding.bindCheckedChanges
import app.binding.bindClicks
import app.binding.bindState
import unnamed.Sq1ColorBinder

class SetSQ1ColorActivity : SetCaseColorActivity() {
    companion object {
        const val KIND = 0
    }

    var shapeView: View? = null
    /**
     * Assigned in createOptionViews in both branches; setupBindings uses it without a null check.
     */
    lateinit var degreeLayout: View
    /**
     * Built even when reverse is null and the row is not returned, so the flip switch binding in
     * setupBindings still has a view to bind.
     */
    lateinit var flipLayout: View
    /**
     * The model passed to createColorView must be a Board, or the cast there throws
     * ClassCastException.
     */
    lateinit var colorView: RimFaceView

    override fun createColorView(model: DialModel<*, *>): View {
        colorView = RimFaceView(this, model as Board)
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
        degreeLayout = SetCaseColorActivity.textRow(this, getResString(R.string.adjust_degree), "")
        flipLayout = SetCaseColorActivity.switchRow(this, getResString(R.string.flip), viewModel().state().isFlip)
        // Row order depends on reverse: non-null gives three rows (shape, flip, degree), and null
        // gives only the degree row while shapeView stays null.
        return if (viewModel().state().reverse != null) {
            shapeView = SetCaseColorActivity.textRow(this, getResString(R.string.shape), "")
            listOf(shapeView!!, flipLayout, degreeLayout)
        } else {
            listOf(degreeLayout)
        }
    }

    // Rebuilds the faces of the color view for its current width and model.
    fun rebuildColorView() {
        // Old face models are dropped first so that buildFaces does not add new faces to the old
        // ones.
        colorView.models.clear()
        // Uses the measured width, which is 0 before the view has been laid out.
        colorView.buildFaces(colorView.width, colorView.model)
        // Resetting after the rebuild keeps no selection from the faces that were replaced.
        colorView.reset()
        colorView.invalidate()
    }

    /** The flip was switched: the faces are built again. */
    fun refreshSq1() = rebuildColorView()

    override fun setupBindings() {
        super.setupBindings()

        toBind(viewModel(), bindingLifecycle()) {
            bindState(this, FirstDegreeText, Sq1ColorBinder(0, this@SetSQ1ColorActivity), null)
            bindState(this, Sq1ColorSummary(this@SetSQ1ColorActivity), Sq1ColorBinder(1, this@SetSQ1ColorActivity), SkipFirstEvent)
            bindState(this, FlipFlagGetter, Sq1ToggleHandler(this@SetSQ1ColorActivity), SkipFirstItem)
        }

        // shapeView exists only when createOptionViews found a reverse, so without one no shape
        // click handler is bound.
        if (shapeView != null) {
            toEventBind(viewModel(), bindingLifecycle()) {
                bindClicks(this, ShapeItemGetter, shapeView!!, ShapeSkipFirst(this@SetSQ1ColorActivity))
            }
        }

        toEventBind(viewModel(), bindingLifecycle()) {
            bindClicks(this, DegreeItemGetter, degreeLayout, DegreeSkipFirst(this@SetSQ1ColorActivity))
            bindCheckedChanges(this, SwitchCheckedChangesSkipFirst, flipLayout.findViewById<SwitchMaterial>(R.id.toggle), BooleanToYaConstant)
        }
    }
}
