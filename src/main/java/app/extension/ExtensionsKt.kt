/*
 * Top-level helpers for screens that need themed chips, Material dialogs, chart setup and image
 * loading, plus small copy and encode helpers for algorithm records and puzzle states. Each
 * function stands alone. Most UI helpers read the current theme from ThemeManager or subscribe to
 * theme changes, and most wrap the caller's lambda in a small handler object before passing it to
 * the widget or dialog library. The dialog helpers either show themselves at once or, for text
 * input, wait until the returned Observable is subscribed.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.bumptech.glide.Glide
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmCaseStatus
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmNote
import com.milerix.app.box.AlgorithmTag
import com.milerix.app.box.Solve
import com.milerix.app.box.SolveTag
import com.milerix.app.box.UnknownSyncData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.lastcube.app.R
import api.model.SyncResponse
import api.model.sync.SyncCreatedItem
import app.api.model.SyncModel
import app.sync.model2.SyncUpdatedItem
import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.AlgorithmCaseStatusEntityInfo
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.AlgorithmGroupEntityInfo
import app.box.entity.AlgorithmNoteEntityInfo
import app.box.entity.AlgorithmSessionEntityInfo
import app.box.entity.AlgorithmTagEntityInfo
import app.box.entity.ColorTemplateInfo
import app.box.entity.CompetitionInfo
import app.box.entity.FollowingInfo
import app.box.entity.JournalInfo
import app.box.entity.LikeActionInfo
import app.box.entity.ScrambleInfo
import app.box.entity.SessionInfo
import app.box.entity.SidHolder
import app.box.entity.SolutionDataInfo
import app.box.entity.SolveInfo
import app.box.entity.SolveTagInfo
import app.box.entity.StoreManager
import app.box.entity.UnknownSyncDataInfo
import app.box.entity.VersionInfo
import app.box.entity.VersionedRecord
import app.dialog.ActionInvoker
import app.dialog.InputDialogAction
import app.dialog.NoOpConsumer
import app.dialog.NoOpHandler
import app.dialog.OpenCreateTagAction
import app.dialog.ResetFlagAction
import app.dialog.TagSelectionHandler
import app.model.ContentItemHolder
import app.model.SessionItemHolder
import app.model.SolveItem
import app.model.SolveItemHolder
import app.ui.post.item.PostItemModel
import app.post.multiimage.MultipleImagePostViewModel
import app.review.ui.ReviewItemModel
import app.user.UserService
import app.events.InputRange
import app.util.Preferences
import app.util.StatisticsChanged
import app.image.AlgorithmChipClickListener
import app.image.AmountAxisFormatter
import app.image.ChipThemeUpdater
import app.util.ext.ClearFollowThemeHandler
import app.util.ext.ColorPickerClearHandler
import app.util.ext.ColorPickerHandler
import app.image.DelayedToastTransformer
import app.image.DialogTransformer
import app.util.ext.FollowThemeHandler
import app.image.ImageLoadCallback
import app.image.ItemSelectedCallback
import app.image.LineChartThemeAction
import app.util.ext.LoadingTransformer
import app.image.PostEventDismiss
import app.image.PostEventRetry
import app.image.ShowPostProduction
import app.util.ext.ShowPostType
import app.util.ext.ThemeColorPickerHandler
import app.util.ext.ViewerImageLoader
import app.util.ext.loadThumbnail
import app.util.ext.withResize
import app.statistics.SessionStatisticsKey
import app.statistics.TrainingStatisticsKey
import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.EntityDao
import app.sync.store.ListPassThrough
import app.util.sync.RecordUpdater
import app.sync.store.SyncCallbackConsumer
import app.sync.store.SyncErrorHandler
import app.sync.store.SyncHandler
import app.sync.store.SyncItemUpdater
import app.sync.store.SyncListCallback
import app.sync.store.SyncMerger
import app.sync.store.SyncMetaUpdater
import app.sync.store.SyncModelMapper
import app.sync.store.SyncPayload
import app.sync.store.SyncSubscriber
import app.util.sync.UnitMapper
import app.util.sync.UnknownSyncDataUpdater
import app.util.training.BaseEigenvalues
import app.core.AppConfig
import core.algorithm.Algorithm
import core.algorithm.AlgorithmSequence
import core.algorithm.CubeValue
import app.box.entity.DataRecord
import core.algorithm.Finger
import core.algorithm.LineBreak
import core.algorithm.NotationHolder
import core.algorithm.NoteModel
import app.core.httpScheduler
import app.permission.observeTheme
import app.theme.model.ThemeManager
import core.dp
import core.image.viewer.builder.BuilderData
import core.image.viewer.dialog.ImageViewerDialog
import core.media.ImageSource
import core.nanoNow
import core.puzzle.Serializer
import core.puzzle.model.PuzzleModel
import core.puzzle.parser.ScrambleParser
import app.list.model.RemoteModel
import app.post.PostModel
import core.remote.model.post.TaggedModel
import io.objectbox.Box
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import io.objectbox.Property
import io.objectbox.kotlin.query
import io.reactivex.Observable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.mvi.Model
import app.mvi.list.ItemHolder
import top.defaults.drawabletoolbox.DrawableBuilder
import unnamed.ConsumeClick
import unnamed.NoOpEventHandler
import unnamed.UnitEventHandler




/**
 * Colors are read from ThemeManager.currentTheme() once, so this chip keeps the theme it was
 * created under. createAlgorithmChip instead observes theme changes.
 */
fun createChip(context: Context, content: String, action: (() -> Unit)?): Chip {
    val chip = Chip(context, null)
    chip.text = content
    chip.setTextColor(ThemeManager.currentTheme().textColor)
    chip.textSize = 12f
    // Turning this off keeps the chip at its drawn height instead of padding it out to the
    // Material minimum touch target, so rows of small chips stay compact.
    chip.isEnsureMinTouchTargetSize = false
    chip.setOnClickListener(ItemSelectedCallback(action))
    chip.chipBackgroundColor = ColorStateList.valueOf(ThemeManager.currentTheme().backgroundColor)
    return chip
}


fun showAddAlgorithmTips(context: Context) {
    // The dialog is built and shown only while the stored flag is true. The "do not remind again"
    // checkbox toggle is handed to ResetFlagAction.
    if (Preferences.addAlgorithmTips.preference.get() as Boolean) MaterialDialog(context).apply {
        title(R.string.tips)
        message(R.string.add_algorithm_tips)
        checkBoxPrompt(R.string.do_not_remind_again, onToggle = ResetFlagAction)
        positiveButton(click = NoOpConsumer)
    }.show()
}

/**
 * The dialog is shown before it is returned, so callers get a live dialog they can keep or
 * dismiss. The chosen color and the "follow theme" button both reach the caller's action, each
 * through its own handler.
 */
fun showColorPickerWithThemeAndClear(context: Context, action: (Int) -> Unit): MaterialDialog = MaterialDialog(context).apply {
    title(R.string.color)
    // Both palettes are offered, and custom ARGB entry with alpha is allowed, so the picked value
    // can carry transparency.
    colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub, allowCustomArgb = true, showAlphaSelector = true, selection = ColorPickerClearHandler(action))
    neutralButton(R.string.follow_theme, click = ClearFollowThemeHandler(action))
    positiveButton(click = UnitEventHandler.positive)
    negativeButton(click = UnitEventHandler.negative)
    show()
}

/**
 * Observable.create runs InputDialogAction on every subscribe. No dialog opens until subscription,
 * and each subscriber gets its own dialog.
 */
fun inputText(context: Context, title: String, prefill: String, single: Boolean, range: InputRange): Observable<String> =
        Observable.create(InputDialogAction(context, title, single, range, prefill))

fun showTagPicker(context: Context, tags: List<String>, action: (List<SolveTag>) -> Unit) {
    // Only tags not marked deleted are listed, newest first. This list is the single source for
    // names, initial selection and the handler, so dialog indexes line up with it.
    val list = UserService.box<SolveTag>().query {
        equal(SolveTagInfo.deleted, false)
        orderDesc(SolveTagInfo.created)
    }.find()

    // Turns the caller's tag sids into dialog indexes. For example, with list sids [a, b, c] and
    // tags [c, a], mapIndexed gives [0, -1, 2] and the filter leaves [0, 2]. Sids with no matching
    // live tag are dropped.
    val selected = list.mapIndexed { index, tag -> if (tag.sid in tags) index else -1 }.filter { it >= 0 }

    MaterialDialog(context).apply {
        title(R.string.tags)
        // The handler receives the same list so it can map chosen indexes back to SolveTag
        // objects. allowEmptySelection lets the user clear every tag.
        listItemsMultiChoice(items = list.map { it.name }, initialSelection = selected.toIntArray(), allowEmptySelection = true, selection = TagSelectionHandler(selected, action, list))
        positiveButton()
        negativeButton()
        neutralButton(R.string.add, click = OpenCreateTagAction(context))
    }.show()
}

/**
 * Applies DelayedToastTransformer with the given delay and message to this stream.
 */
fun <T> Observable<T>.withSuccessToast(toast: String, delay: Long): Observable<T>
        = compose(DelayedToastTransformer(delay, toast))







/**
 * Overwrites every synced field of the record from the arguments. The id argument goes into sid.
 */
fun AlgorithmData.assign(id: String, sessionId: String, caseId: String, algorithm: String, serialization: String,
        text: String, tags: List<String>, notes: List<String>, allowDelete: Boolean, importId: String,
        remark: String, sort: Int) {
    sid = id
    this.sessionId = sessionId
    this.caseId = caseId
    this.algorithm = algorithm
    this.serialization = serialization
    this.tags = tags
    this.allowDelete = allowDelete
    this.importId = importId
    this.remark = remark
    this.notes = notes
    this.text = text
    // Each call stamps the record with the current nano time, even when the values are unchanged.
    updated = nanoNow()
    this.sort = sort
}

/**
 * Copies only the id, text, color and puzzle from the note model and leaves the other fields of
 * the record as they were.
 */
fun AlgorithmNote.assign(note: NoteModel) {
    sid = note.id
    this.note = note.note
    color = note.color
    puzzle = note.puzzle
}



fun createAlgorithmChip(context: Context, alg: Algorithm<*>, action: (CubeValue, Finger) -> Unit) = Chip(context, null).apply {
    // A line break is shown as a return arrow. Any other move is formatted by wrapping it in a
    // one-element AlgorithmSequence, so it uses the same notation as a full algorithm.
    if (alg is LineBreak) text = "↵"
    else text = AlgorithmSequence(listOf(alg)).format()
    shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(dp(4).toFloat())
    chipStartPadding = dp(4).toFloat()
    chipEndPadding = dp(4).toFloat()
    minWidth = dp(12)
    // Unlike createChip, this chip re-colors itself whenever the theme changes.
    observeTheme(action = ChipThemeUpdater(this))
    // Only CubeValue moves get a click listener. Other algorithm kinds, line breaks included, are
    // display-only.
    if (alg is CubeValue) setOnClickListener(AlgorithmChipClickListener(context, alg, action))
}

/**
 * Dash length, gap and stroke width are converted from dp, while radius is passed through as
 * given, so callers must supply it already in pixels.
 */
fun dashedBorderDrawable(color: Int, radius: Int): Drawable = DrawableBuilder()
        .rectangle()
        .cornerRadius(radius)
        .dashWidth(dp(4))
        .dashGap(dp(4))
        .strokeColor(color)
        .strokeWidth(dp(2))
        .build()

/**
 * Starts from a fresh model from create(), so earlier scrambles never leak in. It replaces that
 * model's state with the parsed scramble applied to it, then returns the encoded state.
 */
fun <T : PuzzleModel<*, *>> BaseEigenvalues<T>.applyScramble(scramble: String): String {
    val model = create()
    model.state = ScrambleParser.parse(model.state, scramble)
    return encode(model)
}

/**
 * Looks up the cached value at the model's index and returns an empty string instead of null when
 * that slot holds nothing.
 */
fun <T : PuzzleModel<*, *>> BaseEigenvalues<T>.getValueOrEmpty(model: T) = cache[indexOf(model)].orEmpty()

@Suppress("UNCHECKED_CAST")
fun <T : PuzzleModel<*, *>> BaseEigenvalues<T>.encodeSerialization(serialization: String): String {
    // The cast to T is unchecked and erased, so a serialization of a different puzzle type fails
    // inside encode rather than here.
    return encode(Serializer.parse(serialization) as T)
}


/**
 * Prefers the first tag that differs from the id. For example, tags [id, "x"] gives "x", while an
 * empty tag list, or one holding only the id, gives the id.
 */
fun findAlternateName(m: TaggedModel): String = m.tags.firstOrNull { it != m.id } ?: m.id


fun setupLineChart(chart: LineChart, disposable: e3.c.z.a?) {
    // Theme updates for this chart are tied to the given disposable.
    observeTheme(disposable, LineChartThemeAction(chart))
    chart.setDrawGridBackground(false)

    // An empty Description replaces the default description label so no text is drawn in the chart
    // corner.
    val desc = Description()
    desc.text = ""
    chart.description = desc

    // enable touch gestures
    chart.setTouchEnabled(true)
    chart.setScaleEnabled(true)

    chart.legend.textSize = 12f
    chart.legend.typeface = null

    chart.setPinchZoom(true)
    chart.xAxis.let { xl ->
        xl.enableGridDashedLine(10f, 10f, 0f)
        xl.K = 2
        xl.J = true
        xl.textSize = 12f
        xl.typeface = null
    }
    chart.axisLeft.let { leftAxis ->
        leftAxis.y = false
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // The left axis is pinned to start at zero, so amounts are never drawn from a negative
        // baseline.
        chart.axisLeft.axisMinimum = 0f
        leftAxis.textSize = 12f
        leftAxis.typeface = null
        leftAxis.valueFormatter = AmountAxisFormatter()
    }


    chart.legend.l = 4
    // Only the left axis shows values. The right axis is switched off so the scale is not
    // duplicated.
    chart.axisRight.isEnabled = false
}
fun loadImage(imageView: ImageView, url: Any, complete: () -> Unit) {
    // a remote address is also loaded as a small thumbnail first
    val thumbnailUrl = if (url is String) {
        // A String naming an existing local file gets no thumbnail. Any other String is treated as
        // remote and also serves as its own thumbnail source.
        if (File(url).exists()) null else url
    } else if (url is ImageSource) url.url else null

    // Resolves what Glide will load: a File for an existing local path, the raw String otherwise,
    // the url of an ImageSource, or the argument unchanged for any other type.
    val loadImage: Any = if (url is String) {
        if (File(url).exists()) File(url) else url
    } else if (url is ImageSource) url.url else url

    var glide: GlideRequestBuilder<Bitmap>? = null
    if (loadImage is File) {
        glide = glideWith(imageView.context).asBitmap().load(url)
    } else if (loadImage is String) {
        // A remote address is loaded through loadThumbnail. The thumbnail request below layers a
        // copy resized to 144 on top, which Glide can show while the full image is still loading.
        glide = glideWith(imageView.context).asBitmap().loadThumbnail(loadImage)
        if (thumbnailUrl != null) {
            glide = glide.thumbnail(glideWith(imageView.context).asBitmap().withResize(thumbnailUrl, 144))
        }
    }

    // If the resolved source is neither a File nor a String, glide stays null. Nothing is loaded
    // and complete is not called.
    glide?.listener(ImageLoadCallback(complete, imageView))?.into(imageView)
}
