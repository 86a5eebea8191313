/*
 * Returns an AlgorithmCaseModel's serialization; any other input throws ClassCastException.
 */
package app.zendenor.ui

internal object CaseIdSelector: (Any) -> String {
    override operator fun invoke(source: Any): String = (source as AlgorithmCaseModel).serialization
}
