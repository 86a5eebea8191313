package app.feed.detail

import app.events.KeyedValue

/**
 * 获取键值对结果的映射
 */
object ValueSelector : (KeyedValue<*>) -> Any? {
    /**
     * Drops the key and returns only the value, which may be null.
     */
    override fun invoke(entry: KeyedValue<*>): Any? = entry.value
}
