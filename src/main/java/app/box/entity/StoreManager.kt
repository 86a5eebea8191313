/*
 * Opens and caches one ObjectBox store per user, and brings old data up to the current schema
 * versions. Every accessor funnels into open(String?, Boolean), which names the database after the
 * user id, builds the store under the object lock on first use, caches it in stores and, if asked,
 * runs migrate once right after the build. migrate reads the first Version record and runs each
 * pending step in order, saving the new version after each step. The user id is read from
 * AccountManager at call time, so signing in or out changes which cached store the store property
 * returns.
 */
package app.box.entity

import app.algorithm.sync.AccountManager
import com.milerix.base.base.BaseApplication
import app.extension.storeBuilder
import app.session.algorithm.Algorithm201
import app.session.algorithm.Algorithm202
import app.session.algorithm.Algorithm203
import app.session.algorithm.Algorithm204
import app.session.algorithm.Algorithm205
import app.session.algorithm.Algorithm206
import app.session.algorithm.Algorithm207
import app.session.algorithm.Algorithm208
import app.session.algorithm.Algorithm209
import app.session.algorithm.F2lAlgorithm
import app.session.algorithm.getAlgorithmIds
import app.session.algorithm.getSerialized
import com.milerix.app.box.AlgorithmCase
import app.box.entity.AlgorithmCaseEntityInfo
import com.milerix.app.box.AlgorithmSession
import app.box.entity.AlgorithmSessionEntityInfo
import com.milerix.app.box.ColorTemplate
import com.milerix.app.box.Session
import app.box.entity.SessionInfo
import com.milerix.app.box.Version
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedHashMap

object StoreManager {
    // Java and Kotlin callers reach the object as StoreManager.instance.
    @JvmField
    val instance: StoreManager = this

    // Subscriptions that outlive a screen, such as a case's selection being stored.
    @JvmField
    val disposables = CompositeDisposable()

    /** The current user's store (the default store when no one is signed in), migrated on open. */
    @JvmStatic
    val store: BoxStore
        get() = open(AccountManager.userId, true)

    /**
     * Same store as the store property, for callers that use the boxStore name.
     */
    @JvmStatic
    val boxStore: BoxStore
        get() = store

    /**
     * getStore, storeFor and boxStore(String?, Boolean) all pass their arguments to open
     * unchanged.
     */
    fun getStore(userId: String?, migrate: Boolean): BoxStore = open(userId, migrate)

    fun storeFor(userId: String?, migrate: Boolean): BoxStore = open(userId, migrate)

    fun boxStore(userId: String?, migrate: Boolean): BoxStore = open(userId, migrate)

    /** The box of an entity class in the current user's store. */
    fun <T> open(entityClass: Class<T>): Box<T> = store.boxFor(entityClass)

    /**
     * Reified shortcut: store<Session>() returns the Session box of the current user's store.
     */
    inline fun <reified T> store(): Box<T> = open(T::class.java)

    /**
     * Like open(Class), but for a chosen user id and with control over whether a first open
     * migrates.
     */
    fun <T> queryClass(userId: String?, migrate: Boolean, entityClass: Class<T>): Box<T> =
        open(userId, migrate).boxFor(entityClass)

    /** A query over one entity class of the given user's store. */
    inline fun <reified T> userSpecificQuery(userId: String?, migrate: Boolean): QueryBuilder<T> =
        open(userId, migrate).boxFor(T::class.java).query()

    /**
     * True when someone is signed in; it says nothing about whether a store is already open.
     */
    fun hasUserId(): Boolean = AccountManager.userId != null

    // Opened stores, cached by database name
    @JvmField
    var stores: MutableMap<String, BoxStore> = LinkedHashMap()

    /**
     * Returns the cached store for the name, or builds one in the app's files directory. The
     * lookup is locked, and for a build the lock is taken again with a second lookup inside, so
     * two threads racing on a new name still end up with one store. Migration happens only on the
     * call that builds the store: if the first open of a name passes migrate = false, later calls
     * with true get the cached store back unmigrated.
     */
    fun open(d: String?, migrate: Boolean): BoxStore {
        // A null user id falls back to a fixed shared database name.
        val dbName = d ?: "c21f969b5f03d33d43e04f8f136e7682"

        val cachesStore = synchronized(StoreManager) { stores[dbName] }
        if (cachesStore != null) {
            return cachesStore
        } else {
            return synchronized(StoreManager) {
                // Another thread may have built the store between the two locked sections, so that
                // store is reused instead of opening the same database twice.
                stores[dbName]?.let { return@synchronized it }
                val builder = storeBuilder().apply {
                    name(dbName)
                    baseDirectory(BaseApplication.getInstance().filesDir)
                }
                val store = builder.build()
                stores[dbName] = store

                // Runs while the lock is still held, so other callers wait until migration
                // finishes before they get this store.
                if (migrate) {
                    migrate(store)
                }

                store
            }
        }
    }

    // Brings each table up to its current schema version, saving the version after every step
    fun migrate(store: BoxStore) {
        val version = store.boxFor(Version::class.java).query().build().findFirst()

        // A store with no Version record gets a fresh one and skips every step below; the steps
        // run only on stores that already have a Version record.
        if (version != null) {
            val CASE_VERSION = 1
            // Step 1 recomputes uniqueId for the cases of the known algorithm sets. Each id from
            // getAlgorithmIds is mapped to its set's prefix, the cases stored under that prefix
            // are loaded, and each case gets getSerialized(prefix, serialization).
            if (version.algorithmCase < CASE_VERSION) {
                val algorithmBox = store.boxFor(AlgorithmCase::class.java)
                getAlgorithmIds().forEach {
                    val sessionId = when (it.toInt()) {
                        200 -> F2lAlgorithm.prefix
                        201 -> Algorithm201.prefix
                        202 -> Algorithm202.prefix
                        203 -> Algorithm203.prefix
                        204 -> Algorithm204.prefix
                        205 -> Algorithm205.prefix
                        206 -> Algorithm206.prefix
                        207 -> Algorithm207.prefix
                        208 -> Algorithm208.prefix
                        209 -> Algorithm209.prefix
                        else -> null
                    }

                    // Ids outside 200 to 209 have no prefix and are skipped.
                    if(sessionId != null) {
                        val cases = algorithmBox.query()
                            .equal(AlgorithmCaseEntityInfo.sessionId, sessionId)
                            .build().find()
                        cases.forEach { c ->
                            c.uniqueId = getSerialized(sessionId, c.serialization)
                            algorithmBox.put(c)
                        }
                    }
                }

                // Saving after each step means that a crash partway through reruns only the
                // unfinished steps on the next open.
                version.algorithmCase = CASE_VERSION
                store.boxFor(Version::class.java).put(version)
            }

            val CASE_VERSION3 = 3
            // Checked against the value step 1 may just have set. From algorithmCase 0, step 1
            // raises it to 1 and this step still runs, ending at 3; from 2, only this step runs.
            // It redoes the uniqueId rewrite for the cases of session "s_wv".
            if (version.algorithmCase < CASE_VERSION3) {
                val algorithmBox = store.boxFor(AlgorithmCase::class.java)
                val sessionId = "s_wv"

                val cases = algorithmBox.query()
                    .equal(AlgorithmCaseEntityInfo.sessionId, sessionId)
                    .build().find()
                cases.forEach { c ->
                    c.uniqueId = getSerialized(sessionId, c.serialization)
                    algorithmBox.put(c)
                }

                version.algorithmCase = CASE_VERSION3
                store.boxFor(Version::class.java).put(version)
            }

            val SESSION_VERSION = 1
            // Sessions whose trainingType is 0 take their puzzle value as their trainingType.
            if (version.session < SESSION_VERSION) {
                val sessionBox = store.boxFor(Session::class.java)
                val sessions = sessionBox.query().equal(SessionInfo.trainingType, 0)
                    .build().find()
                sessions.forEach {
                    it.trainingType = it.puzzle
                    sessionBox.put(it)
                }

                version.session = SESSION_VERSION
                store.boxFor(Version::class.java).put(version)
            }

            val SESSION_VERSION2 = 2
            if (version.algorithmSession < SESSION_VERSION2) {
                val sessionBox = store.boxFor(AlgorithmSession::class.java)

                // Matches by the id AccountManager reports now, not by the id the store was opened
                // with.
                val userId = AccountManager.userId ?: ""
                val sessions = sessionBox.query()
                    .equal(AlgorithmSessionEntityInfo.userId, userId)
                    .build().find()
                // Every matched algorithm session is set back to not public.
                sessions.forEach {
                    it.isPublic = false
                    sessionBox.put(it)
                }

                version.algorithmSession = SESSION_VERSION2
                store.boxFor(Version::class.java).put(version)
            }

            val COLOR_VERSION = 1
            // Colour templates with an empty name are deleted; every other template is saved with
            // status 2.
            if (version.color < COLOR_VERSION) {
                val colorBox = store.boxFor(ColorTemplate::class.java)
                val colors = colorBox.query().build().find()
                colors.forEach {
                    if(it.name.isEmpty()) {
                        colorBox.remove(it)
                    } else {
                        it.status = 2
                        colorBox.put(it)
                    }
                }

                version.color = COLOR_VERSION
                store.boxFor(Version::class.java).put(version)
            }
        } else {
            store.boxFor(Version::class.java).put(Version())
        }
    }
}
