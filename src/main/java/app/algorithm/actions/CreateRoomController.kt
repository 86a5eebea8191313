/*
 * Drives the room creation form in an MVI loop: reduce writes each form mutation into the single
 * CreateRoomModel instance, and a ContextSessionHolder event submits the form. Submission
 * validates the title, then runs the creation request through PageCreateMapper on the main thread
 * under a progress dialog. It hands each result to a SessionStoreConsumer for the event's session
 * and ends with SetBooleanValue(true), which reduce stores as finish.
 */
package app.algorithm.actions

import app.core.BaseEventSource
import app.core.getResString
import app.permission.handleErrors
import app.events.ContextSessionHolder
import app.events.InputRange
import app.events.PageCreateMapper
import app.events.SessionStoreConsumer
import app.events.SetBooleanValue
import app.events.SetCategory
import app.events.SetDuration
import app.events.SetInterval
import app.events.SetPassword
import app.events.SetTitle
import app.events.TextValidator
import app.extension.withProgressDialog
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvi.Event as p
import app.mvi.Model as r
import app.mvi.Mutation as s

class CreateRoomController : BaseEventSource() {

    private val initialModel = CreateRoomModel()

    override fun initialModel(): r = initialModel

    override fun observe(event: p): Observable<s> = when (event) {
        is ContextSessionHolder -> {
            event.run {
                context.run {
                    // The five fields are read once, when the event arrives, so edits made
                    // afterwards do not change this request.
                    val name = (currentModel() as CreateRoomModel).title
                    val category = (currentModel() as CreateRoomModel).puzzle
                    val interval = (currentModel() as CreateRoomModel).interval
                    val duration = (currentModel() as CreateRoomModel).duration
                    val password = (currentModel() as CreateRoomModel).password
                    // The title length must be between 1 and 16, so an empty title fails here
                    // before any request is built.
                    TextValidator.check(name, InputRange(getResString(R.string.name), 1, 16), 0).handleErrors(true)
                        .flatMap(PageCreateMapper(name, category, interval, duration, password))
                        .observeOn(AndroidSchedulers.mainThread())
                        .withProgressDialog(this)
                        .doOnNext(SessionStoreConsumer(session))
                        .map<s> { SetBooleanValue(true) }
                }
            }
        }
        else -> super.observe(event)
    }

    /**
     * Mutates and returns the same model instance; any mutation type not listed leaves it
     * unchanged.
     */
    override fun reduce(model: r, mutation: s): r = (model as CreateRoomModel).apply {
        when (mutation) {
            is SetTitle -> title = mutation.title
            is SetCategory -> puzzle = mutation.category
            is SetDuration -> duration = mutation.duration * 1000
            is SetInterval -> interval = mutation.interval * 1000
            is SetPassword -> password = mutation.password
            is SetBooleanValue -> finish = mutation.value
        }
    }

    companion object {
        /** Read by the create screen's Java listeners; not used otherwise. */
        const val INDEX = 0
    }
}
