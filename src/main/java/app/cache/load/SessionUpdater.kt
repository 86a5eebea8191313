/*
 * Fills a stored Session from an import session: name, puzzle type (also used as training type)
 * and creation time, with algorithm, playground and competitions cleared; only non-app sessions
 * get the request's platform.
 */
package app.cache.load

import app.model.ImportSession
import com.milerix.app.box.Session
import java.util.Collections

class SessionUpdater(val session: ImportSession, val request: ImportRequest) : (Session) -> Unit {

    override fun invoke(entity: Session) {
        entity.title = session.name
        entity.puzzle = session.puzzleType
        entity.created = session.created
        entity.trainingType = session.puzzleType
        entity.algorithmSessionId = ""
        entity.playground = false
        if (!session.isApp) {
            entity.platform = request.platform
        }
        entity.competitions = Collections.emptyList()
    }

}
