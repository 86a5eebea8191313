/*
 * Shows a full-screen, swipeable preview of picked images, one zoomable page per Uri, with back,
 * apply and select-toggle controls. A caller fills the static imagePaths list before launch. The
 * lazily built ImagePreviewViewModel copies that list together with the "index" extra, and
 * onDestroy empties it. Page swipes reach the model as SetIndex actions, while model updates set
 * the checkbox state and refresh the pager. Each page is sized from the image bounds, its EXIF
 * orientation and the display metrics, and picker bus events either close the screen or show an
 * over-count message.
 */
package com.milerix.picker

import android.app.Activity
import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.andrognito.flashbar.Flashbar
import app.theme.model.ThemeManager
import app.core.getResString
import app.picker.ClearSelection
import app.picker.ClearSelectionClickListener2
import app.picker.ImagePicker
import app.picker.ImagePreviewViewModel
import app.picker.ImageSelected
import app.picker.PickerRxBus
import app.picker.SelectToggleClickListener
import app.picker.SetIndex
import com.lastcube.app.R
import app.binding.toBind
import app.mvi.section
import app.picker.PreviewSectionBlock
import app.picker.PreviewSectionBuilder
import io.reactivex.disposables.CompositeDisposable
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import android.widget.TextView

class ImagePreviewActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared across instances and read only once, when the view model is first built, so it
         * must be filled before the screen starts.
         */
        @JvmField var imagePaths = listOf<Uri>()
    }

    private val disposables by lazy { CompositeDisposable() }
    /**
     * True only between onResume and onPause, and used to filter the ClearSelection bus so the
     * message appears only while this screen is visible.
     */
    @JvmField var resumed = false

    /**
     * Sets or clears the given flag bits, then reassigns the attributes so the window applies
     * them; e.g. flags 0b0110 with bits 0b0100 turned off gives 0b0010.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // draw behind a transparent status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Window.statusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so the flag is
        // cleared before the colour is made transparent.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        apply.setTextColor(ImagePicker.titleColor)
        back.setTextColor(ThemeManager.theme.primaryTextColor)

        back.setOnClickListener { finish() }
        apply.setOnClickListener(ClearSelectionClickListener2.instance)
        viewPager.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // The count follows the current model, so a notifyDataSetChanged after a model change
            // can grow or shrink the pager.
            override fun getCount() = viewModel.currentModel().paths.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(this@ImagePreviewActivity).inflate(
                    R.layout.item_picker_image_preview, null
                )
                val data = viewModel.currentModel().paths[position]
                val imageView = view.findViewById<ImageViewTouch>(R.id.imageView)
                imageView.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
                // Each newly created page opens its image once just to read the bounds used as the
                // decode target size.
                val size = getBitmapSize(data, this@ImagePreviewActivity)
                ImagePicker.loadImage(imageView, viewModel.currentModel().paths[position], size.x, size.y)
                container.addView(view)
                return view
            }

            // The page object is the inflated view itself, so identity equality is enough;
            // destroyItem relies on the same cast.
            override fun isViewFromObject(view: View, obj: Any) = view == obj
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the model's index in step with the page the user lands on.
                viewModel.dispatch(SetIndex(position))
            }
        })

        viewModel.toBind(disposables) {
            add({ checked }, { checkBoxLayout.isSelected = this })
            // Refreshes the pager on every model emission; because PagerAdapter's default
            // getItemPosition keeps existing pages, mainly a change in count becomes visible.
            add({ this }, { viewPager.adapter?.notifyDataSetChanged() })
            section(PreviewSectionBuilder(this@ImagePreviewActivity))
            section(PreviewSectionBlock(this@ImagePreviewActivity))
        }

        val selectedDisposable = PickerRxBus.observe(ImageSelected::class.java)
            .subscribe { finish() }
        disposables.add(selectedDisposable)

        val maxDisposable = PickerRxBus.observe(ClearSelection::class.java)
            .filter { resumed && !ImagePicker.isVideo }
            .subscribe {
                Flashbar.Builder(this)
                    .gravity(Flashbar.Gravity.TOP)
                    .duration(1500)
                    .castShadow(false)
                    .backgroundColor(ThemeManager.theme.accentColor)
                    .message(String.format(getResString(R.string.error_over_count), ImagePicker.maxCount))
                    .build()
                    .show()
            }
        disposables.add(maxDisposable)

        checkBoxLayout.setOnClickListener(SelectToggleClickListener(this))

        // Reads the same "index" extra the model starts from, defaulting to 0, so the pager and
        // the model begin on the same page.
        viewPager.currentItem = intent.getIntExtra("index", 0)
    }

    /**
     * Decodes only the header (inJustDecodeBounds) to get the pixel width and height without
     * allocating the bitmap. A missing file yields (0, 0). The stream is closed in finally either
     * way, and a failing close is only printed.
     */
    private fun bitmapSize(resolver: ContentResolver, uri: Uri): Point {
        var inputStream: InputStream? = null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        try {
            inputStream = resolver.openInputStream(uri)
            BitmapFactory.decodeStream(inputStream, null, options)
            return Point(options.outWidth, options.outHeight)
        } catch (e: FileNotFoundException) {
            // unreadable uri: fall back to an empty size
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return Point(0, 0)
    }

    /**
     * Returns the size to load a page at. The sides from bitmapSize are swapped when EXIF reports
     * 90 or 270 degrees. Any failure to resolve the path or read EXIF is logged and treated as
     * unrotated.
     */
    private fun getBitmapSize(uri: Uri, activity: Activity): Point {
        val resolver = activity.contentResolver
        val imageSize = bitmapSize(resolver, uri)
        var width = imageSize.x
        var height = imageSize.y
        var rotated = false
        try {
            val filename = PhotoMetadataUtils.getPath(resolver, uri)
                ?: throw NullPointerException("filename should not be null")
            val orientation = ExifInterface(filename).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            rotated = orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                    orientation == ExifInterface.ORIENTATION_ROTATE_270
        } catch (e: IOException) {
            Log.e(PhotoMetadataUtils.TAG, "could not read exif info of the image: $uri")
        } catch (e: NullPointerException) {
            Log.e(PhotoMetadataUtils.TAG, "could not read exif info of the image: $uri")
        }
        // images stored rotated by 90 or 270 degrees swap their sides
        if (rotated) {
            width = imageSize.y
            height = imageSize.x
        }
        // Zero height, as from an unreadable image, falls back to MAX_SIZE on both sides instead
        // of scaling.
        if (height == 0) {
            return Point(PhotoMetadataUtils.MAX_SIZE, PhotoMetadataUtils.MAX_SIZE)
        }
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels.toFloat()
        val screenHeight = metrics.heightPixels.toFloat()
        // Each side is multiplied by its own screen ratio, so the result is about the screen size:
        // a 4000x3000 image on a 1080x2340 screen gives scales 0.27 and 0.78 and returns about
        // (1080, 2340).
        val widthScale = screenWidth / width
        val heightScale = screenHeight / height
        return if (widthScale > heightScale) {
            Point((width * widthScale).toInt(), (height * heightScale).toInt())
        } else {
            Point((width * widthScale).toInt(), (height * heightScale).toInt())
        }
    }

    /**
     * Built on first access from a copy of imagePaths, so emptying imagePaths in onDestroy does
     * not alter a model that already exists.
     */
    val viewModel by lazy {
        ImagePreviewViewModel(
            imagePaths.toList(),
            intent.getIntExtra("index", 0)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscriptions and bindings before the static list is cleared.
        disposables.dispose()
        imagePaths = listOf()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }
}

// Views of the layout, looked up by id.
private val ImagePreviewActivity.apply: TextView get() = findViewById(R.id.apply)
/**
 * Each access runs findViewById again; nothing is cached.
 */
private val ImagePreviewActivity.back: TextView get() = findViewById(R.id.back)
private val ImagePreviewActivity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
private val ImagePreviewActivity.checkBoxLayout: View get() = findViewById(R.id.checkBoxLayout)
