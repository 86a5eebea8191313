/*
 * Collects a session's title, description, release title and release description, and publishes
 * them when the save menu is used. restoreState fills the fields from the stored session and the
 * launch extras, but only for a session the current user owns; otherwise the screen closes at
 * once. On save, the four texts are checked together and the results reduced to one value, which
 * goes to PublishSessionMapper. The outcome reaches ActivityFinisher after handleErrors. The
 * public check box is offered only while the session is still private.
 */
package com.milerix.app.ui.algorithm.create

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.milerix.app.ui.base.EmptyBaseActivity
import app.events.InputRange
import app.sync.store.AlgorithmSessionDao
import app.events.checkTextRange as trailingWhitespaceError
import app.algorithm.sync.AccountManager
import app.algorithm.request.AlgorithmSessionById
import app.algorithm.session.ActivityFinisher
import app.algorithm.session.DescriptionUpdater
import app.algorithm.session.EmptyNameCombiner
import app.algorithm.session.PublicTipListener
import app.algorithm.session.PublishSessionMapper
import app.permission.handleErrors
import app.permission.ThemeDisplay.observeTheme
import app.core.createDrawable
import app.core.dpToPx
import app.core.getResString
import app.core.tintCheckBox
import com.lastcube.app.R
import io.reactivex.Observable

class PublishSessionActivity : EmptyBaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0

        /** The same flag, as the screen's Java callbacks read it. */
        const val requestCode = DEFAULT_FLAG
    }

    private val sessionId by lazy { intent.getStringExtra("Data") }

    override val layoutId = R.layout.activity_publish_session

    /**
     * Views are looked up lazily, so findViewById runs after the layout from layoutId has been set
     * and not during construction.
     */
    private val sessionTitle by lazy { findViewById<EditText>(R.id.sessionTitle) }
    private val description by lazy { findViewById<EditText>(R.id.description) }
    private val version by lazy { findViewById<EditText>(R.id.version) }
    private val versionDescription by lazy { findViewById<EditText>(R.id.versionDescription) }
    private val publicText by lazy { findViewById<TextView>(R.id.publicText) }
    private val checkBox by lazy { findViewById<AppCompatCheckBox>(R.id.checkBox) }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Texts are read once here, so the checks and the mapper see the same values. Title and
        // release title allow 1 to 24 characters; the two descriptions allow 1 to 2000. Reducing
        // the merged checks means PublishSessionMapper runs at most once, after all four have
        // completed. If any check errors, reduce fails, the mapper never runs, and the error is
        // left to handleErrors.
        val title = sessionTitle.text.toString()
        val description = description.text.toString()
        val releaseTitle = version.text.toString()
        val releaseDescription = versionDescription.text.toString()

        // Last argument: 2 also rejects '#', 0 adds no extra rule
        val result = Observable.merge(
            title.trailingWhitespaceError(
                InputRange(getResString(R.string.title), 1, 24),
                2
            ),
            description.trailingWhitespaceError(
                InputRange(getResString(R.string.description), 1, 2000),
                0
            ),
            releaseTitle.trailingWhitespaceError(
                InputRange(getResString(R.string.release_title), 1, 24),
                2
            ),
            releaseDescription.trailingWhitespaceError(
                InputRange(getResString(R.string.describe_this_release), 1, 2000),
                0
            )
        ).reduce(EmptyNameCombiner.INSTANCE)
            .toObservable()
            .flatMap(PublishSessionMapper(title, description, this, releaseTitle, releaseDescription))

        // handleErrors sits after the whole chain, so validation and publish failures alike pass
        // through it before ActivityFinisher.
        result.handleErrors(true)
            .subscribe(ActivityFinisher(this))
            .also(resourceDisposables::add)

        return super.onOptionsItemSelected(item)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        setToolbarTitle(getResString(R.string.publish))

        // The lambda reads dividerColor, primaryTextColor and accentColor from the theme receiver,
        // giving all four inputs the same 2 dp divider-colored background.
        observeTheme {
            sessionTitle.background = createDrawable(dividerColor, dpToPx(2))
            description.background = createDrawable(dividerColor, dpToPx(2))
            version.background = createDrawable(dividerColor, dpToPx(2))
            versionDescription.background = createDrawable(dividerColor, dpToPx(2))
            sessionTitle.setTextColor(primaryTextColor)
            description.setTextColor(primaryTextColor)
            version.setTextColor(primaryTextColor)
            versionDescription.setTextColor(primaryTextColor)
            publicText.setTextColor(primaryTextColor)
            checkBox.tintCheckBox(accentColor)
        }

        // Same ownership rule as EditSessionActivity.start: a missing session, or one owned by
        // another user, closes the screen through finish below.
        val session = AlgorithmSessionDao.findById(sessionId)
        if (session != null && session.userId == AccountManager.userId) {
            val model = AlgorithmSessionById(sessionId)

            sessionTitle.setText(session.name)
            // The cached description fills the field now, or stays empty if none is cached;
            // DescriptionUpdater handles later emissions from observeList.
            description.setText(model.valueOpt?.sessionDescription ?: "")
            // Release fields come from the Data1 and Data2 extras and stay empty when the launcher
            // leaves them out.
            version.setText(intent.getStringExtra("Data1") ?: "")
            versionDescription.setText(intent.getStringExtra("Data2") ?: "")

            model.observeList()
                .subscribe(DescriptionUpdater(this))
                .also(resourceDisposables::add)

            checkBox.isChecked = session.isPublic

            // A public session hides the toggle, so this screen cannot make it private again. The
            // change listener is attached only when the toggle is shown.
            if (session.isPublic) {
                publicText.visibility = View.GONE
                checkBox.visibility = View.GONE
            } else {
                publicText.visibility = View.VISIBLE
                checkBox.visibility = View.VISIBLE

                checkBox.setOnCheckedChangeListener(PublicTipListener(this))
            }
        } else {
            finish()
        }
    }
}
