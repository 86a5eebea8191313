/*
 * Lets the user compose a post, with intent extras giving a type, an id, header text and a
 * subtitle that feed the PostNewPostAction view model. The editor is a PostContentFragment placed
 * in inputLayout during restoreState. Tapping the post menu item sends the editor's built params
 * to the view model as a PostNewPost action, inside a startIfLoggedIn block. setupData listens for
 * PostNewPostSuccess events, running DelayedSuccessConsumer before FinishActivityConsumer. The
 * type also decides whether the header row is shown and, for type 4, whether an image is loaded
 * from the stored AlgorithmCase with the matching sid.
 */
package com.milerix.app.ui.feed.post

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.commit
import app.core.getResString
import app.theme.model.ThemeManager
import app.mvi.Model
import app.permission.theme
import app.core.tintMenuItems
import app.core.toObservable
import app.algorithm.sync.AccountManager
import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.StoreManager
import app.events.PostNewPost
import app.events.PostNewPostSuccess
import app.image.loadSerialized
import app.image.startIfLoggedIn
import app.feed.post.review.DelayedSuccessConsumer
import app.feed.post.review.FinishActivityConsumer
import app.feed.post.review.PostNewPostAction
import app.feed.post.review.PostNewPostLauncher
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R

class PostNewPostActivity : BaseActivity<PostNewPostAction, Model>() {
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            id: String,
            title: String
        ) {
            // Builds a PostNewPostLauncher from the id and title and hands it to startIfLoggedIn
            // rather than starting the activity directly.
            context.startIfLoggedIn(PostNewPostLauncher(context, id, title))
        }

        const val DEFAULT_TYPE = 0

        /** The same value under the name the Java handlers read. */
        const val requestCode = DEFAULT_TYPE
    }

    override val layoutId = R.layout.activity_post_new_post

    /**
     * A missing "Data" extra gives 0, which equals DEFAULT_TYPE.
     */
    val type by lazy { intent.getIntExtra("Data", 0) }
    private val id by lazy { intent.getStringExtra("Data1") ?: "" }
    private val subtitle by lazy { intent.getStringExtra("Data3") ?: "" }
    private val headerText by lazy {
        // A missing extra becomes an empty string, for which firstOrNull is null, so nothing is
        // stripped. For example, "#abc" with type 2 yields "abc", but with type 0 it stays "#abc".
        val text = intent.getStringExtra("Data2") ?: ""
        // A leading '#' is stripped for every type except the default one
        if (text.firstOrNull() == '#' && type != DEFAULT_TYPE)
            text.substring(1)
        else
            text
    }

    /**
     * Lazy, so the extras, including the stripped headerText, are read only on first use of the
     * view model.
     */
    override val viewModel by lazy {
        PostNewPostAction(type, id, headerText, subtitle)
    }

    /**
     * Set once at construction from the post string resource, and currentTitle always returns this
     * field.
     */
    private var pageTitle = getResString(
        R.string.post
    )
    override val currentTitle: String get() = pageTitle

    private val contentFragment by lazy {
        // A fragment already restored into inputLayout is reused. Otherwise non-default types start
        // the fragment with an empty id and text. Only the default type prefills it with id and headerText.
        supportFragmentManager.findFragmentById(R.id.inputLayout) as? PostContentFragment
            ?: if (type != DEFAULT_TYPE)
                // Both branches pass 0 as the third argument, while the review screen's editors
                // pass 1.
                PostContentFragment.newInstance("", "", 0)
            else
                PostContentFragment.newInstance(id, headerText, 0)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(
            R.menu.post,
            menu
        )
        // Tints the freshly inflated items with the current theme's primary text colour, so it has
        // to run after the inflate call.
        menu?.tintMenuItems(ThemeManager.theme.primaryTextColor)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * React to user selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.post) {
            // buildPostParams is called at tap time, so whatever the editor holds at that moment
            // is sent.
            startIfLoggedIn {
                viewModel.action.onNext(
                    PostNewPost(contentFragment.buildPostParams())
                )
            }
        }
        // The superclass result is returned even when the post item was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun setupData() {
        // Subscribes to the PostNewPostSuccess event stream. Each event goes through
        // DelayedSuccessConsumer first, then to FinishActivityConsumer built with this activity,
        // and the subscription is kept in disposables.
        val disposable = PostNewPostSuccess::class.java.toObservable()
            .doOnNext(DelayedSuccessConsumer.INSTANCE)
            .subscribe(FinishActivityConsumer(this))
        disposables.add(disposable)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // contentFragment is added only when inputLayout holds no restored fragment.
        if (supportFragmentManager.findFragmentById(R.id.inputLayout) == null) {
            supportFragmentManager.commit {
                // Reading contentFragment here triggers its lazy creation; since inputLayout is
                // empty, it builds a new fragment according to the type.
                add(R.id.inputLayout, contentFragment)
            }
        }
        theme {
            findViewById<TextView>(R.id.titleContent).setTextColor(this.primaryTextColor)
            findViewById<View>(R.id.line).setBackgroundColor(this.dividerColor)
        }
        // Only types 2, 4 and 5 show the title row and divider with headerText as the title. Every
        // other type hides both.
        if (type == 4 || type == 5 || type == 2) {
            this.findViewById<LinearLayout>(R.id.titleLayout).visibility = View.VISIBLE
            this.findViewById<View>(R.id.line).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.titleContent).text = headerText
            if (type == 4) {
                // For type 4, finds the first AlgorithmCase in the current user's box whose sid
                // equals id. If none is found, the image view is left as the layout set it.
                val algorithmCase = StoreManager
                    .boxFor<AlgorithmCase>(AccountManager.userId, true)
                    .query()
                    .equal(AlgorithmCaseEntityInfo.sidProperty, id)
                    .build()
                    .findFirst()
                if (algorithmCase != null) {
                    val view = this.findViewById<ImageView>(R.id.image)
                    view.loadSerialized(algorithmCase.serialization)
                }
            } else {
                // Types 2 and 5 hide the image view entirely.
                val view =  this.findViewById<ImageView>(R.id.image)
                view.visibility = View.GONE
            }

        } else {
            this.findViewById<View>(R.id.line).visibility = View.GONE
            this.findViewById<LinearLayout>(R.id.titleLayout).visibility = View.GONE
        }
    }

}
