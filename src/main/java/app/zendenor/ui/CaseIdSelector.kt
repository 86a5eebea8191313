package app.zendenor.ui

/**
 * Keys a case by its serialization. Any source that is not an AlgorithmCaseModel throws
 * ClassCastException.
 */
internal object CaseIdSelector: (Any) -> Any {
    override operator fun invoke(source: Any): Any = (source as AlgorithmCaseModel).serialization
}
