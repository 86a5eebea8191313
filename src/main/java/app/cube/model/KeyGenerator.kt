package app.cube.model

import java.util.UUID

/** Makes the keys that uploads are stored under in the file cloud: [prefix] and a random id. */
class KeyGenerator(private val prefix: String) {
    fun generate(): String = prefix + UUID.randomUUID().toString().replace("-", "")
}
