package unnamed

/**
 * The two scramble filters that ByteApplication puts into ScrambleFilters. Their tests are not in
 * the sources; like LookupScrambler's own fallback (isValid), they let every scramble pass.
 */
val containsInOrder: (String) -> Boolean = { true }

val notContainedInArray: (String) -> Boolean = { true }
