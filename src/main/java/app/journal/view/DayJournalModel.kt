package app.journal.view

/** The day header's model (minutes trained against the daily goal), under the name its delegate reads. */
typealias DayJournalModel = ItemDayJournalModel

/** The day header's selector of trained minutes, under the name its delegate reads. */
internal typealias JournalProgressSelector = CurrentSelector
