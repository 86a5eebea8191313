package com.milerix.picker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.api.ApiProvider
import app.api.model.UserIdModel
import app.feed.detail.HomeFeedFragment
import app.picker.ClearSelection
import app.picker.ImagePicker
import app.picker.PickerRxBus
import app.row
import com.afollestad.materialdialogs.R as DialogR
import com.lastcube.app.R
import com.milerix.app.ui.feed.InputCommentActivity
import com.milerix.app.ui.feed.post.PostNewPostActivity
import com.milerix.app.ui.person.EditProfileActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Picking images (J45) from the post editor and the profile's avatar: the picker screen lists the
 * media store's images (put there by [Media]) under a camera tile; ticking two and applying hands them
 * to the editor, whose post shows them in the feed as Glide loads them from the file cloud; ticking one
 * in the preview hands it to the editor; the camera's photo comes back through the
 * app's FileProvider; an avatar is cropped square and uploaded; a denied permission opens nothing.
 * Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePickerBoxTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun hosts() {
            TestHosts.cloud
        }
    }

    /**
     * The media store as the picker reads it: the images put in [files], each in a bucket named
     * after it, and the [videos] with their lengths in ms, kept as a selection on duration asks.
     */
    class Media : ContentProvider() {
        companion object {
            val files = mutableListOf<File>()
            val videos = mutableListOf<Pair<File, Long>>()
        }

        private fun of(uri: Uri) = if (uri.path!!.contains("video")) videos.map { it.first } else files

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val id = uri.lastPathSegment!!.toIntOrNull()
            if (id != null) return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, "_data")).apply {
                addRow(arrayOf(of(uri)[id - 1].name, of(uri)[id - 1].path))
            }
            val longest = if (selection == "duration <= ?") args!![0].toLong() else Long.MAX_VALUE
            return MatrixCursor(projection).apply {
                of(uri).forEachIndexed { i, file ->
                    val duration = videos.getOrNull(i)?.second ?: 0L
                    if (uri.path!!.contains("video") && duration > longest) return@forEachIndexed
                    addRow(projection!!.map {
                        when (it) {
                            "_id" -> i + 1L
                            "bucket_id" -> file.name
                            "bucket_display_name" -> file.nameWithoutExtension
                            "_data" -> file.path
                            "duration" -> duration
                            else -> 0
                        }
                    })
                }
            }
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(of(uri)[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The screens built here, closed after each test: the picker's bus outlives them. */
    private val built = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()

    @After
    fun close() = built.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    @Before
    fun media() {
        // The app's handle of its Application is kept from the first test of this JVM.
        ImagePicker.application = app
        // A pick within 500 ms of the last one is ignored, and the last may be an earlier test's.
        ImagePicker.lastClickTime = 0
        Media.files.clear()
        Media.videos.clear()
        listOf("wide.png" to 80, "tall.png" to 30).forEach { (name, width) ->
            val file = File(app.filesDir, name)
            ImageIO.write(BufferedImage(width, 40, BufferedImage.TYPE_INT_RGB), "png", file)
            Media.files.add(file)
        }
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // Streams of the images come straight from their files (a closed descriptor needs java.io opened to Robolectric).
        Media.files.forEachIndexed { i, file ->
            val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "${i + 1}")
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        }
    }

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    private fun storage() = grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The activity [from] started last, built and shown. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        assertTrue(TestHosts.idleUntil { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return build(type, intent)
    }

    /** The post editor's add button opens the picker; its grid shows the camera tile and both images. */
    private fun openFromEditor(email: String): Pair<PostNewPostActivity, ImagePickerActivity> {
        TestHosts.signIn(email, email.substringBefore('@'))
        storage()
        val editor = build(PostNewPostActivity::class.java)
        editor.findViewById<View>(R.id.add).performClick()
        val picker = started(editor, ImagePickerActivity::class.java)
        assertTrue(TestHosts.idleUntil { picker.grid.adapter?.itemCount == 3 })
        return editor to picker
    }

    private val Activity.grid get() = findViewById<RecyclerView>(R.id.recyclerView)

    private fun PostNewPostActivity.hasImages(count: Int) = TestHosts.idleUntil { grid.adapter!!.itemCount == count }

    /** Two ticked images are posted and show in the feed's row, loaded by Glide from the file cloud. */
    @Test
    fun picksTickedImages() {
        val (editor, picker) = openFromEditor("grid@b.cd")
        picker.grid.row(1).findViewById<View>(R.id.checkBoxLayout).performClick()
        picker.grid.row(2).findViewById<View>(R.id.checkBoxLayout).performClick()
        assertTrue(TestHosts.idleUntil { picker.findViewById<View>(R.id.apply).isEnabled })
        picker.findViewById<View>(R.id.apply).performClick()
        assertTrue(editor.hasImages(2))
        assertTrue(picker.isFinishing)

        editor.onOptionsItemSelected(RoboMenuItem(R.id.post))
        assertTrue(TestHosts.idleUntil { editor.isFinishing })
        val home = build(AppCompatActivity::class.java)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFeedFragment()).commitNow()
        val pager = home.findViewById<View>(R.id.viewPager)
        assertTrue(TestHosts.idleUntil { pager.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 })
        val row = pager.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        val cells = listOf(R.id.image1, R.id.image2).map { row.findViewById<ImageView>(it) }
        assertTrue(TestHosts.idleUntil { cells.all { it.drawable is BitmapDrawable } })
        // Each cell holds its image as the stand-in served it: the wide one 2:1, the tall one 3:4.
        assertEquals(listOf(2.0, 0.75), cells.map { (it.drawable as BitmapDrawable).bitmap.run { width.toDouble() / height } })
    }

    @Test
    fun picksInThePreview() {
        val (editor, picker) = openFromEditor("preview@b.cd")
        picker.grid.row(1).performClick()
        val preview = started(picker, ImagePreviewActivity::class.java)
        preview.findViewById<View>(R.id.checkBoxLayout).performClick()
        preview.findViewById<View>(R.id.apply).performClick()
        assertTrue(editor.hasImages(1))
        assertTrue(preview.isFinishing)
    }

    @Test
    fun takesAPhoto() {
        val (editor, picker) = openFromEditor("camera@b.cd")
        grant(android.Manifest.permission.CAMERA)
        picker.grid.row(0).performClick()
        val camera = forResult { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.lastcube.app.FileProvider", output.authority)
        Media.files[0].copyTo(File(app.cacheDir, output.lastPathSegment!!), overwrite = true)
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        assertTrue(editor.hasImages(1))
    }

    @Test
    fun deniedPermissionsOpenNothing() {
        // Storage denied: the post editor's add button opens no picker.
        TestHosts.signIn("denied@b.cd", "denied")
        val editor = build(PostNewPostActivity::class.java)
        editor.findViewById<View>(R.id.add).performClick()
        deny(editor)
        assertFalse(ImagePickerActivity::class.java.name in started(editor))

        // Camera denied: the picker's camera tile opens no camera.
        storage()
        editor.findViewById<View>(R.id.add).performClick()
        val picker = started(editor, ImagePickerActivity::class.java)
        assertTrue(TestHosts.idleUntil { picker.grid.adapter?.itemCount == 3 })
        picker.grid.row(0).performClick()
        deny(picker)
        assertFalse(MediaStore.ACTION_IMAGE_CAPTURE in started(picker))
        assertFalse(picker.isFinishing)
    }

    /** The activity started for a result that [matches] (the list is the app's, shared by its activities). */
    private fun forResult(matches: (Intent) -> Boolean) =
        generateSequence { shadowOf(app).nextStartedActivityForResult }.first { matches(it.intent) }

    /** What [activity] started (class or action), taken off its list. */
    private fun started(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className ?: it.action }.toList()

    /** Answers the permission request that [activity] made last with a denial of each. */
    private fun deny(activity: Activity) {
        assertTrue(TestHosts.idleUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        TestHosts.idleUntil { false }
    }

    /** Takes the album (or with [row] 0 the camera) in the picker's camera-or-album dialog. */
    private fun chooseAlbum(row: Int = 1) {
        assertTrue(TestHosts.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(DialogR.id.md_recyclerview_content).row(row, 800).performClick()
    }

    @Test
    fun picksOneImageForAComment() {
        TestHosts.signIn("single@b.cd", "single")
        storage()
        grant(android.Manifest.permission.CAMERA)
        val input = build(InputCommentActivity::class.java, Intent(app, InputCommentActivity::class.java)
            .putExtra("Data", "").putExtra("Data1", "post").putExtra("Data2", "author"))
        input.findViewById<View>(R.id.image).performClick()
        chooseAlbum()
        val picker = started(input, ImagePickerActivity::class.java)
        // One tap picks an image: no camera tile, no preview.
        assertTrue(TestHosts.idleUntil { picker.grid.adapter?.itemCount == 2 })
        picker.grid.row(1).performClick()
        assertTrue(TestHosts.idleUntil { input.findViewById<View>(R.id.delete).visibility == View.VISIBLE })
    }

    @Test
    fun cropsTheAvatarSquare() {
        val me = TestHosts.signIn("avatar@b.cd", "avatar")
        storage()
        val profile = build(EditProfileActivity::class.java)
        assertTrue(TestHosts.idleUntil { profile.grid.adapter?.itemCount == 3 })
        profile.grid.row(0).findViewById<View>(R.id.avatar).performClick()
        chooseAlbum()
        val picker = started(profile, ImagePickerActivity::class.java)
        // The avatar picker has no camera tile: the wide image first.
        assertTrue(TestHosts.idleUntil { picker.grid.adapter?.itemCount == 2 })
        picker.grid.row(0).performClick()

        val crop = forResult { it.component?.className == UCropActivity::class.java.name }
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        val cropper = build(UCropActivity::class.java, crop.intent)
        val result = shadowOf(cropper).resultIntent
        assertEquals(UCrop.getError(result).toString(), Activity.RESULT_OK, shadowOf(cropper).resultCode)
        assertEquals(40, result.getIntExtra("com.yalantis.ucrop.ImageWidth", 0))
        assertEquals(40, result.getIntExtra("com.yalantis.ucrop.ImageHeight", 0))
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).resultCode, result)
        assertTrue(TestHosts.idleUntil {
            ApiProvider.apiService.fetchUser(UserIdModel(me)).blockingFirst().avatar.isNotEmpty()
        })
    }

    // Rules the picker rests on.

    @Test
    fun switchesAlbums() {
        val (_, picker) = openFromEditor("albums@b.cd")
        picker.findViewById<View>(R.id.album).performClick()
        picker.popupWindow!!.performItemClick(2)
        // The second bucket alone, without the camera tile, which shows in the first album only.
        assertTrue(TestHosts.idleUntil { picker.grid.adapter?.itemCount == 1 })
        assertEquals("tall", picker.findViewById<TextView>(R.id.album).text)
    }

    @Test
    fun closesTheCameraAloneWhenTheCameraIsDenied() {
        TestHosts.signIn("nocamera@b.cd", "nocamera")
        storage()
        val profile = build(EditProfileActivity::class.java)
        assertTrue(TestHosts.idleUntil { profile.grid.adapter?.itemCount == 3 })
        profile.grid.row(0).findViewById<View>(R.id.avatar).performClick()
        chooseAlbum(0)
        val picker = started(profile, ImagePickerActivity::class.java)
        deny(picker)
        assertFalse(MediaStore.ACTION_IMAGE_CAPTURE in started(picker))
        assertTrue(picker.isFinishing)
    }

    @Test
    fun refusesTicksOverTheLimit() {
        ImagePicker.maxCount = 1
        ImagePicker.selectedImages.clear()
        val over = PickerRxBus.observe(ClearSelection::class.java).test()
        val (first, second) = Uri.parse("content://media/1") to Uri.parse("content://media/2")
        ImagePicker.select(first)
        ImagePicker.select(second)
        ImagePicker.select(first)
        assertEquals(listOf(first), ImagePicker.selectedImages.map { it.first })
        over.assertValueCount(1)
    }

    @Test
    fun picksAShortVideo() {
        listOf("short.mp4" to 60_000L, "long.mp4" to 150_000L).forEach { (name, length) ->
            Media.videos.add(File(app.filesDir, name).apply { writeBytes(ByteArray(length.toInt() / 1000)) } to length)
        }
        ImagePicker.hasCamera = false
        var picked: List<String>? = null
        ImagePicker.onComplete = { picked = it }
        val picker = build(ImagePickerActivity::class.java, Intent(app, ImagePickerActivity::class.java).putExtra("video", true))
        // Videos of 100 s at most.
        assertTrue(TestHosts.idleUntil { picker.grid.adapter?.itemCount == 1 })
        picker.grid.row(0).performClick()
        assertEquals(60, File(picked!!.single()).length())
        assertTrue(TestHosts.idleUntil { picker.isFinishing })
    }
}
