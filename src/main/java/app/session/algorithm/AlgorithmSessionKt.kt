/*
 * Maps the integer training types 200 to 209 to algorithm objects, and maps session prefixes or
 * tokens back to them. It also builds the stream that prepares a session for a training type. A
 * type's session id is its algorithm's prefix, and that id decides whether an upgrade request runs
 * before the loader.
 */
@file:JvmName("AlgorithmSessionKt")

package app.session.algorithm

import android.content.Context
import app.algorithm.request.SessionUpgradeAction
import app.permission.handleErrors
import app.sync.store.AlgorithmSessionDao
import io.reactivex.Observable

fun Int.getSessionId(): String? = getAlgorithm()?.getPrefix()

fun prepareSession(context: Context, trainingType: Int): Observable<String> {
    val sessionId = trainingType.getSessionId().orEmpty()
    // The upgrade request runs only for a known type whose id has no stored record. An unknown
    // type yields an empty id and goes straight to the loader.
    val prepare = if (sessionId.isNotEmpty() && AlgorithmSessionDao.findById(sessionId) == null) {
        // 3: error-catch mode passed to the request
        SessionUpgradeAction(context, sessionId, 3).request()
            .map { sessionId }
            .onErrorResumeNext(SessionUpgradeFallback(trainingType, context))
            .handleErrors(true)
    } else {
        Observable.just(sessionId)
    }
    return prepare.flatMap { AlgorithmLoader(trainingType).apply(it) as Observable<String> }
}

fun Int.getAlgorithm(): Algorithm<*>? {
    return when (this) {
        200 -> F2lAlgorithm
        201 -> Algorithm201
        202 -> Algorithm202
        203 -> Algorithm203
        204 -> Algorithm204
        205 -> Algorithm205
        206 -> Algorithm206
        207 -> Algorithm207
        208 -> Algorithm208
        209 -> Algorithm209
        else -> null
    }
}

/**
 * Ids are tried in getAlgorithmIds order, so the lower id wins when two match. With matchToken
 * false, only the prefix is compared.
 */
fun String.findAlgorithm(matchToken: Boolean): Algorithm<*>? {
    val id = getAlgorithmIds().firstOrNull { sessionId ->
        sessionId.getSessionId() == this || (matchToken && sessionId.getAlgorithm()?.getToken() == this)
    }

    return id?.getAlgorithm()
}

fun String.getSerialized(serialization: String): String {
    return findAlgorithm(true)?.decodeSession(serialization).orEmpty()
}

/** The argument form of [String.getSerialized], for callers that hold the session id apart. */
@JvmName("getSerializedFor")
fun getSerialized(sessionId: String, serialization: String): String = sessionId.getSerialized(serialization)

/**
 * Must list the same ids as getAlgorithm, or findAlgorithm cannot reach the missing algorithm.
 */
fun getAlgorithmIds(): List<Int> = listOf(
    200, 201, 202, 203, 204, 205, 206, 207, 208, 209
)
