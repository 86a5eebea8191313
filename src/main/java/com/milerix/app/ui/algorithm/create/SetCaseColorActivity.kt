/*
 * Lets the user colour the faces of one puzzle case and attach arrows to it, shown with a dialog
 * theme. The puzzle, serialization and type come from intent extras and go into a lazily built
 * view model. restoreState builds the colour view from the model, a row of swatches picked by
 * type, an arrow switch and any subclass option rows. setupData then binds model state and view
 * events, and setupBindings reads arrowLayout, which restoreState assigns, so restoreState must
 * run first. Subclasses supply the colour view and how it selects, paints and clears faces; the
 * one-line forwarders let listeners and binding handlers reach those methods.
 */
package com.milerix.app.ui.algorithm.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.algorithm.session.ArrowToggleHandler
import app.algorithm.session.ColorPickListener
import app.algorithm.session.ColorTemplateClickListener
import app.algorithm.session.LayoutClickEvents
import app.algorithm.session.SerializationClickHandler
import app.algorithm.session.SetCaseColorModel
import app.algorithm.session.SetCaseColorViewModel
import app.algorithm.session.SkipFirstValue
import app.algorithm.session.SwitchStateChanges
import app.algorithm.session.ToggleClickListener
import app.algorithm.sync.AccountManager
import app.binding.bindEventView as bindCheckedTo
import app.binding.bindEventView as bindClickTo
import app.binding.bindValue as bindStateTo
import app.binding.toBind
import app.binding.toEventBind
import app.box.entity.ColorTemplateEntityInfo
import app.box.entity.StoreManager
import app.color.Cell
import app.color.DialModel
import app.color.Surface
import app.color.ThemeColor
import app.core.createStrokedDrawable
import app.core.dispatchUpdate
import app.core.dpToPx
import app.core.getResString
import app.core.tintImage
import app.core.tintSwitch
import app.events.AddArrowExtra
import app.events.SetCustomThumbnail
import app.theme.model.ThemeManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.box.ColorTemplate
import com.milerix.app.ui.base.BaseActivity
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lastcube.app.R
import cube.alg.ArrowExtra
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import unnamed.CaseColorActivityBinder
import unnamed.CaseColorBindings

abstract class SetCaseColorActivity : BaseActivity<SetCaseColorViewModel, SetCaseColorModel>() {
    override val layoutId = R.layout.activity_set_case_color

    /**
     * The arrow switch row built in restoreState; setupBindings reads its toggle, so reading it
     * before restoreState has run throws.
     */
    lateinit var arrowLayout: View

    override val usesDialogTheme get() = true

    /**
     * The "Data1" extra, or 1 when it is absent; read once, it picks the swatch list and is the
     * puzzle key for the template query.
     */
    private val dataType : Int by lazy {
        intent.getIntExtra("Data1", 1)
    }

    /**
     * Lazy, so the activity keeps one view model; a missing "Data" or "Data2" extra reaches the
     * constructor as null.
     */
    private val viewModelHolder by lazy {
        val puzzle = intent.getStringExtra("Data")
        val serialization = intent.getStringExtra("Data2")
        SetCaseColorViewModel(puzzle, serialization)
    }

    override val viewModel get() = viewModelHolder

    /**
     * The subclass contract: build the colour view for a model, report the picked (cell, surface)
     * pairs in pick order, clear the picks, and set the colour later picks are painted with.
     */
    abstract fun createColorView(model: DialModel<*, *>): View

    abstract fun getSelectedColors(): List<Pair<Cell<*>, Surface>>

    abstract fun resetColors()

    abstract fun applyColor(color: Int)

    /**
     * Clears the container before adding, so each call replaces the colour view instead of
     * stacking a second one.
     */
    fun refreshColorView() {
        findViewById<FrameLayout>(R.id.colorLayout).removeAllViews()
        val colorView = createColorView(viewModel.state.model)
        findViewById<FrameLayout>(R.id.colorLayout).addView(colorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun caseType() : Int = dataType

    /** The store, as the subclasses call it. */
    fun viewModel() = viewModel

    /** The disposables that the screen's bindings are kept in. */
    fun bindingOwner() = disposables

    fun bindingLifecycle() = disposables

    /** The puzzle type, as the template list opens its add screen with it. */
    fun currentSessionId() = caseType()

    /** A selection change in the colour view: in arrow mode two picked faces make an arrow. */
    fun updateSelection() = submitArrowPair()

    /** Rebuilds the colour view from the current model. */
    fun refresh() = refreshColorView()

    /** The picked faces, as the swatches' listener reads them. */
    fun getSelectedCases() = getSelectedColors()

    /** The colour that the view paints its picked faces with next. */
    fun setCurrentColor(color: Int) = applyColor(color)

    /** After a swatch was applied the picked faces are let go. */
    fun refreshColors() = resetColors()

    /** Arrow mode was switched: the faces picked so far are let go. */
    fun refreshPreview() = resetColors()

    /**
     * Rows returned here are added below the arrow switch, in list order; the default adds none.
     */
    open fun createOptionViews(): List<View> = emptyList()

    // In arrow mode, the first two selected cells form an arrow.
    fun submitArrowPair() {
        // Does nothing outside arrow mode, and with fewer than two picks the first pick waits. For
        // picks [(cell 3, A), (cell 7, B)] it emits ArrowExtra(3, A, 7, B). Any picks past the
        // second are dropped when the selection is cleared.
        val isArrow = viewModel.state.arrowMode
        if (isArrow) {
            val list = getSelectedColors()
            if (list.size >= 2) {
                val firstPair = list[0]
                val secondPair = list[1]
                viewModel.emitter.supply(AddArrowExtra(ArrowExtra(firstPair.first.index, firstPair.second, secondPair.first.index, secondPair.second)))
                resetColors()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.create_case, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sends six state fields as one thumbnail event before finish closes the screen.
            R.id.save -> {
                dispatchUpdate(SetCustomThumbnail(viewModel.state.serialization, viewModel.state.thumbnail, viewModel.state.reverse, viewModel.state.isCenter, viewModel.state.shape, viewModel.state.isFlip))
                finish()
            }
            R.id.color -> {
                // Finds the current user's templates whose puzzle field equals the case type
                // widened to Long. The dialog lists their names with the "add" entry appended
                // last, so an index equal to list.size is that entry.
                val builder: QueryBuilder<ColorTemplate> = StoreManager.queryClass(AccountManager.userId, true, ColorTemplate::class.java).query()
                builder.equal(ColorTemplateEntityInfo.puzzle, caseType().toLong())
                val query: Query<ColorTemplate> = builder.build()
                val list = query.find()
                MaterialDialog(this, ModalDialog).show {
                    title(R.string.color_template)
                    listItems(null, list.map { it.name } + getResString(R.string.add), selection = ColorTemplateClickListener(list, this@SetCaseColorActivity))
                }
            }
        }
        // Both handled items still fall through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    object ColorViewFactory {
        /**
         * Types 0 to 5 share one seven-colour list; any type not listed gives no swatches.
         */
        fun colorsFor(type: Int) : List<ThemeColor> {
            return when (type) {
                0, 1, 2, 3, 4, 5 -> listOf(ThemeColor.Yellow600, ThemeColor.Red600, ThemeColor.Blue800, ThemeColor.Green700, ThemeColor.Orange600, ThemeColor.White1000, ThemeColor.GrayColor)
                6 -> listOf(ThemeColor.LinkedRed600, ThemeColor.LinkedBlue800, ThemeColor.LinkedGreen700, ThemeColor.LinkedYellow600, ThemeColor.GrayColor)
                7 -> listOf(ThemeColor.Grey500, ThemeColor.Amber500, ThemeColor.Pink500, ThemeColor.LightGreen500, ThemeColor.Orange500, ThemeColor.LightBlue500, ThemeColor.White, ThemeColor.Red500, ThemeColor.Blue500, ThemeColor.Yellow, ThemeColor.DeepPurple500, ThemeColor.Green500)
                8 -> listOf(ThemeColor.Yellow600Copy, ThemeColor.Red600Copy, ThemeColor.Blue800Copy, ThemeColor.Green700Copy, ThemeColor.Orange600Copy, ThemeColor.SolidWhite, ThemeColor.GrayColor)
                9 -> listOf(ThemeColor.LinkedYellow600Copy, ThemeColor.LinkedRed600Copy, ThemeColor.LinkedGreen700Copy, ThemeColor.LinkedBlue800Copy, ThemeColor.LinkedOrange600, ThemeColor.LinkedWhite1000, ThemeColor.GrayColor)
                else -> emptyList()
            }
        }

        /**
         * Inflated without a parent, so the caller supplies the layout params. Colours are read
         * from the theme when the row is built and are not updated later.
         */
        fun createTextArrowView(context: Context, title: String, text: String) : View{
            val view = LayoutInflater.from(context).inflate(R.layout.item_content_text_arrow, null, false)
            view.findViewById<TextView>(R.id.content).text = title
            view.findViewById<TextView>(R.id.content).setTextColor(ThemeManager.instance.theme.textColor)
            view.findViewById<TextView>(R.id.value).text = text
            view.findViewById<TextView>(R.id.value).setTextColor(ThemeManager.instance.theme.valueColor)
            view.findViewById<ImageView>(R.id.arrow).tintImage(ThemeManager.instance.theme.valueColor)
            return view
        }

        fun createSwitchView(context: Context, title: String, checked: Boolean) : View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_content_switch, null, false)
            view.findViewById<TextView>(R.id.content).text = title
            view.findViewById<TextView>(R.id.content).setTextColor(ThemeManager.instance.theme.textColor)
            view.findViewById<SwitchMaterial>(R.id.toggle).apply {
                this.isChecked = checked
                tintSwitch(ThemeManager.instance.theme.switchColor)
            }
            // A tap anywhere on the row goes to the toggle listener, which is handed the whole
            // row.
            view.setOnClickListener(ToggleClickListener(view))
            return view
        }
    }

    /**
     * Delegates so that subclasses extend setupBindings rather than setupData.
     */
    override fun setupData() = setupBindings()

    open fun setupBindings() {
        viewModel.toBind(bindingOwner()) {
            // Both state bindings use the same binder class, with index 0 for colours and 1 for
            // arrow mode. Only the arrow binding is given SkipFirstValue.
            bindStateTo(CaseColorBindings.colors, CaseColorActivityBinder(0, this@SetCaseColorActivity), null)
            bindStateTo(CaseColorBindings.arrow, CaseColorActivityBinder(1, this@SetCaseColorActivity), SkipFirstValue)
        }
        viewModel.toEventBind(bindingOwner()) {
            // Needs arrowLayout and serializationLayout to be in place already, which restoreState
            // ensures.
            bindCheckedTo(SwitchStateChanges, this@SetCaseColorActivity.arrowLayout.findViewById<SwitchMaterial>(R.id.toggle), ArrowToggleHandler(this@SetCaseColorActivity))
            bindClickTo(LayoutClickEvents, this@SetCaseColorActivity.findViewById<LinearLayout>(R.id.serializationLayout), SerializationClickHandler(this@SetCaseColorActivity))
        }
    }

    override fun restoreState(savedInstance: Bundle?) {
        super.restoreState(savedInstance)

        findViewById<View>(R.id.line).setBackgroundColor(ThemeManager.instance.theme.lineColor)
        findViewById<ImageView>(R.id.arrow).tintImage(ThemeManager.instance.theme.textColor)

        // The colour view is built before the swatches, so swatch listeners can reach a view that
        // already exists.
        refreshColorView()

        // Each swatch is a 32dp square filled with its colour and stroked 2dp in the text colour;
        // tapping it passes that colour to ColorPickListener.
        for (color in ColorViewFactory.colorsFor(caseType())) {
            View(this).apply {
                layoutParams = ViewGroup.LayoutParams(32.dpToPx(), 32.dpToPx())
                background = createStrokedDrawable(color.currentColor(), 2.dpToPx(), ThemeManager.instance.theme.textColor)
                setOnClickListener(ColorPickListener(this@SetCaseColorActivity, color))
            }.also { findViewById<ChipGroup>(R.id.colors).addView(it) }
        }

        // This row is built like createSwitchView builds its rows, but it always starts unchecked.
        val text = getResString(R.string.arrow)
        LayoutInflater.from(this).inflate(R.layout.item_content_switch, null, false).apply {
            findViewById<TextView>(R.id.content).text = text
            findViewById<TextView>(R.id.content).setTextColor(ThemeManager.instance.theme.textColor)
            findViewById<SwitchMaterial>(R.id.toggle).apply {
                this.isChecked = false
                tintSwitch(ThemeManager.instance.theme.switchColor)
            }
            setOnClickListener(ToggleClickListener(this))
        }.also { arrowLayout = it }

        // The arrow row is added first, then the subclass rows, all at full width.
        findViewById<LinearLayout>(R.id.layout).addView(arrowLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        createOptionViews().forEach {
            findViewById<LinearLayout>(R.id.layout).addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The swatches of puzzle [type], as the template screens read them. */
        fun colorsFor(type: Int): List<ThemeColor> = ColorViewFactory.colorsFor(type)

        /** An option row with a title, a value and an arrow. */
        fun textRow(context: Context, title: String, text: String): View = ColorViewFactory.createTextArrowView(context, title, text)

        /** An option row with a title and a switch. */
        fun switchRow(context: Context, title: String, checked: Boolean): View = ColorViewFactory.createSwitchView(context, title, checked)
    }
}
