package app.ui.setting.common.handlers

import android.content.Context
import app.box.solves.TagSaveAction
import app.box.solves.TagUpsert
import app.binding.ModelReplaced
import app.mvi.BaseViewModel
import app.mvi.Event
import io.reactivex.Observable
import app.events.SetIntValue
import app.events.SetName
import app.events.SetRemark
import app.mvi.Model
import app.mvi.Mutation
import app.theme.model.ThemeManager
import com.milerix.app.box.SolveTag

class CreateSolveTagController(tag: SolveTag?) : BaseViewModel<CreateSolveTagModel>() {
    override fun reduce(model: CreateSolveTagModel, mutation: Mutation): CreateSolveTagModel {
        // The cast throws if any other Model type is passed in.
        model as CreateSolveTagModel

        // Mutations not listed here leave the model unchanged.
        when (mutation) {
            is SetName -> model.name = mutation.name
            is SetRemark -> model.remark = mutation.remark
            is SetIntValue -> model.color = mutation.value
            is ModelReplaced<*> -> return mutation.model as CreateSolveTagModel
        }

        // The same instance is returned, not a copy.
        return model
    }

    override fun initialModel(): CreateSolveTagModel {
        return tagModel
    }

    /**
     * With a null tag, the strings start empty and the color comes from the current theme.
     */
    val tagModel = CreateSolveTagModel(
        id = tag?.sid ?: "",
        name = tag?.name ?: "",
        color = tag?.color ?: ThemeManager.instance.theme.currentTheme,
        remark = tag?.remark ?: ""
    )

    /** Mutations sent as events (SetName ...) apply as they are; other events change nothing. */
    override fun observe(event: Event): Observable<Mutation> =
        if (event is Mutation) Observable.just(event as Mutation) else Observable.empty()

    /**
     * Saves the tag: a tag without an id yet is added as a new one, otherwise the stored tag with
     * that id is updated.
     */
    fun save(context: Context, name: String, color: Int, remark: String): Observable<out Any> =
        if (tagModel.id.isEmpty()) TagSaveAction(name, color, remark).execute()
        else TagUpsert(tagModel.id, name, color, remark).execute()
}
