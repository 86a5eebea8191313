package app.mvi

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * The store: each event sent to [action] becomes mutations ([observe]), which [reduce] folds into
 * the model; [model] streams every model, starting with the current one.
 */
abstract class BaseViewModel<M : Model> {

    /** Events in. accept and onNext both send an event. */
    val action: ActionSubject by lazy { ActionSubject(this) }

    /** The same input, under the name some item presenters' callers use. */
    val events: ActionSubject get() = action

    private var current: M? = null

    abstract fun initialModel(): M

    /** The model as the last mutation left it (the initial model before any). */
    fun currentModel(): M = current ?: initialModel().also { current = it }

    /** The model the store holds now; the same as [currentModel] unless a store keeps its own. */
    open fun getState(): M = currentModel()

    /** Event to mutations. Events a store does not handle give none. */
    open fun observe(event: Event): Observable<Mutation> = handleEvent(event)

    /** The same hook as [observe], under the name some stores override. */
    open fun handleEvent(event: Event): Observable<Mutation> = Observable.empty()

    /** Lets a store merge in other event sources. */
    open fun transformEvents(events: Observable<Event>): Observable<Event> = events

    /** Lets a store merge in other mutation sources (bus events...) or drop some. */
    open fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> = mutation

    abstract fun reduce(model: M, mutation: Mutation): M

    /**
     * Started on first use and kept running; a late subscriber gets the current model first.
     */
    val model: Observable<M> by lazy {
        val events = transformEvents(action.events)
        val mutations = events.flatMap { event ->
            observe(event).onErrorResumeNext { e: Throwable ->
                Timber.e(e)
                Observable.empty()
            }
        }
        val models: ConnectableObservable<M> = transformMutation(mutations)
            .scan(currentModel()) { model, mutation -> reduce(model, mutation) }
            .doOnNext { current = it }
            .replay(1)
        models.connect()
        models
    }

    fun dispatch(event: Event) = action.accept(event)
}

/**
 * The event input of a store: an Observer (so streams can subscribe it) with accept.
 */
class ActionSubject internal constructor(private val owner: BaseViewModel<*>) : Subject<Event>() {
    private val subject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    internal val events: Observable<Event> get() = subject

    fun accept(event: Event) = onNext(event)

    override fun onNext(t: Event) {
        // The model stream has to run before the first event, or the event would be lost.
        owner.model
        subject.onNext(t)
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) = Timber.e(e)
    override fun onComplete() {}
    override fun hasObservers(): Boolean = subject.hasObservers()
    override fun hasThrowable(): Boolean = false
    override fun hasComplete(): Boolean = false
    override fun getThrowable(): Throwable? = null
    override fun subscribeActual(observer: Observer<in Event>) = subject.subscribe(observer)
}
