package app.upload.video

import app.core.BaseEventSource
import app.mvi.Model
import app.mvi.Mutation

class UploadVideoState(path: String) : BaseEventSource() {

    /**
     * Built once per state, so initialModel returns the same instance on every call.
     */
    private val videoModel = UploadVideoModel(path)

    override fun initialModel() = videoModel

    override fun reduce(model: Model, mutation: Mutation): Model = model

}
