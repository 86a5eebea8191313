package app.upload.video

import app.core.BaseEventSource

class UploadVideoState(path: String) : BaseEventSource() {

    /**
     * Built once per state, so getModel returns the same instance on every call.
     */
    private val model = UploadVideoModel(path)

    override fun getModel() = model

}
