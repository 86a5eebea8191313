package app.picker

import io.reactivex.ObservableEmitter

/**
 * A pick handed to a subscriber (PickerLaunchAction): the first path, then completion; an empty
 * pick only completes.
 */
class ImagesEmitter(private val emitter: ObservableEmitter<String>) : (List<String>) -> Unit {
    override fun invoke(paths: List<String>) {
        if (paths.isNotEmpty()) emitter.onNext(paths.first())
        emitter.onComplete()
    }
}
