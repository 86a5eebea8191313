package app.binding

import app.mvi.Model
import io.reactivex.Observable

/*
 * The bindings with the scope as first argument, as the case colour screens write them; their
 * parts are taken untyped as in ViewBindings.
 */

/** [bindValue] of [scope]: [getter] reads each model's value, [action] shows it. */
fun <M : Model> bindState(scope: BindingScope<M>, getter: (Nothing) -> Any?, action: (Nothing) -> Any?, transform: ((Nothing) -> Any?)?) =
    scope.bindValue(getter, action, transform)

/** [bindEventView] of [scope] for a switch: [source] gives its checked changes, [factory] the events. */
fun bindCheckedChanges(scope: EventBindScope, source: (Nothing) -> Observable<*>, view: Any?, factory: (Nothing) -> Any?) =
    scope.bindEventView(source, view, factory)

/** [bindEventView] of [scope] for a view's clicks. */
fun bindClicks(scope: EventBindScope, source: (Nothing) -> Observable<*>, view: Any?, factory: (Nothing) -> Any?) =
    scope.bindEventView(source, view, factory)
