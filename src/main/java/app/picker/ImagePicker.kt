/*
 * Holds the picker's shared configuration and selection state in one singleton and drives the flow
 * around it. A caller sets the fields, directly or through pickImages, then showPickerDialog or
 * openPickerFromFragment starts ImagePickerActivity. select and removeSelected change
 * selectedImages and announce each change on PickerRxBus. finishSelection hands the result to the
 * one-shot onComplete callback, posts ImageSelected, then resets the callback and the selection,
 * so each flow must set onComplete again before it starts.
 */
package app.picker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.cube.model.ShowLoadingAction
import app.core.getResString
import app.permission.catchError
import app.core.httpScheduler
import app.theme.model.ThemeManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItems
import com.milerix.base.base.BaseApplication
import com.milerix.picker.ImagePickerActivity
import com.lastcube.app.R
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID
import kotlin.jvm.internal.Ref

object ImagePicker {

    /** The authority of the app's FileProvider (shared and captured files). */
    const val authority = "com.lastcube.app.FileProvider"

    @JvmField var application: Application? = null
    /**
     * These three colors are read from the current theme on every access, so a theme change
     * applies to the next crop screen.
     */
    val widgetColor: Int get() = ThemeManager.instance.theme.accentColor
    val titleColor: Int get() = ThemeManager.instance.theme.primaryTextColor
    val toolbarColor: Int get() = ThemeManager.instance.theme.primaryColor
    @JvmField var isVideo = false
    @JvmField var maxCount = 1
    @JvmField var aspectRatioX = 1
    @JvmField var aspectRatioY = 1
    @JvmField var hasCamera = true
    @JvmField var crop = false
    @JvmField var useDialog = false
    /**
     * loadImage always passes true as the last argument and does nothing for a null uri or when no
     * loader is set.
     */
    @JvmField var imageLoader: ((ImageView, Uri?, Int, Int, Boolean) -> Unit)? = null
    /**
     * finishSelection calls it once and then sets it to null; a dialog dismissed without a choice
     * also clears it.
     */
    @JvmField var onComplete: ((List<String>) -> Unit)? = null

    /**
     * lateinit: reading it before the first openCamera call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoUri: Uri
    /**
     * Time of the last accepted finishSelection call in milliseconds; starting at 0 lets the first
     * call through.
     */
    @JvmField var lastClickTime = 0L
    /**
     * Each entry is a uri and its checked flag; select keeps uris unique and never adds past
     * maxCount.
     */
    @JvmField val selectedImages = mutableListOf<Pair<Uri, Boolean>>()

    fun select(path: Uri, checked: Boolean = false) {
        if (!selectedImages.any { it.first == path }) {
            // A uri already in the list is ignored without any event. Example: with maxCount 3 and
            // two entries, a new uri is added and SetChecked(true) posted; with three entries,
            // nothing is added and ClearSelection is posted instead.
            if (selectedImages.size < maxCount) {
                selectedImages.add(path to checked)
                PickerRxBus.post(SetChecked(path, true))
            } else {
                PickerRxBus.post(ClearSelection)
            }
        }
    }

    fun openPickerFromFragment(fragment: Fragment, isVideo: Boolean = false) {
        // Clearing first keeps picks from an earlier session out of this one; the flag goes only
        // into the "video" extra and leaves the isVideo field unchanged.
        selectedImages.clear()
        val intent = Intent(fragment.activity, ImagePickerActivity::class.java)
        intent.putExtra("video", isVideo)
        fragment.startActivity(intent)
    }

    fun openCamera(activity: Activity) {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A millisecond timestamp names each capture file, which is created empty up front; the
        // camera app writes into it through the uri put in EXTRA_OUTPUT.
        val photoFile = File(application?.cacheDir, "${System.currentTimeMillis()}.png")
        photoFile.apply { if (!exists()) createNewFile() }
        currentPhotoUri = FileProvider.getUriForFile(activity, "com.lastcube.app.FileProvider", photoFile)
        captureIntent.putExtra("orientation", 0)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
        activity.startActivityForResult(captureIntent, 2)
    }

    fun cropImage(activity: Activity, uri: Uri) {
        val options = UCrop.Options()
        options.run {
            setToolbarColor(toolbarColor)
            setStatusBarColor(toolbarColor)
            setActiveWidgetColor(widgetColor)
            setLogoColor(toolbarColor)
            setToolbarWidgetColor(widgetColor)
            setActiveControlsWidgetColor(widgetColor)
            setMaxBitmapSize(8192)
        }
        val cacheDirectory = File(BaseApplication.context.cacheDir, "temp")
        if (!cacheDirectory.exists() || cacheDirectory.isFile) {
            cacheDirectory.mkdir()
        }
        // A random UUID name gives every crop its own output file, so earlier crops in temp are
        // not overwritten.
        val picMap = UUID.randomUUID().toString() + ".png"
        val outputLocation = File(cacheDirectory, picMap)
        // The crop frame follows aspectRatioX:aspectRatioY; for example, 16 and 9 give a 16f:9f
        // frame. The result returns to the activity passed in.
        UCrop.of(uri, Uri.fromFile(outputLocation))
                .withAspectRatio(aspectRatioX.toFloat(), aspectRatioY.toFloat())
                .withOptions(options)
                .withMaxResultSize(9999, 9999)
                .start(activity)
    }

    @Throws(FileNotFoundException::class)
    fun copyUriToTempFile(uri: Uri): File {
        // These are opened before the try, so a FileNotFoundException here propagates without
        // reaching the finally block.
        val fileDescriptor = BaseApplication.context.contentResolver.openFileDescriptor(uri, "r", null)
        val inputStream = FileInputStream(fileDescriptor?.fileDescriptor)
        return try {
            val cacheDirectory =
                File(BaseApplication.context.cacheDir, "temp")
            if (!cacheDirectory.exists() || cacheDirectory.isFile) {
                cacheDirectory.mkdir()
            }
            val cr = BaseApplication.context.contentResolver
            val cursor = cr.query(uri, null, null, null, null)
            val name = if (cursor != null) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                val displayName: String = cursor.getString(nameIndex)
                cursor.close()
                displayName
            } else {
                ""
            }
            // Only the last path segment is used so the copy stays inside the temp directory
            val file = File(cacheDirectory, File(name).name)
            // FileOutputStream truncates an existing file, so two uris whose display name is a.png
            // end up as one file holding the later copy.
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.use { inputStream.copyTo(it) }
            file
        } finally {
            inputStream.close()
            fileDescriptor?.close()
        }
    }

    private val disposables by lazy { CompositeDisposable() }

    fun loadImage(imageView: ImageView, uri: Uri?, w: Int, h: Int) {
        uri?.let { imageLoader?.invoke(imageView, it, w, h, true) }
    }

    fun finishSelection(path: String?) {
        // Ignore repeated taps within 500 ms
        if (System.currentTimeMillis() - lastClickTime > 500) {
            // Example: taps at 1000 and 1300 ms differ by 300, so the second is ignored; a tap at
            // 1600 is 600 after the last accepted one and runs.
            lastClickTime = System.currentTimeMillis()
            // A non-null path is delivered as a one-item list without copying; a null path first
            // copies every selected uri into the temp directory.
            if (path != null) {
                onComplete?.invoke(listOf(path))
                PickerRxBus.post(ImageSelected(listOf(File(path))))
                onComplete = null
                selectedImages.clear()
            } else {
                // Loading is shown before the copy and hidden again on the error path, on an empty
                // selection and on success.
                val disposable = Observable.just(ShowLoadingAction(true))
                    .doOnNext { PickerRxBus.post(it) }
                    .map { selectedImages.map { copyUriToTempFile(it.first) } }
                    .httpScheduler()
                    .catchError {
                        it.printStackTrace()
                        PickerRxBus.post(ShowLoadingAction(false))
                    }
                    .doOnNext { if (it.isEmpty()) PickerRxBus.post(ShowLoadingAction(false)) }
                    .filter { it.isNotEmpty() }
                    .subscribe { files ->
                        PickerRxBus.post(ShowLoadingAction(false))
                        onComplete?.invoke(files.map { it.absolutePath })
                        PickerRxBus.post(ImageSelected(files))
                        onComplete = null
                        selectedImages.clear()
                    }
                disposables.add(disposable)
            }
        }
    }

    fun removeSelected(path: Uri) {
        if (selectedImages.any { it.first == path }) {
            // removeAll drops every entry with that uri; SetChecked(false) is posted only when
            // such an entry existed.
            selectedImages.removeAll { it.first == path }
            PickerRxBus.post(SetChecked(path, false))
        }
    }


    fun pickImages(
        activity: Activity,
        hasCamera: Boolean,
        maxCount: Int,
        crop: Boolean,
        useDialog: Boolean,
        aspectRatioX: Int,
        aspectRatioY: Int
    ): Observable<String> {
        selectedImages.clear()
        // The Observable is cold: the fields, the callback and the dialog are set up only on
        // subscription, and again for each new subscription.
        return Observable.create { emitter ->
            this.isVideo = false
            this.maxCount = maxCount
            this.crop = crop
            this.useDialog = useDialog
            this.aspectRatioX = aspectRatioX
            this.aspectRatioY = aspectRatioY
            this.hasCamera = hasCamera
            this.maxCount = 1
            // The callback emits only the first path and then completes; an empty list completes
            // without emitting.
            this.onComplete = { paths ->
                if (paths.isNotEmpty()) {
                    emitter.onNext(paths.first())
                }
                emitter.onComplete()
            }
            showPickerDialog(activity)
        }
    }

    /** The camera tile's tap, once the camera is allowed: opens the camera for this screen. */
    fun prepare(activity: Activity) = openCamera(activity)

    /** The picker dialog's row tap ([ItemClickHandler] with no rows of its own): 0 opens the camera, 1 the album. */
    class PickerItemClick(choice: Ref.BooleanRef, activity: Activity) :
        Function3<MaterialDialog, Int, CharSequence, Unit> by ItemClickHandler(choice, { true }, emptyList(), {}, activity)

    /** The picker dialog's dismiss ([DialogDismissHandler]): without a choice, no result is delivered. */
    class DialogDismiss(choice: Ref.BooleanRef) : Function1<MaterialDialog, Unit> by DialogDismissHandler(choice)

    fun showPickerDialog(activity: Activity) {
        selectedImages.clear()
        if (useDialog) {

            // A row tap sets this to true; if it is still false when the dialog is dismissed,
            // onComplete is cleared and the pending flow receives no result.
            var selected = false
            MaterialDialog(activity, ModalDialog).show {
                listItems(
                    items = listOf(
                        getResString(R.string.photo_grid_capture),
                        getResString(R.string.photo_album)
                    )
                ) { _, index, _ ->
                    selected = true
                    // Row 0, the capture row, passes true to ImagePickerActivity.start; row 1, the
                    // album, passes false.
                    if (index == 0) {
                        ImagePickerActivity.start(activity, true)
                    } else {
                        ImagePickerActivity.start(activity, false)
                    }
                }

                onDismiss {
                    if (!selected) {
                        onComplete = null

                    }
                }

            }

        } else {

            // Without the dialog, the activity starts with false, the same as the album row.
            ImagePickerActivity.start(activity, false)
        }
    }

}
