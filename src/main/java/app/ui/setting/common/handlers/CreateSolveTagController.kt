package app.ui.setting.common.handlers

import app.core.BaseEventSource
import app.events.SetIntValue
import app.events.SetName
import app.events.SetRemark
import app.mvi.Model
import app.mvi.Mutation
import app.theme.model.ThemeManager
import com.milerix.app.box.SolveTag

class CreateSolveTagController(tag: SolveTag?) : BaseEventSource() {
    override fun reduce(model: Model, mutation: Mutation): Model {
        // The cast throws if any other Model type is passed in.
        model as CreateSolveTagModel

        // Mutations not listed here leave the model unchanged.
        when (mutation) {
            is SetName -> model.name = mutation.name
            is SetRemark -> model.remark = mutation.remark
            is SetIntValue -> model.color = mutation.value
        }

        // The same instance is returned, not a copy.
        return model
    }

    override fun initialModel(): Model {
        return model
    }

    /**
     * With a null tag, the strings start empty and the color comes from the current theme.
     */
    val model = CreateSolveTagModel(
        id = tag?.sid ?: "",
        name = tag?.name ?: "",
        color = tag?.color ?: ThemeManager.instance.theme.currentTheme,
        remark = tag?.remark ?: ""
    )

}
