package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.permission.CompressFileMapper
import java.io.File
import com.afollestad.materialdialogs.MaterialDialog
import android.content.ClipData
import android.content.ClipboardManager
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Menu
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import app.cube.model.EventBus
import app.list.model.error.isBizError
import com.milerix.base.base.BaseApplication
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItems

// ---- event bus: one bus for the whole app; an event reaches the listeners of its own class ----

private val bus = EventBus()

/** Publishes [event] on the app's event bus. */
fun dispatchUpdate(event: Any) = bus.post(event, false)

/**
 * Publishes [event] and keeps the last one of its class for listeners that come later; the first
 * post of a class decides whether its events are kept.
 */
fun dispatchSticky(event: Any) = bus.post(event, true)

/** Publishes this object on the app's event bus. */
fun Any.post() = dispatchUpdate(this)

/** Whether [dialog] can be left by back or a touch outside it. */
fun configureDialog(dialog: MaterialDialog, cancelable: Boolean) {
    dialog.cancelable(cancelable)
    dialog.cancelOnTouchOutside(cancelable)
}

/** Publishes [event] on the app's event bus. */
fun postEvent(event: Any) = dispatchUpdate(event)

/** The same as [dispatchUpdate]. */
fun dispatch(event: Any) = dispatchUpdate(event)

/** The events of this class published from now on. */
fun <T> Class<T>.toObservable(): Observable<T> = bus.getSubject(name, false).ofType(this)

/** The events of [type] published from now on. */
fun <T> eventsOf(type: Class<T>): Observable<T> = type.toObservable()

/** The events of [T] published from now on. */
inline fun <reified T> observeEvents(): Observable<T> = T::class.java.toObservable()

// ---- resources and views ----

private val context: Context get() = BaseApplication.context

fun getResString(resId: Int): String = context.getString(resId)

@JvmName("resString")
fun Int.getResString(): String = getResString(this)

/** The string of [resId] (Java callers). */
fun getString(resId: Int): String = getResString(resId)

fun dpToPx(dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)

/** The colour of the colour resource [resId]. */
fun colorOf(resId: Int): Int = ContextCompat.getColor(context, resId)

/** The colour of the colour resource [resId]. */
fun getThemeColor(resId: Int): Int = colorOf(resId)

/** Tints the image of this view with [color]. */
fun ImageView.tintImage(color: Int) = ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))

@JvmName("tintImageView")
fun tintImage(view: ImageView, color: Int) = view.tintImage(color)

/** A rounded rectangle filled with [color], corners of [radius] px. */
fun createDrawable(color: Int, radius: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radius.toFloat()
    setColor(color)
}

/** A colour swatch: an oval filled with [color], outlined [strokeWidth] px wide in [strokeColor]. */
fun createStrokedDrawable(color: Int, strokeWidth: Int, strokeColor: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(color)
    setStroke(strokeWidth, strokeColor)
}

fun getResStringArray(resId: Int): Array<String> = context.resources.getStringArray(resId)

/** Tints the title, navigation and overflow icons of [toolbar] with [color]. */
fun tintToolbar(toolbar: Toolbar, color: Int) {
    toolbar.setTitleTextColor(color)
    toolbar.navigationIcon?.let { toolbar.navigationIcon = tinted(it, color) }
    toolbar.overflowIcon?.let { toolbar.overflowIcon = tinted(it, color) }
    tintMenuItems(toolbar.menu, color)
}

@JvmName("tintToolbarOf")
fun Toolbar.tintToolbar(color: Int) = tintToolbar(this, color)

/** Tints the icons of the items of [menu] with [color]. */
fun tintMenuItems(menu: Menu, color: Int) {
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        item.icon?.let { item.icon = tinted(it, color) }
    }
}

@JvmName("tintMenuItemsOf")
fun Menu.tintMenuItems(color: Int) = tintMenuItems(this, color)

/** Tints the compound drawables of this text view with [color]. */
fun TextView.tintCompoundDrawables(color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

private fun tinted(drawable: Drawable, color: Int): Drawable =
    DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, color) }

/** The colour of this colour resource. */
val Int.color: Int get() = colorOf(this)

// ---- rx ----

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.httpScheduler(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** An Observable of this one value. */
fun <T : Any> T.just(): Observable<T> = Observable.just(this)

// ---- dialogs ----

/** A modal "loading" dialog of [activity], not shown yet. */
fun createProgressDialog(activity: Activity): Dialog = ProgressDialog(activity).apply {
    setMessage(activity.getString(R.string.loading))
    setCancelable(false)
}

@JvmName("createProgressDialogOf")
fun Activity.createProgressDialog(): Dialog = createProgressDialog(this)

/** A modal "loading" dialog over [context], not shown yet; the progress dialogs of the requests use it. */
fun createLoadingDialog(context: Context): MaterialDialog = MaterialDialog(context).apply {
    message(R.string.loading)
    cancelable(false)
    cancelOnTouchOutside(false)
}

/** Whether a toast may be shown over this activity (it is not finishing). */
fun Activity.canShowToast(): Boolean = !isFinishing

// ---- errors ----

/** The error as the app shows it. */
fun toApiError(error: Throwable): app.list.model.error.ApiThrowable = JsonUtils.toApiError(error)

/** Whether the server refused the request with an answer of its own. */
fun isBizError(error: Throwable): Boolean = error.isBizError

/** The server answered and refused (e.g. no such session), so another request may still succeed; network failures are not. */
fun isRecoverable(error: Throwable): Boolean = error.isBizError

// ---- list requests ----

/** Wraps each loaded list as a page whose next page starts after its last item. */
fun <T> Observable<List<T>>.toListData(): Observable<app.list.ListData<T>> = map { app.list.ListData(it, it.lastOrNull()) }

@JvmName("toListDataOf")
fun <T> toListData(source: Observable<List<T>>): Observable<app.list.ListData<T>> = source.toListData()

/** [this] dp in pixels: 2.dp. */
val Int.dp: Int
    @JvmName("dpOf") get() = dpToPx(this)

/** The string resource [this]: R.string.add.string. */
val Int.string: String
    @JvmName("stringOf") get() = getResString(this)

/** The same as [observeEvents]. */
inline fun <reified T> observeEvent(): Observable<T> = observeEvents()

/** Sets the hint colour of [view] (TextView.setHintTextColor). */
fun setHintTextColor(view: TextView, color: Int) = view.setHintTextColor(color)

/** A checked switch takes [color] (its track a lighter shade); an unchecked one stays grey. */
fun SwitchCompat.tintSwitch(color: Int) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    thumbTintList = ColorStateList(states, intArrayOf(color, 0xFFECECEC.toInt()))
    trackTintList = ColorStateList(states, intArrayOf(ColorUtils.setAlphaComponent(color, 0x4D), 0x42000000))
}

@JvmName("tintSwitchOf")
fun tintSwitch(switch: SwitchCompat, color: Int) = switch.tintSwitch(color)

/** Puts [text] on the clipboard as plain text. */
fun copyToClipboard(text: CharSequence?) {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
}

/** Whether the user may close [dialog] with back or a touch outside it. */
fun setDialogCancelable(dialog: MaterialDialog, cancelable: Boolean) {
    dialog.cancelable(cancelable)
    dialog.cancelOnTouchOutside(cancelable)
}

/** With [show], the soft keyboard opens with the dialog (for a dialog that asks for text). */
fun showKeyboard(dialog: MaterialDialog, show: Boolean) {
    if (show) dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}

@JvmName("setDialogCancelableOf")
fun MaterialDialog.setDialogCancelable(cancelable: Boolean) = setDialogCancelable(this, cancelable)

/**
 * A list dialog over [items], titled by [titleRes] (none when null): emits the index picked and
 * completes; closing it without a pick completes empty. Each subscription opens its own dialog.
 */
fun createChoiceDialog(context: Context, titleRes: Int?, items: List<String>): Observable<Int> =
    Observable.create { emitter ->
        val dialog = MaterialDialog(context).show {
            if (titleRes != null) title(titleRes)
            listItems(items = items) { _, index, _ -> emitter.onNext(index) }
            onDismiss { emitter.onComplete() }
        }
        emitter.setCancellable { dialog.dismiss() }
    }

// ---- images ----

/**
 * The image file [source] as a JPEG of at most [maxSize] bytes: BitmapDecodeEmitter decodes a copy
 * no larger than [size] px a side (uCrop's sampling), CropResultCallback hands it on, and
 * CompressFileMapper halves the size until the file fits, keeping the source when recompressing
 * would make it bigger.
 */
fun compressImage(source: File, size: Int, maxSize: Int): Observable<File> =
    Observable.create(app.permission.BitmapDecodeEmitter(source, size.coerceAtLeast(1)) as io.reactivex.ObservableOnSubscribe<Any>)
        .flatMap(CompressFileMapper(source, maxSize, size) as io.reactivex.functions.Function<Any, Observable<File>>)

/** compressImage in receiver form: this file at most size px on its longer side and maxSize bytes. */
fun File.compress(size: Int, maxSize: Int): Observable<File> = compressImage(this, size, maxSize)

/** A checked box takes [color]; an unchecked one stays grey. */
fun androidx.appcompat.widget.AppCompatCheckBox.tintCheckBox(color: Int) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, ColorStateList(states, intArrayOf(color, 0x8A000000.toInt())))
}

/** A checked box takes [color]; an unchecked one stays grey. */
fun com.google.android.material.checkbox.MaterialCheckBox.tintCheckBox(color: Int) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    buttonTintList = ColorStateList(states, intArrayOf(color, 0x8A000000.toInt()))
}

/** The view drawn into a new [width] x [height] bitmap, as it stands on screen (to share a page as an image). */
fun android.view.View.captureBitmap(width: Int, height: Int): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(android.graphics.Canvas(it)) }

/** [date] as the device's short date, with the time of day after it when [withTime] is set (a backup's date). */
fun formatDate(date: java.util.Date, withTime: Boolean): String =
    (if (withTime) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)
    else java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT)).format(date)
