package app.list

class ListWrapper<out T>(data: List<T>, val tag: Any?) {

	val list: List<T> = data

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
