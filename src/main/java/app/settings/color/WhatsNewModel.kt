package app.settings.color

import app.mvi.Model
import app.mvi.list.ItemHolder

/**
 * Wraps one VersionLogEntry. The entry passed in becomes the initial model.
 */
class WhatsNewModel(val initModel: VersionLogEntry) :
    ItemHolder() {
    override fun initialModel(): Model {
        return initModel
    }
}
