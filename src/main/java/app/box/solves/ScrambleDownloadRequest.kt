/*
 * Fetches one stored list of scrambles, named from a puzzle's type name and an index, and decodes
 * its bytes from JSON with Gson and ScrambleListType.
 */
package app.box.solves

import app.download.DownloadScrambleModel
import app.list.model2.CachedRequest
import app.sync.store.ScrambleRepository
import app.upload.QiniuUploader
import com.google.gson.Gson
import io.reactivex.Observable

class ScrambleDownloadRequest(private val puzzle: Int, private val index: Int) : CachedRequest<List<DownloadScrambleModel>>() {

    override fun action(): Observable<List<DownloadScrambleModel>> {
        // Type name "x" with index 3 gives the file "x_3"; a puzzle with no type name gives null,
        // and the stream then completes empty with no error.
        val file = ScrambleRepository.getTypeName(puzzle)?.let {
            "${it}_$index"
        }

        return if (file != null) {
            QiniuUploader.download(file)
                .map { Gson().fromJson<List<DownloadScrambleModel>>(String(it), ScrambleListType().type) }
        } else {
            Observable.empty()
        }
    }

    override val limit: Int = 3
}
