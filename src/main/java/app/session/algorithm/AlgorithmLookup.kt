package app.session.algorithm

/** [String.findAlgorithm] with the session id as argument. */
@JvmName("findAlgorithmFor")
fun findAlgorithm(sessionId: String, matchToken: Boolean): Algorithm<*>? = sessionId.findAlgorithm(matchToken)

/** A case's key under this training set: its serialization decoded ("" when it has none). */
fun Algorithm<*>.getSerialization(serialization: String): String = decodeSession(serialization).orEmpty()
