package app.algorithm.group.item

/** The case's id, under the name the case menu reads. */
val AlgorithmCaseItem.id: String get() = sid

/** The puzzle type the row was built for (its position argument). */
val AlgorithmCaseItem.type: Int get() = position
