/*
 * Edits one solve tag: it takes a tag id from the intent, gets the tag from SolveTagSync and gives
 * it to a CreateSolveTagController that holds the screen's model. In setupData, model changes are
 * pushed into the name field, the note field and the colour swatch, and typing or picking a colour
 * copies a new model. A menu tap reads the current model, checks the name and saves it, then
 * closes the screen. restoreState paints the fields in the theme's colours, and start builds the
 * intent that carries the id.
 */
package com.milerix.app.ui.person.setting.common

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.TextView
import app.binding.bindEvent
import app.binding.bindEvents
import app.binding.bindModel
import app.binding.bindMutation
import com.milerix.app.ui.base.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.lastcube.app.R
import org.jetbrains.anko.startActivity
import app.core.dpToPx
import app.core.getResString
import app.core.setHintTextColor
import app.permission.handleErrors
import app.permission.ThemeDisplay.observeTheme
import app.events.InputRange
import app.events.TextValidator
import app.sync.store.SolveTagSync
import app.extension.createColorDrawable
import app.extension.withLoading
import app.ui.setting.common.handlers.CreateSolveTagController
import app.ui.setting.common.handlers.CreateSolveTagModel
import app.ui.setting.common.handlers.ColorPickClicks

class CreateSolveTagActivity : BaseActivity<CreateSolveTagController, CreateSolveTagModel>() {

    override val viewModel: CreateSolveTagController by lazy {
        // A missing extra becomes an empty string and is passed to SolveTagSync.get. The lazy
        // delegate makes the controller on first use, when the intent is already set.
        CreateSolveTagController(SolveTagSync.get(intent.getStringExtra(DATA) ?: ""))
    }

    override val layoutId: Int
        get() = R.layout.activity_create_solve_tag

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Name, remark and colour are read from the model at tap time, so they hold whatever the
        // bindings in setupData last wrote.
        val name = viewModel.currentModel().name
        val remark = viewModel.currentModel().remark
        val color = viewModel.currentModel().color

        // The name must be 1 to 24 characters long. Only if it passes does flatMap run the save,
        // so an empty name never reaches viewModel.save.
        TextValidator.check(
            name,
            InputRange(getResString(R.string.tag_name), 1, 24),
            // validation flags
            2
        ).flatMap { viewModel.save(this, name, color, remark) }
                .withLoading()
                .handleErrors(true)
                .subscribe {
                    // finish runs only after the save emits. The subscription is kept in
                    // disposables.
                    finish()
                }.also { disposables.add(it) }

        // This returns at once, while the validation and save run on the subscription above.
        return super.onOptionsItemSelected(item)
    }

    override val hasToolbar: Boolean
        get() = true

    override fun setupData() {
        viewModel.bindModel(disposables) {
            // The colour binding has no transformer, so each colour change repaints the swatch.
            bindMutation({ it.color }, { colorName.setBackgroundColor(it) }, null)
            // The take(1) transformer passes just the first name and remark into the fields, so
            // text the user types and copies into the model isn't written back into the field.
            bindMutation({ it.name }, { name.setText(it) }, { it.take(1) })
            bindMutation({ it.remark }, { note.setText(it) }, { it.take(1) })
        }

        viewModel.bindEvents(disposables) {
            // RxBinding's textChanges emits the current text on subscribe, and skip(1) drops it,
            // so only real edits copy the model.
            bindEvent(
                { view: TextInputEditText -> view.textChanges().skip(1).map { it.toString() } },
                name,
                { model: CreateSolveTagModel, text: String -> model.copy(name = text) }
            )

            bindEvent(
                { view: TextInputEditText -> view.textChanges().skip(1).map { it.toString() } },
                note,
                { model: CreateSolveTagModel, text: String -> model.copy(remark = text) }
            )

            // Each tap opens the colour picker, and the color mutation bound above repaints the
            // background.
            bindEvent(
                ColorPickClicks,
                colorName,
                { model: CreateSolveTagModel, color: Int -> model.copy(color = color) }
            )
        }
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // The block gets the theme's colours, so the fields and hint labels are painted in them.
        observeTheme {
            name.background = createColorDrawable(dividerColor, 2.dpToPx)
            note.background = createColorDrawable(dividerColor, 2.dpToPx)
            name.setTextColor(primaryTextColor)
            note.setTextColor(primaryTextColor)
            nameLayout.setHintTextColor(secondaryTextColor)
            noteLayout.setHintTextColor(secondaryTextColor)
            colorName.setTextColor(primaryTextColor)
        }
    }

    override fun hideKeyboardOnTouchOutside(event: MotionEvent) {
    }

    companion object {
        /** The constant that the screen's Java handlers read before they run. */
        const val defaultIndex = 0

        /** The intent extra that carries the tag's id. */
        const val DATA = "Data"

        /**
         * The id goes into the intent under DATA, where viewModel reads it back.
         */
        fun start(context: Context, id: String) = context.startActivity<CreateSolveTagActivity>(
            DATA to id
        )
    }
}

// Views of the layout, looked up by id.
private val CreateSolveTagActivity.colorName: TextView get() = findViewById(R.id.colorName)
/**
 * Each read calls findViewById again; nothing is cached.
 */
private val CreateSolveTagActivity.name: TextInputEditText get() = findViewById(R.id.name)
private val CreateSolveTagActivity.note: TextInputEditText get() = findViewById(R.id.note)
private val CreateSolveTagActivity.nameLayout: TextInputLayout get() = findViewById(R.id.nameLayout)
private val CreateSolveTagActivity.noteLayout: TextInputLayout get() = findViewById(R.id.noteLayout)
