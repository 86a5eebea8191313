/*
 * Shows the upload screen for the video path passed in the "Data" extra, building its state from
 * that path. If the restored state has no path, the screen closes itself at once, and setupData
 * adds no bindings.
 */
package com.milerix.app.ui.base.video

import android.os.Bundle
import app.mvi.Model
import app.upload.video.UploadVideoModel
import app.upload.video.UploadVideoState
import com.milerix.app.ui.base.BaseActivity
import com.lastcube.app.R

class UploadVideoActivity : BaseActivity<UploadVideoState, Model>() {
    override val layoutId: Int = R.layout.activity_upload_video

    override val viewModel by lazy {
        UploadVideoState(intent.getStringExtra("Data") ?: "")
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // Nothing to upload without a video path
        if (viewModel.initialModel().path.isEmpty())
            finish()
    }

    override fun setupData() {
    }


}
