package app.ui.calendar

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias TodayItemDelegate = app.journal.view.DayDataDelegate
typealias TodayViewModel = app.journal.view.DayJournalViewModel
