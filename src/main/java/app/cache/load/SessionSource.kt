/*
 * Base for import-session sources: action2 calls the subclass's loadSessions inside a map, so
 * loading runs on subscription and a thrown IOException or ParseException arrives as a stream
 * error.
 */
package app.cache.load

import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.model.ImportSession
import app.permission.ioToMain
import io.reactivex.Observable
import java.io.IOException
import java.text.ParseException

abstract class SessionSource : BaseRequest<ImportSession>() {

    @Throws(IOException::class, ParseException::class)
    abstract fun loadSessions(): List<ImportSession>

    override fun action2(): Observable<ListWrapper<ImportSession>> {
        return Observable.just(Unit).map {
            loadSessions()
        }.map {
            ListWrapper(it, null)
        }.ioToMain()
    }

}
