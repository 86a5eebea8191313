package app.algorithm.session

/**
 * What a click on a row of the case screen hands to [CaseActionObserver]: the row's holder (as
 * CaseItemFunction maps the clicked position), which the observer tells apart by its type.
 */
typealias ViewEvent = Any
