package app.algorithm.session

/**
 * The case editor's sort picker (a position picked for an algorithm row) is SetCaseGroupHandler,
 * under the name the row options dialog gives it.
 */
typealias CaseSortSelectedHandler = SetCaseGroupHandler
