package app.journal.view

/** The summary row's binder of the total time (RecordFieldSelector.NOTATION_VALUE), under the name the row's delegate reads. */
internal typealias NotationHolder = TotalTimeBinder
