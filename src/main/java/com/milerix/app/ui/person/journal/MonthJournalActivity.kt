/*
 * Builds a one-page monthly practice report and can share it as an image. restoreState picks a
 * month and hands it to refreshMonth, which fills every section. Those sections are a week-by-week
 * grid coloured by each day's Journal time, the month's total hours, per-puzzle time bars summed
 * from Solve records, and competition line charts. The charts come first from a KeyedValue cache
 * and then from UserCompetitionsCache, and initChartByData2 turns each list into charts through
 * createDataSet. monthCalendar holds the month on screen and is only read through
 * copyMonthCalendar. The menu shares a JPEG capture of mainLayout or opens a month picker.
 */
package com.milerix.app.ui.person.journal

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.core.httpScheduler
import app.theme.model.lightTheme
import app.core.createDrawable
import app.core.dpToPx
import app.core.getResString
import app.core.getResStringArray
import app.competition.fetch.puzzleName
import app.cube.core.remote.api.competition.UserCompetitionItem
import app.algorithm.sync.AccountManager
import app.algorithm.sync.UserCache
import app.algorithm.sync.UserInfoBinder
import app.competition.fetch.UserCompetitionsCache
import app.box.entity.JournalEntityInfo
import app.cube.main.entity.SessionInfo
import app.box.entity.SolveInfo
import app.core.captureBitmap as bitmap
import app.extension.dateToInt
import app.extension.parseDate
import app.extension.setupLineChart
import app.extension.withLoading
import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.events.KeyedValue
import app.sync.store.SessionRepository
import app.journal.MonthJournalSelectAction
import app.cube.main.util.FileManager
import app.cube.main.util.ImagePicker
import app.cube.model.shareDir
import app.util2.TextHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.box.Journal
import com.milerix.app.box.Solve
import com.milerix.app.ui.base.EmptyBaseActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.lastcube.app.R
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.max

/**
 * Screen whose whole content depends on monthCalendar, so every redraw goes through refreshMonth,
 * which clears the dynamic layouts before it fills them again.
 */
class MonthJournalActivity : EmptyBaseActivity() {
    override val layoutId = R.layout.activity_month_journal

    /**
     * Start of the month on screen. refreshMonth replaces it, and the asynchronous competition
     * request checks against it before it draws.
     */
    private var monthCalendar = Calendar.getInstance()
    /**
     * Indexed directly by Calendar.MONTH, which runs from 0 for January to 11.
     */
    private val monthNames = getResStringArray(R.array.months)
    /**
     * Source of every colour set in this class, both for views and for chart series.
     */
    private val theme = lightTheme()

    /**
     * Builds one chart series for a single puzzle from a list of competitions and returns null
     * when no competition yields a positive trimmed mean.
     */
    private fun createDataSet(
        competitions: List<UserCompetitionItem>,
        puzzleCode: String,
        labelName: String,
        color: Int
    ): LineDataSet? {
        // getValues gives a flat list that alternates a type code and a time, so it is read in
        // steps of two. For example, [0, t1, 2, t2] becomes a plain time t1 and a DNF t2.
        // Competitions with no values for this puzzle are dropped before indexing.
        val solveDataList = competitions.map { it.getValues(puzzleCode) }
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .map { values ->
                // values holds pairs of (result type, time)
                SolveSummary((0 until values.size step 2).map {
                    val type = values[it].toInt()
                    val value =
                        values[it + 1]
                    when (type) {
                        0 -> SolveTime.TimeValue("", value)
                        1 -> SolveTime.PlusTwoTime("", value)
                        2 -> SolveTime.DnfTime("", value)
                        else -> SolveTime.EmptyTime.EMPTY
                    }
                })
            }
        // The x value is the position in solveDataList. A competition whose trimmed mean is not
        // positive gets no point but keeps its slot, so means [0, 5.2, 4.8] give points (1, 5.2)
        // and (2, 4.8).
        val dataSet = LineDataSet(solveDataList.mapIndexed { index, solveSummary ->
            if (solveSummary.trimmedMean > 0) {
                Entry(index.toFloat(), solveSummary.trimmedMean.toFloat())
            } else {
                null
            }
        }.filterNotNull(), labelName)
        // Styling is applied only when there is something to draw. An empty series returns null,
        // so the caller skips the puzzle or leaves out the second series.
        if (dataSet.values.isNotEmpty()) {
            dataSet.lineWidth = 2f
            dataSet.color = color
            dataSet.setDrawValues(false)
            dataSet.setDrawCircles(true)
            dataSet.setCircleColor(color)
            dataSet.circleHoleColor = color
            dataSet.setDrawFilled(true)
            dataSet.circleRadius = 10f
            dataSet.circleColors.clear()
            dataSet.circleColors.add(color)
            dataSet.disableDashedLine()
            return dataSet
        }
        return null
    }

    /**
     * Returns a separate Calendar at the same instant, so callers can add months or days without
     * moving monthCalendar.
     */
    private fun copyMonthCalendar(): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = monthCalendar.timeInMillis
        }
    }

    /**
     * Rebuilds competitionsLayout from a competition list, with two charts per inflated row and
     * one chart per puzzle that has data in the current period.
     */
    private fun initChartByData2(calendar: Calendar, firstList: List<UserCompetitionItem>) {
        val startTime = calendar.timeInMillis
        // The current series takes competitions that start or end at or after calendar's instant.
        // The earlier series takes those that start at or before it. A competition that starts
        // exactly on the boundary is in both, and a null time counts as 0.
        val sortedList = firstList.filter {
            (it.startTime ?: 0L) >= startTime || (it.endTime ?: 0L) >= startTime
        }.sortedBy { it.startTime ?: 0L }
        val secondList = firstList.filter {
            (it.startTime ?: 0L) <= startTime
        }.sortedBy { it.startTime ?: 0L }
        findViewById<LinearLayout>(R.id.competitionsLayout).removeAllViews()
        val calendar1 = copyMonthCalendar().apply {
            timeInMillis = monthCalendar.timeInMillis
        }
        // month labels the current series and month2, one month back, labels the earlier series.
        val month = monthNames[calendar1.get(Calendar.MONTH)]
        calendar1.add(Calendar.MONTH, -1)
        val month2 = monthNames[calendar1.get(Calendar.MONTH)]

        // view is the row being filled and anchor is the free slot in it, 0 for left and 1 for
        // right.
        var view: View? = null
        var anchor = 0
        // The order of this list sets the order in which charts appear.
        val puzzleCodeList = listOf(
            "cube2", "cube3",
            "cube4", "cube5",
            "cube6", "cube7", "bf3", "fm3", "oh3",
            "clock", "megaminx",
            "beltadex", "skewb",
            "sq1", "bf4",
            "bf5", "mbf3"
        )

        puzzleCodeList.forEach { code ->
            val dataSet = createDataSet(
                sortedList,
                code,
                month,
                theme.chartColor.primaryTextColor
            )
            val dataSet2 = createDataSet(
                secondList,
                code,
                month2,
                theme.chartColor.toolbarColor
            )
            // A puzzle gets a chart only when the current series exists. Data only in the earlier
            // series is not shown.
            if (dataSet != null) {
                // Each inflated item holds two charts side by side
                if (view == null) {
                    view = LayoutInflater.from(this@MonthJournalActivity)
                        .inflate(R.layout.item_month_journal_chart, null)
                    findViewById<LinearLayout>(R.id.competitionsLayout)?.addView(view)
                }
                // anchor picks the left pair of views (line1/title1) or the right pair
                // (line2/title2) inside the same row.
                val chartId = if (anchor == 0) R.id.line1 else R.id.line2
                val titleId = if (anchor == 0) R.id.title1 else R.id.title2
                val chart = view!!.findViewById<LineChart>(chartId)
                view!!.findViewById<TextView>(titleId).run {
                    setTextColor(theme.primaryTextColor)
                    text = puzzleName(code)
                }
                chart.setupLineChart(disposables())
                chart.xAxis.setDrawLabels(false)
                chart.axisLeft.setDrawLabels(false)
                chart.xAxis.setDrawGridLines(false)
                chart.xAxis.axisLineColor = 0
                chart.axisLeft.setDrawGridLines(false)
                // Lowest y value of the current series, or 0 if it has none.
                val minFirst: Float = run {
                    if (dataSet.values.isNotEmpty()) {
                        dataSet.values.first().let {
                            dataSet.values.fold(it.y) { acc, entry -> minOf(acc, entry.y) }
                        }
                    } else {
                        null
                    }
                } ?: 0f
                val minSecond: Float = run {
                    if (dataSet2 != null && dataSet2.values.isNotEmpty()) {
                        dataSet2.values.first().let {
                            dataSet2.values.fold(it.y) { acc, entry -> minOf(acc, entry.y) }
                        }
                    } else {
                        null
                    }
                } ?: 0f

                // When the earlier series is missing, minSecond is 0, so the axis starts at 0.
                // With minimums 60 and 72, minValue is 60 and the axis starts at 50.
                val minValue = minOf(minFirst, minSecond)

                // Starting the axis at five sixths of the lowest mean leaves space under the
                // lowest point.
                chart.axisLeft.axisMinimum = minValue * 5 / 6
                chart.axisLeft.textColor = theme.accentColor
                chart.xAxis.textColor = theme.accentColor
                chart.axisLeft.yOffset = 2f
                chart.xAxis.yOffset = 2f
                chart.xAxis.textColor = theme.accentColor
                chart.data = LineData(listOfNotNull(dataSet, dataSet2))
                // After the second slot is filled the row is done, and clearing view makes the
                // next puzzle inflate a new row.
                anchor++
                if (anchor >= 2) {
                    anchor = 0
                    view = null
                }
            }
        }

        // An odd number of charts leaves the last row half filled. INVISIBLE hides the empty right
        // half but keeps its space, so the left chart keeps its width.
        if (view != null) {
            view!!.findViewById<LinearLayout>(R.id.layout2).visibility = View.INVISIBLE
        }
        // The empty-state text shows only when no chart row was added.
        findViewById<TextView>(R.id.noCompetition).visibility =
            if (findViewById<LinearLayout>(R.id.competitionsLayout).childCount == 0) View.VISIBLE else View.GONE

    }

    /**
     * Redraws every section for the month that cal starts. Later competition results are drawn
     * only while this month is still the one on screen.
     */
    private fun refreshMonth(cal: Calendar) {
        // Cuts the time down to a whole second, for example 1700000123456 becomes 1700000123000.
        // restoreState leaves milliseconds from the current time.
        cal.timeInMillis = cal.timeInMillis / 1000 * 1000
        // Stores the caller's Calendar itself, not a copy, so it becomes the shared month state.
        this.monthCalendar = cal
        val calendar = copyMonthCalendar()

        findViewById<TextView>(R.id.year).text =
            "${calendar.get(Calendar.YEAR).toString()}${getResString(R.string.month_journal_year)}"
        val month = monthNames[calendar.get(Calendar.MONTH)]
        findViewById<TextView>(R.id.month).text =
            "$month${getResString(R.string.summary)}"
        findViewById<TextView>(R.id.summary).text =
            getString(R.string.monthly_summary) + " ($month)"

        // Each refresh adds another user subscription to disposables. It fills the username and
        // avatar whenever the cached user changes.
        val userId = AccountManager.userId
        if (userId != null) {
            val disposable =
                UserCache.instance.observeUser(userId, false).distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        findViewById<TextView>(R.id.username)?.text = it.username
                        findViewById<ImageView>(R.id.avatar).let { imageView ->
                            UserInfoBinder.avatarThumb(imageView, it.avatar)
                        }
                    }
            disposables().add(disposable)
        }

        val journalLayout = findViewById<LinearLayout>(R.id.journalLayout)
        journalLayout.removeAllViews()

        // Walks day by day from the first of the month and stops when the month changes.
        val calendar1 = copyMonthCalendar()
        val thisMonth = calendar1.get(Calendar.MONTH)
        // Sunday gives 0 and Saturday gives 6, which fits a Sunday-first grid. A month starting on
        // Wednesday (DAY_OF_WEEK 4) leaves the first three cells blank.
        val dayOffset = calendar1.get(Calendar.DAY_OF_WEEK) - 1
        val dayIdx = ArrayList<Long>()
        var index = 0
        // One row per week; cells before the first day of the month stay blank
        while (thisMonth == calendar1.get(Calendar.MONTH)) {
            val oneDayLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
            }

            (0 until 7).forEach {
                val dayView = View(this)
                oneDayLayout.addView(dayView, LinearLayout.LayoutParams(
                    dpToPx(16), dpToPx(16)
                ).apply {
                    setMargins(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2))
                })

                // index counts cells across all rows. Cells before dayOffset or after the last day
                // of the month get no colour and do not move the date.
                if (index >= dayOffset
                    && thisMonth == calendar1.get(Calendar.MONTH)
                ) {
                    // Each day looks up its Journal by the integer date key. A day without a
                    // Journal counts as 0, and its value is still kept in dayIdx for the total.
                    val dateValue = dateToInt(calendar1.time)
                    val journalList = AccountManager.boxStore.boxFor<Journal>().query {
                        equal(JournalEntityInfo.date, dateValue.toLong())
                    }.let {
                        val journals = it.findFirst()
                        journals?.time ?: 0L
                    }
                    dayIdx.add(journalList)
                    // Thresholds are 600000, 1800000 and 3600000, which the hours conversion below
                    // reads as 10, 30 and 60 minutes in milliseconds. A 20-minute day (1200000)
                    // gets level 2.
                    val colorLevel = when {
                        (journalList <= 0) -> 0
                        (journalList < 1000 * 60 * 10) -> 1
                        (journalList < 1000 * 60 * 30) -> 2
                        (journalList < 1000 * 60 * 60) -> 3
                        else -> 4
                    }
                    dayView.background =
                        TextHelper.colorForLevel(colorLevel, theme.dividerColor).let {
                            createDrawable(
                                it, dpToPx(2)
                            )
                        }
                    // The date moves forward only after a real day cell, so blank leading cells do
                    // not use up days.
                    calendar1.add(Calendar.DATE, 1)
                }
                index++
            }

            findViewById<LinearLayout>(R.id.journalLayout).addView(oneDayLayout)
        }
        findViewById<TextView>(R.id.hours).let {
            // Adds up the day times kept in dayIdx and converts milliseconds to hours.
            val duration = dayIdx.sum().toFloat().let {
                it / 3600000f
            }
            // A small non-zero total shows as "0.1" so it does not read as zero. For example, 0.05
            // h shows "0.1", 2.34 h shows "2.3" and no time shows "0.0".
            if (duration == 0f || duration > 0.1) {
                DecimalFormat("0.0").format(duration.toDouble())
            } else {
                "0.1"
            }.let { text ->
                it.text = text
            }
        }

        findViewById<LinearLayout>(R.id.dayBar).removeAllViews()
        val calendar2 = copyMonthCalendar()
        // The range runs from the first of this month to the first of the next, and both ends are
        // inclusive in the Solve query below.
        val start = calendar2.timeInMillis
        calendar2.apply {
            add(Calendar.MONTH, 1)
        }
        val end = calendar2.timeInMillis
        // For puzzle ids 0 to 10, finds every session of that puzzle and sums the time of its
        // solves dated inside the range. Puzzles with no time are dropped and the rest are sorted
        // by most time, so the first entry holds the largest total.
        val durationList = (0 until 11).toList().map { id ->
            id to SessionRepository.box.query {
                equal(SessionInfo.puzzle, id.toLong())
            }.let {
                val sessions = it.find()
                sessions.fold(0L) { acc, session ->
                    val list = AccountManager.boxStore.boxFor<Solve>().query {
                        equal(
                            SolveInfo.sessionId,
                            session.sid
                        )
                        greaterOrEqual(SolveInfo.date, start)
                        lessOrEqual(SolveInfo.date, end)
                    }.property(SolveInfo.time).sum()
                    acc + list
                }
            }
        }.filter { it.second > 0 }.sortedByDescending { it.second }
        val maxDuration = durationList.firstOrNull()?.second ?: 0L
        durationList.forEach { (id, duration) ->

            LayoutInflater.from(this@MonthJournalActivity)
                .inflate(R.layout.item_day_bar, null).apply {

                    // Labels the bar by session puzzle id. This numbering is separate from the
                    // chart code list above.
                    val puzzle = when(id) {
                        0 -> "2x2x2"
                        1 -> "3x3x3"
                        2 -> "4x4x4"
                        3 -> "5x5x5"
                        4 -> "6x6x6"
                        5 -> "7x7x7"
                        6 -> "Beltadex"
                        7 -> "Megaminx"
                        8 -> "Square-1"
                        9 -> "Skewb"
                        10 -> "Clock"
                        else -> ""
                    }

                    findViewById<TextView>(R.id.puzzle).text = puzzle

                    // The bar's layout weight scales to 8 for the busiest puzzle. A puzzle with 2
                    // h when the most is 4 h gets weight 4.
                    findViewById<View>(R.id.bar).layoutParams = LinearLayout.LayoutParams(
                        0, dpToPx(16), (duration.toFloat() / maxDuration) * 8
                    )

                    findViewById<View>(R.id.bar).background = createDrawable(theme.accentColor, dpToPx(2))

                    // Hours shown per puzzle never go below 0.1.
                    findViewById<TextView>(R.id.itemHours).text = DecimalFormat("0.0").format(
                        max(
                            duration / 3600000f, 0.1f
                        ).toDouble()
                    )

                    this@MonthJournalActivity.findViewById<LinearLayout>(R.id.dayBar).addView(this)

                }
        }

        // The competition window runs from one month before the shown month to one month after its
        // start. The cache key is built from the user id and both bounds.
        val startTime = calendar.timeInMillis
        val startCalendar = Calendar.getInstance().apply {
            timeInMillis = startTime
            add(Calendar.MONTH, -1)
        }
        val start2 = startCalendar.timeInMillis
        startCalendar.add(Calendar.MONTH, 2)
        val end2 = startCalendar.timeInMillis
        val userId2 = AccountManager.userId ?: ""
        val cache = KeyedValue("user_competitions", "$userId2+$start2+$end2", UserCompetitionItem::class.java)
        // Cached competitions are drawn at once, so the charts appear before the request finishes.
        val firstList = cache.fetch() ?: emptyList()
        if (firstList.isNotEmpty()) {
            initChartByData2(calendar, firstList)
        }
        // The fetched list replaces the charts only if no other month was chosen meanwhile. The
        // calendar passed in is the object stored in monthCalendar, so a later refresh changes the
        // reference and this check fails.
        val disposable = UserCompetitionsCache(calendar.timeInMillis).request().subscribe { secondList ->
            if (calendar.timeInMillis == monthCalendar.timeInMillis) {
                initChartByData2(calendar, secondList)
            }
        }
        disposables().add(disposable)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.month_journal, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handles the share and month-list items and then always returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                val disposable = Observable.just(findViewById<ConstraintLayout>(R.id.mainLayout))
                    .map {
                        // Lays the root layout out at its current size, draws it to a bitmap,
                        // writes it as a full-quality JPEG with a timestamped name in the share
                        // directory, and turns the file into a content URI under
                        // ImagePicker.authority.
                        findViewById<ConstraintLayout>(R.id.mainLayout).let { layout ->
                            layout.layout(
                                0,
                                0,
                                layout.width,
                                layout.height
                            )
                            val bm = layout.bitmap(
                                layout.width,
                                layout.height
                            )
                            val file = File(FileManager.shareDir, "share_${System.currentTimeMillis()}.jpg")
                            file.createNewFile()
                            FileOutputStream(file).use { fos ->
                                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            }
                            FileProvider.getUriForFile(
                                this@MonthJournalActivity,
                                ImagePicker.authority,
                                file
                            )
                        }
                    }.httpScheduler().withLoading().subscribe {
                        // The URI goes out as EXTRA_STREAM of type image/jpeg, through a system
                        // chooser.
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, it)
                            type = "image/jpeg"
                        }
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                resources.getText(R.string.share)
                            )
                        )
                    }
                this.disposables().add(disposable)
            }
            R.id.list -> {
                // Takes the first Journal with a positive date that the query returns, and uses
                // its month as the oldest month on offer.
                val journal = AccountManager.boxStore.boxFor<Journal>()
                    .query { greater(JournalEntityInfo.date, 0) }.findFirst()
                journal?.let {
                    val firstDate = journal.date.parseDate()
                    val calendar = Calendar.getInstance().apply {
                        time = firstDate
                    }
                    // Moves to the first of that month at 00:00:00. Milliseconds still come from
                    // the current time.
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
                    val option = ArrayList<Long>()
                    // Adds the first of each month up to now. A first journal in mid-March, viewed
                    // in May, gives March, April and May.
                    while (calendar.timeInMillis < System.currentTimeMillis()) {
                        option.add(calendar.timeInMillis)
                        calendar.add(Calendar.MONTH, 1)
                    }

                    if (option.isNotEmpty()) {
                        option.sort()
                        MaterialDialog(this@MonthJournalActivity, ModalDialog).show {
                            // Items are labelled yyyy-MM, and MonthJournalSelectAction gets the
                            // same list of month starts, so a selected position matches the same
                            // month in option.
                            listItems(items = option.map {
                                SimpleDateFormat("yyyy-MM").format(it)
                            }, selection = MonthJournalSelectAction(option, this@MonthJournalActivity))
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs the setup: closes the screen when no user is signed in, applies theme colours to the
     * fixed views, and then shows the default month.
     */
    override fun restoreState(state: Bundle?) {
        super.restoreState(state)

        if (AccountManager.userId == null) {
            finish()
            return
        }

        with(theme) {
            findViewById<TextView>(R.id.username).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.year).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.month).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.hours).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.sun).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.mon).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.tues).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.wed).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.thur).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.fri).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.hoursSub).setTextColor(primaryTextColor)
            findViewById<TextView>(R.id.appName).setTextColor(backgroundColor)
            findViewById<TextView>(R.id.summary).setTextColor(backgroundColor)
            findViewById<TextView>(R.id.sat).setTextColor(primaryTextColor)

            findViewById<View>(R.id.line).setBackgroundColor(dividerColor)
            findViewById<View>(R.id.line1).setBackgroundColor(dividerColor)

            findViewById<View>(R.id.topBackground).background =
                createDrawable(backgroundColor, dpToPx(4))
            findViewById<View>(R.id.topTitleBackground).background =
                createDrawable(accentColor, dpToPx(4))
            findViewById<TextView>(R.id.competitionTitle).setTextColor(primaryTextColor)

            findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(accentColor)

            findViewById<TextView>(R.id.noCompetition).setTextColor(primaryTextColor)
        }

        // Before the 20th the previous month is shown, because the current one is still mostly
        // ahead. On the 12th of May the screen shows April, and on the 25th it shows May.
        val calendar = Calendar.getInstance()
        if (calendar.get(Calendar.DAY_OF_MONTH) < 20) {
            calendar.apply {
                add(Calendar.MONTH, -1)
            }
        }
        // Moves to the first of the chosen month. Hours, minutes and seconds are zeroed
        // here, but milliseconds still come from the current time.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
        refreshMonth(calendar)
    }

    /**
     * Exposes the inherited disposables so subscriptions from this class are added to the same
     * container.
     */
    private fun disposables() = disposables

    /** Shows the month that [calendar] starts (a month picked from the month list). */
    fun selectDate(calendar: Calendar) = refreshMonth(calendar)

    /** Draws the competition charts of the month that [calendar] starts from a loaded [list]. */
    fun bindMonth(calendar: Calendar, list: List<UserCompetitionItem>) = initChartByData2(calendar, list)

    companion object {
        const val defaultIndex = 0
    }
}
