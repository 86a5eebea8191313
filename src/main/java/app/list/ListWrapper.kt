package app.list

class ListWrapper<out T>(data: List<T>, @JvmField val tag: Any?) {

	val list: List<T> = data

	/** The same list, as Java callers read it. */
	@JvmField
	val items: List<T> = data

	/** The same list. */
	val data: List<T> get() = list

	/** The same as [lastItem]. */
	val last: T? get() = lastItem

	/** The item the next page starts after. */
	@Suppress("UNCHECKED_CAST")
	val lastItem: T? get() = tag as T?

	/**
	 * Example: a two-item list prints "size: 2", then "list: [a, b]" on the next line; tag is left
	 * out.
	 */
	override fun toString(): String {
		return StringBuilder().apply {
			append("size: ")
			append(list.size)
			append("\nlist: ")
			append(list)
		}.toString()
	}
}
