/*
 * An activity that lists the ranking for one event of a competition, with the signed-in user's own
 * ranking card pinned in a bottom layout. The competition id and event come from the "Data" and
 * "Data1" intent extras that start puts there. The list is loaded in pages of 100 from
 * CompetitionTimesCache, and each result is wrapped in a single CompetitionItemViewModel. Row
 * clicks are mapped and passed on to open a profile. When a user is signed in, setupData fills the
 * card and requests that user's ranking separately, and a scroll listener slides the bottom layout
 * out of view and back.
 */
package com.milerix.app.ui.competition

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.Event
import app.algorithm.sync.AccountManager
import app.algorithm.sync.UserCache
import app.api.competition.CompetitionRankingModel
import app.competition.JoinClickListener
import app.competition.LinkOpener
import app.competition.OpenProfileConsumer
import app.competition.RankingErrorConsumer
import app.competition.RankingHideConsumer
import app.competition.RankingItemMapper
import app.competition.RankingMatchPredicate
import app.competition.RankingPlaceholderMapper
import app.competition.RankingUpdateConsumer
import app.competition.fetch.CompetitionTimesCache
import app.competition.fetch.CompetitionItemRankingFetch
import app.competition.list.CompetitionItemViewModel
import app.competition.list.CompetitionRankingDelegate
import app.competition.list.ItemCompetitionRankingModel
import app.core.dpToPx
import app.core.getResString
import app.core.toObservable
import app.events.ConfirmCompetitionSuccess
import app.image.setImagePath
import app.item.ItemAdapter
import app.item.ItemFactory
import app.item.ItemHolder
import app.list.model.item.CompetitionItem2
import app.competition.fetch.puzzleName
import app.list.model2.BaseRequest
import app.permission.catchError
import app.permission.theme
import app.binding.itemClicks
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import org.jetbrains.anko.startActivity
import app.mvi.Model

/**
 * Each of these getters calls findViewById on every read and caches nothing, so every use repeats
 * the view lookup.
 */
private val CompetitionRankingActivity.bottomLayout: View get() = findViewById(R.id.bottomLayout)
private val CompetitionRankingActivity.userRanking: MaterialCardView get() = findViewById(R.id.userRanking)
private val CompetitionRankingActivity.avatar: ImageView get() = findViewById(R.id.avatar)
private val CompetitionRankingActivity.ranking: TextView get() = findViewById(R.id.ranking)
private val CompetitionRankingActivity.joinText: TextView get() = findViewById(R.id.joinText)
private val CompetitionRankingActivity.join: MaterialCardView get() = findViewById(R.id.join)
private val CompetitionRankingActivity.avg: TextView get() = findViewById(R.id.avg)
private val CompetitionRankingActivity.signature: TextView get() = findViewById(R.id.signature)
private val CompetitionRankingActivity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * These look inside the view they are called on; used on userRanking, they find that card's
 * children rather than views anywhere in the activity.
 */
private val View.username: TextView get() = findViewById(R.id.username)
private val View.vip: View get() = findViewById(R.id.vip)
private val View.verify: View get() = findViewById(R.id.verify)
private val View.wcaId: TextView get() = findViewById(R.id.wcaId)

class CompetitionRankingActivity : BaseRequestListActivity<CompetitionRankingModel>() {

    companion object {
        /** A placeholder the Java helpers read (their companion reference); nothing depends on it. */
        const val DEFAULT_VALUE2 = 0

        /**
         * Builds one label per share, in list order, so dialog position i matches shareList[i] as
         * given to LinkOpener; platform codes other than 0, 1 and 2 get "Unknown".
         */
        @JvmStatic
        fun showShareDialog(context: Context, shareList: List<CompetitionItem2>) {
            val shareTypes = shareList.map {
                val platform = when (it.platform) {
                    0 -> "Youtube"
                    1 -> "B站"
                    2 -> "微信公众号"
                    else -> "Unknown"
                }
                // Example: platform 0 with name "Talk" gives "Youtube: Talk", while platform 7
                // with an empty name gives just "Unknown".
                if (it.name.isNotEmpty()) "$platform: ${it.name}" else platform
            }
            MaterialDialog(context).listItems(items = shareTypes, selection = LinkOpener(shareList, context)).show()
        }

        /**
         * The extras "Data" and "Data1" are the keys that the lazy competitionId and item
         * properties read back.
         */
        @JvmStatic
        fun start(context: Context, competitionId: String, item: String) {
            context.startActivity<CompetitionRankingActivity>(
                "Data" to competitionId,
                "Data1" to item
            )
        }
    }

    // Read from the intent on first access only, after which the same value is reused.
    val competitionId: String by lazy {
        intent.getStringExtra("Data")
    }

    val item: String by lazy {
        intent.getStringExtra("Data1")
    }

    /** The event shown, as the Java helpers read it. */
    fun getCompetitionItem() = item

    // Starts at 8dp in pixels and is replaced in restoreState by the system's scaled touch slop;
    // the scroll listener uses it as the minimum dy before moving the bottom layout.
    private var touchSlop: Int = 8.dpToPx

    // Every row gets the same delegate, whatever holder it has.
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemFactory<*> {
        return CompetitionRankingDelegate()
    }

    override val layoutId: Int get() {
        return R.layout.activity_competition_ranking
    }

    // Click results that RankingItemMapper does not turn into an ItemCompetitionRankingModel are
    // dropped by ofType. The subscription goes into disposables so that it ends with the activity.
    override fun onAdapterCreated(adapter: ItemAdapter) {
        adapter.itemClicks().map(RankingItemMapper(this))
            .ofType(ItemCompetitionRankingModel::class.java)
            .subscribe(OpenProfileConsumer(this))
            .let { disposables.add(it) }
    }

    override fun createSource(): BaseRequest<CompetitionRankingModel> {
        // The 100 here matches pageSize, so one source request covers one page.
        return CompetitionTimesCache(competitionId, item, 100)
    }

    override fun fetchPage(page: Int, source: CompetitionRankingModel): Observable<out ItemHolder<out Model>> {
        // The page number is not used, and each source emits exactly one view model that holds the
        // whole source.
        return Observable.just(CompetitionItemViewModel(competitionId, item, source))
    }

    override fun pageSize(): Int = 100

    // Only ConfirmCompetitionSuccess events that pass RankingMatchPredicate get through.
    // RankingHideConsumer runs on them before RankingPlaceholderMapper turns them into an Event.
    override fun emptyHeaderState(): Observable<Event> {
        return ConfirmCompetitionSuccess::class.java.toObservable()
            .filter(RankingMatchPredicate(this))
            .doOnNext(RankingHideConsumer(this))
            .map(RankingPlaceholderMapper.INSTANCE)
            .cast(Event::class.java)
    }

    override fun setupData() {
        super.setupData()
        // With no signed-in user, the card keeps its layout defaults and no ranking request is
        // made.
        AccountManager.user?.also {
            userRanking.username.text = it.username
            avatar.setImagePath(it.avatar)
            userRanking.vip.isVisible = it.isVip
            userRanking.verify.isVisible = it.wcaId.isNotEmpty()
            userRanking.wcaId.text = it.wcaId
            fetchRanking()
        }
    }

    // Errors reach RankingErrorConsumer first and are then handled by catchError(false); each
    // result goes to RankingUpdateConsumer.
    private fun CompetitionRankingActivity.fetchRanking() {
        CompetitionItemRankingFetch(competitionId, item).request()
            .doOnError(RankingErrorConsumer(this))
            .catchError(false)
            .subscribe(RankingUpdateConsumer(this))
            .let { disposables.add(it) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // This replaces the 8dp default before the scroll listener below can use touchSlop.
        touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        // Example: the title becomes puzzleName(item) followed by a space and the ranking string.
        setToolbarTitle(puzzleName(item) + " " + getResString(R.string.ranking))
        UserCache.applyTextSizes(userRanking, 15f, false, 12f)
        theme {
            ranking.setTextColor(primaryTextColor)
            joinText.setTextColor(primaryTextColor)
            join.setBackgroundColor(backgroundColor)
            userRanking.setBackgroundColor(backgroundColor)
            avg.setTextColor(primaryTextColor)
            signature.setTextColor(secondaryTextColor)
        }
        join.setOnClickListener(JoinClickListener(this))
        // This acts only while the bottom layout is visible. A downward scroll with dy above
        // touchSlop hides it only when it is fully shown, and an upward scroll hides nothing but
        // shows it only when it is fully hidden. For example, with touchSlop 16 and dy 20 at
        // translationY 0, the layout slides down by its own height over 120 ms. While it is
        // moving, translationY is neither 0 nor the height, so further scrolls do not start
        // another animation.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (bottomLayout.visibility == View.VISIBLE) {
                    if (dy > touchSlop && bottomLayout.translationY == 0f) {
                        bottomLayout.animate().apply {
                            translationY(bottomLayout.height.toFloat())
                            duration = 120L
                        }.start()
                    } else if (dy < -touchSlop && bottomLayout.translationY == bottomLayout.height.toFloat()) {
                        bottomLayout.animate().apply {
                            translationY(0f)
                            duration = 120L
                        }.start()
                    }
                }
            }
        })
    }
}
