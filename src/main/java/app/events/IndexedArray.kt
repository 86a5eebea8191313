package app.events

/**
 * Redeclares getDefault with Int return; implementers must also supply toArray.
 */
internal interface IndexedArray<T> : PreferenceBinding<Int, T> {
    override fun getDefault(): Int
    fun toArray(): Array<T>
}
