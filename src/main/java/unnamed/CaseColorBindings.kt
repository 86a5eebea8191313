package unnamed

import app.algorithm.session.SetCaseColorModel

/**
 * The values that the colour screen's base bindings read: the case's serialization, shown as the
 * thumbnail (colors), and the same text again, whose changes after the first rebuild the colour
 * view (arrow), as CaseColorActivityBinder's two kinds take them.
 */
object CaseColorBindings {
    val colors: (SetCaseColorModel) -> String = { it.serialization }
    val arrow: (SetCaseColorModel) -> String = { it.serialization }
}
