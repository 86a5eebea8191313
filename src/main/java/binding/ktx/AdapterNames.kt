package binding.ktx

import app.binding.itemClicks as positionsClicked
import app.mvi.list.ItemAdapter

/** The positions of the tapped rows (app.binding.itemClicks), under the package the algorithm editor imports. */
fun ItemAdapter.itemClicks() = positionsClicked()
