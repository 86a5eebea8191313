package algorithm.ui

import app.data.model.AlgorithmSessionModel

/**
 * Indents each name as a list item, e.g. "Basics" becomes "  - Basics".
 */
val SessionNameMapper: (AlgorithmSessionModel) -> String = {
    "  - " + it.name
}
