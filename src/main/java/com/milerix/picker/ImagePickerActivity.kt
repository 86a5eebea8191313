package com.milerix.picker

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.itemClicks
import app.binding.toBind
import app.cube.model.ShowLoadingAction
import app.mvi.list.ItemAdapter
import app.picker.AlbumButtonClickListener
import app.picker.BackClickListener
import app.picker.ClearSelection
import app.picker.ClearSelectionClickListener
import app.picker.DialogVisibilityConsumer
import app.picker.FinishOnEventConsumer
import app.picker.ImagePicker
import app.picker.ImageSelected
import app.picker.ItemAtMapper
import app.picker.ItemViewModelFactory
import app.picker.OverCountErrorConsumer
import app.picker.PhotoClickConsumer
import app.picker.PickerSectionBuilder
import app.picker.PickerSetupConsumer
import app.mvi.section
import app.permission.withCameraPermission
import app.route.RouteHolder
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import app.picker.PickerRxBus
import app.picker.PreviewReadyFilter
import app.picker.ResumedFilter
import app.picker.ShowLoading
import app.picker.SolveListViewModel
import app.picker.VideoSelected
import app.picker.model.ImageItemState
import com.lastcube.app.R
import com.yalantis.ucrop.UCrop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The picker screen: the media store's images (or videos) of one album in a grid, with the camera
 * tile first, the album list under the title, and the apply button that hands the selection to
 * ImagePicker. Started with "camera" it opens the camera at once; results of the camera and of the
 * crop come back to onActivityResult.
 */
class ImagePickerActivity : AppCompatActivity() {

    companion object {
        /** The request code of no request. */
        const val NO_REQUEST = -1
        /** The camera's request code, as ImagePicker.openCamera starts it. */
        const val REQUEST_CAMERA = 2

        @JvmStatic
        fun start(activity: Activity, camera: Boolean) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("camera", camera)
            activity.startActivity(intent)
        }
    }

    @JvmField
    val viewModel = SolveListViewModel()

    /** Shown while the picked files are copied. */
    val helper: ProgressDialog by lazy { ProgressDialog(this) }

    @JvmField
    var popupWindow: ListPopupWindow? = null

    @JvmField
    var resumed = false

    /** Opened for one video (openPickerFromFragment with video): a tap delivers it at once. */
    val isVideoPick: Boolean by lazy { intent.getBooleanExtra("video", false) }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_picker)
        findViewById<View>(R.id.back).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.album).setOnClickListener(AlbumButtonClickListener(this))
        findViewById<View>(R.id.apply).setOnClickListener(ClearSelectionClickListener.instance)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ItemAdapter(viewModel.stateHolder, ItemViewModelFactory)
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = adapter
        val clicks = adapter.itemClicks().map { ItemAtMapper(this).apply(it) }.share()
        disposables.add(clicks.ofType(ImageItemState::class.java).subscribe(PhotoClickConsumer(this)))
        // The camera tile opens the camera once the camera is allowed; a denial leaves the grid as it is.
        disposables.add(clicks.ofType(RouteHolder::class.java).withCameraPermission(this).subscribe(PickerSetupConsumer(this)))

        viewModel.toBind(disposables) {
            section(PickerSectionBuilder(this@ImagePickerActivity))
        }

        disposables.add(PickerRxBus.observe(ShowLoadingAction::class.java)
            .filter(ResumedFilter(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DialogVisibilityConsumer(this)))
        disposables.add(PickerRxBus.observe(ImageSelected::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FinishOnEventConsumer(this)))
        disposables.add(PickerRxBus.observe(VideoSelected::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() })
        disposables.add(PickerRxBus.observe(ClearSelection::class.java)
            .filter(PreviewReadyFilter(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OverCountErrorConsumer(this)))

        if (intent.getBooleanExtra("camera", false)) {
            // Opened for the camera alone: a denied camera leaves nothing to pick from.
            var opened = false
            disposables.add(Observable.just(RouteHolder()).withCameraPermission(this)
                .doOnNext { opened = true }
                .subscribe(PickerSetupConsumer(this), Functions.ON_ERROR_MISSING, Action { if (!opened) finish() }))
        } else {
            // Videos only when opened for a video; ImagePicker.isVideo marks a one-tap pick of an image.
            viewModel.dispatch(ShowLoading(this, isVideoPick))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val cameraOnly = intent.getBooleanExtra("camera", false)
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled camera or crop opened on its own leaves nothing to pick from.
            if (cameraOnly) finish()
            return
        }
        when (requestCode) {
            REQUEST_CAMERA -> if (ImagePicker.crop) {
                ImagePicker.cropImage(this, ImagePicker.currentPhotoUri)
            } else {
                ImagePicker.finishSelection(ImagePicker.copyUriToTempFile(ImagePicker.currentPhotoUri).absolutePath)
            }
            UCrop.REQUEST_CROP -> data?.let { UCrop.getOutput(it) }?.path?.let { ImagePicker.finishSelection(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        popupWindow?.dismiss()
        if (helper.isShowing) helper.dismiss()
        disposables.dispose()
    }
}
