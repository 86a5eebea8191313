/*
 * Reads an item's text, which CustomCaseBinder puts into the algorithm TextView.
 */
package app.algorithm.group.item

object CaseDataSelector : (AlgorithmCaseItem) -> String by AlgorithmCaseItem::text
