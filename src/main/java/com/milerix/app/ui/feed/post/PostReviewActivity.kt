/*
 * Lets the user write a review with a rating bar and three PostContentFragment editors for pros,
 * cons and verdict, each in its own container. Intent extras supply two texts, a production id and
 * an integer rating to the PostReviewStore view model. setupData binds the rating bar into the
 * store, renders rating state back, and listens for PostNewPostSuccess events and for
 * AddAlgorithmEvent events that pass EmptyTextPredicate. The post menu item sends one PostReview
 * action built from all three editors inside a startIfLoggedIn block. restoreState finds views by
 * id, so the layout must already be set when it runs.
 */
package com.milerix.app.ui.feed.post

import app.mvi.Model
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.commit
import app.core.getResString
import app.theme.model.Theme
import app.theme.model.ThemeManager
import app.permission.theme
import app.core.tintImage
import app.core.tintMenuItems
import app.core.toObservable
import app.events.AddAlgorithmEvent
import app.events.PostNewPostSuccess
import app.events.PostReview
import app.image.startIfLoggedIn
import app.feed.post.review.EmptyTextPredicate
import app.feed.post.review.FinishReviewConsumer
import app.feed.post.review.FloatToRatingMapper
import app.feed.post.review.HideKeyboardClickListener
import app.feed.post.review.PostResultConsumer2
import app.feed.post.review.PostReviewCutoutListener
import app.feed.post.review.PostReviewModel
import app.feed.post.review.PostReviewStore
import app.feed.post.review.PostReviewSubmitListener
import app.feed.post.review.RatingChangesMapper
import app.feed.post.review.RatingLabelUpdater
import app.cube.main.ui.feed.post.RatingStateSelector
import app.feed.post.review.ReviewModeClickListener
import app.feed.post.review.ReviewRefreshConsumer
import com.gyf.immersionbar.ImmersionBar
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R
import bind.ext.render as bindResult
import bind.ext.clicks as rateEvents
import app.binding.toBind
import app.binding.toEventBind

class PostReviewActivity : BaseActivity<PostReviewStore, Model>() {
    companion object {
        const val DEFAULT_TYPE = 0

        /** The same request code under the names the Java listeners read. */
        const val REQUEST_CODE = DEFAULT_TYPE
        @JvmField val requestCode = DEFAULT_TYPE
    }

    // Content fragment that receives algorithms added while writing the review
    var currentFragment: PostContentFragment? get() = contentFragment; set(value) { contentFragment = value }

    /** The same fragment, as the Java listeners set it. */
    @JvmField
    var contentFragment: PostContentFragment? = null

    override val layoutId = R.layout.activity_post_review
    /**
     * May be null when the "Data" extra is missing. It is passed to the store as is, while the
     * other strings default to empty.
     */
    private val productionId by lazy { intent.getStringExtra("Data") }
    /**
     * A missing "Data3" extra gives 0.
     */
    private val rating by lazy { intent.getIntExtra("Data3", 0) }


    /**
     * Arguments in order: the Data2 text, productionId, the Data1 text with every '#' removed (for
     * example "#a#b" gives "ab"), and rating.
     */
    override val viewModel by lazy {
        PostReviewStore(
            intent.getStringExtra("Data2") ?: "",
            productionId,
            (intent.getStringExtra("Data1") ?: "").replace("#", ""),
            rating
        )
    }

    /**
     * Each of the three editors reuses a fragment restored into its container. Otherwise it
     * creates a new one with an empty id and text and 1 as the third argument.
     */
    val prosFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.prosLayout) as? PostContentFragment
            ?: PostContentFragment.newInstance("", "", 1)
    }

    val consFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.consLayout) as? PostContentFragment
            ?: PostContentFragment.newInstance("", "", 1)
    }

    val verdictFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.verdictLayout) as? PostContentFragment
            ?: PostContentFragment.newInstance("", "", 1)
    }

    /** The pros, cons and verdict editors in the order the submit listener checks them. */
    val primaryReview: PostContentFragment get() = prosFragment

    val secondaryReview: PostContentFragment get() = consFragment

    val tertiaryReview: PostContentFragment get() = verdictFragment

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(
            R.menu.post,
            menu
        )
        menu?.tintMenuItems(ThemeManager.getTheme().primaryTextColor)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * React to user selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.post) {
            this.startIfLoggedIn{
                // All three editors' params are built at tap time and sent together in one
                // PostReview, never one at a time.
                viewModel.action.onNext(
                    PostReview(prosFragment.buildPostParams(),
                            consFragment.buildPostParams(),
                            verdictFragment.buildPostParams())
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun setupData() {
        // Binds the rating bar's events into viewModel through rateEvents, with the two mappers on
        // either side of the bar argument; the subscription is held in disposables.
        toEventBind(viewModel, disposables) {
            rateEvents(
                    RatingChangesMapper,
                    findViewById<AppCompatRatingBar>(R.id.ratingBar),
                    FloatToRatingMapper
            )
        }
        // Passes RatingStateSelector and a RatingLabelUpdater for this activity to bindResult,
        // with null as the third argument. This binding is also kept in disposables.
        toBind(viewModel, disposables) {
            this.bindResult(
                    RatingStateSelector,
                    RatingLabelUpdater(this@PostReviewActivity),
                    null
            )
        }
        // On each PostNewPostSuccess event, PostResultConsumer2 runs before FinishReviewConsumer
        // receives the event.
        val successDisposable = PostNewPostSuccess::class.java.toObservable()
                .doOnNext(PostResultConsumer2.INSTANCE)
                .subscribe(FinishReviewConsumer(this))
        disposables.add(successDisposable)
        // AddAlgorithmEvent events that EmptyTextPredicate rejects are dropped before
        // ReviewRefreshConsumer sees them.
        val algorithmDisposable = AddAlgorithmEvent::class.java.toObservable()
            .filter(EmptyTextPredicate.INSTANCE)
            .subscribe(ReviewRefreshConsumer(this))
        disposables.add(algorithmDisposable)
    }

    override fun applyTheme(theme: Theme) {
        ImmersionBar.with(this)
            .run {
                // reset comes first, so each call starts from fresh bar settings before the
                // colours are taken from the given theme.
                reset()
                barParams.apply {
                    statusBarColor = theme.toolbarColor
                    navigationBarColor = theme.backgroundColor
                }
                // Dark status bar text and dark navigation icons are chosen when the theme's
                // status bar is not light.
                statusBarDarkFont(!theme.lightStatusBar, 0.2f)
                navigationBarDarkIcon(!theme.lightStatusBar, 0.2f)
                fitsSystemWindows(true)
                keyboardEnable(true)
                navigationBarEnable(true)
                setOnBarListener(PostReviewCutoutListener(this@PostReviewActivity))
                // init applies everything configured above, so it has to be the last call in the
                // chain.
                this.init()
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // The intent rating is halved with integer division for the bar. For example, 7 gives 3
        // and shows 3.0, and a missing extra shows 0.0.
        this.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = (rating / 2).toFloat()
        theme {
            findViewById<TextView>(R.id.rating).setTextColor(this.primaryTextColor)
            findViewById<TextView>(R.id.prosTitle).setBackgroundColor(this.dividerColor)
            findViewById<TextView>(R.id.prosTitle).setTextColor(this.secondaryTextColor)
            findViewById<TextView>(R.id.consTitle).setBackgroundColor(this.dividerColor)
            findViewById<TextView>(R.id.consTitle).setTextColor(this.secondaryTextColor)
            findViewById<TextView>(R.id.verdictTitle).setBackgroundColor(this.dividerColor)
            findViewById<TextView>(R.id.verdictTitle).setTextColor(this.secondaryTextColor)
            findViewById<TextView>(R.id.write).setTextColor(this.accentColor)

            val view = findViewById<ImageView>(R.id.hide)
            view.tintImage(this.primaryTextColor)
            findViewById<TextView>(R.id.algorithm).setTextColor(this.primaryTextColor)
            findViewById<TextView>(R.id.reviewRemark).setTextColor(this.primaryTextColor)
            // The progress drawable must be a LayerDrawable with at least three layers. Layer 0
            // takes the secondary text colour and layers 1 and 2 the accent colour.
            val progressLayerDrawable = findViewById<AppCompatRatingBar>(R.id.ratingBar)
                .progressDrawable as LayerDrawable
            progressLayerDrawable.getDrawable(0).setTint(this.secondaryTextColor)
            progressLayerDrawable.getDrawable(1).setTint(this.accentColor)
            progressLayerDrawable.getDrawable(2).setTint(this.accentColor)
            // On each restore the write label starts visible and reviewLayout starts hidden; the
            // write label's ReviewModeClickListener is set just below.
            findViewById<TextView>(R.id.write).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.reviewLayout).visibility = View.GONE
        }
        this.findViewById<TextView>(R.id.write).setOnClickListener(ReviewModeClickListener(this))
        // Each editor is added only if not already added, in three separate transactions: pros,
        // then cons, then verdict.
        supportFragmentManager.commit {
            if (!prosFragment.isAdded) add(R.id.prosLayout, prosFragment)
        }
        supportFragmentManager.commit {
            if (!consFragment.isAdded) add(R.id.consLayout, consFragment)
        }
        supportFragmentManager.commit {
            if (!verdictFragment.isAdded) add(R.id.verdictLayout, verdictFragment)
        }
        // The toolbar title is the store's title followed by a space and the review string.
        this.toolbarTitle = "${viewModel.title} ${getResString(R.string.review)}"
        this.findViewById<ImageView>(R.id.hide).setOnClickListener(HideKeyboardClickListener(this))
        // Like the write and hide listeners, the submit listener is built with this activity.
        this.findViewById<TextView>(R.id.algorithm).setOnClickListener(PostReviewSubmitListener(this))
    }

    /**
     * Left with an empty body, so a touch outside does nothing here; the hide icon's
     * HideKeyboardClickListener is set in restoreState.
     */
    override fun hideKeyboardOnTouchOutside(event: MotionEvent) {
    }
}
