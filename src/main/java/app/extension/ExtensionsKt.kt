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

fun <T> Observable<T>.withLoading(delay: Int = 0): Observable<T> = compose(LoadingTransformer(delay))

fun AlgorithmNote.noteToRecord(): DataRecord {
    // Color falls back from the note's own value to the saved note-color preference, then to the
    // palette's primary color.
    return DataRecord(sid, note, description, puzzle, color ?: Preferences.noteColor.preference.valueOrNull() ?: AppConfig.palette.primary.color())
}


fun createChip(context: Context, content: String, action: (() -> Unit)?): Chip {
    val chip = Chip(context, null)
    chip.text = content
    chip.setTextColor(ThemeManager.currentTheme().textColor)
    chip.textSize = 12f
    // Turning off the minimum touch target keeps the chip at its drawn height instead of padding
    // it up to the Material touch size.
    chip.isEnsureMinTouchTargetSize = false
    chip.setOnClickListener(ItemSelectedCallback(action))
    // Text and background colors are read once from the current theme; unlike createAlgorithmChip,
    // this chip does not follow later theme changes.
    chip.chipBackgroundColor = ColorStateList.valueOf(ThemeManager.currentTheme().backgroundColor)
    return chip
}

fun <T : SidHolder> EntityDao<T>.removeData(data: T) {
    box.remove(data)
}

/**
 * Removes the row from the box directly; no status or deleted flag is set on it first.
 */
fun <T, M> SyncHandler<T, M>.removeSyncData(data: T) where T : VersionedRecord, T : SidHolder, M : RemoteModel {
    removeData(data)
}

fun showAddAlgorithmTips(context: Context) {
    // The stored preference must be a Boolean or the cast throws; the dialog appears only while it
    // is true.
    if (Preferences.addAlgorithmTips.preference.get() as Boolean) MaterialDialog(context).apply {
        title(R.string.tips)
        message(R.string.add_algorithm_tips)
        checkBoxPrompt(R.string.do_not_remind_again, onToggle = ResetFlagAction)
        positiveButton(click = NoOpConsumer)
    }.show()
}

fun showColorPicker(context: Context, action: (Int) -> Unit): MaterialDialog = MaterialDialog(context).apply {
    title(R.string.color)
    colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub, allowCustomArgb = true, selection = ColorPickerHandler(action))
    positiveButton(click = ConsumeClick.positive)
    negativeButton(click = ConsumeClick.negative)
    show()
}

fun confirmDelete(context: Context, message: String, action: () -> Unit) {
    MaterialDialog(context).apply {
        title(R.string.delete)
        message(text = message)
        positiveButton(R.string.delete, click = ActionInvoker(action))
        negativeButton(click = NoOpHandler)
    }.show()
}

fun showColorPickerWithTheme(context: Context, action: (Int) -> Unit): MaterialDialog = MaterialDialog(context).apply {
    title(R.string.color)
    colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub, allowCustomArgb = true, selection = ThemeColorPickerHandler(action))
    neutralButton(R.string.follow_theme, click = FollowThemeHandler(action))
    positiveButton(click = NoOpEventHandler.positive)
    negativeButton(click = NoOpEventHandler.negative)
    show()
}

fun showColorPickerWithThemeAndClear(context: Context, action: (Int) -> Unit): MaterialDialog = MaterialDialog(context).apply {
    title(R.string.color)
    // Only this variant shows the alpha selector, so colors picked here may carry transparency.
    colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub, allowCustomArgb = true, showAlphaSelector = true, selection = ColorPickerClearHandler(action))
    neutralButton(R.string.follow_theme, click = ClearFollowThemeHandler(action))
    positiveButton(click = UnitEventHandler.positive)
    negativeButton(click = UnitEventHandler.negative)
    show()
}

/**
 * Observable.create runs InputDialogAction once per subscription, so each subscriber opens its own
 * dialog.
 */
fun inputText(context: Context, title: String, prefill: String, single: Boolean, range: InputRange): Observable<String> =
        Observable.create(InputDialogAction(context, title, single, range, prefill))

fun showTagPicker(context: Context, tags: List<String>, action: (List<SolveTag>) -> Unit) {
    val list = UserService.box<SolveTag>().query {
        // Only tags not marked deleted are offered, newest first.
        equal(SolveTagInfo.deleted, false)
        orderDesc(SolveTagInfo.created)
    }.find()

    // selected holds positions in list, so it matches the dialog items only while both come from
    // the same list in the same order; sids in tags that match no live tag are dropped.
    val selected = list.mapIndexed { index, tag -> if (tag.sid in tags) index else -1 }.filter { it >= 0 }

    MaterialDialog(context).apply {
        title(R.string.tags)
        listItemsMultiChoice(items = list.map { it.name }, initialSelection = selected.toIntArray(), allowEmptySelection = true, selection = TagSelectionHandler(selected, action, list))
        positiveButton()
        negativeButton()
        neutralButton(R.string.add, click = OpenCreateTagAction(context))
    }.show()
}

fun <T> Observable<T>.withSuccessToast(toast: String, delay: Long): Observable<T>
        = compose(DelayedToastTransformer(delay, toast))

fun <T, M> SyncHandler<T, M>.syncOne(data: T, local: ((T) -> Unit)?): Observable<T> where T : VersionedRecord, T : SidHolder, M : RemoteModel {
    // The single item goes through the list sync without pending rows; the mapper applied depends
    // on whether a local callback was given.
    if (local != null) return sync(listOf(data), false, SyncListCallback(local)).map(SyncItemUpdater(data))
    return sync(listOf(data), false, null).map(SyncMetaUpdater(data))
}


/**
 * The request runs on httpScheduler; on failure SyncErrorHandler receives syncList and this
 * handler, and SyncMerger sees each successful response.
 */
fun <T, M> SyncHandler<T, M>.syncModel2(model: SyncModel, syncList: List<T>): Observable<SyncResponse<M>>
        where T : VersionedRecord, T : SidHolder, M : RemoteModel = sync(model).httpScheduler()
        .doOnError(SyncErrorHandler(syncList, this)).doOnNext(SyncMerger(this))



fun <T, M> SyncHandler<T, M>.syncList(list: List<T>, includePending: Boolean, local: ((List<T>) -> Unit)?): Observable<List<T>>
        where T : VersionedRecord, T : SidHolder, M : RemoteModel {
    // Remote sync runs only for a logged-in user who has a cache or premium; any error downstream
    // ends the stream with an empty list instead of an error.
    if (UserService.isLoggedIn() && (isCached() || UserService.isPremium())) return Observable.create(SyncSubscriber(this, list, includePending))
            .doOnNext(SyncCallbackConsumer(local))
            .flatMap(SyncModelMapper(this))
            .map(ListPassThrough(list))
            .onErrorResumeNext(Observable.just(emptyList<T>()))
    else {
        // Without remote sync, rows are only stamped and saved with their status unchanged, and
        // local runs synchronously before the list is returned.
        list.forEach { data ->
            data.updated = nanoNow()
            box.put(data)
        }
        local?.invoke(list)
        return Observable.just(list)
    }
}

/**
 * No explicit items are passed; what gets sent is left to sync and includePending.
 */
fun <T, M> SyncHandler<T, M>.syncAll(includePending: Boolean): Observable<Unit> where T : VersionedRecord, T : SidHolder, M : RemoteModel =
        sync(emptyList(), includePending, null).map(UnitMapper)


fun <T, M> SyncHandler<T, M>.buildSyncResult(list: List<T>, includePending: Boolean): SyncPayload<T>
        where T : VersionedRecord, T : SidHolder, M : RemoteModel {
    val sync = list.map { it.sid }

    val successList = ArrayList<SyncCreatedItem>()
    val updateList = ArrayList<SyncUpdatedItem>()
    val deleteList = ArrayList<String>()

    val pending = box.query {
        // With includePending the query also picks up rows at 1, 2 or 3, the statuses this
        // function leaves behind, so items sent earlier go out again; without it only rows below 1
        // are taken.
        if (includePending) less(status, 100L) else less(status, 1L)
    }.find()
    // Each item gets a temporary negative status for the operation it needs: -1 create, -2 modify, -3 delete
    val result = (pending.filter { !sync.contains(it.sid) } + list).map {
        // Rows at 1 or -1 go out again as creates; any other status becomes a delete when deleted
        // is set and a modify otherwise. A row at 2 with deleted true therefore becomes -3, then
        // 3.
        if (it.status != 1 && it.status != -1) {
            if (it.deleted) it.status = -3 else it.status = -2
        } else {
            it.status = -1
        }
        it
    }


    // Every row in result is stamped and written back here, so its stored status is already 1, 2
    // or 3 when this function returns.
    result.forEach { data ->
        data.updated = nanoNow()
        when (data.status) {
            -3 -> {
                data.status = 3
                deleteList.add(data.sid)
            }
            -2 -> {
                data.status = 2
                // A null from toUpdatedRecord still leaves the row at status 2 and saved, but
                // nothing for it goes into the update list.
                toUpdatedRecord(data)?.let(updateList::add)
            }
            -1 -> {
                data.status = 1
                successList.add(toSyncRecord(data))
            }
        }
        box.put(data)
    }
    // result holds the same objects that were queried or passed in, now carrying their new
    // statuses.
    return SyncPayload(successList, updateList, deleteList, result)
}

fun tagToRecord(tag: AlgorithmTag): NotationHolder {
    // A tag without a color gets the palette's primary color; unlike notes, no preference is
    // consulted.
    return NotationHolder(tag.sid, tag.puzzle, tag.name, tag.remark, tag.algorithm, tag.serialization, tag.color ?: AppConfig.palette.primary.color())
}

fun createShowPostItem(h: PostModel, showPostType: ShowPostType): ItemHolder<out Model> {
    val dismiss = showPostType == PostEventDismiss
    // single is false for a post without images; with images it is true unless a
    // ShowPostProduction names one of the post's image ids.
    val single = if (h.images.isNotEmpty()) {
        if (showPostType is ShowPostProduction) !h.images.map { it.id }.contains(showPostType.productionId) else true
    } else false

    // Type 1 gives a review item, 0, 2 and 5 a multi-image item, and any other type a plain post
    // item.
    return when (h.type) {
        1 -> ReviewItemModel(h, single, showPostType == PostEventRetry, dismiss)
        0, 2, 5 -> MultipleImagePostViewModel(h, dismiss, single, showPostType == PostEventRetry)
        else -> PostItemModel(h)
    }
}

fun <T, M> SyncHandler<T, M>.asSyncItem(data: SolveItem<T>): SolveItem<T> where T : VersionedRecord, T : SidHolder, M : RemoteModel = data

/**
 * newInstance() is built on every call, even when a row with this id already exists and is
 * returned.
 */
fun <T : SidHolder> EntityDao<T>.findById(id: String, action: (T) -> Unit): T = box.findOrPut(newInstance(), sid, id, action)

/**
 * When nothing matches, primary is written to sid, so key must be the sid property for a later
 * lookup to find the row again. value is discarded when a row is found.
 */
fun <T : SidHolder> Box<T>.findOrPut(value: T, key: Property<T>, primary: String, action: (T) -> Unit): T {
    val found = query { equal(key, primary) }.findFirst()
    val data = if (found == null) {
        value.sid = primary
        value
    } else found
    // action runs on both the found and the new row, and the row is always put afterwards, so a
    // lookup that finds nothing inserts a row.
    action(data)
    put(data)
    return data
}

fun <T, M> SyncHandler<T, M>.updateFromModel(data: M): SolveItem<T> where T : VersionedRecord, T : SidHolder, M : RemoteModel {
    // data written by a newer version is kept aside until this version can read it
    if (data.version > version) StoreManager.open(UserService.userId, true).boxFor(UnknownSyncData::class.java)
            .findOrPut(UnknownSyncData(), UnknownSyncDataInfo.sid, data.id, UnknownSyncDataUpdater(data, this))
    // The record is still applied normally after the stash above; findOrPutWithFlag reports
    // whether the row had to be created.
    val (item, newId) = box.findOrPutWithFlag(newInstance(), sid, data.id, RecordUpdater(data, this))
    // A deleted record removes the local row and is tracked as SolveItemHolder, a new row as
    // SessionItemHolder, an existing one as ContentItemHolder.
    return if (item.deleted) {
        remove(item)
        track(SolveItemHolder(item))
    } else if (newId) track(SessionItemHolder(item)) else track(ContentItemHolder(item))
}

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
    // updated is stamped on every assign; created and status keep their previous values.
    updated = nanoNow()
    this.sort = sort
}

fun AlgorithmNote.assign(note: NoteModel) {
    // Only these four fields are copied; description, status, updated and deleted keep their
    // previous values.
    sid = note.id
    this.note = note.note
    color = note.color
    puzzle = note.puzzle
}

fun solveToSyncItems(solve: Solve): List<Any> {
    // A training event is added only when the case id is non-empty and resolves to a sid;
    // otherwise only the session event is returned.
    if (solve.algorithmCaseId.isNotEmpty()) getAlgorithmSid(solve)?.let {
        return listOf(StatisticsChanged(SessionStatisticsKey(solve.sessionId)), StatisticsChanged(TrainingStatisticsKey(solve.sessionId, it)))
    }
    return listOf(StatisticsChanged(SessionStatisticsKey(solve.sessionId)))
}

fun solvesToItems(solves: List<Solve>): List<Any> {
    val groups = LinkedHashSet<String>()
    val sessions = LinkedHashSet<String>()
    // sessions is filled inside filter for every solve, including those without a case, and the
    // LinkedHashSet keeps first-seen order without duplicates.
    val training = solves.filter { s ->
        sessions += s.sessionId
        s.algorithmCaseId.isNotEmpty() && !groups.contains(s.algorithmCaseId)
    }.mapNotNull { s ->
        groups += s.algorithmCaseId
        // A solve whose case no longer resolves through getAlgorithmSid yields no training event.
        getAlgorithmSid(s)?.let { sid ->
            StatisticsChanged(TrainingStatisticsKey(s.sessionId, sid))
        }
    }
    // Session events come first, in first-seen order, followed by the training events.
    return sessions.map { sid ->
        StatisticsChanged(SessionStatisticsKey(sid))
    } + training
}

/**
 * Works like findOrPut; the second value is true only when no row matched and value was inserted.
 */
fun <T : SidHolder> Box<T>.findOrPutWithFlag(value: T, key: Property<T>, primary: String, action: (T) -> Unit): Pair<T, Boolean> {
    val found = query { equal(key, primary) }.findFirst()
    val new = found == null
    val data = if (found == null) {
        value.sid = primary
        value
    } else found
    action(data)
    put(data)
    return data to new
}

fun createAlgorithmChip(context: Context, alg: Algorithm<*>, action: (CubeValue, Finger) -> Unit) = Chip(context, null).apply {
    // A LineBreak shows a return symbol; any other algorithm is formatted on its own as a
    // one-element sequence.
    if (alg is LineBreak) text = "↵"
    else text = AlgorithmSequence(listOf(alg)).format()
    shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(dp(4).toFloat())
    chipStartPadding = dp(4).toFloat()
    chipEndPadding = dp(4).toFloat()
    minWidth = dp(12)
    observeTheme(action = ChipThemeUpdater(this))
    // Only CubeValue chips get a click listener.
    if (alg is CubeValue) setOnClickListener(AlgorithmChipClickListener(context, alg, action))
}

fun roundedDrawable(color: Int, radius: Int): Drawable = DrawableBuilder()
        .rectangle()
        .cornerRadius(radius)
        .solidColor(color)
        .build()

fun glideWith(context: Context): GlideRequestManager = Glide.with(context) as GlideRequestManager

fun dashedBorderDrawable(color: Int, radius: Int): Drawable = DrawableBuilder()
        .rectangle()
        .cornerRadius(radius)
        .dashWidth(dp(4))
        .dashGap(dp(4))
        .strokeColor(color)
        .strokeWidth(dp(2))
        .build()

fun glideWithView(view: View): GlideRequestManager = Glide.with(view) as GlideRequestManager

fun parseDate(date: Int): Date {
    // The Int's decimal digits are read as yyyyMMdd, the form dateToInt produces; a value that
    // cannot be parsed makes parse throw.
    val formatter = SimpleDateFormat("yyyyMMdd", Locale.US)
    return formatter.parse(date.toString())
}

fun <T : PuzzleModel<*, *>> BaseEigenvalues<T>.applyScramble(scramble: String): String {
    // The scramble is applied to a fresh model from create(), not to any existing state.
    val model = create()
    model.state = ScrambleParser.parse(model.state, scramble)
    return encode(model)
}

/**
 * A null cache entry comes back as an empty string.
 */
fun <T : PuzzleModel<*, *>> BaseEigenvalues<T>.getValueOrEmpty(model: T) = cache[indexOf(model)].orEmpty()

@Suppress("UNCHECKED_CAST")
fun <T : PuzzleModel<*, *>> BaseEigenvalues<T>.encodeSerialization(serialization: String): String {
    // The cast to T is not checked at runtime because of type erasure, so serialization must
    // describe a model of this instance's puzzle type.
    return encode(Serializer.parse(serialization) as T)
}

fun getAlgorithmSid(solve: Solve): String? {
    return AlgorithmCaseSyncer.get(solve.algorithmCaseId)?.sid
}

/**
 * Returns the first tag that differs from id, or id itself when tags is empty or holds only id.
 */
fun findAlternateName(m: TaggedModel): String = m.tags.firstOrNull { it != m.id } ?: m.id

fun blankSpannable(): SpannableString = SpannableString("")

fun getCaseProgress(ac: AlgorithmCase): Int {
    val status = StoreManager.open(UserService.userId, true).boxFor(AlgorithmCaseStatus::class.java)
            .query { equal(AlgorithmCaseStatusEntityInfo.sid, ac.sid) }.findFirst()
    // A case without a status row counts as progress 0.
    return status?.progress ?: 0
}

fun getSelectedAlgorithm(ac: AlgorithmCase): AlgorithmData? {
    val status = StoreManager.open(UserService.userId, true).boxFor(AlgorithmCaseStatus::class.java)
            .query { equal(AlgorithmCaseStatusEntityInfo.sid, ac.sid) }.findFirst()
    var data: AlgorithmData? = null
    val selected = status?.selected
    if (selected != null) {
        data = StoreManager.open(UserService.userId, true).boxFor(AlgorithmData::class.java)
                .query { equal(AlgorithmDataEntityInfo.sid, selected) }.findFirst()
    }
    // Falls back to AlgorithmDataSyncer when there is no status row, no selection, or the selected
    // sid matches no AlgorithmData row.
    return data ?: AlgorithmDataSyncer.get(ac.sid)
}

fun getSelectedAlgorithmSid(ac: AlgorithmCase): String {
    val status = StoreManager.open(UserService.userId, true).boxFor(AlgorithmCaseStatus::class.java)
            .query { equal(AlgorithmCaseStatusEntityInfo.sid, ac.sid) }.findFirst()
    val selected = status?.selected
    if (selected == null) {
        val caseId = ac.sid
        val list = StoreManager.open(UserService.userId, true).boxFor(AlgorithmData::class.java)
                .query { equal(AlgorithmDataEntityInfo.caseId, caseId) }.find()
        // prefer the built-in algorithm of the case, then any other one
        return list.firstOrNull { !it.allowDelete }?.sid ?: list.firstOrNull()?.sid ?: ""
    }
    // A stored selection is returned as is, even if no AlgorithmData row has that sid; an empty
    // result comes back only when nothing is selected and the case has no algorithms.
    return selected
}

fun emptySpannable(): SpannableString = SpannableString("")

fun dateToInt(date: Date): Int {
    // Formats in the default time zone with US digits, giving the eight-digit Int that parseDate
    // reads back.
    return SimpleDateFormat("yyyyMMdd", Locale.US).format(date).toInt()
}

fun stripLineBreaks(s: String): String {
    // Newlines and tabs are removed everywhere, not only at the ends, so "a\tb\n" becomes "ab";
    // trim then strips any other whitespace left at both ends.
    return Regex("[\\n\\t]").replace(s, "").trim()
}

// Property type codes: 1 bool, 5 int, 6 long, 9 string.
// Property flags: 1 id, 2 non-primitive, 4 not null, 8 indexed, 32 unique, 2048 hash index.
fun buildSchema(): ByteArray {
    val builder = ModelBuilder()
    // lastEntityId must repeat the highest entity id and its uid, here Scramble at 31; a new
    // entity takes 32 and this pair is raised to match.
    builder.lastEntityId(31, 460838458411913029L)
    // lastIndexId repeats the highest index id, the SolutionData sid index at 31; a new index
    // takes a higher id and updates this pair.
    builder.lastIndexId(31, 4451508373972816557L)
    builder.lastRelationId(0, 0L)

    val algorithmData = builder.entity("AlgorithmData")
    // lastPropertyId repeats the id and uid of the highest property id, here sort at 36. Property
    // ids are not in declaration order and skip values, so a new property takes the next id above
    // this one.
    algorithmData.id(7, 5586766419193962191L).lastPropertyId(36, 4617980484987110347L)
    algorithmData.property("id", 6).id(1, 6771817638840200571L).flags(1)
    // 2080 is 2048 plus 32 by the codes above: a hash index with a unique constraint, so at most
    // one row per sid. The same flag on the other entities' sid means the same.
    algorithmData.property("sid", 9).id(2, 6201202673939787229L).flags(2080).indexId(4, 6620850018868991099L)
    algorithmData.property("caseId", 9).id(3, 2561237875909618605L)
    algorithmData.property("sessionId", 9).id(4, 1341660544129724460L)
    algorithmData.property("algorithm", 9).id(7, 3362139972443653311L)
    algorithmData.property("serialization", 9).id(33, 408941232306533396L)
    algorithmData.property("text", 9).id(35, 5245625136499024025L)
    algorithmData.property("updated", 6).id(9, 5118245702838565309L).flags(4)
    algorithmData.property("created", 6).id(10, 2316290173051430009L).flags(4)
    algorithmData.property("remark", 9).id(11, 470636601282214132L)
    algorithmData.property("allowDelete", 1).id(31, 1168316681266084205L).flags(4)
    algorithmData.property("status", 5).id(15, 1573541179408034771L).flags(4)
    algorithmData.property("deleted", 1).id(30, 7796186543720390488L).flags(4)
    algorithmData.property("importId", 9).id(34, 736649764143345730L)
    algorithmData.property("tags", 9).id(18, 5765496527817787741L)
    algorithmData.property("notes", 9).id(32, 8021066306639536858L)
    algorithmData.property("sort", 5).id(36, 4617980484987110347L).flags(4)
    algorithmData.entityDone()

    val colorTemplate = builder.entity("ColorTemplate")
    colorTemplate.id(23, 1181596326644108307L).lastPropertyId(11, 8582533653609092793L)
    colorTemplate.property("id", 6).id(1, 390488324534239251L).flags(1)
    colorTemplate.property("sid", 9).id(2, 6604825204788047528L).flags(2080).indexId(11, 6662657795016618418L)
    colorTemplate.property("puzzle", 5).id(11, 8582533653609092793L).flags(4)
    colorTemplate.property("deleted", 1).id(4, 7995894826318659921L).flags(4)
    colorTemplate.property("name", 9).id(5, 6720871832609527514L)
    colorTemplate.property("templateDescription", 9).id(9, 2002081761611408597L)
    colorTemplate.property("serialization", 9).id(6, 2042621485201568490L)
    colorTemplate.property("created", 6).id(7, 2222639947234994196L).flags(4)
    colorTemplate.property("updated", 6).id(8, 3214290906788717366L).flags(4)
    colorTemplate.property("status", 5).id(10, 3206907938138218671L).flags(4)
    colorTemplate.entityDone()

    val competition = builder.entity("Competition")
    competition.id(27, 2787085050531938292L).lastPropertyId(34, 1088252674191043429L)
    competition.property("id", 6).id(1, 188606145869761704L).flags(1)
    competition.property("sid", 9).id(2, 4867428078313241590L).flags(2080).indexId(30, 663052632379655768L)
    competition.property("number", 5).id(3, 2698563756012384076L).flags(4)
    competition.property("title", 9).id(4, 6323040464883891012L)
    // Flag 2 alone marks these Int properties as non-primitive, so they can hold null, unlike the
    // ones flagged 4.
    competition.property("cube2", 5).id(22, 4746372438907590026L).flags(2)
    competition.property("cube3", 5).id(23, 7683891486258930684L).flags(2)
    competition.property("cube4", 5).id(24, 4715624537299127637L).flags(2)
    competition.property("cube5", 5).id(25, 953890408171902856L).flags(2)
    competition.property("cube6", 5).id(26, 7050632131820181880L).flags(2)
    competition.property("cube7", 5).id(27, 2739625946974157914L).flags(2)
    competition.property("bf3", 5).id(28, 1883096382610006201L).flags(2)
    competition.property("fm3", 5).id(29, 4945868452950380073L).flags(2)
    competition.property("oh3", 5).id(30, 7135663961455275336L).flags(2)
    competition.property("clock", 5).id(14, 2856394998838618464L).flags(2)
    competition.property("skewb", 5).id(31, 343712541881581963L).flags(2)
    competition.property("megaminx", 5).id(15, 8309344428915105552L).flags(2)
    competition.property("beltadex", 5).id(16, 1052783144643620696L).flags(2)
    competition.property("sq1", 5).id(17, 8252179996560615861L).flags(2)
    competition.property("bf4", 5).id(32, 4762110257917796964L).flags(2)
    competition.property("bf5", 5).id(33, 4327868613235350035L).flags(2)
    competition.property("mbf3", 5).id(34, 1088252674191043429L).flags(2)
    competition.property("data", 9).id(21, 7077237945209928788L)
    competition.entityDone()

    val following = builder.entity("Following")
    following.id(29, 4791974130055596374L).lastPropertyId(9, 5180699436088016675L)
    following.property("id", 6).id(1, 4481638833228379491L).flags(1)
    // Unlike most entities here, sid carries no flags and no index, so it is neither unique nor
    // indexed.
    following.property("sid", 9).id(2, 6603702299854646470L)
    following.property("from", 9).id(3, 6939681256632329040L)
    following.property("to", 9).id(4, 981030651851233790L)
    following.property("value", 1).id(5, 67684598657963098L).flags(4)
    following.property("type", 5).id(6, 181083737595749225L).flags(4)
    following.property("updated", 6).id(7, 6032416804692666821L).flags(4)
    following.property("status", 5).id(8, 6410141163953190937L).flags(4)
    following.property("deleted", 1).id(9, 5180699436088016675L).flags(4)
    following.entityDone()

    val algorithmTag = builder.entity("AlgorithmTag")
    algorithmTag.id(15, 1797775360989009263L).lastPropertyId(19, 8222141135160002161L)
    algorithmTag.property("id", 6).id(1, 8301220559097383209L).flags(1)
    algorithmTag.property("sid", 9).id(2, 4479245413556306415L).flags(2080).indexId(14, 2354075931685438481L)
    algorithmTag.property("puzzle", 5).id(17, 2599342505666533973L).flags(4)
    algorithmTag.property("name", 9).id(8, 8535462027520237321L)
    algorithmTag.property("algorithm", 9).id(18, 2113884033179538816L)
    algorithmTag.property("remark", 9).id(15, 7145271141024095341L)
    algorithmTag.property("serialization", 9).id(16, 2330514707179756533L)
    algorithmTag.property("color", 5).id(11, 5263813520454553166L).flags(2)
    algorithmTag.property("deleted", 1).id(19, 8222141135160002161L).flags(4)
    algorithmTag.property("status", 5).id(12, 5006785531677126397L).flags(4)
    algorithmTag.property("updated", 6).id(6, 1100172892868837757L).flags(4)
    algorithmTag.property("created", 6).id(7, 1725673839810882934L).flags(4)
    algorithmTag.entityDone()

    val likeAction = builder.entity("LikeAction")
    likeAction.id(28, 699137337920149010L).lastPropertyId(10, 4106627049785839856L)
    likeAction.property("id", 6).id(1, 1336210433055096635L).flags(1)
    likeAction.property("sid", 9).id(2, 942084832823529924L)
    likeAction.property("from", 9).id(3, 6001602429644014595L)
    likeAction.property("to", 9).id(4, 8444305037823452516L)
    likeAction.property("content", 9).id(5, 600509233084100131L)
    likeAction.property("type", 5).id(6, 6221749283465860950L).flags(4)
    likeAction.property("deleted", 1).id(7, 4528417850595242978L).flags(4)
    likeAction.property("updated", 6).id(8, 8751678722033301293L).flags(4)
    likeAction.property("status", 5).id(9, 5715375017110516368L).flags(4)
    likeAction.property("likeStatus", 5).id(10, 4106627049785839856L).flags(4)
    likeAction.entityDone()

    val journal = builder.entity("Journal")
    journal.id(4, 8405165901515077864L).lastPropertyId(7, 8576910255721829171L)
    journal.property("id", 6).id(1, 3675895183100313914L).flags(1)
    // 44 is 4 + 8 + 32: not null, indexed and unique, so there is at most one Journal row per date
    // value.
    journal.property("date", 5).id(2, 8989340651096758164L).flags(44).indexId(28, 5737790157340616664L)
    journal.property("time", 6).id(3, 2942051835391019113L).flags(4)
    journal.entityDone()

    val algorithmCase = builder.entity("AlgorithmCase")
    algorithmCase.id(9, 2074486656832471101L).lastPropertyId(33, 3282103941578868434L)
    algorithmCase.property("id", 6).id(1, 2914046122030532028L).flags(1)
    algorithmCase.property("sid", 9).id(2, 8625520249521952127L).flags(2080).indexId(6, 2098170192159012686L)
    algorithmCase.property("sessionId", 9).id(3, 7869243401844163764L)
    algorithmCase.property("groupId", 9).id(4, 7860536904925245255L)
    algorithmCase.property("contentId", 9).id(24, 4836819284733454427L)
    algorithmCase.property("isImport", 1).id(25, 5515378696226060408L).flags(4)
    algorithmCase.property("importId", 9).id(26, 3652071085493507270L)
    algorithmCase.property("serialization", 9).id(6, 5337302243315668162L)
    algorithmCase.property("thumbnailType", 5).id(21, 3802336797876997693L).flags(4)
    algorithmCase.property("remark", 9).id(8, 4401110065298591363L)
    algorithmCase.property("extra", 9).id(33, 3282103941578868434L)
    algorithmCase.property("mark", 9).id(31, 1825804078853746369L)
    algorithmCase.property("uniqueId", 9).id(32, 2603753997068314415L)
    algorithmCase.property("updated", 6).id(12, 4012675253469932230L).flags(4)
    algorithmCase.property("allowDelete", 1).id(30, 8110143558136304141L).flags(4)
    algorithmCase.property("deleted", 1).id(27, 1759997708138408445L).flags(4)
    algorithmCase.property("sort", 5).id(28, 4865792582724861630L).flags(4)
    algorithmCase.property("status", 5).id(15, 7472861468813706606L).flags(4)
    algorithmCase.entityDone()

    val algorithmSession = builder.entity("AlgorithmSession")
    algorithmSession.id(10, 8752602853862383702L).lastPropertyId(27, 890743315840703935L)
    algorithmSession.property("id", 6).id(1, 5191650130499659427L).flags(1)
    algorithmSession.property("sid", 9).id(2, 436169436383559529L).flags(2080).indexId(7, 6746408882459573016L)
    algorithmSession.property("userId", 9).id(24, 4567403278154745299L)
    algorithmSession.property("puzzle", 5).id(27, 890743315840703935L).flags(4)
    algorithmSession.property("name", 9).id(4, 3245071507581041206L)
    algorithmSession.property("isShow", 1).id(5, 1252298496700018877L).flags(4)
    algorithmSession.property("count", 5).id(11, 2433799555498677531L).flags(4)
    algorithmSession.property("isPublic", 1).id(19, 3517051408514802890L).flags(4)
    algorithmSession.property("contentId", 9).id(16, 2212351336359409817L)
    algorithmSession.property("remark", 9).id(17, 1481963376783399599L)
    algorithmSession.property("keys", 9).id(18, 3838300000336613189L)
    algorithmSession.property("updated", 6).id(7, 1183596657571239413L).flags(4)
    algorithmSession.property("created", 6).id(8, 4478645596489663570L).flags(4)
    algorithmSession.property("version", 9).id(20, 6939687598938449045L)
    algorithmSession.property("versionCode", 5).id(21, 2162669453716365724L).flags(4)
    algorithmSession.property("versionLog", 9).id(22, 7945053294039166825L)
    algorithmSession.property("debugVersion", 5).id(23, 7488939715526928731L).flags(4)
    algorithmSession.property("downloadTime", 6).id(15, 8066226723334297747L).flags(4)
    algorithmSession.property("status", 5).id(9, 2618725239924568015L).flags(4)
    algorithmSession.property("tags", 9).id(25, 2047412945028206197L)
    algorithmSession.property("notes", 9).id(26, 8272164385292295206L)
    algorithmSession.entityDone()

    val algorithmGroup = builder.entity("AlgorithmGroup")
    algorithmGroup.id(11, 4304776935057854805L).lastPropertyId(14, 120097103403468197L)
    algorithmGroup.property("id", 6).id(1, 5676398215518793551L).flags(1)
    algorithmGroup.property("sid", 9).id(2, 517501478342277634L).flags(2080).indexId(8, 115899015469195655L)
    algorithmGroup.property("sessionId", 9).id(3, 744718048813077636L)
    algorithmGroup.property("name", 9).id(4, 6619984267941062076L)
    algorithmGroup.property("contentId", 9).id(11, 1705682040815043638L)
    algorithmGroup.property("remark", 9).id(12, 4964164858056520117L)
    algorithmGroup.property("deleted", 1).id(13, 5861962097494395228L).flags(4)
    algorithmGroup.property("sort", 5).id(14, 120097103403468197L).flags(4)
    algorithmGroup.property("status", 5).id(8, 8240084160116689639L).flags(4)
    algorithmGroup.property("updated", 6).id(5, 4413608987266888016L).flags(4)
    algorithmGroup.entityDone()

    val solutionData = builder.entity("SolutionData")
    solutionData.id(30, 5114783356330805270L).lastPropertyId(10, 3111456616684680634L)
    solutionData.property("id", 6).id(1, 6684656002263934246L).flags(1)
    solutionData.property("sid", 9).id(2, 6518784854709887740L).flags(2080).indexId(31, 4451508373972816557L)
    solutionData.property("note", 9).id(3, 6949030311473024435L)
    solutionData.property("description", 9).id(4, 6561604138195324039L)
    solutionData.property("puzzle", 5).id(5, 8641654408484589529L).flags(4)
    solutionData.property("color", 5).id(6, 7649017383522910107L).flags(2)
    solutionData.property("sort", 5).id(10, 3111456616684680634L).flags(2)
    solutionData.property("available", 1).id(7, 5671397770917380626L).flags(4)
    solutionData.property("updated", 6).id(8, 68619210389039839L).flags(4)
    solutionData.property("created", 6).id(9, 5781946776359719990L).flags(4)
    solutionData.entityDone()

    val scramble = builder.entity("Scramble")
    // Scramble has no sid property.
    scramble.id(31, 460838458411913029L).lastPropertyId(5, 3267017050706312319L)
    scramble.property("id", 6).id(1, 3347631787534527834L).flags(1)
    scramble.property("scramble", 9).id(2, 7697850774290220854L)
    scramble.property("type", 5).id(3, 2211269122231649783L).flags(4)
    scramble.property("eigenvalues", 9).id(5, 3267017050706312319L)
    scramble.property("remark", 9).id(4, 2794090834558600037L)
    scramble.entityDone()

    val algorithmCaseStatus = builder.entity("AlgorithmCaseStatus")
    algorithmCaseStatus.id(21, 3990242748244416958L).lastPropertyId(12, 1888145651724802708L)
    algorithmCaseStatus.property("id", 6).id(1, 3690620271349458976L).flags(1)
    algorithmCaseStatus.property("sid", 9).id(2, 443095804457225608L).flags(2080).indexId(16, 5856855431544116042L)
    algorithmCaseStatus.property("sessionId", 9).id(9, 1607956107571403255L)
    algorithmCaseStatus.property("setId", 9).id(10, 8893542640594454941L)
    algorithmCaseStatus.property("progress", 5).id(3, 7654774125704753671L).flags(4)
    algorithmCaseStatus.property("remark", 9).id(4, 728008962747402591L)
    algorithmCaseStatus.property("selected", 9).id(5, 4955136805655635392L)
    algorithmCaseStatus.property("favorite", 1).id(6, 3235967668801666952L).flags(4)
    algorithmCaseStatus.property("status", 5).id(7, 989686408074862374L).flags(4)
    algorithmCaseStatus.property("deleted", 1).id(11, 7216194126866821589L).flags(4)
    algorithmCaseStatus.property("updated", 6).id(8, 6112454317090620132L).flags(4)
    algorithmCaseStatus.property("created", 6).id(12, 1888145651724802708L).flags(4)
    algorithmCaseStatus.entityDone()

    val solveTag = builder.entity("SolveTag")
    solveTag.id(18, 7561247829109060663L).lastPropertyId(9, 224662603027534459L)
    solveTag.property("id", 6).id(1, 8326047639823294971L).flags(1)
    solveTag.property("sid", 9).id(2, 8488027189653905908L).flags(2080).indexId(10, 1487351412567413274L)
    solveTag.property("name", 9).id(3, 7324223906045234940L)
    solveTag.property("color", 5).id(4, 800867846146793025L).flags(4)
    solveTag.property("remark", 9).id(5, 5992683430260593785L)
    solveTag.property("created", 6).id(6, 5424930299007297918L).flags(4)
    solveTag.property("updated", 6).id(7, 4775318934621068556L).flags(4)
    solveTag.property("status", 5).id(8, 3522813318930192457L).flags(4)
    solveTag.property("deleted", 1).id(9, 224662603027534459L).flags(4)
    solveTag.entityDone()

    val solve = builder.entity("Solve")
    solve.id(1, 7218957534943603149L).lastPropertyId(24, 8731629288488306843L)
    solve.property("id", 6).id(1, 1263281344992367401L).flags(1)
    solve.property("sid", 9).id(2, 1084518031554720883L).flags(2080).indexId(1, 7035444758337191730L)
    // 2048 without 32 gives sessionId a hash index that still allows many solves per session.
    solve.property("sessionId", 9).id(3, 3768204323856559494L).flags(2048).indexId(21, 4906934465336952179L)
    solve.property("scramble", 9).id(4, 6520702292305468611L)
    solve.property("time", 6).id(5, 4357004918346339949L).flags(4)
    solve.property("created", 6).id(6, 6898499833684718752L).flags(4)
    solve.property("remark", 9).id(7, 8572838307584151670L).flags(2048).indexId(27, 8690746663251664895L)
    solve.property("penalty", 5).id(8, 7563407728247595481L).flags(4)
    solve.property("source", 5).id(17, 7133114939053716640L).flags(4)
    solve.property("tags", 9).id(20, 5576345699341714650L)
    solve.property("locationTag", 9).id(21, 836913346784965032L)
    solve.property("algorithmCaseId", 9).id(16, 774038116628219834L)
    // 12 is 4 + 8, not null and indexed; deleted, updated, status and isArchive all carry it.
    solve.property("deleted", 1).id(10, 8685130588421270630L).flags(12).indexId(22, 8592988252697304659L)
    solve.property("updated", 6).id(11, 8436237480858537228L).flags(12).indexId(23, 8643775204767017991L)
    solve.property("status", 5).id(15, 2173401749708721642L).flags(12).indexId(24, 6018647289053399845L)
    solve.property("isArchive", 1).id(18, 6965720852952725390L).flags(12).indexId(25, 2871794519943053568L)
    solve.property("extra", 9).id(19, 1792372405677544921L)
    solve.property("addJournal", 5).id(22, 3013659407376096894L).flags(4)
    solve.property("solutions", 9).id(24, 8731629288488306843L)
    solve.entityDone()

    // Session, AlgorithmNote and UnknownSyncData are built by the helpers below and belong to the
    // same model.
    addSessionEntity(builder)

    val version = builder.entity("Version")
    version.id(25, 8841497535262826715L).lastPropertyId(8, 4454116127758658343L)
    version.property("id", 6).id(1, 6363128024594582090L).flags(1)
    version.property("solve", 5).id(2, 2431305950437682143L).flags(4)
    version.property("session", 5).id(3, 1718954024060072317L).flags(4)
    version.property("tag", 5).id(4, 6984318979241444221L).flags(4)
    version.property("color", 5).id(5, 1432887977573348080L).flags(4)
    version.property("algorithmCase", 5).id(6, 2897415326710444629L).flags(4)
    version.property("algorithm", 5).id(7, 8336135127077236349L).flags(4)
    version.property("algorithmSession", 5).id(8, 4454116127758658343L).flags(4)
    version.entityDone()

    addAlgorithmNoteEntity(builder)
    addUnknownSyncDataEntity(builder)
    // These model bytes are what storeBuilder hands to BoxStoreBuilder.
    return builder.build()
}

fun addAlgorithmNoteEntity(builder: ModelBuilder) {
    val entity = builder.entity("AlgorithmNote")
    entity.id(22, 3633511052174465365L).lastPropertyId(10, 7404806433612844202L)
    entity.property("id", 6).id(1, 4110641391356642047L).flags(1)
    entity.property("sid", 9).id(2, 7095338587273743097L).flags(2080).indexId(18, 3805271920253841420L)
    entity.property("note", 9).id(3, 2874130385207574748L)
    entity.property("description", 9).id(4, 2305933293356393213L)
    entity.property("puzzle", 5).id(9, 7521773389648413135L).flags(4)
    entity.property("color", 5).id(6, 6298421957040758122L).flags(2)
    entity.property("status", 5).id(7, 476366713884438582L).flags(4)
    entity.property("updated", 6).id(8, 1934852635561636235L).flags(4)
    entity.property("deleted", 1).id(10, 7404806433612844202L).flags(4)
    entity.entityDone()
}

fun addSessionEntity(builder: ModelBuilder) {
    val entity = builder.entity("Session")
    entity.id(2, 6224934563160007095L).lastPropertyId(22, 9185032641350887645L)
    entity.property("id", 6).id(1, 2245813678432571294L).flags(1)
    entity.property("sid", 9).id(2, 1805928405375663557L).flags(2080).indexId(17, 4228558365559026749L)
    entity.property("title", 9).id(3, 5118382714583825238L)
    entity.property("remark", 9).id(20, 5261064582006924711L)
    entity.property("puzzle", 5).id(21, 1458564167922582152L).flags(4)
    entity.property("trainingType", 5).id(15, 2461952183418891103L).flags(4)
    entity.property("algorithmSessionId", 9).id(19, 6505771504315017788L)
    entity.property("created", 6).id(6, 8335288925463075599L).flags(4)
    entity.property("sort", 5).id(7, 2126855268291741982L).flags(4)
    entity.property("playground", 1).id(8, 9139901427087934628L).flags(4)
    entity.property("platform", 5).id(9, 4542888885962725948L).flags(4)
    entity.property("deleted", 1).id(10, 3810211268299904324L).flags(12).indexId(26, 6385423965329624001L)
    entity.property("updated", 6).id(11, 8660103374529806927L).flags(4)
    entity.property("status", 5).id(13, 8740907295120503956L).flags(4)
    entity.property("extra", 9).id(18, 8097053092635185763L)
    entity.property("competitions", 9).id(22, 9185032641350887645L)
    entity.entityDone()
}

fun addUnknownSyncDataEntity(builder: ModelBuilder) {
    val entity = builder.entity("UnknownSyncData")
    entity.id(24, 8340626443339096216L).lastPropertyId(6, 1952786649586676621L)
    entity.property("id", 6).id(1, 8381231700550151014L).flags(1)
    entity.property("sid", 9).id(2, 7314883225556784587L).flags(2080).indexId(20, 5815421525401107788L)
    entity.property("type", 5).id(3, 5332908306336128905L).flags(4)
    entity.property("version", 5).id(4, 7264134741447668352L).flags(4)
    entity.property("data", 9).id(5, 5726626446112450550L)
    entity.property("updated", 6).id(6, 1952786649586676621L).flags(4)
    entity.entityDone()
}

fun storeBuilder(): BoxStoreBuilder {
    // Each entity built in buildSchema needs its EntityInfo registered here; the nineteen calls
    // follow the same order as the model.
    val builder = BoxStoreBuilder(buildSchema())
    builder.entity(AlgorithmDataEntityInfo.__INSTANCE)
    builder.entity(ColorTemplateInfo.__INSTANCE)
    builder.entity(CompetitionInfo.__INSTANCE)
    builder.entity(FollowingInfo.__INSTANCE)
    builder.entity(AlgorithmTagEntityInfo.__INSTANCE)
    builder.entity(LikeActionInfo.__INSTANCE)
    builder.entity(JournalInfo.__INSTANCE)
    builder.entity(AlgorithmCaseEntityInfo.__INSTANCE)
    builder.entity(AlgorithmSessionEntityInfo.__INSTANCE)
    builder.entity(AlgorithmGroupEntityInfo.__INSTANCE)
    builder.entity(SolutionDataInfo.__INSTANCE)
    builder.entity(ScrambleInfo.__INSTANCE)
    builder.entity(AlgorithmCaseStatusEntityInfo.__INSTANCE)
    builder.entity(SolveTagInfo.__INSTANCE)
    builder.entity(SolveInfo.__INSTANCE)
    builder.entity(SessionInfo.__INSTANCE)
    builder.entity(VersionInfo.__INSTANCE)
    builder.entity(AlgorithmNoteEntityInfo.__INSTANCE)
    builder.entity(UnknownSyncDataInfo.__INSTANCE)
    return builder
}

fun showImageViewer(context: Context, images: List<Any>, views: List<ImageView>, defaultPosition: Int) {
    val data = BuilderData(images, ViewerImageLoader)
    data.startPosition = defaultPosition
    data.shouldStatusBarHide = false
    val viewer = ImageViewerDialog(context, data)
    // With no images the viewer is built but never shown; only a warning is logged.
    if (data.images.isNotEmpty()) {
        viewer.animateOpen = true
        viewer.dialog.show()
    } else {
        Log.w("ImageViewer", "Images list cannot be empty! Viewer ignored.")
    }
}
fun setupLineChart(chart: LineChart, disposable: e3.c.z.a?) {
    observeTheme(disposable, LineChartThemeAction(chart))
    chart.setDrawGridBackground(false)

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
        // The left axis always starts at 0, so values below 0 fall outside the chart.
        chart.axisLeft.axisMinimum = 0f
        leftAxis.textSize = 12f
        leftAxis.typeface = null
        leftAxis.valueFormatter = AmountAxisFormatter()
    }


    chart.legend.l = 4
    // Only the left axis shows labels; the right one is turned off.
    chart.axisRight.isEnabled = false
}
fun loadImage(imageView: ImageView, url: Any, complete: () -> Unit) {
    // a remote address is also loaded as a small thumbnail first
    val thumbnailUrl = if (url is String) {
        // A path that exists on disk gets no thumbnail request.
        if (File(url).exists()) null else url
    } else if (url is ImageSource) url.url else null

    // An existing path becomes a File, any other String stays a remote address, and an ImageSource
    // is reduced to its url.
    val loadImage: Any = if (url is String) {
        if (File(url).exists()) File(url) else url
    } else if (url is ImageSource) url.url else url

    var glide: GlideRequestBuilder<Bitmap>? = null
    // For a local file the original url argument is passed to load, not the File built above.
    if (loadImage is File) {
        glide = glideWith(imageView.context).asBitmap().load(url)
    } else if (loadImage is String) {
        glide = glideWith(imageView.context).asBitmap().loadThumbnail(loadImage)
        if (thumbnailUrl != null) {
            glide = glide.thumbnail(glideWith(imageView.context).asBitmap().withResize(thumbnailUrl, 144))
        }
    }

    // When loadImage ends up neither a File nor a String, glide stays null, nothing is loaded and
    // complete is not called.
    glide?.listener(ImageLoadCallback(complete, imageView))?.into(imageView)
}
fun <T> Observable<T>.withProgressDialog(context: Context): Observable<T> {
    return compose(DialogTransformer(context))
}
/**
 * Every handler reports true; there is no per-handler check.
 */
val <T, M> SyncHandler<T, M>.isSyncEnabled: Boolean where T : VersionedRecord, T : SidHolder, M : RemoteModel get() = true
