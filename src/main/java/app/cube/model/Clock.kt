package app.cube.model

import app.core.ResourceHolder
import java.util.Locale
import java.util.UUID

/**
 * 计算 ID
 */
sealed class Clock(private val prefix: String) {

    open fun generate(): String {
        val alphabet = ResourceHolder.defaultStyle!!.alphabet
        val id = UUID.randomUUID().toString().lowercase(Locale.US).replace("-", "")

        val cs = "0123456789abcdefg"

        // 如果没有 alphabet, 就返回原本的
        if ("" == alphabet) return id

        // 检查 id 的每个字符是否都在 cs 中
        if (!id.all { cs.contains(it) }) throw RuntimeException("ContainsNonAlphabeticDigits")

        val digits = mutableListOf<Int>()
        id.forEach { char ->
            val i = cs.indexOf(char)
            if (i >= 0) digits.add(i)
        }

        // 把 17 进制的数字逐位转换成以 alphabet 为字符集的进制
        var result: String = ""
        var divisor = alphabet!!.length
        var length = id.length
        var remainder = 0
        do {
            var remTemp = 0
            var i = 0
            while (i < length) {
                var digit = digits[i++].let { remTemp * 17 + it }
                if (digit >= divisor) {
                    digits[remainder++] = digit / divisor
                    digit %= divisor
                } else if (remainder > 0) {
                    digits[remainder++] = 0
                }
                remTemp = digit
            }
            val radix = alphabet[remTemp]
            result = radix + result
            length = remainder
            remainder = 0
            remTemp = 0
        } while (length != 0)
        return result
    }

    /** The next id, under the names callers ask with. */
    fun next(): String = generate()

    fun nextId(): String = generate()

    companion object {
        /** A new record id, such as a solve's. */
        fun nextId(): String = FreeId.generate()

        /** A new key for a file put in the file cloud, such as a backup chunk. */
        fun newKey(): String = FreeId.generate()

        /** The clock itself, as the algorithm editor reaches it. */
        val instance: Companion get() = this

        /** The current time in ms, for a record's creation time. */
        fun now(): Long = System.currentTimeMillis()
    }

    object FreeId : Clock("")

    object HashId : Clock("")

    object IndexId : Clock("")

    class ImageId(type: String) : Clock("img$type")

    object AppId : Clock("app")

    object KeyId : Clock("")

    object LabelId : Clock("")

    object MaxId : Clock("")

    object NumberId : Clock("")

    object OrderId : Clock("")

    object PrefixId : Clock("")

    object ItemId : Clock("")

    object GroupId : Clock("")

    object RecordId : Clock("")

    object SessionId : Clock("")

    /** The ids of new solves, as the import sources name them. */
    object SolveId : Clock("")

    object TaskId : Clock("")

    // The id sources that the request lambdas name: notes, tags, algorithms, upload tokens,
    // releases and stored algorithm data.
    object NoteIds : Clock("")

    object TagIds : Clock("")

    object AlgorithmIds : Clock("")

    object Token : Clock("")

    object Sequence : Clock("")

    object IdGenerator : Clock("")
}
