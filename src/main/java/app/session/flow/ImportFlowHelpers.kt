package app.session.flow

import app.list.model2.BaseRequest
import com.milerix.app.box.Session
import io.reactivex.Observable

// Names that the import pages call and the tree gives otherwise.

/** The items of a list request, as the import reads a file's sessions ([BaseRequest.request]). */
fun <T> BaseRequest<T>.list(): Observable<List<T>> = request()

/** A session's training kind ([Session.trainingType]), as the import's session picker keeps it. */
val Session.kind: Int get() = trainingType
