/*
 * Case presenter holding a typed model that starts as initModel. A scramble event becomes a
 * decoding stream only while the model still has a serialized algorithm. A SetSpanned mutation
 * stores the decoded text and clears that serialization, so a later scramble event is passed to
 * the base handler instead.
 */
package app.zendenor.ui

import app.events.ScrambleSingleton
import app.events.SetSpanned
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.adapter.ItemHolder
import io.reactivex.Observable

open class BaseCasePresenter<T : AlgorithmCaseModel>(@JvmField val initModel: T) : ItemHolder<Model>()
{
    override fun handleEvent(event: Event): Observable<Mutation>
    {
        // All three conditions must hold; any other event goes to the base handler.
        if (event == ScrambleSingleton.instance && !currentModel<T>().isAlgorithmEmpty && currentModel<T>().algorithmSerialization != null)
        {
            // Decodes the serialized algorithm on a background thread
            return Observable.create(ThreadSubscriber(this))
        }

        return super.handleEvent(event)
    }

    override fun reduce(model: Model, mutation: Mutation): Model
    {
        @Suppress("UNCHECKED_CAST")
        return reduce(model as T, mutation)
    }

    open fun reduce(model: T, mutation: Mutation): T
    {
        if (mutation is SetSpanned)
        {
            model.setText(mutation.spanned)

            // Clearing both fields makes the check above fail afterwards, so the same algorithm is
            // not decoded twice.
            model.algorithmSerialization = null

            model.isAlgorithmEmpty = true
        }

        super.reduce(model, mutation)

        return model
    }

    override fun getInitialModel(): Model? = modelOrNull()

    /**
     * Subclasses may override this to start with no model.
     */
    open fun modelOrNull(): Model?
    {
        return initModel
    }
}

/** The model of a case presenter, as its current model. */
@Suppress("UNCHECKED_CAST")
fun <M> BaseCasePresenter<*>.currentModel(): M = getState() as M
