package app.session.flow

import com.milerix.app.box.SolutionData

/**
 * Action toggle solution data availability
 * Invert isAvailable flag
 */
fun ToggleSolutionDataAction(): (SolutionData) -> Unit {
    // Each call flips isAvailable, so two calls restore the original value.
    return { solution ->
        solution.available = !solution.available
    }
}
