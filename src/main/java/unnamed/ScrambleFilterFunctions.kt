package unnamed

/**
 * The two scramble filters that ByteApplication installs in ScrambleFilters. The first commit holds
 * no rule for them: each accepts a scramble, as LookupScrambler's unfiltered path does.
 */
val containsInOrder: (String) -> Boolean = { true }
val notContainedInArray: (String) -> Boolean = { true }
