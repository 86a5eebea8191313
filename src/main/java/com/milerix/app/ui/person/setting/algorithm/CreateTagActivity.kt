/*
 * Builds a new tag for the algorithm set picked by the int "Data" intent extra (1 if absent) and
 * saves it. The lazily created CreateTagStore holds the tag's name, algorithms and color. State
 * bindings redraw the chips and color from that store, while event bindings feed name edits and
 * color-layout clicks back into it. An AlgorithmListFragment in the container shows the
 * algorithms. The save item sends the store's current name, algorithms and color in an
 * AddTagRequest, and undo sends Reset to the store.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.commit
import app.algorithm.request.AddTagRequest
import app.algorithm.setting.ApplyColorLambda
import app.algorithm.setting.ColorPickerOpener
import app.algorithm.setting.CreateTagFinishConsumer
import app.algorithm.setting.CreateTagModel
import app.algorithm.setting.CreateTagRefreshTask
import app.algorithm.setting.CreateTagStore
import app.algorithm.setting.ExtractSidLambda
import app.algorithm.setting.GetColorValueLambda
import app.algorithm.setting.LayoutClicksMapper
import app.algorithm.setting.RefreshChipsLambda
import app.algorithm.setting.TextChangesMapper
import app.algorithm.setting.ToNameMutation
import app.algorithm.undo.AlgorithmListFragment
import app.core.setHintTextColor
import app.events.Reset
import app.extension.loading
import app.binding.bindClicks
import app.binding.bindEvent
import app.binding.bindState
import app.binding.toBind
import app.binding.toEventBind
import app.permission.ThemeDisplay
import com.milerix.app.ui.base.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lastcube.app.R

class CreateTagActivity : BaseActivity<CreateTagStore, CreateTagModel>() {
    /**
     * The extra is read on first access rather than at construction, so the value comes from the
     * intent the activity was started with.
     */
    private val typeLazy = lazy {
        this.intent.getIntExtra("Data", 1)
    }
    val type by typeLazy

    companion object {}

    /**
     * Lazy so the store is created with the same type that the save request and the list fragment
     * use.
     */
    override val viewModel by lazy {
        CreateTagStore(type)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.create_tag, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.undo -> viewModel.actions.accept(Reset)
            R.id.save -> {
                val name = viewModel.currentModel().name
                // All three fields come from the model as it is at the moment save is tapped; the
                // request shows a loading state and hands its result to CreateTagFinishConsumer.
                val disposable = AddTagRequest(
                    type,
                    name,
                    viewModel.currentModel().algorithms,
                    viewModel.currentModel().color
                ).request().loading().subscribe(CreateTagFinishConsumer(this))
                // Kept in the shared disposables so it is disposed together with the screen's
                // other subscriptions.
                disposables.add(disposable)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override val layoutId = R.layout.activity_create_tag

    override fun setupData() {
        viewModel.toBind(disposables) {
            // The chips follow the part of the state picked out by ExtractSidLambda, and the color
            // follows GetColorValueLambda.
            bindState(ExtractSidLambda.instance, RefreshChipsLambda(this@CreateTagActivity), null)
            bindState(GetColorValueLambda.instance, ApplyColorLambda(this@CreateTagActivity), null)
        }

        viewModel.toEventBind(disposables) {
            // Each text change in the name field becomes a ToNameMutation on the store.
            bindEvent(TextChangesMapper, findViewById<TextInputEditText>(R.id.name), ToNameMutation)
            bindClicks(LayoutClicksMapper, findViewById<LinearLayout>(R.id.colorLayout), ColorPickerOpener(this@CreateTagActivity))
        }
    }

    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)

        ThemeDisplay.theme {
            val nameLayout = findViewById<TextInputLayout>(R.id.nameLayout)
            nameLayout.setHintTextColor(secondaryTextColor)
        }

        // After recreation the fragment manager already holds the restored fragment, so adding
        // again would stack a second list in the container.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.commit {
                add(
                    findViewById<FrameLayout>(R.id.container).id,
                    AlgorithmListFragment.newInstance(type, false, false, false, false)
                )
            }
        }

        // Handler() binds to the current thread's looper, so the refresh runs after restoreState
        // and the fragment commit have returned.
        Handler().post(CreateTagRefreshTask(this))
    }
}
