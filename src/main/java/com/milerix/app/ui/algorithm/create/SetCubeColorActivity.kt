/*
 * The cube version of the case colour screen, backed by a DiceBoardView over a HexBoardModel.
 * Every selection change in that view calls submitArrowPair. It adds a direction row and, only
 * when the state's reverse reserve has entries, a centre switch. It binds the cube-specific state
 * and events after the shared bindings.
 */
package com.milerix.app.ui.algorithm.create

import android.view.View
import app.algorithm.session.CenterToggleHandler
import app.algorithm.session.CubeColorEventKeys
import app.algorithm.session.CubeColorStateHandler
import app.algorithm.session.CubeColorStateKeys
import app.algorithm.session.CubeColorViewReset
import app.algorithm.session.CubeMoveDialogBuilder
import app.algorithm.session.SwitchCheckedChangesSkipInitial
import app.algorithm.session.ViewClicksMapper
import app.binding.bindEventView as bindCheckedTo
import app.binding.bindEventView as bindClickTo
import app.binding.bindEventTo as bindClickTo
import app.binding.bindValue as bindStateTo
import app.binding.toBind
import app.binding.toEventBind
import app.color.Cell
import app.color.DialModel
import app.color.Surface
import app.core.getResString
import app.hex.model.HexBoardModel
import app.ui.face.select.DiceBoardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R

class SetCubeColorActivity : SetCaseColorActivity() {
    lateinit var colorView: DiceBoardView
    lateinit var directionLayout: View
    var centerLayout: View? = null

    override fun createColorView(model: DialModel<*, *>): View {
        // The model must be a HexBoardModel or the cast throws. Each refreshColorView swaps in a
        // new view and sets its selection callback again.
        colorView = DiceBoardView(this, model as HexBoardModel)
        colorView.helper.onSelection = {
            submitArrowPair()
        }
        return colorView
    }


    /** The cube's size: puzzle type 0 is the 2x2. */
    fun cubeSize() = caseType() + 2

    override fun getSelectedColors(): List<Pair<Cell<*>, Surface>> {
        return colorView.selectedList
    }

    override fun resetColors() {
        colorView.resetHelper()
    }

    override fun applyColor(color: Int) {
        colorView.setColor(color)
    }

    /**
     * A null reverse or reserve counts as empty, which leaves only the direction row. When the
     * centre switch is present it comes first, checked from state.isCenter, and the direction row
     * starts with an empty value.
     */
    override fun createOptionViews(): List<View> {
        directionLayout = ColorViewFactory.createTextArrowView(this, getResString(R.string.thumbnail_direction), "")
        return if (viewModel.state.reverse?.reserve?.isNotEmpty() == true) listOf(ColorViewFactory.createSwitchView(this, getResString(R.string.adjust_center), viewModel.state.isCenter).also { centerLayout = it }, directionLayout)
        else listOf(directionLayout)
    }

    /**
     * The shared bindings come first. directionLayout and centerLayout come from createOptionViews
     * during restoreState, and the centre binding is skipped when no centre row was built.
     */
    override fun setupBindings() {
        super.setupBindings()
        viewModel.toBind(bindingOwner()) {
            bindStateTo(CubeColorStateKeys, CubeColorStateHandler(this@SetCubeColorActivity), null)
            bindStateTo(CubeColorEventKeys, CubeColorViewReset(this@SetCubeColorActivity), null)
        }
        viewModel.toEventBind(bindingOwner()) {
            bindClickTo(ViewClicksMapper, this@SetCubeColorActivity.directionLayout, CubeMoveDialogBuilder(this@SetCubeColorActivity))
            if (this@SetCubeColorActivity.centerLayout != null) {
                bindCheckedTo(SwitchCheckedChangesSkipInitial, this@SetCubeColorActivity.centerLayout!!.findViewById<SwitchMaterial>(R.id.toggle), CenterToggleHandler)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
